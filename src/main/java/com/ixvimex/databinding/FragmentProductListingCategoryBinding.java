/*
 * Inflates the product-listing category layout, a frame whose single required child is a Material
 * button, and exposes that button as a final field. The inflate overloads feed the new root into
 * bind, the only caller of the private constructor, so an instance exists only once the button has
 * been found.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentProductListingCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton categoryButton;

  private FragmentProductListingCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton categoryButton) {
    this.rootView = rootView;
    this.categoryButton = categoryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the frame's layout_ attributes from the XML are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned view is the frame itself, which bind needs; any attaching is
    // done after inflation.
    View root = inflater.inflate(R.layout.fragment_product_listing_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListingCategoryBinding bind(@NonNull View rootView) {
    // Written before the lookup so that, on failure, the error below can name this id.
    int id;
    missingId: {
      id = R.id.category_button;
      MaterialButton categoryButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryButton == null) {
        break missingId;
      }

      // ClassCastException here means the given root is not a FrameLayout.
      return new FragmentProductListingCategoryBinding((FrameLayout) rootView, categoryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one lookup exists, so a failure always names category_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
