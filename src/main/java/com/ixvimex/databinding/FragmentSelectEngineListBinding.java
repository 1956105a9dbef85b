/*
 * Binds a layout whose top-level view is a RecyclerView, so the root and the list field are the
 * same object. inflate builds the layout and delegates to bind, which performs no child lookup and
 * only checks and casts the root.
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

public final class FragmentSelectEngineListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * bind passes the same view for both parameters.
   */
  private FragmentSelectEngineListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectEngineListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the list gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectEngineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the RecyclerView, not the parent, is returned for bind to cast.
    View root = inflater.inflate(R.layout.fragment_select_engine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectEngineListBinding bind(@NonNull View rootView) {
    // A null would pass the cast below unnoticed and leave both @NonNull fields null, so it is
    // rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException at this cast.
    RecyclerView list = (RecyclerView) rootView;

    return new FragmentSelectEngineListBinding((RecyclerView) rootView, list);
  }
}
