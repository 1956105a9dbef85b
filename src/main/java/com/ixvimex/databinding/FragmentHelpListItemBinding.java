/*
 * Inflates the help list item layout and wraps its ConstraintLayout root without binding any child
 * views, so bind performs no ID lookups. inflate delegates to bind as in the other bindings.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvimex.R;

public final class FragmentHelpListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentHelpListItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpListItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unchanged and be stored as the binding's
    // root. The check fails early with the message "rootView" instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a ConstraintLayout throws ClassCastException here.
    return new FragmentHelpListItemBinding((ConstraintLayout) rootView);
  }
}
