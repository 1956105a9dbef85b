/*
 * Binds the warehouse status panel. It holds a grid layout, title and message text views, and four
 * status text views, whs1Status to whs4Status. It also holds a last-update text view, three text
 * views named textView10 to textView12, and an update button. Callers inflate or bind once and
 * then read or set these fields directly, because the class holds no state beyond the references.
 * bind checks all thirteen children in declaration order and stops at the first absent one. A
 * layout missing several views therefore reports only the earliest one in that order.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.google.android.material.button.MaterialButton;

public final class ProductWarehousesStatusViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView productWarehouseInventoryTitle;

  @NonNull
  public final TextView productWarehouseMessage;

  @NonNull
  public final TextView productWarehousesTitle;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  /**
   * bind assigns the looked-up view to this MaterialButton type, so the element with this id in
   * the layout must be a MaterialButton or a subclass.
   */
  @NonNull
  public final MaterialButton updateWhsStatusButton;

  /**
   * The four status views are separate fields rather than a collection. Adding one means a new
   * field, constructor parameter, assignment and lookup in bind, all kept in the same order.
   */
  @NonNull
  public final TextView whs1Status;

  @NonNull
  public final TextView whs2Status;

  @NonNull
  public final TextView whs3Status;

  @NonNull
  public final TextView whs4Status;

  @NonNull
  public final TextView whsLastUpdate;

  /**
   * Parameters come in the same order bind finds the views. Many adjacent parameters share the
   * TextView type, so swapped arguments would still compile and bind the wrong view to a field.
   */
  private ProductWarehousesStatusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout gridLayout, @NonNull TextView productWarehouseInventoryTitle,
      @NonNull TextView productWarehouseMessage, @NonNull TextView productWarehousesTitle,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull MaterialButton updateWhsStatusButton, @NonNull TextView whs1Status,
      @NonNull TextView whs2Status, @NonNull TextView whs3Status, @NonNull TextView whs4Status,
      @NonNull TextView whsLastUpdate) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.productWarehouseInventoryTitle = productWarehouseInventoryTitle;
    this.productWarehouseMessage = productWarehouseMessage;
    this.productWarehousesTitle = productWarehousesTitle;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.updateWhsStatusButton = updateWhsStatusButton;
    this.whs1Status = whs1Status;
    this.whs2Status = whs2Status;
    this.whs3Status = whs3Status;
    this.whs4Status = whs4Status;
    this.whsLastUpdate = whsLastUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductWarehousesStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductWarehousesStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout params, and attachToRoot stays false.
    // Attaching happens through addView below, which throws a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.product_warehouses_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductWarehousesStatusViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was null.
    // Example: if whs2_status is absent, the first nine checks pass and id is R.id.whs2_status at
    // the break. The message then names that entry even if later views are also missing.
    missingId: {
      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.product_warehouse_inventory_title;
      TextView productWarehouseInventoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (productWarehouseInventoryTitle == null) {
        break missingId;
      }

      id = R.id.product_warehouse_message;
      TextView productWarehouseMessage = ViewBindings.findChildViewById(rootView, id);
      if (productWarehouseMessage == null) {
        break missingId;
      }

      id = R.id.product_warehouses_title;
      TextView productWarehousesTitle = ViewBindings.findChildViewById(rootView, id);
      if (productWarehousesTitle == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.update_whs_status_button;
      MaterialButton updateWhsStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (updateWhsStatusButton == null) {
        break missingId;
      }

      id = R.id.whs1_status;
      TextView whs1Status = ViewBindings.findChildViewById(rootView, id);
      if (whs1Status == null) {
        break missingId;
      }

      id = R.id.whs2_status;
      TextView whs2Status = ViewBindings.findChildViewById(rootView, id);
      if (whs2Status == null) {
        break missingId;
      }

      id = R.id.whs3_status;
      TextView whs3Status = ViewBindings.findChildViewById(rootView, id);
      if (whs3Status == null) {
        break missingId;
      }

      id = R.id.whs4_status;
      TextView whs4Status = ViewBindings.findChildViewById(rootView, id);
      if (whs4Status == null) {
        break missingId;
      }

      id = R.id.whs_last_update;
      TextView whsLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (whsLastUpdate == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout; any other type throws a
      // ClassCastException here.
      return new ProductWarehousesStatusViewBinding((ConstraintLayout) rootView, gridLayout,
          productWarehouseInventoryTitle, productWarehouseMessage, productWarehousesTitle,
          textView10, textView11, textView12, updateWhsStatusButton, whs1Status, whs2Status,
          whs3Status, whs4Status, whsLastUpdate);
    }
    // This line runs only after a break, and it reports the single id that failed, converted to
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
