/*
 * Holds typed references to the maintenance screen's root LinearLayout, its two buttons and its
 * message text, so callers need no findViewById. Both inflate overloads inflate
 * fragment_maintenance and hand the root to bind. bind looks up the three children by id and
 * either returns a binding or throws, naming the first id it could not find. A binding keeps no
 * other state, and each call wraps whatever views it is given.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton backToAppButton;

  @NonNull
  public final MaterialButton continueOnWebButton;

  @NonNull
  public final TextView maintenanceMessageText;

  private FragmentMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton backToAppButton, @NonNull MaterialButton continueOnWebButton,
      @NonNull TextView maintenanceMessageText) {
    this.rootView = rootView;
    this.backToAppButton = backToAppButton;
    this.continueOnWebButton = continueOnWebButton;
    this.maintenanceMessageText = maintenanceMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent, when one is given, to resolve the
    // root's layout params. The view is added to parent separately below, so bind always receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was
    // missing. Lookups run in field order, so with both buttons missing, the back button is the
    // one reported.
    missingId: {
      id = R.id.back_to_app_button;
      MaterialButton backToAppButton = ViewBindings.findChildViewById(rootView, id);
      if (backToAppButton == null) {
        break missingId;
      }

      id = R.id.continue_on_web_button;
      MaterialButton continueOnWebButton = ViewBindings.findChildViewById(rootView, id);
      if (continueOnWebButton == null) {
        break missingId;
      }

      id = R.id.maintenance_message_text;
      TextView maintenanceMessageText = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceMessageText == null) {
        break missingId;
      }

      return new FragmentMaintenanceBinding((LinearLayout) rootView, backToAppButton,
          continueOnWebButton, maintenanceMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
