/*
 * Wraps the order details layout: a LinearLayout root holding five text fields for date, number,
 * price, ship type and time, plus a RecyclerView for the order's items. inflate builds the view
 * tree from fragment_order_details and passes its root to bind. bind resolves all six children by
 * id and fails on the first one absent. The result only holds the views it was built with. Filling
 * the texts and giving the RecyclerView an adapter are left to the caller.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderDetailsDate;

  @NonNull
  public final TextView orderDetailsNumber;

  @NonNull
  public final TextView orderDetailsPrice;

  @NonNull
  public final TextView orderDetailsShipType;

  @NonNull
  public final TextView orderDetailsTime;

  @NonNull
  public final RecyclerView orderItemsRv;

  private FragmentOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderDetailsDate, @NonNull TextView orderDetailsNumber,
      @NonNull TextView orderDetailsPrice, @NonNull TextView orderDetailsShipType,
      @NonNull TextView orderDetailsTime, @NonNull RecyclerView orderItemsRv) {
    this.rootView = rootView;
    this.orderDetailsDate = orderDetailsDate;
    this.orderDetailsNumber = orderDetailsNumber;
    this.orderDetailsPrice = orderDetailsPrice;
    this.orderDetailsShipType = orderDetailsShipType;
    this.orderDetailsTime = orderDetailsTime;
    this.orderItemsRv = orderItemsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout-param resolution only. Attaching happens afterwards, so both
    // overloads return a binding around the same inflated root.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is assigned before every lookup so that, after a break, it still holds the id whose
    // view was not found. The checks run top to bottom, ending with order_items_rv.
    missingId: {
      id = R.id.order_details_date;
      TextView orderDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsDate == null) {
        break missingId;
      }

      id = R.id.order_details_number;
      TextView orderDetailsNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsNumber == null) {
        break missingId;
      }

      id = R.id.order_details_price;
      TextView orderDetailsPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsPrice == null) {
        break missingId;
      }

      id = R.id.order_details_ship_type;
      TextView orderDetailsShipType = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsShipType == null) {
        break missingId;
      }

      id = R.id.order_details_time;
      TextView orderDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsTime == null) {
        break missingId;
      }

      id = R.id.order_items_rv;
      RecyclerView orderItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsRv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of another type would fail
      // here with a ClassCastException rather than the missing-view exception below.
      return new FragmentOrderDetailsBinding((LinearLayout) rootView, orderDetailsDate,
          orderDetailsNumber, orderDetailsPrice, orderDetailsShipType, orderDetailsTime,
          orderItemsRv);
    }
    // getResourceName returns the package:type/entry form, so a missing order_items_rv yields a
    // message ending in id/order_items_rv after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
