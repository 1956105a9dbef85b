/*
 * Holds typed references to every id-bearing view in the fragment_receipt layout, so a caller can
 * fill the text fields, feed the RecyclerView and switch the loading, error and button views
 * without repeated lookups. There are two ways to get an instance: inflate, which builds the
 * layout and then hands the root to bind, or bind on a tree that is already inflated. The
 * constructor is private, so every instance passes through bind. bind resolves all eighteen child
 * views up front and throws if any is absent, so each public field is non-null once an instance
 * exists.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentReceiptBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns. bind casts the incoming view to FrameLayout, so the
   * layout's top element must be a FrameLayout, or bind throws ClassCastException after every
   * lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name matches the id R.id.inoice_divider_bottom that bind looks it up by.
   */
  @NonNull
  public final View inoiceDividerBottom;

  @NonNull
  public final TextView invoiceDateText;

  @NonNull
  public final View invoiceDividerTop;

  /**
   * Only the reference is held. This class never sets an adapter or layout manager, so the caller
   * must attach them before items can appear.
   */
  @NonNull
  public final RecyclerView invoiceItemsRv;

  @NonNull
  public final View invoiceRvDivider;

  @NonNull
  public final TextView invoiceShippingText;

  @NonNull
  public final TextView invoiceSubtotalText;

  @NonNull
  public final TextView invoiceTaxText;

  @NonNull
  public final TextView invoiceTotalText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView receiptError;

  @NonNull
  public final ImageView receiptImage;

  @NonNull
  public final ProgressBar receiptLoading;

  @NonNull
  public final MaterialButton receiptOkButton;

  @NonNull
  public final NestedScrollView receiptScrollView;

  @NonNull
  public final TextView receiptTitle;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  /**
   * Stores the views exactly as bind found them. Being private, it cannot be reached with views
   * that skipped bind's presence checks.
   */
  private FragmentReceiptBinding(@NonNull FrameLayout rootView,
      @NonNull View inoiceDividerBottom, @NonNull TextView invoiceDateText,
      @NonNull View invoiceDividerTop, @NonNull RecyclerView invoiceItemsRv,
      @NonNull View invoiceRvDivider, @NonNull TextView invoiceShippingText,
      @NonNull TextView invoiceSubtotalText, @NonNull TextView invoiceTaxText,
      @NonNull TextView invoiceTotalText, @NonNull TextView orderNumberText,
      @NonNull TextView receiptError, @NonNull ImageView receiptImage,
      @NonNull ProgressBar receiptLoading, @NonNull MaterialButton receiptOkButton,
      @NonNull NestedScrollView receiptScrollView, @NonNull TextView receiptTitle,
      @NonNull TextView textView5, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.inoiceDividerBottom = inoiceDividerBottom;
    this.invoiceDateText = invoiceDateText;
    this.invoiceDividerTop = invoiceDividerTop;
    this.invoiceItemsRv = invoiceItemsRv;
    this.invoiceRvDivider = invoiceRvDivider;
    this.invoiceShippingText = invoiceShippingText;
    this.invoiceSubtotalText = invoiceSubtotalText;
    this.invoiceTaxText = invoiceTaxText;
    this.invoiceTotalText = invoiceTotalText;
    this.orderNumberText = orderNumberText;
    this.receiptError = receiptError;
    this.receiptImage = receiptImage;
    this.receiptLoading = receiptLoading;
    this.receiptOkButton = receiptOkButton;
    this.receiptScrollView = receiptScrollView;
    this.receiptTitle = receiptTitle;
    this.textView5 = textView5;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent reaches the inflater only so it can create layout params suited to that container.
   * Attach is always false there because LayoutInflater would otherwise return the parent instead
   * of the layout's own root, and bind needs that root to find and cast the views.
   */
  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned root the layout's top view. A true attachToParent
      // therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching. When a break leaves this block, id still names the
    // first view that was not found, checked in the order written here.
    missingId: {
      id = R.id.inoice_divider_bottom;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. The result is assigned to the declared type, so a view of another class with
      // this id throws ClassCastException.
      View inoiceDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (inoiceDividerBottom == null) {
        break missingId;
      }

      id = R.id.invoice_date_text;
      TextView invoiceDateText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateText == null) {
        break missingId;
      }

      id = R.id.invoice_divider_top;
      View invoiceDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDividerTop == null) {
        break missingId;
      }

      id = R.id.invoice_items_rv;
      // The lookup type must match the layout. If the element with invoice_items_rv were not a
      // RecyclerView, this line would fail with ClassCastException rather than the missing-view
      // error below.
      RecyclerView invoiceItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItemsRv == null) {
        break missingId;
      }

      id = R.id.invoice_rv_divider;
      View invoiceRvDivider = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRvDivider == null) {
        break missingId;
      }

      id = R.id.invoice_shipping_text;
      TextView invoiceShippingText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceShippingText == null) {
        break missingId;
      }

      id = R.id.invoice_subtotal_text;
      TextView invoiceSubtotalText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSubtotalText == null) {
        break missingId;
      }

      id = R.id.invoice_tax_text;
      TextView invoiceTaxText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTaxText == null) {
        break missingId;
      }

      id = R.id.invoice_total_text;
      TextView invoiceTotalText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTotalText == null) {
        break missingId;
      }

      id = R.id.order_number_text;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.receipt_error;
      TextView receiptError = ViewBindings.findChildViewById(rootView, id);
      if (receiptError == null) {
        break missingId;
      }

      id = R.id.receipt_image;
      ImageView receiptImage = ViewBindings.findChildViewById(rootView, id);
      if (receiptImage == null) {
        break missingId;
      }

      id = R.id.receipt_loading;
      ProgressBar receiptLoading = ViewBindings.findChildViewById(rootView, id);
      if (receiptLoading == null) {
        break missingId;
      }

      id = R.id.receipt_ok_button;
      MaterialButton receiptOkButton = ViewBindings.findChildViewById(rootView, id);
      if (receiptOkButton == null) {
        break missingId;
      }

      id = R.id.receipt_scroll_view;
      NestedScrollView receiptScrollView = ViewBindings.findChildViewById(rootView, id);
      if (receiptScrollView == null) {
        break missingId;
      }

      id = R.id.receipt_title;
      TextView receiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptTitle == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view, so every constructor argument is
      // non-null.
      return new FragmentReceiptBinding((FrameLayout) rootView, inoiceDividerBottom,
          invoiceDateText, invoiceDividerTop, invoiceItemsRv, invoiceRvDivider, invoiceShippingText,
          invoiceSubtotalText, invoiceTaxText, invoiceTotalText, orderNumberText, receiptError,
          receiptImage, receiptLoading, receiptOkButton, receiptScrollView, receiptTitle,
          textView5, textView7);
    }
    // Turns the numeric id left in id into its resource name, of the form package:id/entry. For
    // example, if receipt_title alone is absent, the message ends in ":id/receipt_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so it surfaces straight out of inflate or bind. A layout
    // lacking any one of these views can never produce a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
