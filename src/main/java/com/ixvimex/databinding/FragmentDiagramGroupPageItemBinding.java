/*
 * Binds one page card in the diagram group list: the card, its image and its title. bind casts the
 * root to MaterialCardView instead of searching for it, then finds the image and title beneath it
 * by ID. A missing child throws a NullPointerException naming the first absent ID. On success the
 * root and both children are returned in final, non-null fields.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentDiagramGroupPageItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView diagramPageCardView;

  @NonNull
  public final ImageView diagramPageImage;

  @NonNull
  public final TextView diagramPageTitle;

  private FragmentDiagramGroupPageItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView diagramPageCardView, @NonNull ImageView diagramPageImage,
      @NonNull TextView diagramPageTitle) {
    this.rootView = rootView;
    this.diagramPageCardView = diagramPageCardView;
    this.diagramPageImage = diagramPageImage;
    this.diagramPageTitle = diagramPageTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagramGroupPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagramGroupPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself, which bind requires as its root;
    // parent, if given, only sets layout params.
    View root = inflater.inflate(R.layout.fragment_diagram_group_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagramGroupPageItemBinding bind(@NonNull View rootView) {
    // The root card itself is exposed as diagramPageCardView.
    MaterialCardView diagramPageCardView = (MaterialCardView) rootView;

    // Only the image and title are looked up, so only their IDs can appear in the error message. A
    // root that is not a MaterialCardView fails earlier, with ClassCastException at the cast
    // above.
    int id;
    missingId: {
      id = R.id.diagram_page_image;
      ImageView diagramPageImage = ViewBindings.findChildViewById(rootView, id);
      if (diagramPageImage == null) {
        break missingId;
      }

      id = R.id.diagram_page_title;
      TextView diagramPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (diagramPageTitle == null) {
        break missingId;
      }

      return new FragmentDiagramGroupPageItemBinding((MaterialCardView) rootView,
          diagramPageCardView, diagramPageImage, diagramPageTitle);
    }
    // With the image missing, the title is never looked up and the message names
    // diagram_page_image. With only the title missing, it names diagram_page_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
