/*
 * Exposes the views of the diagram group list screen: a RecyclerView for the groups, an error
 * stub, and two progress bars with separate IDs. Every construction passes through bind, which
 * looks up all four IDs below the root, stops at the first missing one and throws a
 * NullPointerException naming it. The resulting fields are final and non-null, so callers can
 * switch visibility between the list, error and progress views without null checks.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.ixvimex.ui._shared.ErrorStubView;

public final class FragmentDiagramGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar diagramGroupCacheProgress;

  /**
   * ErrorStubView is a project view class. The lookup in bind is assigned to this type, so a
   * different view class under this ID fails with ClassCastException there.
   */
  @NonNull
  public final ErrorStubView diagramGroupError;

  @NonNull
  public final RecyclerView diagramGroupList;

  @NonNull
  public final ProgressBar diagramGroupLoading;

  private FragmentDiagramGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar diagramGroupCacheProgress,
      @NonNull ErrorStubView diagramGroupError, @NonNull RecyclerView diagramGroupList,
      @NonNull ProgressBar diagramGroupLoading) {
    this.rootView = rootView;
    this.diagramGroupCacheProgress = diagramGroupCacheProgress;
    this.diagramGroupError = diagramGroupError;
    this.diagramGroupList = diagramGroupList;
    this.diagramGroupLoading = diagramGroupLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagramGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagramGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout root rather than parent reaches bind; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_diagram_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagramGroupListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The lookup order is cache progress, error, list, loading. The value in id when the block is
    // left decides which name the exception reports.
    missingId: {
      id = R.id.diagram_group_cache_progress;
      ProgressBar diagramGroupCacheProgress = ViewBindings.findChildViewById(rootView, id);
      if (diagramGroupCacheProgress == null) {
        break missingId;
      }

      id = R.id.diagram_group_error;
      ErrorStubView diagramGroupError = ViewBindings.findChildViewById(rootView, id);
      if (diagramGroupError == null) {
        break missingId;
      }

      id = R.id.diagram_group_list;
      RecyclerView diagramGroupList = ViewBindings.findChildViewById(rootView, id);
      if (diagramGroupList == null) {
        break missingId;
      }

      id = R.id.diagram_group_loading;
      ProgressBar diagramGroupLoading = ViewBindings.findChildViewById(rootView, id);
      if (diagramGroupLoading == null) {
        break missingId;
      }

      return new FragmentDiagramGroupListBinding((ConstraintLayout) rootView,
          diagramGroupCacheProgress, diagramGroupError, diagramGroupList, diagramGroupLoading);
    }
    // Example: a layout missing only diagram_group_list breaks out on the third lookup. The
    // message then carries that ID's resource name, and the loading bar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
