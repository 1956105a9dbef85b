/*
 * Gives typed access to the fragment_diagram_page_zoom layout: a FrameLayout root holding a
 * DiagramView and a ProgressBar. inflate creates the tree and calls bind, which finds both
 * children by id and throws with the resource name of the first one missing.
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
import com.ixvimex.ui.diagram_page_zoom.DiagramView;

public final class FragmentDiagramPageZoomBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DiagramView diagramPageZoomLayout;

    @NonNull
    public final ProgressBar diagramPageZoomLoading;

    private FragmentDiagramPageZoomBinding(@NonNull FrameLayout rootView,
                                           @NonNull DiagramView diagramPageZoomLayout,
                                           @NonNull ProgressBar diagramPageZoomLoading) {
        this.rootView = rootView;
        this.diagramPageZoomLayout = diagramPageZoomLayout;
        this.diagramPageZoomLoading = diagramPageZoomLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiagramPageZoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiagramPageZoomBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only contributes layout params; the addView below attaches
        // it when requested and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.fragment_diagram_page_zoom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiagramPageZoomBinding bind(@NonNull View rootView) {
        int id;
        // Two lookups, DiagramView then ProgressBar; a null from either jumps past the return to
        // the throw, with id naming that child.
        missingId: {
            id = R.id.diagram_page_zoom_layout;
            // The result is typed as DiagramView through the assignment, so a view with this id
            // but another class fails with ClassCastException here rather than returning null.
            DiagramView diagramPageZoomLayout = ViewBindings.findChildViewById(rootView, id);
            if (diagramPageZoomLayout == null) {
                break missingId;
            }

            id = R.id.diagram_page_zoom_loading;
            ProgressBar diagramPageZoomLoading = ViewBindings.findChildViewById(rootView, id);
            if (diagramPageZoomLoading == null) {
                break missingId;
            }

            // The FrameLayout cast on the root is unchecked and throws ClassCastException for any
            // other root type.
            return new FragmentDiagramPageZoomBinding((FrameLayout) rootView, diagramPageZoomLayout,
                    diagramPageZoomLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
