/*
 * Inflates the help list layout, a FrameLayout root holding an error text, a RecyclerView and a
 * progress bar, and binds all three into final fields. inflate feeds bind, which resolves the
 * error text, then the list, then the progress bar, and throws naming the first one absent. The
 * binding only holds references and does not change the views' visibility or content.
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

public final class FragmentHelpListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView helpError;

  @NonNull
  public final RecyclerView helpList;

  @NonNull
  public final ProgressBar helpProgress;

  private FragmentHelpListBinding(@NonNull FrameLayout rootView, @NonNull TextView helpError,
      @NonNull RecyclerView helpList, @NonNull ProgressBar helpProgress) {
    this.rootView = rootView;
    this.helpError = helpError;
    this.helpList = helpList;
    this.helpProgress = helpProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate. A caller that attaches the view later must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in the inflater call so the returned view is this layout's root,
    // which bind needs. Attaching is done manually afterwards.
    View root = inflater.inflate(R.layout.fragment_help_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.help_error;
      TextView helpError = ViewBindings.findChildViewById(rootView, id);
      if (helpError == null) {
        break missingId;
      }

      id = R.id.help_list;
      RecyclerView helpList = ViewBindings.findChildViewById(rootView, id);
      if (helpList == null) {
        break missingId;
      }

      id = R.id.help_progress;
      ProgressBar helpProgress = ViewBindings.findChildViewById(rootView, id);
      if (helpProgress == null) {
        break missingId;
      }

      // All three IDs were found, so the constructor receives non-null views as its @NonNull
      // parameters require. The FrameLayout cast requires rootView to be this layout's root.
      return new FragmentHelpListBinding((FrameLayout) rootView, helpError, helpList, helpProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
