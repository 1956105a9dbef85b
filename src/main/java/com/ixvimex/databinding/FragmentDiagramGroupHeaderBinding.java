/*
 * Binds the diagram group header layout, which has a single required child, the header title. With
 * only one lookup, bind checks it directly instead of using a labeled block. A missing title
 * throws a NullPointerException naming the diagram_group_header_title resource; otherwise the root
 * is cast to ConstraintLayout and wrapped. The inflate overloads create the layout and route its
 * root through bind.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;

public final class FragmentDiagramGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView diagramGroupHeaderTitle;

  private FragmentDiagramGroupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView diagramGroupHeaderTitle) {
    this.rootView = rootView;
    this.diagramGroupHeaderTitle = diagramGroupHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagramGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagramGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the header's own root. When attachToParent is
    // set, that root is added to parent just below.
    View root = inflater.inflate(R.layout.fragment_diagram_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagramGroupHeaderBinding bind(@NonNull View rootView) {
    TextView diagramGroupHeaderTitle = ViewBindings.findChildViewById(rootView,
        R.id.diagram_group_header_title);
    if (diagramGroupHeaderTitle == null) {
      // Builds the message from the same ID that was just looked up, so the exception names that
      // ID's resource.
      String missingId = rootView.getResources().getResourceName(R.id.diagram_group_header_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentDiagramGroupHeaderBinding((ConstraintLayout) rootView,
        diagramGroupHeaderTitle);
  }
}
