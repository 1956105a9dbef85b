/*
 * Holds the quantity, sku, title and total price text views of the fragment_invoice_item layout
 * under a LinearLayout root. inflate builds the layout, and bind finds each view by id. The
 * binding exists only when all four views are present; otherwise bind throws a
 * NullPointerException with the resource name of the first absent one.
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

public final class FragmentInvoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView invoiceItemQuantity;

  @NonNull
  public final TextView invoiceItemSku;

  @NonNull
  public final TextView invoiceItemTitle;

  @NonNull
  public final TextView invoiceItemTotalPrice;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentInvoiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView invoiceItemQuantity, @NonNull TextView invoiceItemSku,
      @NonNull TextView invoiceItemTitle, @NonNull TextView invoiceItemTotalPrice) {
    this.rootView = rootView;
    this.invoiceItemQuantity = invoiceItemQuantity;
    this.invoiceItemSku = invoiceItemSku;
    this.invoiceItemTitle = invoiceItemTitle;
    this.invoiceItemTotalPrice = invoiceItemTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout parameters and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup so that, after a break, the message names the view that
    // failed. Checks run in the order quantity, sku, title, total price, so a layout missing both
    // sku and title reports invoice_item_sku.
    missingId: {
      id = R.id.invoice_item_quantity;
      TextView invoiceItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItemQuantity == null) {
        break missingId;
      }

      id = R.id.invoice_item_sku;
      TextView invoiceItemSku = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItemSku == null) {
        break missingId;
      }

      id = R.id.invoice_item_title;
      TextView invoiceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItemTitle == null) {
        break missingId;
      }

      id = R.id.invoice_item_total_price;
      TextView invoiceItemTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItemTotalPrice == null) {
        break missingId;
      }

      return new FragmentInvoiceItemBinding((LinearLayout) rootView, invoiceItemQuantity,
          invoiceItemSku, invoiceItemTitle, invoiceItemTotalPrice);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
