/*
 * Binds the views of the fragment_cart layout into eight final fields plus a FrameLayout root.
 * Both inflate methods inflate that layout and pass its root to bind, which finds each id among
 * the root's descendants in a fixed order. A binding is built only when every view is found; the
 * first missing id instead produces a NullPointerException naming that resource.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.ixvimex.ui._shared.ErrorStubView;

/**
 * Immutable after construction; each instance refers to the views of one inflated tree only.
 */
public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cartCheckoutBtn;

  @NonNull
  public final ConstraintLayout cartCheckoutView;

  @NonNull
  public final ErrorStubView cartError;

  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final ProgressBar cartLoading;

  @NonNull
  public final SwipeRefreshLayout cartRefresh;

  @NonNull
  public final TextView cartSubtotal;

  @NonNull
  public final TextView cartSubtotalTitle;

  private FragmentCartBinding(@NonNull FrameLayout rootView, @NonNull Button cartCheckoutBtn,
      @NonNull ConstraintLayout cartCheckoutView, @NonNull ErrorStubView cartError,
      @NonNull RecyclerView cartList, @NonNull ProgressBar cartLoading,
      @NonNull SwipeRefreshLayout cartRefresh, @NonNull TextView cartSubtotal,
      @NonNull TextView cartSubtotalTitle) {
    // Assignment order must match the argument order bind uses; cartSubtotal and cartSubtotalTitle
    // are both TextView, so swapping them would compile but bind each field to the other view.
    this.rootView = rootView;
    this.cartCheckoutBtn = cartCheckoutBtn;
    this.cartCheckoutView = cartCheckoutView;
    this.cartError = cartError;
    this.cartList = cartList;
    this.cartLoading = cartLoading;
    this.cartRefresh = cartRefresh;
    this.cartSubtotal = cartSubtotal;
    this.cartSubtotalTitle = cartSubtotalTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root rather than the parent,
    // while a non-null parent still supplies layout params; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out of this block and skips the return.
    missingId: {
      // id always holds the id of the current lookup, so after a break it names the view that was
      // not found; for example a missing cart_list leaves id equal to R.id.cart_list.
      id = R.id.cart_checkout_btn;
      Button cartCheckoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartCheckoutBtn == null) {
        break missingId;
      }

      id = R.id.cart_checkout_view;
      ConstraintLayout cartCheckoutView = ViewBindings.findChildViewById(rootView, id);
      if (cartCheckoutView == null) {
        break missingId;
      }

      id = R.id.cart_error;
      // ErrorStubView is an app view class; the view found under cart_error must be an instance of
      // it, or the assignment throws ClassCastException.
      ErrorStubView cartError = ViewBindings.findChildViewById(rootView, id);
      if (cartError == null) {
        break missingId;
      }

      id = R.id.cart_list;
      RecyclerView cartList = ViewBindings.findChildViewById(rootView, id);
      if (cartList == null) {
        break missingId;
      }

      id = R.id.cart_loading;
      ProgressBar cartLoading = ViewBindings.findChildViewById(rootView, id);
      if (cartLoading == null) {
        break missingId;
      }

      id = R.id.cart_refresh;
      SwipeRefreshLayout cartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (cartRefresh == null) {
        break missingId;
      }

      id = R.id.cart_subtotal;
      TextView cartSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (cartSubtotal == null) {
        break missingId;
      }

      id = R.id.cart_subtotal_title;
      TextView cartSubtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartSubtotalTitle == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new FragmentCartBinding((FrameLayout) rootView, cartCheckoutBtn, cartCheckoutView,
          cartError, cartList, cartLoading, cartRefresh, cartSubtotal, cartSubtotalTitle);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
