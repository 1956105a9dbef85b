/*
 * Binds one fragment_select_option_item row: a ConstraintLayout root holding a section divider and
 * a title TextView. inflate builds the row and passes its root to bind, which looks up the divider
 * and then the title by id. If either is absent it throws, so instances always carry both views.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;

public final class FragmentSelectOptionItemBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns. bind's cast requires a ConstraintLayout at the top of
   * the row.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id is accepted. This class never changes
   * its visibility, so the caller decides when it shows.
   */
  @NonNull
  public final View itemSectionDivider;

  @NonNull
  public final TextView itemTitle;

  private FragmentSelectOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemSectionDivider, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemSectionDivider = itemSectionDivider;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row receives no layout params from the list it later joins.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row root comes back rather than parent, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.fragment_select_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectOptionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so if the divider is missing the exception names
    // item_section_divider, and the title is never checked.
    missingId: {
      id = R.id.item_section_divider;
      // findChildViewById searches below rootView only and returns null on no match.
      View itemSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemSectionDivider == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new FragmentSelectOptionItemBinding((ConstraintLayout) rootView, itemSectionDivider,
          itemTitle);
    }
    // Example: a row with a divider but no title yields a message ending in ":id/item_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
