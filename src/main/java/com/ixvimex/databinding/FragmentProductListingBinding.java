/*
 * Inflates the product-listing layout and resolves a frame root holding an error view, a list and
 * a loading spinner into final fields. Both inflate overloads pass the new root to bind, which is
 * also callable on a view inflated elsewhere and is the only caller of the private constructor.
 * All three views must be found or binding fails with an exception naming the missing id.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.ixvimex.ui._shared.ErrorStubView;

public final class FragmentProductListingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorStubView productListingError;

  @NonNull
  public final RecyclerView productListingList;

  @NonNull
  public final ProgressBar productListingLoading;

  private FragmentProductListingBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorStubView productListingError, @NonNull RecyclerView productListingList,
      @NonNull ProgressBar productListingLoading) {
    this.rootView = rootView;
    this.productListingError = productListingError;
    this.productListingList = productListingList;
    this.productListingLoading = productListingLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the frame's layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the frame itself; attaching is done by hand
    // afterwards so bind still receives that frame.
    View root = inflater.inflate(R.layout.fragment_product_listing, parent, false);
    // attachToParent true with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id in 'id'.
    int id;
    // The error view is checked first, then the list, then the spinner; with several missing only
    // the first in that order is named.
    missingId: {
      id = R.id.product_listing_error;
      ErrorStubView productListingError = ViewBindings.findChildViewById(rootView, id);
      if (productListingError == null) {
        break missingId;
      }

      id = R.id.product_listing_list;
      RecyclerView productListingList = ViewBindings.findChildViewById(rootView, id);
      if (productListingList == null) {
        break missingId;
      }

      id = R.id.product_listing_loading;
      ProgressBar productListingLoading = ViewBindings.findChildViewById(rootView, id);
      if (productListingLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new FragmentProductListingBinding((FrameLayout) rootView, productListingError,
          productListingList, productListingLoading);
    }
    // Converts the failing int id to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
