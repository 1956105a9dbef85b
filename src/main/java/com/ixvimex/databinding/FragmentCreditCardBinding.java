/*
 * Binds the credit card entry screen: number, expiry and CVC input fields, a loading indicator and
 * a nested checkout summary. bind finds the four plain views by ID. It then finds the summary's
 * container and binds it through FragmentCheckoutSummaryBinding.bind, so the summary's own
 * required views are checked in the same call. Any missing view ends in a NullPointerException
 * naming its ID, thrown either here or by the nested bind. The root must be a FrameLayout.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentCreditCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar cardLoading;

  @NonNull
  public final TextInputEditText paymentCardCvcText;

  @NonNull
  public final TextInputEditText paymentCardExpiresText;

  @NonNull
  public final TextInputEditText paymentCardNumberText;

  @NonNull
  public final FragmentCheckoutSummaryBinding summaryLayout;

  private FragmentCreditCardBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar cardLoading, @NonNull TextInputEditText paymentCardCvcText,
      @NonNull TextInputEditText paymentCardExpiresText,
      @NonNull TextInputEditText paymentCardNumberText,
      @NonNull FragmentCheckoutSummaryBinding summaryLayout) {
    this.rootView = rootView;
    this.cardLoading = cardLoading;
    this.paymentCardCvcText = paymentCardCvcText;
    this.paymentCardExpiresText = paymentCardExpiresText;
    this.paymentCardNumberText = paymentCardNumberText;
    this.summaryLayout = summaryLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root view; parent only guides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_loading;
      ProgressBar cardLoading = ViewBindings.findChildViewById(rootView, id);
      if (cardLoading == null) {
        break missingId;
      }

      id = R.id.payment_card_cvc_text;
      TextInputEditText paymentCardCvcText = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardCvcText == null) {
        break missingId;
      }

      id = R.id.payment_card_expires_text;
      TextInputEditText paymentCardExpiresText = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardExpiresText == null) {
        break missingId;
      }

      id = R.id.payment_card_number_text;
      TextInputEditText paymentCardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardNumberText == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      // Looked up as a plain View because its type is set by the included summary layout. The
      // nested bind then checks that type by casting it to LinearLayout.
      View summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }
      // If the summary container lacks one of its own views, the nested bind throws its own
      // NullPointerException naming that inner ID, and the message built at the end of this method
      // is not used.
      FragmentCheckoutSummaryBinding binding_summaryLayout = FragmentCheckoutSummaryBinding.bind(summaryLayout);

      return new FragmentCreditCardBinding((FrameLayout) rootView, cardLoading, paymentCardCvcText,
          paymentCardExpiresText, paymentCardNumberText, binding_summaryLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
