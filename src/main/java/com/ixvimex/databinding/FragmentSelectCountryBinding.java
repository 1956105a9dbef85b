/*
 * Wraps a layout whose top-level view is itself a RecyclerView. That single list is exposed twice:
 * getRoot and selectCountryList return the same object. Instances come from inflate, which
 * delegates to bind, or from bind on an existing view.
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

public final class FragmentSelectCountryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView selectCountryList;

  /**
   * Both arguments are always the same object when called from bind.
   */
  private FragmentSelectCountryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView selectCountryList) {
    this.rootView = rootView;
    this.selectCountryList = selectCountryList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the RecyclerView itself is returned. Had the inflater attached it, the
    // parent would come back and the cast in bind would fail.
    View root = inflater.inflate(R.layout.fragment_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCountryBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java. Without this check, a null root would yield a binding whose
    // @NonNull fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the list is the root. A root of any other type throws
    // ClassCastException here.
    RecyclerView selectCountryList = (RecyclerView) rootView;

    return new FragmentSelectCountryBinding((RecyclerView) rootView, selectCountryList);
  }
}
