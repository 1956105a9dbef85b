/*
 * Binds one search result row: a logo image view plus a title and a subtitle text view. inflate
 * creates the row from its layout and hands it to bind. bind finds the logo, then the subtitle,
 * then the title, and throws an exception naming the first id it could not resolve. The returned
 * binding gives direct typed access to the three views through its fields.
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

public final class SearchProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchProductItemLogo;

  @NonNull
  public final TextView searchProductItemSubtitle;

  @NonNull
  public final TextView searchProductItemTitle;

  private SearchProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchProductItemLogo, @NonNull TextView searchProductItemSubtitle,
      @NonNull TextView searchProductItemTitle) {
    this.rootView = rootView;
    this.searchProductItemLogo = searchProductItemLogo;
    this.searchProductItemSubtitle = searchProductItemSubtitle;
    this.searchProductItemTitle = searchProductItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Attaching is left to
    // addView so that bind receives the row root and not the parent.
    View root = inflater.inflate(R.layout.search_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order logo, subtitle, title, and id tracks each step. If only the title
    // is missing, the first two checks pass and the error names search_product_item_title.
    missingId: {
      id = R.id.search_product_item_logo;
      ImageView searchProductItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (searchProductItemLogo == null) {
        break missingId;
      }

      id = R.id.search_product_item_subtitle;
      TextView searchProductItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchProductItemSubtitle == null) {
        break missingId;
      }

      id = R.id.search_product_item_title;
      TextView searchProductItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchProductItemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws a ClassCastException.
      return new SearchProductItemBinding((ConstraintLayout) rootView, searchProductItemLogo,
          searchProductItemSubtitle, searchProductItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
