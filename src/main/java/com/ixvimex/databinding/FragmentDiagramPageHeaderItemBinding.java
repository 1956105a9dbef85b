/*
 * Binds the fragment_diagram_page_header_item layout, a LinearLayout with one title TextView, so
 * callers can set the header text without searching the tree. inflate creates the views and calls
 * bind, which needs only that one lookup.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;

public final class FragmentDiagramPageHeaderItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView diagramPageHeaderItemTitle;

    private FragmentDiagramPageHeaderItemBinding(@NonNull LinearLayout rootView,
                                                 @NonNull TextView diagramPageHeaderItemTitle) {
        this.rootView = rootView;
        this.diagramPageHeaderItemTitle = diagramPageHeaderItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiagramPageHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiagramPageHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching so parent only supplies layout params; the
        // explicit addView handles attachment and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_diagram_page_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiagramPageHeaderItemBinding bind(@NonNull View rootView) {
        // With a single child there is no labelled block: the lookup result is checked directly,
        // and a missing title throws a NullPointerException carrying the id's resource name.
        int id = R.id.diagram_page_header_item_title;
        TextView diagramPageHeaderItemTitle = ViewBindings.findChildViewById(rootView, id);
        if (diagramPageHeaderItemTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
        return new FragmentDiagramPageHeaderItemBinding((LinearLayout) rootView, diagramPageHeaderItemTitle);
    }
}
