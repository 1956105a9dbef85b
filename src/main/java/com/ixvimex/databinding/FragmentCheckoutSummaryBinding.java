/*
 * Wraps the checkout summary layout: four text views for shipping, subtotal, tax and total, plus a
 * confirm button, under a LinearLayout root. The inflate overloads build the layout and hand its
 * root to bind. bind can also be called on a view inflated elsewhere, which is how
 * FragmentCreditCardBinding binds its included summary section. Missing views are reported one at
 * a time, in lookup order, through a NullPointerException with the resource name.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCheckoutSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton checkoutConfirmButton;

  @NonNull
  public final TextView checkoutSummaryShippingText;

  @NonNull
  public final TextView checkoutSummarySubtotalText;

  @NonNull
  public final TextView checkoutSummaryTaxText;

  @NonNull
  public final TextView checkoutSummaryTotalText;

  private FragmentCheckoutSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton checkoutConfirmButton,
      @NonNull TextView checkoutSummaryShippingText,
      @NonNull TextView checkoutSummarySubtotalText, @NonNull TextView checkoutSummaryTaxText,
      @NonNull TextView checkoutSummaryTotalText) {
    this.rootView = rootView;
    this.checkoutConfirmButton = checkoutConfirmButton;
    this.checkoutSummaryShippingText = checkoutSummaryShippingText;
    this.checkoutSummarySubtotalText = checkoutSummarySubtotalText;
    this.checkoutSummaryTaxText = checkoutSummaryTaxText;
    this.checkoutSummaryTotalText = checkoutSummaryTotalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view and makes it return the layout's
    // own root. parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_checkout_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkout_confirm_button;
      MaterialButton checkoutConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutConfirmButton == null) {
        break missingId;
      }

      id = R.id.checkout_summary_shipping_text;
      TextView checkoutSummaryShippingText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryShippingText == null) {
        break missingId;
      }

      id = R.id.checkout_summary_subtotal_text;
      TextView checkoutSummarySubtotalText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummarySubtotalText == null) {
        break missingId;
      }

      id = R.id.checkout_summary_tax_text;
      TextView checkoutSummaryTaxText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryTaxText == null) {
        break missingId;
      }

      id = R.id.checkout_summary_total_text;
      TextView checkoutSummaryTotalText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryTotalText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views. A root of any type other than
      // LinearLayout throws ClassCastException at this cast.
      return new FragmentCheckoutSummaryBinding((LinearLayout) rootView, checkoutConfirmButton,
          checkoutSummaryShippingText, checkoutSummarySubtotalText, checkoutSummaryTaxText,
          checkoutSummaryTotalText);
    }
    // id holds the first missing ID in the order button, shipping, subtotal, tax, total. For
    // example, a layout lacking both the tax and total texts reports only the tax ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
