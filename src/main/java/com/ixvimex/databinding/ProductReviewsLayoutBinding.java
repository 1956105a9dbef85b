/*
 * Binds the reviews section layout and exposes its recycler view and title text view as typed
 * fields. inflate builds the view tree and passes it to bind. bind checks the recycler view first,
 * then the title, and throws an exception naming the first one that is absent.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;

public final class ProductReviewsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productReviewsRecyclerView;

  @NonNull
  public final TextView productReviewsTitle;

  private ProductReviewsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productReviewsRecyclerView, @NonNull TextView productReviewsTitle) {
    this.rootView = rootView;
    this.productReviewsRecyclerView = productReviewsRecyclerView;
    this.productReviewsTitle = productReviewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReviewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReviewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false but a real parent is passed, so the root keeps layout params suited to
    // that parent. Attaching with true would make inflate return the parent instead, so addView
    // below does the attach and bind gets the layout root.
    View root = inflater.inflate(R.layout.product_reviews_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReviewsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.product_reviews_recycler_view;
      RecyclerView productReviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productReviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.product_reviews_title;
      TextView productReviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productReviewsTitle == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root; any other root type throws a
      // ClassCastException.
      return new ProductReviewsLayoutBinding((ConstraintLayout) rootView,
          productReviewsRecyclerView, productReviewsTitle);
    }
    // Reached only through a break, so id is the recycler view or title id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
