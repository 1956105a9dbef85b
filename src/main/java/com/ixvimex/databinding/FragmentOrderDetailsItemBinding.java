/*
 * Binds one order line row: a LinearLayout root with text views for quantity, SKU, status and
 * title. The inflate overloads load fragment_order_details_item and delegate to bind. bind checks
 * that all four children exist and wraps them, or throws with the missing id's resource name.
 * Taking a parent in inflate lets the row get layout params from a list container without being
 * attached to it.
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

public final class FragmentOrderDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderItemQuantity;

  @NonNull
  public final TextView orderItemSku;

  @NonNull
  public final TextView orderItemStatus;

  @NonNull
  public final TextView orderItemTitle;

  private FragmentOrderDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderItemQuantity, @NonNull TextView orderItemSku,
      @NonNull TextView orderItemStatus, @NonNull TextView orderItemTitle) {
    this.rootView = rootView;
    this.orderItemQuantity = orderItemQuantity;
    this.orderItemSku = orderItemSku;
    this.orderItemStatus = orderItemStatus;
    this.orderItemTitle = orderItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added by hand only when
    // asked, and the returned binding wraps the inflated root either way.
    View root = inflater.inflate(R.layout.fragment_order_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block lets every failed lookup jump to the single throw below with id still set.
    // For example, if only order_item_status is missing, the break happens on the third check and
    // the message names order_item_status.
    missingId: {
      id = R.id.order_item_quantity;
      TextView orderItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderItemQuantity == null) {
        break missingId;
      }

      id = R.id.order_item_sku;
      TextView orderItemSku = ViewBindings.findChildViewById(rootView, id);
      if (orderItemSku == null) {
        break missingId;
      }

      id = R.id.order_item_status;
      TextView orderItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderItemStatus == null) {
        break missingId;
      }

      id = R.id.order_item_title;
      TextView orderItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTitle == null) {
        break missingId;
      }

      return new FragmentOrderDetailsItemBinding((LinearLayout) rootView, orderItemQuantity,
          orderItemSku, orderItemStatus, orderItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
