/*
 * Binds the fragment_home_search layout: inflate builds the view tree, and bind collects the error
 * text, the loading indicator and the RecyclerView from it. bind either returns a binding holding
 * all three or throws a NullPointerException for the first one not found.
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

public final class FragmentHomeSearchBinding implements ViewBinding {
  /**
   * The FrameLayout root, reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView homeSearchError;

  @NonNull
  public final ProgressBar homeSearchLoading;

  @NonNull
  public final RecyclerView homeSearchRv;

  private FragmentHomeSearchBinding(@NonNull FrameLayout rootView,
      @NonNull TextView homeSearchError, @NonNull ProgressBar homeSearchLoading,
      @NonNull RecyclerView homeSearchRv) {
    this.rootView = rootView;
    this.homeSearchError = homeSearchError;
    this.homeSearchLoading = homeSearchLoading;
    this.homeSearchRv = homeSearchRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false keeps the parent's layout parameters and leaves adding the
   * view to the explicit addView below; attachToParent true with a null parent throws there.
   */
  @NonNull
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Reaching the return requires all three lookups to succeed. Any break skips to the code after
    // the block, where the id last assigned names the missing view; for example, if only the list
    // is absent, the message names home_search_rv.
    missingId: {
      id = R.id.home_search_error;
      TextView homeSearchError = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchError == null) {
        break missingId;
      }

      id = R.id.home_search_loading;
      ProgressBar homeSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchLoading == null) {
        break missingId;
      }

      id = R.id.home_search_rv;
      RecyclerView homeSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchRv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new FragmentHomeSearchBinding((FrameLayout) rootView, homeSearchError,
          homeSearchLoading, homeSearchRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
