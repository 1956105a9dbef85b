/*
 * Binds one fragment_select_engine_item row: a ConstraintLayout root holding a divider, a
 * LinearLayout, an icon, a progress bar and two TextViews. inflate builds the row and passes its
 * root to bind, which finds the six children by id in a fixed order and throws at the first one
 * missing. The constructor is private, so every instance holds six non-null views found under the
 * same root.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;

public final class FragmentSelectEngineItemBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns. bind's cast requires the row's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with the id divider is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * The field name mirrors the id R.id.linearLayout that bind searches for.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView propertyIcon;

  /**
   * Held alongside propertyValue. This class does not set either view's visibility, so the caller
   * must switch between them.
   */
  @NonNull
  public final ProgressBar propertyProgress;

  @NonNull
  public final TextView propertyTitle;

  @NonNull
  public final TextView propertyValue;

  private FragmentSelectEngineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull LinearLayout linearLayout,
      @NonNull ImageView propertyIcon, @NonNull ProgressBar propertyProgress,
      @NonNull TextView propertyTitle, @NonNull TextView propertyValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.linearLayout = linearLayout;
    this.propertyIcon = propertyIcon;
    this.propertyProgress = propertyProgress;
    this.propertyTitle = propertyTitle;
    this.propertyValue = propertyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectEngineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no layout params from its eventual list. Passing the list
    // through the three-argument form lets the inflater derive matching params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectEngineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the row root is returned rather than parent. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_select_engine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectEngineItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search. After a break it holds the id of the first missing view,
    // checked in the order divider, linearLayout, icon, progress, title, value.
    missingId: {
      id = R.id.divider;
      // findChildViewById looks only below rootView and returns null when nothing matches.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.property_icon;
      ImageView propertyIcon = ViewBindings.findChildViewById(rootView, id);
      if (propertyIcon == null) {
        break missingId;
      }

      id = R.id.property_progress;
      ProgressBar propertyProgress = ViewBindings.findChildViewById(rootView, id);
      if (propertyProgress == null) {
        break missingId;
      }

      id = R.id.property_title;
      TextView propertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (propertyTitle == null) {
        break missingId;
      }

      id = R.id.property_value;
      TextView propertyValue = ViewBindings.findChildViewById(rootView, id);
      if (propertyValue == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new FragmentSelectEngineItemBinding((ConstraintLayout) rootView, divider,
          linearLayout, propertyIcon, propertyProgress, propertyTitle, propertyValue);
    }
    // Example: a row lacking property_value produces a message ending in ":id/property_value",
    // because that id was stored last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
