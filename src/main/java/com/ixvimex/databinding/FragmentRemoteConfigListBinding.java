/*
 * Binds the fragment_remote_config_list layout: a ConstraintLayout root holding a MaterialSwitch,
 * a RecyclerView and two TextViews. inflate creates the layout and passes its root to bind, which
 * finds all four children by id in a fixed order and stops at the first one absent. The private
 * constructor guarantees every field was found, so callers can use them without null checks.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class FragmentRemoteConfigListBinding implements ViewBinding {
  /**
   * This is the view returned by getRoot. bind casts the incoming view to ConstraintLayout, so any
   * other top-level type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialSwitch overrideRemoteConfigSwitch;

  /**
   * No adapter or layout manager is set here, so the caller must attach both.
   */
  @NonNull
  public final RecyclerView remoteConfigRv;

  /**
   * textView13 and textView8 keep the layout's own ids, and bind finds them by those names.
   * Renaming a field without the matching id would break the lookup.
   */
  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView8;

  private FragmentRemoteConfigListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialSwitch overrideRemoteConfigSwitch, @NonNull RecyclerView remoteConfigRv,
      @NonNull TextView textView13, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.overrideRemoteConfigSwitch = overrideRemoteConfigSwitch;
    this.remoteConfigRv = remoteConfigRv;
    this.textView13 = textView13;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteConfigListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteConfigListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root, not parent, is returned. attachToParent is then
    // honoured by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_remote_config_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteConfigListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run switch, list, textView13, textView8. Because id is assigned before each search,
    // the exception below names the first of these that is missing.
    missingId: {
      id = R.id.override_remote_config_switch;
      // findChildViewById searches only below rootView and returns null on no match. A view of the
      // wrong class under this id throws ClassCastException instead.
      MaterialSwitch overrideRemoteConfigSwitch = ViewBindings.findChildViewById(rootView, id);
      if (overrideRemoteConfigSwitch == null) {
        break missingId;
      }

      id = R.id.remote_config_rv;
      RecyclerView remoteConfigRv = ViewBindings.findChildViewById(rootView, id);
      if (remoteConfigRv == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new FragmentRemoteConfigListBinding((ConstraintLayout) rootView,
          overrideRemoteConfigSwitch, remoteConfigRv, textView13, textView8);
    }
    // Resolves the numeric id to a readable name such as one ending in ":id/remote_config_rv", so
    // the failure names the missing element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
