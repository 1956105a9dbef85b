/*
 * Gives typed access to the shipping options section of checkout. The section holds a card with an
 * option title and price, a progress bar, an empty-state text, a container view and a section
 * title. Every creation path ends in bind, which looks up seven IDs in turn below the root and
 * keeps them in final fields only if each one exists. The first missing ID is turned into its
 * resource name and thrown as a NullPointerException, so a partly built binding is never returned.
 * The root must be a ConstraintLayout.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCheckoutShippingOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkoutDeliveryEmptyStub;

  @NonNull
  public final MaterialCardView checkoutDeliveryLayout;

  @NonNull
  public final ProgressBar checkoutDeliveryProgress;

  @NonNull
  public final LinearLayout checkoutDeliveryView;

  @NonNull
  public final TextView checkoutShippingOptionPrice;

  @NonNull
  public final TextView checkoutShippingOptionTitle;

  @NonNull
  public final TextView checkoutShippingTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentCheckoutShippingOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkoutDeliveryEmptyStub,
      @NonNull MaterialCardView checkoutDeliveryLayout,
      @NonNull ProgressBar checkoutDeliveryProgress, @NonNull LinearLayout checkoutDeliveryView,
      @NonNull TextView checkoutShippingOptionPrice,
      @NonNull TextView checkoutShippingOptionTitle, @NonNull TextView checkoutShippingTitle) {
    this.rootView = rootView;
    this.checkoutDeliveryEmptyStub = checkoutDeliveryEmptyStub;
    this.checkoutDeliveryLayout = checkoutDeliveryLayout;
    this.checkoutDeliveryProgress = checkoutDeliveryProgress;
    this.checkoutDeliveryView = checkoutDeliveryView;
    this.checkoutShippingOptionPrice = checkoutShippingOptionPrice;
    this.checkoutShippingOptionTitle = checkoutShippingOptionTitle;
    this.checkoutShippingTitle = checkoutShippingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutShippingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutShippingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent; parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_checkout_shipping_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutShippingOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and lands on the throw below,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.checkout_delivery_empty_stub;
      TextView checkoutDeliveryEmptyStub = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDeliveryEmptyStub == null) {
        break missingId;
      }

      id = R.id.checkout_delivery_layout;
      MaterialCardView checkoutDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.checkout_delivery_progress;
      ProgressBar checkoutDeliveryProgress = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDeliveryProgress == null) {
        break missingId;
      }

      id = R.id.checkout_delivery_view;
      LinearLayout checkoutDeliveryView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDeliveryView == null) {
        break missingId;
      }

      id = R.id.checkout_shipping_option_price;
      TextView checkoutShippingOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (checkoutShippingOptionPrice == null) {
        break missingId;
      }

      id = R.id.checkout_shipping_option_title;
      TextView checkoutShippingOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutShippingOptionTitle == null) {
        break missingId;
      }

      id = R.id.checkout_shipping_title;
      TextView checkoutShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutShippingTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException, after all seven views were found.
      return new FragmentCheckoutShippingOptionsBinding((ConstraintLayout) rootView,
          checkoutDeliveryEmptyStub, checkoutDeliveryLayout, checkoutDeliveryProgress,
          checkoutDeliveryView, checkoutShippingOptionPrice, checkoutShippingOptionTitle,
          checkoutShippingTitle);
    }
    // Example: if checkout_delivery_progress is absent, the four lookups after it never run and
    // the message ends with that ID's resource name. A missing ID later in the order is not
    // reported until this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
