/*
 * Binds a layout whose top-level view is a RecyclerView, so getRoot and selectOptionList return
 * the same list object. inflate builds the layout and delegates to bind, which only checks the
 * root for null and casts it. There is no child lookup, and a missing view can only mean a null
 * root.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvimex.R;

public final class FragmentSelectOptionListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView selectOptionList;

  /**
   * Both parameters receive the same object from bind.
   */
  private FragmentSelectOptionListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView selectOptionList) {
    this.rootView = rootView;
    this.selectOptionList = selectOptionList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because attaching would make the inflater return parent, and the cast in
    // bind would then fail.
    View root = inflater.inflate(R.layout.fragment_select_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectOptionListBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check prevents a binding whose @NonNull fields are
    // both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here instead of returning a binding.
    RecyclerView selectOptionList = (RecyclerView) rootView;

    return new FragmentSelectOptionListBinding((RecyclerView) rootView, selectOptionList);
  }
}
