/*
 * Holds direct references to the views of the checkout payment method item layout, so callers do
 * not have to look them up again. Both inflate overloads create the layout and pass its root to
 * bind. bind finds the payment view and the card by ID and fails with a NullPointerException that
 * names the first missing ID. If both are found, it casts the root to ConstraintLayout and wraps
 * it. getRoot returns that same root, so a fragment or list item can attach it or use it as its
 * view.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.ixvimex.ui.checkout.view.PaymentView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCheckoutPaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PaymentView checkoutPaymentView;

  @NonNull
  public final MaterialCardView paymentMethodLayout;

  private FragmentCheckoutPaymentMethodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaymentView checkoutPaymentView, @NonNull MaterialCardView paymentMethodLayout) {
    this.rootView = rootView;
    this.checkoutPaymentView = checkoutPaymentView;
    this.paymentMethodLayout = paymentMethodLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutPaymentMethodItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done separately below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_checkout_payment_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutPaymentMethodItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkout_payment_view;
      PaymentView checkoutPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentView == null) {
        break missingId;
      }

      id = R.id.payment_method_layout;
      MaterialCardView paymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      return new FragmentCheckoutPaymentMethodItemBinding((ConstraintLayout) rootView,
          checkoutPaymentView, paymentMethodLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
