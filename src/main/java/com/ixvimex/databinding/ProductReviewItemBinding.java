/*
 * Wraps one inflated review card and hands out typed references to its rating bar and five text
 * views, so callers need no repeated id lookups. Both inflate overloads lead into bind. bind
 * resolves every required child by resource id in a fixed order. It then either builds the binding
 * or throws an exception that names the first id it could not find. The constructor is private, so
 * bind is the only way an instance is made, and every field is non-null once the binding exists.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.google.android.material.card.MaterialCardView;

public final class ProductReviewItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView productReviewDateAndAuthor;

  @NonNull
  public final TextView productReviewEngine;

  @NonNull
  public final TextView productReviewFeedback;

  @NonNull
  public final RatingBar productReviewRating;

  @NonNull
  public final TextView productReviewRepairDifficulty;

  @NonNull
  public final TextView productReviewRepairTime;

  private ProductReviewItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView productReviewDateAndAuthor, @NonNull TextView productReviewEngine,
      @NonNull TextView productReviewFeedback, @NonNull RatingBar productReviewRating,
      @NonNull TextView productReviewRepairDifficulty, @NonNull TextView productReviewRepairTime) {
    this.rootView = rootView;
    this.productReviewDateAndAuthor = productReviewDateAndAuthor;
    this.productReviewEngine = productReviewEngine;
    this.productReviewFeedback = productReviewFeedback;
    this.productReviewRating = productReviewRating;
    this.productReviewRepairDifficulty = productReviewRepairDifficulty;
    this.productReviewRepairTime = productReviewRepairTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from any container, and false keeps
    // the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root's layout params are built for that container. The attach happens
    // separately below, so bind always receives the layout's own root. With attachToParent true, a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.product_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReviewItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path. id is reassigned before each
    // lookup, so after a break it still holds the id whose view came back null. For example, if
    // the rating bar is absent, the date, engine and feedback checks pass and id is
    // R.id.product_review_rating at the break.
    missingId: {
      id = R.id.product_review_date_and_author;
      TextView productReviewDateAndAuthor = ViewBindings.findChildViewById(rootView, id);
      if (productReviewDateAndAuthor == null) {
        break missingId;
      }

      id = R.id.product_review_engine;
      TextView productReviewEngine = ViewBindings.findChildViewById(rootView, id);
      if (productReviewEngine == null) {
        break missingId;
      }

      id = R.id.product_review_feedback;
      TextView productReviewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (productReviewFeedback == null) {
        break missingId;
      }

      id = R.id.product_review_rating;
      RatingBar productReviewRating = ViewBindings.findChildViewById(rootView, id);
      if (productReviewRating == null) {
        break missingId;
      }

      id = R.id.product_review_repair_difficulty;
      TextView productReviewRepairDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (productReviewRepairDifficulty == null) {
        break missingId;
      }

      id = R.id.product_review_repair_time;
      TextView productReviewRepairTime = ViewBindings.findChildViewById(rootView, id);
      if (productReviewRepairTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; any other root type throws a
      // ClassCastException here.
      return new ProductReviewItemBinding((MaterialCardView) rootView, productReviewDateAndAuthor,
          productReviewEngine, productReviewFeedback, productReviewRating,
          productReviewRepairDifficulty, productReviewRepairTime);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
