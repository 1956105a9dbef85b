/*
 * Inflates the gift-card layout and exposes its ScrollView root plus seven child views as final
 * fields, among them a text-input wrapper and its edit text, a button and a progress bar. Both
 * inflate overloads end in bind, which looks up the children in a fixed order. It builds the
 * holder only once all of them are found, and otherwise throws with the first missing ID. Nothing
 * is cached or shared between instances, and each call to bind performs fresh lookups.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentGiftCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  /**
   * Bound as its own field apart from giftCardText, so wrapper-level state and the edit text are
   * reached separately.
   */
  @NonNull
  public final TextInputLayout cardTextLayout;

  @NonNull
  public final ConstraintLayout giftCardLayout;

  @NonNull
  public final TextInputEditText giftCardText;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView textView;

  private FragmentGiftCardBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull TextInputLayout cardTextLayout, @NonNull ConstraintLayout giftCardLayout,
      @NonNull TextInputEditText giftCardText, @NonNull ImageView imageView3,
      @NonNull ProgressBar loading, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.cardTextLayout = cardTextLayout;
    this.giftCardLayout = giftCardLayout;
    this.giftCardText = giftCardText;
    this.imageView3 = imageView3;
    this.loading = loading;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root, which bind needs. The
    // optional attach is then done by hand with addView.
    View root = inflater.inflate(R.layout.fragment_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A single int tracks the ID being checked. Breaking out of the labelled block skips the
    // constructor and lands at the error path with id still naming the failed view.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card_text_layout;
      TextInputLayout cardTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTextLayout == null) {
        break missingId;
      }

      id = R.id.gift_card_layout;
      ConstraintLayout giftCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftCardLayout == null) {
        break missingId;
      }

      id = R.id.gift_card_text;
      TextInputEditText giftCardText = ViewBindings.findChildViewById(rootView, id);
      if (giftCardText == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The ScrollView cast fails with
      // ClassCastException if bind was handed a view other than this layout's root.
      return new FragmentGiftCardBinding((ScrollView) rootView, button, cardTextLayout,
          giftCardLayout, giftCardText, imageView3, loading, textView);
    }
    // For example, if gift_card_text is absent, id still holds R.id.gift_card_text. The message
    // then ends with a resource name of the form com.ixvimex:id/gift_card_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
