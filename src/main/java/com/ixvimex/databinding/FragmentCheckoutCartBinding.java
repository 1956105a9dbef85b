/*
 * Binds the cart layout's root ConstraintLayout and four required children to public final fields:
 * two TextViews, a RecyclerView and a MaterialCardView. Either inflate overload builds the tree
 * and delegates to bind. bind looks the children up in a fixed order and constructs the binding
 * only once all four are found. The first missing id ends the search and is reported in a
 * NullPointerException, so a returned binding has no null fields.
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
import com.google.android.material.card.MaterialCardView;

public final class FragmentCheckoutCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartItemCount;

  @NonNull
  public final TextView cartItems;

  @NonNull
  public final RecyclerView checkoutRv;

  @NonNull
  public final MaterialCardView checkoutRvContainer;

  /**
   * Private, so only bind creates instances, after it has checked every view.
   */
  private FragmentCheckoutCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartItemCount, @NonNull TextView cartItems,
      @NonNull RecyclerView checkoutRv, @NonNull MaterialCardView checkoutRvContainer) {
    this.rootView = rootView;
    this.cartItemCount = cartItemCount;
    this.cartItems = cartItems;
    this.checkoutRv = checkoutRv;
    this.checkoutRvContainer = checkoutRvContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root gets no container layout params and is left detached for the caller
   * to add.
   */
  @NonNull
  public static FragmentCheckoutCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that it returns the layout root, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_checkout_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // For example, with checkout_rv absent the first two lookups succeed and the block exits with
    // id set to R.id.checkout_rv, which the message then names.
    missingId: {
      id = R.id.cart_item_count;
      TextView cartItemCount = ViewBindings.findChildViewById(rootView, id);
      if (cartItemCount == null) {
        break missingId;
      }

      id = R.id.cart_items;
      TextView cartItems = ViewBindings.findChildViewById(rootView, id);
      if (cartItems == null) {
        break missingId;
      }

      id = R.id.checkout_rv;
      RecyclerView checkoutRv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRv == null) {
        break missingId;
      }

      id = R.id.checkout_rv_container;
      MaterialCardView checkoutRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRvContainer == null) {
        break missingId;
      }

      return new FragmentCheckoutCartBinding((ConstraintLayout) rootView, cartItemCount, cartItems,
          checkoutRv, checkoutRvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
