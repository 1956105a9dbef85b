/*
 * Binds the payment_view layout: a LinearLayout root holding one main ImageView, three numbered
 * icon ImageViews and a title TextView. Callers either use the inflate overloads, which inflate
 * payment_view and pass its root on, or call bind on a view they already have. bind resolves the
 * five ids in field-name order and stops at the first one that is missing, throwing an exception
 * that names it. Only when all five are present does it call the private constructor, so every
 * public field of a returned binding refers to a real view.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;

/**
 * Every field is final and set once in the constructor; the binding never re-queries the view tree
 * after bind.
 */
public final class PaymentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView paymentImageView;

  @NonNull
  public final ImageView paymentViewIcon1;

  @NonNull
  public final ImageView paymentViewIcon2;

  @NonNull
  public final ImageView paymentViewIcon3;

  @NonNull
  public final TextView paymentViewTitle;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private PaymentViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView paymentImageView, @NonNull ImageView paymentViewIcon1,
      @NonNull ImageView paymentViewIcon2, @NonNull ImageView paymentViewIcon3,
      @NonNull TextView paymentViewTitle) {
    this.rootView = rootView;
    this.paymentImageView = paymentImageView;
    this.paymentViewIcon1 = paymentViewIcon1;
    this.paymentViewIcon2 = paymentViewIcon2;
    this.paymentViewIcon3 = paymentViewIcon3;
    this.paymentViewTitle = paymentViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets the parent's layout params
    // while bind still receives the root itself. Attaching then happens only on request.
    View root = inflater.inflate(R.layout.payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups follow field-name order: payment_image_view, then icon1 to icon3, then the title. If
    // icon2 and the title are both absent, payment_view_icon2 is the one reported.
    missingId: {
      id = R.id.payment_image_view;
      ImageView paymentImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentImageView == null) {
        break missingId;
      }

      id = R.id.payment_view_icon1;
      ImageView paymentViewIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewIcon1 == null) {
        break missingId;
      }

      id = R.id.payment_view_icon2;
      ImageView paymentViewIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewIcon2 == null) {
        break missingId;
      }

      id = R.id.payment_view_icon3;
      ImageView paymentViewIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewIcon3 == null) {
        break missingId;
      }

      id = R.id.payment_view_title;
      TextView paymentViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even though all
      // five children were found.
      return new PaymentViewBinding((LinearLayout) rootView, paymentImageView, paymentViewIcon1,
          paymentViewIcon2, paymentViewIcon3, paymentViewTitle);
    }
    // id holds the failed lookup's id; its full resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
