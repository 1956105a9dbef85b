/*
 * Binds the checkout address layout's root ConstraintLayout and eleven required child views to
 * public final fields, so callers reach them without doing their own lookups. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each child by id in a
 * fixed order and constructs the binding only when every one is found. The first missing child
 * ends the search and is reported through a NullPointerException, so a returned binding never
 * holds a null field.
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
import com.ixvimex.ui.checkout.view.AddressView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views found in one inflated address layout; the fields are public and final, so
 * callers read them directly but cannot replace them.
 */
public final class FragmentCheckoutAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAddressTitle;

  @NonNull
  public final LinearLayout checkoutAddShippingLayout;

  @NonNull
  public final View checkoutAddressDividerView;

  @NonNull
  public final ProgressBar checkoutAddressProgress;

  @NonNull
  public final LinearLayout checkoutAddressView;

  /**
   * checkoutBillingAddressView and checkoutShippingAddressView share the AddressView type and are
   * told apart only by the id each is found with in bind.
   */
  @NonNull
  public final AddressView checkoutBillingAddressView;

  @NonNull
  public final AddressView checkoutShippingAddressView;

  @NonNull
  public final MaterialButton checkoutShippingEditButton;

  @NonNull
  public final MaterialCardView checkoutShippingLayout;

  @NonNull
  public final ImageView paymentImageView;

  @NonNull
  public final TextView shippingAddressTitle;

  private FragmentCheckoutAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAddressTitle, @NonNull LinearLayout checkoutAddShippingLayout,
      @NonNull View checkoutAddressDividerView, @NonNull ProgressBar checkoutAddressProgress,
      @NonNull LinearLayout checkoutAddressView, @NonNull AddressView checkoutBillingAddressView,
      @NonNull AddressView checkoutShippingAddressView,
      @NonNull MaterialButton checkoutShippingEditButton,
      @NonNull MaterialCardView checkoutShippingLayout, @NonNull ImageView paymentImageView,
      @NonNull TextView shippingAddressTitle) {
    this.rootView = rootView;
    this.addAddressTitle = addAddressTitle;
    this.checkoutAddShippingLayout = checkoutAddShippingLayout;
    this.checkoutAddressDividerView = checkoutAddressDividerView;
    this.checkoutAddressProgress = checkoutAddressProgress;
    this.checkoutAddressView = checkoutAddressView;
    this.checkoutBillingAddressView = checkoutBillingAddressView;
    this.checkoutShippingAddressView = checkoutShippingAddressView;
    this.checkoutShippingEditButton = checkoutShippingEditButton;
    this.checkoutShippingLayout = checkoutShippingLayout;
    this.paymentImageView = paymentImageView;
    this.shippingAddressTitle = shippingAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it; when
   * given, it also supplies layout params for the root.
   */
  @NonNull
  public static FragmentCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because attaching inside inflate would make it return
    // parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_checkout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view not found; for
    // example, a layout lacking payment_image_view passes the first nine checks and exits with id
    // equal to R.id.payment_image_view.
    missingId: {
      id = R.id.add_address_title;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // because the result goes into a typed variable, a view of another class under that id
      // throws ClassCastException here instead of counting as missing.
      TextView addAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addAddressTitle == null) {
        break missingId;
      }

      id = R.id.checkout_add_shipping_layout;
      LinearLayout checkoutAddShippingLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAddShippingLayout == null) {
        break missingId;
      }

      id = R.id.checkout_address_divider_view;
      View checkoutAddressDividerView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAddressDividerView == null) {
        break missingId;
      }

      id = R.id.checkout_address_progress;
      ProgressBar checkoutAddressProgress = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAddressProgress == null) {
        break missingId;
      }

      id = R.id.checkout_address_view;
      LinearLayout checkoutAddressView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAddressView == null) {
        break missingId;
      }

      id = R.id.checkout_billing_address_view;
      AddressView checkoutBillingAddressView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBillingAddressView == null) {
        break missingId;
      }

      id = R.id.checkout_shipping_address_view;
      AddressView checkoutShippingAddressView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutShippingAddressView == null) {
        break missingId;
      }

      id = R.id.checkout_shipping_edit_button;
      MaterialButton checkoutShippingEditButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutShippingEditButton == null) {
        break missingId;
      }

      id = R.id.checkout_shipping_layout;
      MaterialCardView checkoutShippingLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutShippingLayout == null) {
        break missingId;
      }

      id = R.id.payment_image_view;
      ImageView paymentImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentImageView == null) {
        break missingId;
      }

      id = R.id.shipping_address_title;
      TextView shippingAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentCheckoutAddressBinding((ConstraintLayout) rootView, addAddressTitle,
          checkoutAddShippingLayout, checkoutAddressDividerView, checkoutAddressProgress,
          checkoutAddressView, checkoutBillingAddressView, checkoutShippingAddressView,
          checkoutShippingEditButton, checkoutShippingLayout, paymentImageView,
          shippingAddressTitle);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, so a
    // missing shipping_address_title appears in the message under that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
