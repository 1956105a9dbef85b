/*
 * Binds the gift cards layout's root ConstraintLayout and its MaterialButton, RecyclerView and
 * TextView children to public final fields. Both inflate overloads inflate the layout and pass its
 * root to bind. bind checks add_gift_card, gift_cards_rv and gift_cards_title in that order and
 * constructs the binding only when all three are found. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentCheckoutGiftCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addGiftCard;

  @NonNull
  public final RecyclerView giftCardsRv;

  @NonNull
  public final TextView giftCardsTitle;

  private FragmentCheckoutGiftCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addGiftCard, @NonNull RecyclerView giftCardsRv,
      @NonNull TextView giftCardsTitle) {
    this.rootView = rootView;
    this.addGiftCard = addGiftCard;
    this.giftCardsRv = giftCardsRv;
    this.giftCardsTitle = giftCardsTitle;
  }

  /**
   * Returns the ConstraintLayout that bind cast the root to, narrowing ViewBinding's View-typed
   * getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutGiftCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when non-null, supplies the root's layout params; with attachToParent true the root is
   * added to it, which needs parent to be non-null.
   */
  @NonNull
  public static FragmentCheckoutGiftCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root rather than parent, and bind must receive
    // that root.
    View root = inflater.inflate(R.layout.fragment_checkout_gift_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutGiftCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // If gift_cards_rv is absent, add_gift_card is found first and the block exits with id set to
    // R.id.gift_cards_rv.
    missingId: {
      id = R.id.add_gift_card;
      MaterialButton addGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (addGiftCard == null) {
        break missingId;
      }

      id = R.id.gift_cards_rv;
      RecyclerView giftCardsRv = ViewBindings.findChildViewById(rootView, id);
      if (giftCardsRv == null) {
        break missingId;
      }

      id = R.id.gift_cards_title;
      TextView giftCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftCardsTitle == null) {
        break missingId;
      }

      // Reached only with all three views found; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCheckoutGiftCardsBinding((ConstraintLayout) rootView, addGiftCard,
          giftCardsRv, giftCardsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
