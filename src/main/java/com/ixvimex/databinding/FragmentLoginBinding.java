/*
 * Gives typed access to the views of the fragment_login layout: two text input fields, three
 * buttons, a progress bar and a title. inflate creates the layout, and bind fills every field by
 * id lookup, so a binding is built only when all seven views exist. If any is missing, bind throws
 * a NullPointerException naming the first one.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The FrameLayout the layout inflates to, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final MaterialButton forgotPwdButton;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final MaterialButton signUpButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * All fields are final and set once here. bind passes only views it has checked, which is what
   * makes the NonNull annotations hold.
   */
  private FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText email,
      @NonNull MaterialButton forgotPwdButton, @NonNull ProgressBar loading,
      @NonNull MaterialButton loginButton, @NonNull TextInputEditText password,
      @NonNull MaterialButton signUpButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.email = email;
    this.forgotPwdButton = forgotPwdButton;
    this.loading = loading;
    this.loginButton = loginButton;
    this.password = password;
    this.signUpButton = signUpButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, giving a detached view with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching is done by the addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block ends in a return, so reaching the code after it means a break fired. Lookups go
    // email, forgotPwdButton, loading, loginButton, password, signUpButton, titleTextView, so a
    // layout lacking both loginButton and password reports loginButton.
    missingId: {
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgotPwdButton;
      MaterialButton forgotPwdButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdButton == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout, and it is checked only after all seven
      // lookups succeed.
      return new FragmentLoginBinding((FrameLayout) rootView, email, forgotPwdButton, loading,
          loginButton, password, signUpButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
