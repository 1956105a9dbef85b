/*
 * Holds typed references to the views of the fragment_diagram_page_part_item layout, a
 * MaterialCardView whose children show a part's title, reference, SKU and SKU redirect text,
 * prices, discount, notes, shipping status and image. The inflate overloads create the tree and
 * hand it to bind; bind also works on a tree inflated elsewhere. bind resolves the ten children by
 * id in a fixed order and builds the holder only if all are present. Otherwise it throws, naming
 * the first absent id.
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

public final class FragmentDiagramPagePartItemBinding implements ViewBinding {
    /**
     * Same object as diagramPartCardView: bind passes the root in for both.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView diagramPartCardView;

    @NonNull
    public final TextView diagramPartDiscount;

    @NonNull
    public final ImageView diagramPartImage;

    @NonNull
    public final TextView diagramPartNotes;

    @NonNull
    public final TextView diagramPartPrice;

    @NonNull
    public final TextView diagramPartRef;

    @NonNull
    public final TextView diagramPartRetailPrice;

    @NonNull
    public final TextView diagramPartShipStatus;

    @NonNull
    public final TextView diagramPartSku;

    @NonNull
    public final TextView diagramPartSkuRedirect;

    @NonNull
    public final TextView diagramPartTitle;

    /**
     * Private; the only caller is bind, which has checked every looked-up argument for null first.
     */
    private FragmentDiagramPagePartItemBinding(@NonNull MaterialCardView rootView,
                                               @NonNull MaterialCardView diagramPartCardView,
                                               @NonNull TextView diagramPartDiscount, @NonNull ImageView diagramPartImage,
                                               @NonNull TextView diagramPartNotes, @NonNull TextView diagramPartPrice,
                                               @NonNull TextView diagramPartRef, @NonNull TextView diagramPartRetailPrice,
                                               @NonNull TextView diagramPartShipStatus, @NonNull TextView diagramPartSku,
                                               @NonNull TextView diagramPartSkuRedirect, @NonNull TextView diagramPartTitle) {
        this.rootView = rootView;
        this.diagramPartCardView = diagramPartCardView;
        this.diagramPartDiscount = diagramPartDiscount;
        this.diagramPartImage = diagramPartImage;
        this.diagramPartNotes = diagramPartNotes;
        this.diagramPartPrice = diagramPartPrice;
        this.diagramPartRef = diagramPartRef;
        this.diagramPartRetailPrice = diagramPartRetailPrice;
        this.diagramPartShipStatus = diagramPartShipStatus;
        this.diagramPartSku = diagramPartSku;
        this.diagramPartSkuRedirect = diagramPartSkuRedirect;
        this.diagramPartTitle = diagramPartTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiagramPagePartItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiagramPagePartItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by the addView below rather than by the inflater, so parent
        // only supplies layout params here; true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_diagram_page_part_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiagramPagePartItemBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that a break out of missingId leaves it pointing at
        // the child that was not found.
        int id;
        missingId: {
            // Taken straight from the root, with no lookup and so no id; because it comes first, a
            // root that is not a MaterialCardView throws ClassCastException before any child is
            // searched for.
            MaterialCardView diagramPartCardView = (MaterialCardView) rootView;

            id = R.id.diagram_part_discount;
            TextView diagramPartDiscount = ViewBindings.findChildViewById(rootView, id);
            if (diagramPartDiscount == null) {
                break missingId;
            }

            id = R.id.diagram_part_image;
            ImageView diagramPartImage = ViewBindings.findChildViewById(rootView, id);
            if (diagramPartImage == null) {
                break missingId;
            }

            id = R.id.diagram_part_notes;
            TextView diagramPartNotes = ViewBindings.findChildViewById(rootView, id);
            if (diagramPartNotes == null) {
                break missingId;
            }

            id = R.id.diagram_part_price;
            TextView diagramPartPrice = ViewBindings.findChildViewById(rootView, id);
            if (diagramPartPrice == null) {
                break missingId;
            }

            id = R.id.diagram_part_ref;
            TextView diagramPartRef = ViewBindings.findChildViewById(rootView, id);
            if (diagramPartRef == null) {
                break missingId;
            }

            id = R.id.diagram_part_retail_price;
            TextView diagramPartRetailPrice = ViewBindings.findChildViewById(rootView, id);
            if (diagramPartRetailPrice == null) {
                break missingId;
            }

            id = R.id.diagram_part_ship_status;
            TextView diagramPartShipStatus = ViewBindings.findChildViewById(rootView, id);
            if (diagramPartShipStatus == null) {
                break missingId;
            }

            id = R.id.diagram_part_sku;
            TextView diagramPartSku = ViewBindings.findChildViewById(rootView, id);
            if (diagramPartSku == null) {
                break missingId;
            }

            // diagram_part_sku_redirect is a separate required TextView from diagram_part_sku;
            // both must exist for binding to succeed.
            id = R.id.diagram_part_sku_redirect;
            TextView diagramPartSkuRedirect = ViewBindings.findChildViewById(rootView, id);
            if (diagramPartSkuRedirect == null) {
                break missingId;
            }

            id = R.id.diagram_part_title;
            TextView diagramPartTitle = ViewBindings.findChildViewById(rootView, id);
            if (diagramPartTitle == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeeded.
            return new FragmentDiagramPagePartItemBinding((MaterialCardView) rootView, diagramPartCardView,
                    diagramPartDiscount, diagramPartImage, diagramPartNotes, diagramPartPrice, diagramPartRef,
                    diagramPartRetailPrice, diagramPartShipStatus, diagramPartSku, diagramPartSkuRedirect,
                    diagramPartTitle);
        }
        // Example: if both notes and title are missing, notes is checked first, so id is
        // R.id.diagram_part_notes and only that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
