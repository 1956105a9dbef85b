/*
 * Inflates the order-history item layout and resolves its card root plus seven child views (one
 * image and six text views) into final fields, so callers reach them without repeated id lookups.
 * Both inflate overloads end in bind, which is also the entry point for a view inflated elsewhere.
 * Only bind calls the private constructor, so every instance holds a full set of non-null views. A
 * failed lookup stops binding with an exception that names the missing id, rather than returning a
 * partly filled object.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentOrderHistoryItemBinding implements ViewBinding {
  /**
   * The inflated card itself; getRoot hands it out so a caller can place or recycle the whole
   * item.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView cartItemImage;

  @NonNull
  public final TextView orderItemDateText;

  @NonNull
  public final TextView orderItemStateText;

  @NonNull
  public final TextView orderItemTitle;

  @NonNull
  public final TextView orderItemTotalPrice;

  @NonNull
  public final TextView orderItemsText;

  @NonNull
  public final TextView orderTotalPriceLabel;

  /**
   * Private so the only way to get an instance is through bind, which has already null-checked
   * every argument.
   */
  private FragmentOrderHistoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView cartItemImage, @NonNull TextView orderItemDateText,
      @NonNull TextView orderItemStateText, @NonNull TextView orderItemTitle,
      @NonNull TextView orderItemTotalPrice, @NonNull TextView orderItemsText,
      @NonNull TextView orderTotalPriceLabel) {
    this.rootView = rootView;
    this.cartItemImage = cartItemImage;
    this.orderItemDateText = orderItemDateText;
    this.orderItemStateText = orderItemStateText;
    this.orderItemTitle = orderItemTitle;
    this.orderItemTotalPrice = orderItemTotalPrice;
    this.orderItemsText = orderItemsText;
    this.orderTotalPriceLabel = orderTotalPriceLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout parameters for the card, so the root's
    // layout_ attributes from the XML are dropped; use the three-argument form when the target
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated card rather than the parent, which is
    // what bind must search; a non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_order_history_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id in 'id'.
    int id;
    // Lookups run in this fixed order, so if several views are absent only the first one checked
    // is reported, e.g. cart_item_image before order_item_date_text.
    missingId: {
      id = R.id.cart_item_image;
      // findChildViewById searches the children of rootView, so rootView's own id never matches
      // here.
      ImageView cartItemImage = ViewBindings.findChildViewById(rootView, id);
      if (cartItemImage == null) {
        break missingId;
      }

      id = R.id.order_item_date_text;
      TextView orderItemDateText = ViewBindings.findChildViewById(rootView, id);
      if (orderItemDateText == null) {
        break missingId;
      }

      id = R.id.order_item_state_text;
      TextView orderItemStateText = ViewBindings.findChildViewById(rootView, id);
      if (orderItemStateText == null) {
        break missingId;
      }

      id = R.id.order_item_title;
      TextView orderItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTitle == null) {
        break missingId;
      }

      id = R.id.order_item_total_price;
      TextView orderItemTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTotalPrice == null) {
        break missingId;
      }

      id = R.id.order_items_text;
      TextView orderItemsText = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsText == null) {
        break missingId;
      }

      id = R.id.order_total_price_label;
      TextView orderTotalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalPriceLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView, for example when
      // bind gets a view from another layout that happens to hold all seven ids.
      return new FragmentOrderHistoryItemBinding((MaterialCardView) rootView, cartItemImage,
          orderItemDateText, orderItemStateText, orderItemTitle, orderItemTotalPrice,
          orderItemsText, orderTotalPriceLabel);
    }
    // Reached only through a break; getResourceName turns the int id into its full package:id/name
    // form so the message reads like "Missing required view with ID: …:id/order_items_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
