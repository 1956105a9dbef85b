/*
 * Binds the network_state_item layout: a FrameLayout root with one TextView for an error and one
 * ProgressBar. The inflate overloads inflate the layout and delegate to bind, and bind can also be
 * given an already inflated root. bind looks up the error view first and then the progress view,
 * breaking out at the first one missing and throwing with that id's resource name. A returned
 * instance therefore always holds both views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;

public final class NetworkStateItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView networkStateError;

  @NonNull
  public final ProgressBar networkStateProgress;

  /**
   * Private, so instances come only from bind and both fields are known to be non-null.
   */
  private NetworkStateItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView networkStateError, @NonNull ProgressBar networkStateProgress) {
    this.rootView = rootView;
    this.networkStateError = networkStateError;
    this.networkStateProgress = networkStateProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null when attachToParent is false; it is then only used for layout params,
    // which are skipped.
    View root = inflater.inflate(R.layout.network_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkStateItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id set, so the exception can name exactly one missing
    // view.
    missingId: {
      id = R.id.network_state_error;
      TextView networkStateError = ViewBindings.findChildViewById(rootView, id);
      if (networkStateError == null) {
        break missingId;
      }

      id = R.id.network_state_progress;
      ProgressBar networkStateProgress = ViewBindings.findChildViewById(rootView, id);
      if (networkStateProgress == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check; a different root type ends in ClassCastException
      // instead of the missing-view exception.
      return new NetworkStateItemBinding((FrameLayout) rootView, networkStateError,
          networkStateProgress);
    }
    // getResourceName resolves the failing id into its full name, for example
    // com.ixvimex:id/network_state_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
