/*
 * Binds a cart item layout to public final fields: a ConstraintLayout root holding a divider View,
 * an ImageView and seven TextViews. The inflate overloads build the tree and pass its root to
 * bind. bind requires all nine children and checks them in declaration order, the divider first
 * and the unit price last. It constructs the binding only when each is found; the first absent id
 * is reported through a NullPointerException. Every call yields a new, independent binding.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;

/**
 * One instance covers one inflated tree; binding several copies of this layout takes a separate
 * inflate or bind call for each.
 */
public final class FragmentCheckoutCartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cartItemDivider;

  @NonNull
  public final ImageView cartItemImage;

  @NonNull
  public final TextView cartItemQuantity;

  @NonNull
  public final TextView cartItemSaved;

  @NonNull
  public final TextView cartItemShipStatus;

  @NonNull
  public final TextView cartItemSku;

  @NonNull
  public final TextView cartItemTitle;

  @NonNull
  public final TextView cartItemTotalPrice;

  @NonNull
  public final TextView cartItemUnitPrice;

  /**
   * Private and reached only from bind, so all nine arguments are known to be non-null views.
   */
  private FragmentCheckoutCartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cartItemDivider, @NonNull ImageView cartItemImage,
      @NonNull TextView cartItemQuantity, @NonNull TextView cartItemSaved,
      @NonNull TextView cartItemShipStatus, @NonNull TextView cartItemSku,
      @NonNull TextView cartItemTitle, @NonNull TextView cartItemTotalPrice,
      @NonNull TextView cartItemUnitPrice) {
    this.rootView = rootView;
    this.cartItemDivider = cartItemDivider;
    this.cartItemImage = cartItemImage;
    this.cartItemQuantity = cartItemQuantity;
    this.cartItemSaved = cartItemSaved;
    this.cartItemShipStatus = cartItemShipStatus;
    this.cartItemSku = cartItemSku;
    this.cartItemTitle = cartItemTitle;
    this.cartItemTotalPrice = cartItemTotalPrice;
    this.cartItemUnitPrice = cartItemUnitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, its layout params are applied to the root; attachToParent true then
   * adds the root to parent and requires parent to be non-null.
   */
  @NonNull
  public static FragmentCheckoutCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root rather than parent, and bind must receive
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_checkout_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutCartItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // For example, a tree without cart_item_sku passes the divider, image, quantity, saved and
    // ship status checks, then exits with id equal to R.id.cart_item_sku.
    missingId: {
      id = R.id.cart_item_divider;
      View cartItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (cartItemDivider == null) {
        break missingId;
      }

      id = R.id.cart_item_image;
      // The typed variable makes a view of the wrong class under this id fail with
      // ClassCastException instead of being treated as missing.
      ImageView cartItemImage = ViewBindings.findChildViewById(rootView, id);
      if (cartItemImage == null) {
        break missingId;
      }

      id = R.id.cart_item_quantity;
      TextView cartItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cartItemQuantity == null) {
        break missingId;
      }

      id = R.id.cart_item_saved;
      TextView cartItemSaved = ViewBindings.findChildViewById(rootView, id);
      if (cartItemSaved == null) {
        break missingId;
      }

      id = R.id.cart_item_ship_status;
      TextView cartItemShipStatus = ViewBindings.findChildViewById(rootView, id);
      if (cartItemShipStatus == null) {
        break missingId;
      }

      id = R.id.cart_item_sku;
      TextView cartItemSku = ViewBindings.findChildViewById(rootView, id);
      if (cartItemSku == null) {
        break missingId;
      }

      id = R.id.cart_item_title;
      TextView cartItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartItemTitle == null) {
        break missingId;
      }

      id = R.id.cart_item_total_price;
      TextView cartItemTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartItemTotalPrice == null) {
        break missingId;
      }

      id = R.id.cart_item_unit_price;
      TextView cartItemUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartItemUnitPrice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCheckoutCartItemBinding((ConstraintLayout) rootView, cartItemDivider,
          cartItemImage, cartItemQuantity, cartItemSaved, cartItemShipStatus, cartItemSku,
          cartItemTitle, cartItemTotalPrice, cartItemUnitPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
