/*
 * Binds the two views of one fragment_remote_config_item layout, a TextView and a MaterialSwitch,
 * under a LinearLayout root. inflate builds the layout and passes the root to bind, which looks up
 * both children by id and throws if either is missing. An instance therefore always holds non-null
 * references.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * The constructor is private, so instances come only from inflate or bind.
 */
public final class FragmentRemoteConfigItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final MaterialSwitch itemSwitch;

  private FragmentRemoteConfigItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemNumber, @NonNull MaterialSwitch itemSwitch) {
    this.rootView = rootView;
    this.itemNumber = itemNumber;
    this.itemSwitch = itemSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no layout params from a list or container. When the row goes
    // into a RecyclerView, the three-argument form with the parent gives it matching params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the LinearLayout itself rather than the parent.
    // bind needs that root for its cast.
    View root = inflater.inflate(R.layout.fragment_remote_config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteConfigItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so on a break it holds the id of the view that was not
    // found. The number item is checked before the switch.
    missingId: {
      id = R.id.item_number;
      TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_switch;
      MaterialSwitch itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new FragmentRemoteConfigItemBinding((LinearLayout) rootView, itemNumber, itemSwitch);
    }
    // Example: if item_switch is absent, the message reads "Missing required view with ID: "
    // followed by a name ending in ":id/item_switch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
