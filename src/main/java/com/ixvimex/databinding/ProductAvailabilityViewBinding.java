/*
 * Binds the product_availability_view layout: a ConstraintLayout root with a description TextView,
 * a title TextView and an update button. The inflate overloads inflate the layout and hand the
 * root to bind. bind looks up the three ids in field-name order and throws, naming the first
 * absent one, if any is missing. When all are found it builds an instance whose final fields are
 * never null.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.google.android.material.button.MaterialButton;

public final class ProductAvailabilityViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView productAvailabilityDescription;

  @NonNull
  public final TextView productAvailabilityTitle;

  @NonNull
  public final MaterialButton updateAvailabilityButton;

  /**
   * Only bind constructs instances, so the three view fields are always the checked lookup
   * results.
   */
  private ProductAvailabilityViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView productAvailabilityDescription,
      @NonNull TextView productAvailabilityTitle,
      @NonNull MaterialButton updateAvailabilityButton) {
    this.rootView = rootView;
    this.productAvailabilityDescription = productAvailabilityDescription;
    this.productAvailabilityTitle = productAvailabilityTitle;
    this.updateAvailabilityButton = updateAvailabilityButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAvailabilityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAvailabilityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives. When
    // attaching, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.product_availability_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAvailabilityViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The description is looked up before the title and the button, so if all three are missing,
    // the exception names product_availability_description.
    missingId: {
      id = R.id.product_availability_description;
      TextView productAvailabilityDescription = ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityDescription == null) {
        break missingId;
      }

      id = R.id.product_availability_title;
      TextView productAvailabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityTitle == null) {
        break missingId;
      }

      id = R.id.update_availability_button;
      MaterialButton updateAvailabilityButton = ViewBindings.findChildViewById(rootView, id);
      if (updateAvailabilityButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, which is checked only
      // after every child lookup succeeds.
      return new ProductAvailabilityViewBinding((ConstraintLayout) rootView,
          productAvailabilityDescription, productAvailabilityTitle, updateAvailabilityButton);
    }
    // Reached only by a break, so id is the id of the first view not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
