/*
 * Keeps typed references to the views of the fragment_diagram_page_diagram_header layout: an
 * ImageView inside a MaterialCardView, a full-screen ImageView and the ConstraintLayout root.
 * inflate builds the tree and defers to bind, which resolves each child by id and reuses the root
 * itself as diagramPageAppbar. If any lookup returns null, bind throws with the missing id's name.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentDiagramPageDiagramHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView appBarDiagramPageImage;

    /**
     * Same object as rootView; bind fills it from the root instead of a lookup.
     */
    @NonNull
    public final ConstraintLayout diagramPageAppbar;

    @NonNull
    public final MaterialCardView diagramPageAppbarImage;

    @NonNull
    public final ImageView fullScreen;

    private FragmentDiagramPageDiagramHeaderBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull ImageView appBarDiagramPageImage,
                                                    @NonNull ConstraintLayout diagramPageAppbar,
                                                    @NonNull MaterialCardView diagramPageAppbarImage,
                                                    @NonNull ImageView fullScreen) {
        this.rootView = rootView;
        this.appBarDiagramPageImage = appBarDiagramPageImage;
        this.diagramPageAppbar = diagramPageAppbar;
        this.diagramPageAppbarImage = diagramPageAppbarImage;
        this.fullScreen = fullScreen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiagramPageDiagramHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiagramPageDiagramHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so parent only supplies layout params; the addView below
        // does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_diagram_page_diagram_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiagramPageDiagramHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so the throw after the block can report it; the three
        // lookups run image, card, full-screen in that order.
        missingId: {
            id = R.id.app_bar_diagram_page_image;
            ImageView appBarDiagramPageImage = ViewBindings.findChildViewById(rootView, id);
            if (appBarDiagramPageImage == null) {
                break missingId;
            }

            // The root doubles as the app bar layout; this cast, and the one in the return, throw
            // ClassCastException if the layout root is not a ConstraintLayout.
            ConstraintLayout diagramPageAppbar = (ConstraintLayout) rootView;

            id = R.id.diagram_page_appbar_image;
            MaterialCardView diagramPageAppbarImage = ViewBindings.findChildViewById(rootView, id);
            if (diagramPageAppbarImage == null) {
                break missingId;
            }

            id = R.id.full_screen;
            ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
            if (fullScreen == null) {
                break missingId;
            }

            return new FragmentDiagramPageDiagramHeaderBinding((ConstraintLayout) rootView, appBarDiagramPageImage,
                    diagramPageAppbar, diagramPageAppbarImage, fullScreen);
        }
        // Example: with full_screen absent but the other two present, control reaches here with id
        // equal to R.id.full_screen, so that name appears in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
