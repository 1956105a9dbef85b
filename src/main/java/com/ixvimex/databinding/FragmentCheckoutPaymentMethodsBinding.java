/*
 * Binds the checkout payment methods section: an edit button, a title and a RecyclerView, found by
 * ID under an inflated or supplied root. inflate builds the layout and hands it to bind. bind
 * checks the three IDs in a fixed order, stops at the first one that is missing and throws a
 * NullPointerException carrying that ID's resource name. On success every public field is
 * non-null, and getRoot returns the ConstraintLayout root.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentCheckoutPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton checkoutPaymentEditButton;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final RecyclerView paymentMethodsRv;

  private FragmentCheckoutPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton checkoutPaymentEditButton, @NonNull TextView paymentMethodTitle,
      @NonNull RecyclerView paymentMethodsRv) {
    this.rootView = rootView;
    this.checkoutPaymentEditButton = checkoutPaymentEditButton;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentMethodsRv = paymentMethodsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. When a
    // parent is supplied, the inflater still uses it to create matching layout params.
    View root = inflater.inflate(R.layout.fragment_checkout_payment_methods, parent, false);
    // Attaching here, after inflation, keeps a single path into bind whether or not the caller
    // wants the view added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutPaymentMethodsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkout_payment_edit_button;
      MaterialButton checkoutPaymentEditButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentEditButton == null) {
        break missingId;
      }

      id = R.id.payment_method_title;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.payment_methods_rv;
      RecyclerView paymentMethodsRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRv == null) {
        break missingId;
      }

      return new FragmentCheckoutPaymentMethodsBinding((ConstraintLayout) rootView,
          checkoutPaymentEditButton, paymentMethodTitle, paymentMethodsRv);
    }
    // Resolves the last ID assigned before the break, which is the first missing view. If both the
    // title and the list were absent, only payment_method_title is named, in the resource's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
