/*
 * Wraps the fragment_diagram_page layout, a ConstraintLayout holding an ErrorStubView, a
 * ProgressBar and a RecyclerView, and keeps a typed reference to each. The inflate overloads build
 * the view tree and pass it to bind. bind finds every child by id and builds the holder, or throws
 * naming the first id it could not find.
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

public final class FragmentDiagramPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ErrorStubView diagramPageError;

    @NonNull
    public final ProgressBar diagramPageLoading;

    @NonNull
    public final RecyclerView diagramPageRv;

    private FragmentDiagramPageBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ErrorStubView diagramPageError, @NonNull ProgressBar diagramPageLoading,
                                       @NonNull RecyclerView diagramPageRv) {
        this.rootView = rootView;
        this.diagramPageError = diagramPageError;
        this.diagramPageLoading = diagramPageLoading;
        this.diagramPageRv = diagramPageRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiagramPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiagramPageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the root's layout params derived from parent
        // while leaving attachment to the explicit addView; attachToParent true with a null parent
        // fails at that addView.
        View root = inflater.inflate(R.layout.fragment_diagram_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiagramPageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in error, loading, list order; each failure breaks to the shared throw below
        // with id still set to the id that was not found.
        missingId: {
            id = R.id.diagram_page_error;
            ErrorStubView diagramPageError = ViewBindings.findChildViewById(rootView, id);
            if (diagramPageError == null) {
                break missingId;
            }

            id = R.id.diagram_page_loading;
            ProgressBar diagramPageLoading = ViewBindings.findChildViewById(rootView, id);
            if (diagramPageLoading == null) {
                break missingId;
            }

            id = R.id.diagram_page_rv;
            RecyclerView diagramPageRv = ViewBindings.findChildViewById(rootView, id);
            if (diagramPageRv == null) {
                break missingId;
            }

            // The root is cast without a check, so a tree whose root is not a ConstraintLayout
            // throws ClassCastException, and only after all three children were found.
            return new FragmentDiagramPageBinding((ConstraintLayout) rootView, diagramPageError, diagramPageLoading,
                    diagramPageRv);
        }
        // getResourceName gives the package-qualified id name, so when only the RecyclerView is
        // missing the message ends in id/diagram_page_rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
