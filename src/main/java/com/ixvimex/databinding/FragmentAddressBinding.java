/*
 * Binds the views of the fragment_address layout into typed, final fields so callers can reach
 * each widget without looking it up by id. A caller either inflates the layout through one of the
 * inflate methods, which both end in bind, or passes an already-inflated root straight to bind.
 * bind looks up 23 ids in a fixed order, returns a binding only when every lookup succeeds, and
 * otherwise throws naming the first id it could not find. After that the instance only hands out
 * the references it captured, starting from the FrameLayout root returned by getRoot.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set once in the private constructor, so an instance describes exactly
 * one inflated view tree; inflating the layout again needs a new binding.
 */
public final class FragmentAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This and every public field below is non-null on any instance, because bind reaches the
   * constructor only after all 23 lookups returned a view.
   */
  @NonNull
  public final Button addNewAddressButton;

  @NonNull
  public final ProgressBar addressLoading;

  @NonNull
  public final TextView addressValidationLabel;

  @NonNull
  public final ImageView editingSameAddressIcon;

  @NonNull
  public final ConstraintLayout editingSameAddressLayout;

  @NonNull
  public final TextView editingSameAddressMessage;

  @NonNull
  public final MaterialButton saveAddressButton;

  @NonNull
  public final TextInputEditText shippingAddress1Text;

  @NonNull
  public final TextInputLayout shippingAddress2Layout;

  @NonNull
  public final TextInputEditText shippingAddress2Text;

  @NonNull
  public final TextInputLayout shippingAddressLayout;

  @NonNull
  public final LinearLayout shippingCityLayout;

  @NonNull
  public final TextInputEditText shippingCityText;

  @NonNull
  public final LinearLayout shippingCountryLayout;

  @NonNull
  public final TextInputEditText shippingCountryText;

  @NonNull
  public final TextInputLayout shippingEmailLayout;

  @NonNull
  public final TextInputEditText shippingEmailText;

  @NonNull
  public final LinearLayout shippingNameLayout;

  @NonNull
  public final TextInputEditText shippingNameText;

  @NonNull
  public final TextInputLayout shippingPhoneLayout;

  @NonNull
  public final TextInputEditText shippingPhoneText;

  @NonNull
  public final TextInputEditText shippingPostalText;

  @NonNull
  public final TextInputEditText shippingStateText;

  /**
   * Private, so bind is the only way to build an instance and the non-null guarantee on the fields
   * cannot be bypassed.
   */
  private FragmentAddressBinding(@NonNull FrameLayout rootView, @NonNull Button addNewAddressButton,
      @NonNull ProgressBar addressLoading, @NonNull TextView addressValidationLabel,
      @NonNull ImageView editingSameAddressIcon,
      @NonNull ConstraintLayout editingSameAddressLayout,
      @NonNull TextView editingSameAddressMessage, @NonNull MaterialButton saveAddressButton,
      @NonNull TextInputEditText shippingAddress1Text,
      @NonNull TextInputLayout shippingAddress2Layout,
      @NonNull TextInputEditText shippingAddress2Text,
      @NonNull TextInputLayout shippingAddressLayout, @NonNull LinearLayout shippingCityLayout,
      @NonNull TextInputEditText shippingCityText, @NonNull LinearLayout shippingCountryLayout,
      @NonNull TextInputEditText shippingCountryText,
      @NonNull TextInputLayout shippingEmailLayout,
      @NonNull TextInputEditText shippingEmailText, @NonNull LinearLayout shippingNameLayout,
      @NonNull TextInputEditText shippingNameText,
      @NonNull TextInputLayout shippingPhoneLayout,
      @NonNull TextInputEditText shippingPhoneText,
      @NonNull TextInputEditText shippingPostalText,
      @NonNull TextInputEditText shippingStateText) {
    // Parameters are stored in the order they are declared, and bind must pass its arguments in
    // that same order; several parameters share a type (eleven are TextInputEditText), so swapping
    // two of them would still compile but wire a field to the wrong widget.
    this.rootView = rootView;
    this.addNewAddressButton = addNewAddressButton;
    this.addressLoading = addressLoading;
    this.addressValidationLabel = addressValidationLabel;
    this.editingSameAddressIcon = editingSameAddressIcon;
    this.editingSameAddressLayout = editingSameAddressLayout;
    this.editingSameAddressMessage = editingSameAddressMessage;
    this.saveAddressButton = saveAddressButton;
    this.shippingAddress1Text = shippingAddress1Text;
    this.shippingAddress2Layout = shippingAddress2Layout;
    this.shippingAddress2Text = shippingAddress2Text;
    this.shippingAddressLayout = shippingAddressLayout;
    this.shippingCityLayout = shippingCityLayout;
    this.shippingCityText = shippingCityText;
    this.shippingCountryLayout = shippingCountryLayout;
    this.shippingCountryText = shippingCountryText;
    this.shippingEmailLayout = shippingEmailLayout;
    this.shippingEmailText = shippingEmailText;
    this.shippingNameLayout = shippingNameLayout;
    this.shippingNameText = shippingNameText;
    this.shippingPhoneLayout = shippingPhoneLayout;
    this.shippingPhoneText = shippingPhoneText;
    this.shippingPostalText = shippingPostalText;
    this.shippingStateText = shippingStateText;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to build layout params for the
    // root, and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when the caller asks to attach: with true the
    // inflater would return the parent instead of the layout's own root, and bind would then be
    // handed the wrong view.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw NullPointerException from bind if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the expected ids, for example a root that was inflated
   * elsewhere; the root itself must be a FrameLayout or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw below.
    missingId: {
      // id is updated before every lookup, so when a break happens it still holds the id that
      // failed; if address_loading were missing, the loop stops at the second step and the error
      // message names that resource, while the first missing id in this order is the only one
      // reported.
      id = R.id.add_new_address_button;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and yields null when nothing has the id; if the found view is of a different class, the
      // assignment throws ClassCastException rather than breaking out.
      Button addNewAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressButton == null) {
        break missingId;
      }

      id = R.id.address_loading;
      ProgressBar addressLoading = ViewBindings.findChildViewById(rootView, id);
      if (addressLoading == null) {
        break missingId;
      }

      id = R.id.address_validation_label;
      TextView addressValidationLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressValidationLabel == null) {
        break missingId;
      }

      id = R.id.editing_same_address_icon;
      ImageView editingSameAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (editingSameAddressIcon == null) {
        break missingId;
      }

      id = R.id.editing_same_address_layout;
      ConstraintLayout editingSameAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (editingSameAddressLayout == null) {
        break missingId;
      }

      id = R.id.editing_same_address_message;
      TextView editingSameAddressMessage = ViewBindings.findChildViewById(rootView, id);
      if (editingSameAddressMessage == null) {
        break missingId;
      }

      id = R.id.save_address_button;
      MaterialButton saveAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressButton == null) {
        break missingId;
      }

      id = R.id.shipping_address_1_text;
      TextInputEditText shippingAddress1Text = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddress1Text == null) {
        break missingId;
      }

      id = R.id.shipping_address_2_layout;
      TextInputLayout shippingAddress2Layout = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddress2Layout == null) {
        break missingId;
      }

      id = R.id.shipping_address_2_text;
      TextInputEditText shippingAddress2Text = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddress2Text == null) {
        break missingId;
      }

      id = R.id.shipping_address_layout;
      TextInputLayout shippingAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressLayout == null) {
        break missingId;
      }

      id = R.id.shipping_city_layout;
      LinearLayout shippingCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingCityLayout == null) {
        break missingId;
      }

      id = R.id.shipping_city_text;
      TextInputEditText shippingCityText = ViewBindings.findChildViewById(rootView, id);
      if (shippingCityText == null) {
        break missingId;
      }

      id = R.id.shipping_country_layout;
      LinearLayout shippingCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingCountryLayout == null) {
        break missingId;
      }

      id = R.id.shipping_country_text;
      TextInputEditText shippingCountryText = ViewBindings.findChildViewById(rootView, id);
      if (shippingCountryText == null) {
        break missingId;
      }

      id = R.id.shipping_email_layout;
      TextInputLayout shippingEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingEmailLayout == null) {
        break missingId;
      }

      id = R.id.shipping_email_text;
      TextInputEditText shippingEmailText = ViewBindings.findChildViewById(rootView, id);
      if (shippingEmailText == null) {
        break missingId;
      }

      id = R.id.shipping_name_layout;
      LinearLayout shippingNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingNameLayout == null) {
        break missingId;
      }

      id = R.id.shipping_name_text;
      TextInputEditText shippingNameText = ViewBindings.findChildViewById(rootView, id);
      if (shippingNameText == null) {
        break missingId;
      }

      id = R.id.shipping_phone_layout;
      TextInputLayout shippingPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingPhoneLayout == null) {
        break missingId;
      }

      id = R.id.shipping_phone_text;
      TextInputEditText shippingPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (shippingPhoneText == null) {
        break missingId;
      }

      id = R.id.shipping_postal_text;
      TextInputEditText shippingPostalText = ViewBindings.findChildViewById(rootView, id);
      if (shippingPostalText == null) {
        break missingId;
      }

      id = R.id.shipping_state_text;
      TextInputEditText shippingStateText = ViewBindings.findChildViewById(rootView, id);
      if (shippingStateText == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the argument order mirrors the constructor's
      // parameter list.
      return new FragmentAddressBinding((FrameLayout) rootView, addNewAddressButton, addressLoading,
          addressValidationLabel, editingSameAddressIcon, editingSameAddressLayout,
          editingSameAddressMessage, saveAddressButton, shippingAddress1Text,
          shippingAddress2Layout, shippingAddress2Text, shippingAddressLayout,
          shippingCityLayout, shippingCityText, shippingCountryLayout, shippingCountryText,
          shippingEmailLayout, shippingEmailText, shippingNameLayout, shippingNameText,
          shippingPhoneLayout, shippingPhoneText, shippingPostalText, shippingStateText);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time means a layout edit that drops or renames one of these ids
    // surfaces as soon as the view is bound, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
