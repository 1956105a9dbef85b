/*
 * Binds the order history screen, whose FrameLayout root stacks an error text, the order list and
 * a loading spinner. inflate loads fragment_order_history and calls bind, which requires all three
 * children and returns a binding around them. Showing and hiding the error, list and spinner is
 * left to whoever holds the binding.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;

public final class FragmentOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView orderHistoryError;

  @NonNull
  public final RecyclerView orderHistoryList;

  @NonNull
  public final ProgressBar orderHistoryLoading;

  private FragmentOrderHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView orderHistoryError, @NonNull RecyclerView orderHistoryList,
      @NonNull ProgressBar orderHistoryLoading) {
    this.rootView = rootView;
    this.orderHistoryError = orderHistoryError;
    this.orderHistoryList = orderHistoryList;
    this.orderHistoryLoading = orderHistoryLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. Adding it afterwards keeps the root,
    // not the parent, as the view bind receives.
    View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go error, list, loading. The id is reassigned before each one, so the throw reports
    // exactly the first child that returned null.
    missingId: {
      id = R.id.order_history_error;
      TextView orderHistoryError = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryError == null) {
        break missingId;
      }

      id = R.id.order_history_list;
      RecyclerView orderHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryList == null) {
        break missingId;
      }

      id = R.id.order_history_loading;
      ProgressBar orderHistoryLoading = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryLoading == null) {
        break missingId;
      }

      return new FragmentOrderHistoryBinding((FrameLayout) rootView, orderHistoryError,
          orderHistoryList, orderHistoryLoading);
    }
    // Reached only by a break. A missing child surfaces as a NullPointerException carrying the
    // resource name, rather than as a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
