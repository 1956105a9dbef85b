/*
 * Inflates the product-page layout and resolves its frame root and twenty-eight child references
 * into final fields. Most are plain views; three are included sub-layouts whose found views are
 * handed to their own binding classes, so callers reach their children as nested bindings. The
 * coordinator field is the root itself, taken by cast rather than by lookup. Both inflate
 * overloads pass the inflated root to bind, the only caller of the private constructor, and any
 * missing view stops binding with an exception naming its id.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvimex.R;
import com.ixvimex.ui._shared.ErrorStubView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentProductPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProductAvailabilityViewBinding productAvailabilityLayout;

  @NonNull
  public final TextView productPageAccountTitle;

  @NonNull
  public final TextView productPageAccountTitle2;

  @NonNull
  public final RecyclerView productPageAlsoPurchasedRv;

  @NonNull
  public final TextView productPageAlsoPurchasedTitle;

  @NonNull
  public final MaterialButton productPageBuyButton;

  @NonNull
  public final View productPageChooseOptionDivider;

  @NonNull
  public final NestedScrollView productPageContentScrollView;

  /**
   * Same object as rootView; bind fills both from the one cast root.
   */
  @NonNull
  public final FrameLayout productPageCoordinator;

  @NonNull
  public final TextView productPageDiscount;

  @NonNull
  public final ErrorStubView productPageError;

  @NonNull
  public final FrameLayout productPageHeader;

  @NonNull
  public final View productPageInfoBottomDivider;

  @NonNull
  public final TextView productPageInventory;

  @NonNull
  public final ProgressBar productPageLoading;

  @NonNull
  public final TextView productPagePrice;

  @NonNull
  public final RatingBar productPageRating;

  @NonNull
  public final TextView productPageRatingText;

  @NonNull
  public final TextView productPageShip;

  @NonNull
  public final TextView productPageSku;

  @NonNull
  public final TabLayout productPageViewPageTabLayout;

  @NonNull
  public final ViewPager productPageViewPager;

  /**
   * Nested binding for the included reviews sub-layout.
   */
  @NonNull
  public final ProductReviewsLayoutBinding productReviewsLayout;

  @NonNull
  public final TextView productSelectedVariant;

  @NonNull
  public final MaterialButton productVariationButton;

  @NonNull
  public final ConstraintLayout productVariationLayout;

  @NonNull
  public final TextView productVariationTitle;

  /**
   * Nested binding for the included warehouses-status sub-layout.
   */
  @NonNull
  public final ProductWarehousesStatusViewBinding productWhsLayout;

  /**
   * Private so instances come only from bind, after every view has been found and every sub-layout
   * bound.
   */
  private FragmentProductPageBinding(@NonNull FrameLayout rootView,
      @NonNull ProductAvailabilityViewBinding productAvailabilityLayout,
      @NonNull TextView productPageAccountTitle, @NonNull TextView productPageAccountTitle2,
      @NonNull RecyclerView productPageAlsoPurchasedRv,
      @NonNull TextView productPageAlsoPurchasedTitle, @NonNull MaterialButton productPageBuyButton,
      @NonNull View productPageChooseOptionDivider,
      @NonNull NestedScrollView productPageContentScrollView,
      @NonNull FrameLayout productPageCoordinator, @NonNull TextView productPageDiscount,
      @NonNull ErrorStubView productPageError, @NonNull FrameLayout productPageHeader,
      @NonNull View productPageInfoBottomDivider, @NonNull TextView productPageInventory,
      @NonNull ProgressBar productPageLoading, @NonNull TextView productPagePrice,
      @NonNull RatingBar productPageRating, @NonNull TextView productPageRatingText,
      @NonNull TextView productPageShip, @NonNull TextView productPageSku,
      @NonNull TabLayout productPageViewPageTabLayout, @NonNull ViewPager productPageViewPager,
      @NonNull ProductReviewsLayoutBinding productReviewsLayout,
      @NonNull TextView productSelectedVariant, @NonNull MaterialButton productVariationButton,
      @NonNull ConstraintLayout productVariationLayout, @NonNull TextView productVariationTitle,
      @NonNull ProductWarehousesStatusViewBinding productWhsLayout) {
    this.rootView = rootView;
    this.productAvailabilityLayout = productAvailabilityLayout;
    this.productPageAccountTitle = productPageAccountTitle;
    this.productPageAccountTitle2 = productPageAccountTitle2;
    this.productPageAlsoPurchasedRv = productPageAlsoPurchasedRv;
    this.productPageAlsoPurchasedTitle = productPageAlsoPurchasedTitle;
    this.productPageBuyButton = productPageBuyButton;
    this.productPageChooseOptionDivider = productPageChooseOptionDivider;
    this.productPageContentScrollView = productPageContentScrollView;
    this.productPageCoordinator = productPageCoordinator;
    this.productPageDiscount = productPageDiscount;
    this.productPageError = productPageError;
    this.productPageHeader = productPageHeader;
    this.productPageInfoBottomDivider = productPageInfoBottomDivider;
    this.productPageInventory = productPageInventory;
    this.productPageLoading = productPageLoading;
    this.productPagePrice = productPagePrice;
    this.productPageRating = productPageRating;
    this.productPageRatingText = productPageRatingText;
    this.productPageShip = productPageShip;
    this.productPageSku = productPageSku;
    this.productPageViewPageTabLayout = productPageViewPageTabLayout;
    this.productPageViewPager = productPageViewPager;
    this.productReviewsLayout = productReviewsLayout;
    this.productSelectedVariant = productSelectedVariant;
    this.productVariationButton = productVariationButton;
    this.productVariationLayout = productVariationLayout;
    this.productVariationTitle = productVariationTitle;
    this.productWhsLayout = productWhsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the frame itself, which bind needs as the search root;
    // attaching, if asked for, is done afterwards.
    View root = inflater.inflate(R.layout.fragment_product_page, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id in 'id'.
    int id;
    // Checks run top to bottom, alphabetically by id, and the first view not found is the one
    // reported even if later ones are also missing.
    missingId: {
      id = R.id.product_availability_layout;
      // Found as a plain View because only the binding built from it is kept.
      View productAvailabilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityLayout == null) {
        break missingId;
      }
      // Runs before later lookups, so an exception from the nested bind passes out uncaught and
      // later views are never checked.
      ProductAvailabilityViewBinding binding_productAvailabilityLayout = ProductAvailabilityViewBinding.bind(productAvailabilityLayout);

      id = R.id.product_page_account_title;
      TextView productPageAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (productPageAccountTitle == null) {
        break missingId;
      }

      id = R.id.product_page_account_title2;
      TextView productPageAccountTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (productPageAccountTitle2 == null) {
        break missingId;
      }

      id = R.id.product_page_also_purchased_rv;
      RecyclerView productPageAlsoPurchasedRv = ViewBindings.findChildViewById(rootView, id);
      if (productPageAlsoPurchasedRv == null) {
        break missingId;
      }

      id = R.id.product_page_also_purchased_title;
      TextView productPageAlsoPurchasedTitle = ViewBindings.findChildViewById(rootView, id);
      if (productPageAlsoPurchasedTitle == null) {
        break missingId;
      }

      id = R.id.product_page_buy_button;
      MaterialButton productPageBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (productPageBuyButton == null) {
        break missingId;
      }

      id = R.id.product_page_choose_option_divider;
      View productPageChooseOptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (productPageChooseOptionDivider == null) {
        break missingId;
      }

      id = R.id.product_page_content_scroll_view;
      NestedScrollView productPageContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (productPageContentScrollView == null) {
        break missingId;
      }

      // Not looked up: findChildViewById searches only below rootView, and the coordinator is the
      // root, so it is cast directly; a root that is not a FrameLayout throws ClassCastException
      // here.
      FrameLayout productPageCoordinator = (FrameLayout) rootView;

      // The id is set again here because the coordinator step does not change it.
      id = R.id.product_page_discount;
      TextView productPageDiscount = ViewBindings.findChildViewById(rootView, id);
      if (productPageDiscount == null) {
        break missingId;
      }

      id = R.id.product_page_error;
      ErrorStubView productPageError = ViewBindings.findChildViewById(rootView, id);
      if (productPageError == null) {
        break missingId;
      }

      id = R.id.product_page_header;
      FrameLayout productPageHeader = ViewBindings.findChildViewById(rootView, id);
      if (productPageHeader == null) {
        break missingId;
      }

      id = R.id.product_page_info_bottom_divider;
      View productPageInfoBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (productPageInfoBottomDivider == null) {
        break missingId;
      }

      id = R.id.product_page_inventory;
      TextView productPageInventory = ViewBindings.findChildViewById(rootView, id);
      if (productPageInventory == null) {
        break missingId;
      }

      id = R.id.product_page_loading;
      ProgressBar productPageLoading = ViewBindings.findChildViewById(rootView, id);
      if (productPageLoading == null) {
        break missingId;
      }

      id = R.id.product_page_price;
      TextView productPagePrice = ViewBindings.findChildViewById(rootView, id);
      if (productPagePrice == null) {
        break missingId;
      }

      id = R.id.product_page_rating;
      RatingBar productPageRating = ViewBindings.findChildViewById(rootView, id);
      if (productPageRating == null) {
        break missingId;
      }

      id = R.id.product_page_rating_text;
      TextView productPageRatingText = ViewBindings.findChildViewById(rootView, id);
      if (productPageRatingText == null) {
        break missingId;
      }

      id = R.id.product_page_ship;
      TextView productPageShip = ViewBindings.findChildViewById(rootView, id);
      if (productPageShip == null) {
        break missingId;
      }

      id = R.id.product_page_sku;
      TextView productPageSku = ViewBindings.findChildViewById(rootView, id);
      if (productPageSku == null) {
        break missingId;
      }

      id = R.id.product_page_view_page_tab_layout;
      TabLayout productPageViewPageTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (productPageViewPageTabLayout == null) {
        break missingId;
      }

      id = R.id.product_page_view_pager;
      ViewPager productPageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (productPageViewPager == null) {
        break missingId;
      }

      id = R.id.product_reviews_layout;
      // Found as a plain View and passed to the reviews binding right after the null check.
      View productReviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productReviewsLayout == null) {
        break missingId;
      }
      ProductReviewsLayoutBinding binding_productReviewsLayout = ProductReviewsLayoutBinding.bind(productReviewsLayout);

      id = R.id.product_selected_variant;
      TextView productSelectedVariant = ViewBindings.findChildViewById(rootView, id);
      if (productSelectedVariant == null) {
        break missingId;
      }

      id = R.id.product_variation_button;
      MaterialButton productVariationButton = ViewBindings.findChildViewById(rootView, id);
      if (productVariationButton == null) {
        break missingId;
      }

      id = R.id.product_variation_layout;
      ConstraintLayout productVariationLayout = ViewBindings.findChildViewById(rootView, id);
      if (productVariationLayout == null) {
        break missingId;
      }

      id = R.id.product_variation_title;
      TextView productVariationTitle = ViewBindings.findChildViewById(rootView, id);
      if (productVariationTitle == null) {
        break missingId;
      }

      id = R.id.product_whs_layout;
      // Last lookup; once it passes and its sub-layout binds, every field has a value.
      View productWhsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productWhsLayout == null) {
        break missingId;
      }
      ProductWarehousesStatusViewBinding binding_productWhsLayout = ProductWarehousesStatusViewBinding.bind(productWhsLayout);

      // The cast root is passed twice, once as rootView and once as productPageCoordinator, so
      // getRoot and that field return the same object.
      return new FragmentProductPageBinding(productPageCoordinator, binding_productAvailabilityLayout,
          productPageAccountTitle, productPageAccountTitle2, productPageAlsoPurchasedRv,
          productPageAlsoPurchasedTitle, productPageBuyButton, productPageChooseOptionDivider,
          productPageContentScrollView, productPageCoordinator, productPageDiscount, productPageError,
          productPageHeader, productPageInfoBottomDivider, productPageInventory, productPageLoading,
          productPagePrice, productPageRating, productPageRatingText, productPageShip, productPageSku,
          productPageViewPageTabLayout, productPageViewPager, binding_productReviewsLayout,
          productSelectedVariant, productVariationButton, productVariationLayout, productVariationTitle,
          binding_productWhsLayout);
    }
    // Turns the int id held at the break into its resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
