/*
 * Holds typed references to the views of the fragment_signup layout, so callers reach the sign-up
 * form's text fields, switch, button and progress bar without doing their own id lookups. Every
 * instance is built by bind. A caller can use bind directly on a view that is already inflated, or
 * use one of the inflate overloads, which inflate fragment_signup and pass the root to bind. bind
 * looks up each required id beneath the root, and the private constructor receives only views that
 * were all found, so each public field is non-null once an instance exists. The instance holds no
 * state beyond these final references.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSignupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final MaterialSwitch newsletterSubSwitch;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final MaterialButton signUpButton;

  @NonNull
  public final ProgressBar signUpLoading;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * view for null.
   */
  private FragmentSignupBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout container,
      @NonNull TextInputEditText email, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText firstName, @NonNull TextInputLayout firstNameLayout,
      @NonNull TextInputEditText lastName, @NonNull TextInputLayout lastNameLayout,
      @NonNull ImageView logoImageView, @NonNull MaterialSwitch newsletterSubSwitch,
      @NonNull TextInputEditText password, @NonNull TextInputLayout passwordLayout,
      @NonNull MaterialButton signUpButton, @NonNull ProgressBar signUpLoading,
      @NonNull TextView textView2, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.email = email;
    this.emailLayout = emailLayout;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.logoImageView = logoImageView;
    this.newsletterSubSwitch = newsletterSubSwitch;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.signUpButton = signUpButton;
    this.signUpLoading = signUpLoading;
    this.textView2 = textView2;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left at false here and done separately below, because inflate with attaching on returns the
    // parent, and bind must run on the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it has a ScrollView root and contains
   * every id looked up below.
   */
  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed;
    // only reaching the end of the block builds the binding. Lookups run in field-name order, so
    // if both email and password are missing, only email is reported.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.newsletterSubSwitch;
      MaterialSwitch newsletterSubSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSubSwitch == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.signUpLoading;
      ProgressBar signUpLoading = ViewBindings.findChildViewById(rootView, id);
      if (signUpLoading == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, even when every child id was
      // found.
      return new FragmentSignupBinding((ScrollView) rootView, container, email, emailLayout,
          firstName, firstNameLayout, lastName, lastNameLayout, logoImageView, newsletterSubSwitch,
          password, passwordLayout, signUpButton, signUpLoading, textView2, titleTextView);
    }
    // Reached only through a break, so id is the first id that was not found. getResourceName
    // turns it into a full name such as com.ixvimex:id/email for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so a caller never holds a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
