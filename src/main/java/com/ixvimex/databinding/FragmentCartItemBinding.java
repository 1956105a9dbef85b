/*
 * Binds the views of the fragment_cart_item layout, whose root is a MaterialCardView, into ten
 * final fields. Either inflate method inflates the layout, optionally adds the root to a parent,
 * and hands it to bind. bind looks up each id among the root's descendants in a fixed order and
 * builds a binding only when all ten are present; otherwise it throws a NullPointerException
 * naming the first id it failed to find, so one binding always covers one complete card.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCartItemBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because the layout's root is a card; getRoot returns it with that
   * type so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton cartItemAddButton;

  @NonNull
  public final ImageView cartItemImage;

  @NonNull
  public final TextView cartItemQuantity;

  @NonNull
  public final ImageButton cartItemRemoveButton;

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
   * Only bind calls this, so every field on a constructed instance is guaranteed non-null.
   */
  private FragmentCartItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton cartItemAddButton, @NonNull ImageView cartItemImage,
      @NonNull TextView cartItemQuantity, @NonNull ImageButton cartItemRemoveButton,
      @NonNull TextView cartItemSaved, @NonNull TextView cartItemShipStatus,
      @NonNull TextView cartItemSku, @NonNull TextView cartItemTitle,
      @NonNull TextView cartItemTotalPrice, @NonNull TextView cartItemUnitPrice) {
    // Values are stored in parameter order, which bind's call must follow; seven of the parameters
    // are TextView, so reordering arguments would compile yet attach the wrong text view to a
    // field.
    this.rootView = rootView;
    this.cartItemAddButton = cartItemAddButton;
    this.cartItemImage = cartItemImage;
    this.cartItemQuantity = cartItemQuantity;
    this.cartItemRemoveButton = cartItemRemoveButton;
    this.cartItemSaved = cartItemSaved;
    this.cartItemShipStatus = cartItemShipStatus;
    this.cartItemSku = cartItemSku;
    this.cartItemTitle = cartItemTitle;
    this.cartItemTotalPrice = cartItemTotalPrice;
    this.cartItemUnitPrice = cartItemUnitPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the card's root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card itself; attaching, when requested, is
    // done by addView below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the ten ids; the root must be a MaterialCardView or
   * the cast before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentCartItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still identifies the missing
      // view; if cart_item_sku were absent, the first six lookups succeed and id is left at
      // R.id.cart_item_sku.
      id = R.id.cart_item_add_button;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // descendant has the id; a view of the wrong class makes this assignment throw
      // ClassCastException instead.
      ImageButton cartItemAddButton = ViewBindings.findChildViewById(rootView, id);
      if (cartItemAddButton == null) {
        break missingId;
      }

      id = R.id.cart_item_image;
      ImageView cartItemImage = ViewBindings.findChildViewById(rootView, id);
      if (cartItemImage == null) {
        break missingId;
      }

      id = R.id.cart_item_quantity;
      TextView cartItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cartItemQuantity == null) {
        break missingId;
      }

      id = R.id.cart_item_remove_button;
      ImageButton cartItemRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (cartItemRemoveButton == null) {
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

      // Reached only after all ten lookups succeeded; the argument order mirrors the constructor.
      return new FragmentCartItemBinding((MaterialCardView) rootView, cartItemAddButton,
          cartItemImage, cartItemQuantity, cartItemRemoveButton, cartItemSaved, cartItemShipStatus,
          cartItemSku, cartItemTitle, cartItemTotalPrice, cartItemUnitPrice);
    }
    // Only reached after a break; the resolved resource name makes the exception message identify
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
