/*
 * Binds a gift card item layout's root ConstraintLayout and three children, two TextViews and a
 * MaterialCardView, to public final fields. Both inflate overloads lead into bind. bind looks up
 * gift_card_amount, gift_card_number and payment_method_layout in that order and builds the
 * binding only when all three exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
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
import com.google.android.material.card.MaterialCardView;

public final class FragmentCheckoutGiftCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView giftCardAmount;

  @NonNull
  public final TextView giftCardNumber;

  @NonNull
  public final MaterialCardView paymentMethodLayout;

  private FragmentCheckoutGiftCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giftCardAmount, @NonNull TextView giftCardNumber,
      @NonNull MaterialCardView paymentMethodLayout) {
    this.rootView = rootView;
    this.giftCardAmount = giftCardAmount;
    this.giftCardNumber = giftCardNumber;
    this.paymentMethodLayout = paymentMethodLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root has no container layout params and is not
   * attached.
   */
  @NonNull
  public static FragmentCheckoutGiftCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutGiftCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that inflate returns the layout root, which bind needs,
    // rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_checkout_gift_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutGiftCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.gift_card_amount;
      TextView giftCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (giftCardAmount == null) {
        break missingId;
      }

      id = R.id.gift_card_number;
      TextView giftCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftCardNumber == null) {
        break missingId;
      }

      id = R.id.payment_method_layout;
      MaterialCardView paymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCheckoutGiftCardItemBinding((ConstraintLayout) rootView, giftCardAmount,
          giftCardNumber, paymentMethodLayout);
    }
    // getResourceName gives the full name, package:id/entry, of the id at which the block was
    // left, ending in id/payment_method_layout when that card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
