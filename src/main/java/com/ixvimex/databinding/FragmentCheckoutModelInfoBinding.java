/*
 * Binds the model info layout to public final fields: a ConstraintLayout root with an EditText, a
 * MaterialCardView and two TextViews. Both inflate overloads build the view tree and hand its root
 * to bind. bind looks up the four children in a fixed order and constructs the binding only when
 * each is present. The first missing id stops the search and is named in a NullPointerException,
 * so a returned binding never has a null field.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCheckoutModelInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * checkoutEngineEditText is the only editable view among the four; this class exposes it but
   * neither reads nor keeps any of its text.
   */
  @NonNull
  public final EditText checkoutEngineEditText;

  @NonNull
  public final MaterialCardView checkoutEngineInfo;

  @NonNull
  public final TextView checkoutEngineInfoTitle;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so instances come only from bind, after all four views were found.
   */
  private FragmentCheckoutModelInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText checkoutEngineEditText, @NonNull MaterialCardView checkoutEngineInfo,
      @NonNull TextView checkoutEngineInfoTitle, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.checkoutEngineEditText = checkoutEngineEditText;
    this.checkoutEngineInfo = checkoutEngineInfo;
    this.checkoutEngineInfoTitle = checkoutEngineInfoTitle;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutModelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the root; attachToParent true then adds the root
   * to parent, so parent must not be null in that case.
   */
  @NonNull
  public static FragmentCheckoutModelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns this layout's root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_checkout_model_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutModelInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // For example, a tree missing textView4 passes the three checkout_engine lookups and exits
    // with id set to R.id.textView4.
    missingId: {
      id = R.id.checkout_engine_edit_text;
      EditText checkoutEngineEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutEngineEditText == null) {
        break missingId;
      }

      id = R.id.checkout_engine_info;
      MaterialCardView checkoutEngineInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkoutEngineInfo == null) {
        break missingId;
      }

      id = R.id.checkout_engine_info_title;
      TextView checkoutEngineInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutEngineInfoTitle == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new FragmentCheckoutModelInfoBinding((ConstraintLayout) rootView,
          checkoutEngineEditText, checkoutEngineInfo, checkoutEngineInfoTitle, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
