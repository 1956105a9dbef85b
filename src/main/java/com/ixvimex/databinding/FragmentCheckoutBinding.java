/*
 * Binds the checkout layout's root FrameLayout and its three children, a TextView, a RecyclerView
 * and a ProgressBar, to public final fields. Both inflate overloads create the view tree and pass
 * its root to bind. bind finds checkout_error, checkout_list and checkout_loading in that order
 * and constructs the binding only when all three are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;

public final class FragmentCheckoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView checkoutError;

  @NonNull
  public final RecyclerView checkoutList;

  @NonNull
  public final ProgressBar checkoutLoading;

  private FragmentCheckoutBinding(@NonNull FrameLayout rootView, @NonNull TextView checkoutError,
      @NonNull RecyclerView checkoutList, @NonNull ProgressBar checkoutLoading) {
    this.rootView = rootView;
    this.checkoutError = checkoutError;
    this.checkoutList = checkoutList;
    this.checkoutLoading = checkoutLoading;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower FrameLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params for the root; it must be non-null if attachToParent
   * is true, because addView is then called on it.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.checkout_error;
      TextView checkoutError = ViewBindings.findChildViewById(rootView, id);
      if (checkoutError == null) {
        break missingId;
      }

      // If checkout_list is absent, checkout_error is found first and the block exits with id set
      // to R.id.checkout_list.
      id = R.id.checkout_list;
      RecyclerView checkoutList = ViewBindings.findChildViewById(rootView, id);
      if (checkoutList == null) {
        break missingId;
      }

      id = R.id.checkout_loading;
      ProgressBar checkoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, even after all
      // three children were found.
      return new FragmentCheckoutBinding((FrameLayout) rootView, checkoutError, checkoutList,
          checkoutLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
