/*
 * Inflates the home screen layout, rooted in a CoordinatorLayout, and binds 21 child views: engine
 * cards and buttons, engine and model text, a search button, a frame container and a set of gc
 * buttons. Both inflate overloads end in bind, which resolves every child by ID in a fixed order
 * and calls the private constructor only after all lookups succeed. If any child is absent, bind
 * throws with the resource name of the first missing ID rather than returning a partly filled
 * binding. Fields are public and final, set once, and the binding keeps no other state.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton clearEngineButton;

  @NonNull
  public final TextView engineTextView;

  @NonNull
  public final MaterialButton garageButton;

  /**
   * The nine gc*Btn fields are all MaterialButton, and each has its own lookup, so a missing one
   * is reported under its own ID.
   */
  @NonNull
  public final MaterialButton gcAccessoriesBtn;

  @NonNull
  public final MaterialButton gcBoatsBtn;

  @NonNull
  public final MaterialButton gcCityBikesBtn;

  @NonNull
  public final MaterialButton gcEnginesBtn;

  @NonNull
  public final MaterialButton gcLowerUnitsBtn;

  @NonNull
  public final MaterialButton gcMtbBtn;

  @NonNull
  public final MaterialButton gcPropellersBtn;

  @NonNull
  public final MaterialButton gcRoadBikesBtn;

  @NonNull
  public final MaterialButton gcSterndrivesBtn;

  /**
   * Only the FrameLayout itself is bound. Views placed inside it at runtime are not fields of this
   * binding.
   */
  @NonNull
  public final FrameLayout homeContainer;

  /**
   * Bound and cast as a MaterialButton, so it offers button behaviour rather than a query field.
   */
  @NonNull
  public final MaterialButton homeSearchView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView modelTextView;

  /**
   * myEngineView and selectEngineView are both MaterialCardView. The binding holds both at once
   * and leaves which one is shown to the caller.
   */
  @NonNull
  public final MaterialCardView myEngineView;

  /**
   * Typed as a plain Button, unlike the twelve MaterialButton fields, so only Button methods are
   * available without casting.
   */
  @NonNull
  public final Button selectEngineButton;

  @NonNull
  public final MaterialCardView selectEngineView;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView yourEngine;

  /**
   * Parameters arrive in the same order bind looks the views up. With twelve MaterialButton
   * parameters, swapping two would still compile but bind the wrong buttons.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton clearEngineButton, @NonNull TextView engineTextView,
      @NonNull MaterialButton garageButton, @NonNull MaterialButton gcAccessoriesBtn,
      @NonNull MaterialButton gcBoatsBtn, @NonNull MaterialButton gcCityBikesBtn,
      @NonNull MaterialButton gcEnginesBtn, @NonNull MaterialButton gcLowerUnitsBtn,
      @NonNull MaterialButton gcMtbBtn, @NonNull MaterialButton gcPropellersBtn,
      @NonNull MaterialButton gcRoadBikesBtn, @NonNull MaterialButton gcSterndrivesBtn,
      @NonNull FrameLayout homeContainer, @NonNull MaterialButton homeSearchView,
      @NonNull ImageView imageView2, @NonNull TextView modelTextView,
      @NonNull MaterialCardView myEngineView, @NonNull Button selectEngineButton,
      @NonNull MaterialCardView selectEngineView, @NonNull TextView textHome,
      @NonNull TextView yourEngine) {
    this.rootView = rootView;
    this.clearEngineButton = clearEngineButton;
    this.engineTextView = engineTextView;
    this.garageButton = garageButton;
    this.gcAccessoriesBtn = gcAccessoriesBtn;
    this.gcBoatsBtn = gcBoatsBtn;
    this.gcCityBikesBtn = gcCityBikesBtn;
    this.gcEnginesBtn = gcEnginesBtn;
    this.gcLowerUnitsBtn = gcLowerUnitsBtn;
    this.gcMtbBtn = gcMtbBtn;
    this.gcPropellersBtn = gcPropellersBtn;
    this.gcRoadBikesBtn = gcRoadBikesBtn;
    this.gcSterndrivesBtn = gcSterndrivesBtn;
    this.homeContainer = homeContainer;
    this.homeSearchView = homeSearchView;
    this.imageView2 = imageView2;
    this.modelTextView = modelTextView;
    this.myEngineView = myEngineView;
    this.selectEngineButton = selectEngineButton;
    this.selectEngineView = selectEngineView;
    this.textHome = textHome;
    this.yourEngine = yourEngine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the CoordinatorLayout root itself rather than
    // the parent. Attaching is then done explicitly when requested.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup, so after a break it holds the first ID that was not
    // found.
    missingId: {
      id = R.id.clearEngineButton;
      MaterialButton clearEngineButton = ViewBindings.findChildViewById(rootView, id);
      if (clearEngineButton == null) {
        break missingId;
      }

      id = R.id.engineTextView;
      TextView engineTextView = ViewBindings.findChildViewById(rootView, id);
      if (engineTextView == null) {
        break missingId;
      }

      id = R.id.garageButton;
      MaterialButton garageButton = ViewBindings.findChildViewById(rootView, id);
      if (garageButton == null) {
        break missingId;
      }

      // The gc button lookups run one after another. The first absent one ends the block, so later
      // IDs are never checked in that call.
      id = R.id.gc_accessories_btn;
      MaterialButton gcAccessoriesBtn = ViewBindings.findChildViewById(rootView, id);
      if (gcAccessoriesBtn == null) {
        break missingId;
      }

      id = R.id.gc_boats_btn;
      MaterialButton gcBoatsBtn = ViewBindings.findChildViewById(rootView, id);
      if (gcBoatsBtn == null) {
        break missingId;
      }

      id = R.id.gc_city_bikes_btn;
      MaterialButton gcCityBikesBtn = ViewBindings.findChildViewById(rootView, id);
      if (gcCityBikesBtn == null) {
        break missingId;
      }

      id = R.id.gc_engines_btn;
      MaterialButton gcEnginesBtn = ViewBindings.findChildViewById(rootView, id);
      if (gcEnginesBtn == null) {
        break missingId;
      }

      id = R.id.gc_lower_units_btn;
      MaterialButton gcLowerUnitsBtn = ViewBindings.findChildViewById(rootView, id);
      if (gcLowerUnitsBtn == null) {
        break missingId;
      }

      id = R.id.gc_mtb_btn;
      MaterialButton gcMtbBtn = ViewBindings.findChildViewById(rootView, id);
      if (gcMtbBtn == null) {
        break missingId;
      }

      id = R.id.gc_propellers_btn;
      MaterialButton gcPropellersBtn = ViewBindings.findChildViewById(rootView, id);
      if (gcPropellersBtn == null) {
        break missingId;
      }

      id = R.id.gc_road_bikes_btn;
      MaterialButton gcRoadBikesBtn = ViewBindings.findChildViewById(rootView, id);
      if (gcRoadBikesBtn == null) {
        break missingId;
      }

      id = R.id.gc_sterndrives_btn;
      MaterialButton gcSterndrivesBtn = ViewBindings.findChildViewById(rootView, id);
      if (gcSterndrivesBtn == null) {
        break missingId;
      }

      // Worked case: if home_container is missing, the twelve lookups above have succeeded and id
      // is left as R.id.home_container. The exception then names com.ixvimex:id/home_container.
      id = R.id.home_container;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.homeSearchView;
      MaterialButton homeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.modelTextView;
      TextView modelTextView = ViewBindings.findChildViewById(rootView, id);
      if (modelTextView == null) {
        break missingId;
      }

      id = R.id.myEngineView;
      MaterialCardView myEngineView = ViewBindings.findChildViewById(rootView, id);
      if (myEngineView == null) {
        break missingId;
      }

      id = R.id.selectEngineButton;
      Button selectEngineButton = ViewBindings.findChildViewById(rootView, id);
      if (selectEngineButton == null) {
        break missingId;
      }

      id = R.id.selectEngineView;
      MaterialCardView selectEngineView = ViewBindings.findChildViewById(rootView, id);
      if (selectEngineView == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.yourEngine;
      TextView yourEngine = ViewBindings.findChildViewById(rootView, id);
      if (yourEngine == null) {
        break missingId;
      }

      // Reached only with all 21 views non-null. The cast fails with ClassCastException unless
      // rootView is this layout's CoordinatorLayout root.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, clearEngineButton, engineTextView,
          garageButton, gcAccessoriesBtn, gcBoatsBtn, gcCityBikesBtn, gcEnginesBtn, gcLowerUnitsBtn,
          gcMtbBtn, gcPropellersBtn, gcRoadBikesBtn, gcSterndrivesBtn, homeContainer,
          homeSearchView, imageView2, modelTextView, myEngineView, selectEngineButton,
          selectEngineView, textHome, yourEngine);
    }
    // Converts the integer in id into its package:type/entry name, so the message shows a readable
    // ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
