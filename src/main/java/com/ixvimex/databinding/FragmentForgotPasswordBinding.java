/*
 * Inflates the forgot-password layout and holds typed references to its ScrollView root and six
 * child views, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which resolves each child by ID and builds the immutable holder in one step. A caller that
 * already has an inflated view can call bind directly. Every field is set once in the private
 * constructor, which only bind calls, and the binding keeps no other state.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton sendButton;

  private FragmentForgotPasswordBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout container, @NonNull EditText email, @NonNull ImageView imageView,
      @NonNull TextView infoTextView, @NonNull ProgressBar loading,
      @NonNull MaterialButton sendButton) {
    this.rootView = rootView;
    this.container = container;
    this.email = email;
    this.imageView = imageView;
    this.infoTextView = infoTextView;
    this.loading = loading;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, which is what bind needs. The parent is still passed so its layout params apply, and
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is updated before each lookup, so on a break it names exactly the view that failed.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, so bind must receive
      // the root of this layout, not a view inside it.
      return new FragmentForgotPasswordBinding((ScrollView) rootView, container, email, imageView,
          infoTextView, loading, sendButton);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name of
    // the form com.ixvimex:id/email for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
