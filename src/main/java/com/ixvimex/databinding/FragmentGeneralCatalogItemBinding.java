/*
 * Inflates the general catalog item layout, whose root is a MaterialCardView, and binds its image
 * and text children into final fields. inflate delegates to bind, which checks the image first and
 * the text second. If either is absent, bind throws naming the first ID it cannot find.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentGeneralCatalogItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView gcItemImageView;

  @NonNull
  public final TextView gcItemTextView;

  private FragmentGeneralCatalogItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView gcItemImageView, @NonNull TextView gcItemTextView) {
    this.rootView = rootView;
    this.gcItemImageView = gcItemImageView;
    this.gcItemTextView = gcItemTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached with no parent layout params. Use the three-argument overload when
    // its size should follow a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the card, not the parent, is what bind receives. A true
    // attachToParent then adds it to parent explicitly.
    View root = inflater.inflate(R.layout.fragment_general_catalog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralCatalogItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.gc_item_image_view;
      ImageView gcItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (gcItemImageView == null) {
        break missingId;
      }

      id = R.id.gc_item_text_view;
      TextView gcItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (gcItemTextView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast assumes rootView is the card root, and
      // passing a child view fails with ClassCastException.
      return new FragmentGeneralCatalogItemBinding((MaterialCardView) rootView, gcItemImageView,
          gcItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
