/*
 * Binds the fragment_select_option_header layout, a ConstraintLayout root with a single title
 * TextView. inflate builds the layout and passes its root to bind, which finds the title by id and
 * throws if it is missing. Every instance therefore holds a non-null title.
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

public final class FragmentSelectOptionHeaderBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns. bind's cast requires the header's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitle;

  private FragmentSelectOptionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectOptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the header no parent, so it has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectOptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the header root, not parent, is returned. The explicit addView then
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_option_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectOptionHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break here always means header_title was not found below rootView.
    missingId: {
      id = R.id.header_title;
      // findChildViewById returns null when no descendant has the id. A non-TextView with this id
      // throws ClassCastException instead.
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      return new FragmentSelectOptionHeaderBinding((ConstraintLayout) rootView, headerTitle);
    }
    // The message ends in the resource name of header_title, such as "...:id/header_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
