/*
 * Holds direct references to the views of the fragment_diagram_group_product_item layout, whose
 * root is a MaterialCardView, so callers can reach the brand, name, price, discount, SKU, image
 * and the extra view without repeated lookups. Either inflate overload creates the view tree and
 * hands it to bind. bind can also be called on a tree inflated elsewhere: it looks up each
 * required child by id and builds the holder. A missing child stops construction with an exception
 * naming that child's id.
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

public final class FragmentDiagramGroupProductItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as productItemCardView, because bind casts the
     * root to fill both.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView productItemBrand;

    @NonNull
    public final MaterialCardView productItemCardView;

    @NonNull
    public final TextView productItemDiscount;

    @NonNull
    public final ImageView productItemImage;

    @NonNull
    public final TextView productItemName;

    @NonNull
    public final TextView productItemPrice;

    @NonNull
    public final TextView productItemSku;

    /**
     * Typed as plain View, so any widget carrying the id view satisfies the lookup in bind.
     */
    @NonNull
    public final View view;

    /**
     * Private so instances come only from bind, after every required child has been found
     * non-null.
     */
    private FragmentDiagramGroupProductItemBinding(@NonNull MaterialCardView rootView,
                                                   @NonNull TextView productItemBrand, @NonNull MaterialCardView productItemCardView,
                                                   @NonNull TextView productItemDiscount, @NonNull ImageView productItemImage,
                                                   @NonNull TextView productItemName, @NonNull TextView productItemPrice,
                                                   @NonNull TextView productItemSku, @NonNull View view) {
        this.rootView = rootView;
        this.productItemBrand = productItemBrand;
        this.productItemCardView = productItemCardView;
        this.productItemDiscount = productItemDiscount;
        this.productItemImage = productItemImage;
        this.productItemName = productItemName;
        this.productItemPrice = productItemPrice;
        this.productItemSku = productItemSku;
        this.view = view;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiagramGroupProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiagramGroupProductItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded here: inflating against parent with false lets the root
        // take layout params from parent, and the explicit addView below attaches it only when
        // asked. With a null parent and attachToParent true, that addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_diagram_group_product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiagramGroupProductItemBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a lookup fails and control
        // breaks out of the labelled block, the throw after it names exactly the missing child.
        int id;
        missingId: {
            id = R.id.product_item_brand;
            TextView productItemBrand = ViewBindings.findChildViewById(rootView, id);
            if (productItemBrand == null) {
                break missingId;
            }

            // The card view is the root itself, so no lookup is done; the cast throws
            // ClassCastException if the root is not a MaterialCardView.
            MaterialCardView productItemCardView = (MaterialCardView) rootView;

            id = R.id.product_item_discount;
            TextView productItemDiscount = ViewBindings.findChildViewById(rootView, id);
            if (productItemDiscount == null) {
                break missingId;
            }

            id = R.id.product_item_image;
            ImageView productItemImage = ViewBindings.findChildViewById(rootView, id);
            if (productItemImage == null) {
                break missingId;
            }

            id = R.id.product_item_name;
            TextView productItemName = ViewBindings.findChildViewById(rootView, id);
            if (productItemName == null) {
                break missingId;
            }

            id = R.id.product_item_price;
            TextView productItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (productItemPrice == null) {
                break missingId;
            }

            id = R.id.product_item_sku;
            TextView productItemSku = ViewBindings.findChildViewById(rootView, id);
            if (productItemSku == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root is cast again and passed
            // both as rootView and as productItemCardView.
            return new FragmentDiagramGroupProductItemBinding((MaterialCardView) rootView, productItemBrand,
                    productItemCardView, productItemDiscount, productItemImage, productItemName, productItemPrice,
                    productItemSku, view);
        }
        // Example: if the discount TextView is absent, id is still R.id.product_item_discount
        // here, and getResourceName turns it into the package-qualified name in the message. Brand
        // is checked first, so when several children are missing only the first in this order is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
