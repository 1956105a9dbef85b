/*
 * Gives typed references to the views of the diagram_part_popover layout. inflate creates the
 * layout and passes its root to bind, which looks up each required child by id. The binding is
 * built only when every child is found; otherwise bind throws a NullPointerException naming the
 * first missing id. The part item inside the popover is wrapped in its own
 * FragmentDiagramPagePartItemBinding rather than held as a plain view.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.google.android.material.button.MaterialButton;

public final class DiagramPartPopoverBinding implements ViewBinding {
  /**
   * The popover's outer LinearLayout, held privately and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addToCartButton;

  @NonNull
  public final ImageButton diagramPartPopoverExit;

  /**
   * A nested binding over the included part item, so its child views are reached through it
   * instead of through fields here.
   */
  @NonNull
  public final FragmentDiagramPagePartItemBinding diagramPartPopoverItem;

  @NonNull
  public final TextView diagramPartPopoverTitle;

  @NonNull
  public final MaterialButton openProductPageButton;

  private DiagramPartPopoverBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addToCartButton, @NonNull ImageButton diagramPartPopoverExit,
      @NonNull FragmentDiagramPagePartItemBinding diagramPartPopoverItem,
      @NonNull TextView diagramPartPopoverTitle, @NonNull MaterialButton openProductPageButton) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.diagramPartPopoverExit = diagramPartPopoverExit;
    this.diagramPartPopoverItem = diagramPartPopoverItem;
    this.diagramPartPopoverTitle = diagramPartPopoverTitle;
    this.openProductPageButton = openProductPageButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagramPartPopoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, and the parent only supplies layout
   * parameters. When attachToParent is true the view is added afterwards, so parent must then be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static DiagramPartPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diagram_part_popover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagramPartPopoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id holding the view
    // that was missing. Lookups run in field order, so if both the exit button and the title were
    // absent, the message would name diagram_part_popover_exit.
    missingId: {
      id = R.id.add_to_cart_button;
      MaterialButton addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.diagram_part_popover_exit;
      ImageButton diagramPartPopoverExit = ViewBindings.findChildViewById(rootView, id);
      if (diagramPartPopoverExit == null) {
        break missingId;
      }

      id = R.id.diagram_part_popover_item;
      View diagramPartPopoverItem = ViewBindings.findChildViewById(rootView, id);
      if (diagramPartPopoverItem == null) {
        break missingId;
      }
      FragmentDiagramPagePartItemBinding binding_diagramPartPopoverItem = FragmentDiagramPagePartItemBinding.bind(diagramPartPopoverItem);

      id = R.id.diagram_part_popover_title;
      TextView diagramPartPopoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (diagramPartPopoverTitle == null) {
        break missingId;
      }

      id = R.id.open_product_page_button;
      MaterialButton openProductPageButton = ViewBindings.findChildViewById(rootView, id);
      if (openProductPageButton == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; it runs only after every child was
      // found.
      return new DiagramPartPopoverBinding((LinearLayout) rootView, addToCartButton,
          diagramPartPopoverExit, binding_diagramPartPopoverItem, diagramPartPopoverTitle,
          openProductPageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
