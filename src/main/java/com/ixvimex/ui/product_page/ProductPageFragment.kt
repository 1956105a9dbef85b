/*
 * Shows one product's page: it creates a ProductPageViewModel for the product id passed in the
 * navigation arguments, observes its LiveData and fills the bound views with price, shipping,
 * availability, images, reviews and also-purchased items. onViewCreated wires click handlers,
 * observers and the option-result listener, and starts a fetch only when the view model holds no
 * page data yet. uiState switches between loading, error and content; productPageData goes to a
 * separate observer object; selectedProductState redraws only the per-variant fields. Buying first
 * checks remote-config flags for the product's manufacturer account, then adds to cart and
 * refreshes the cart badge. Variant choice leaves through the select-option screen and comes back
 * as a "SELECT_OPTION" fragment result.
 */
package com.ixvimex.ui.product_page

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvimex.R
import com.ixvimex.database.entity.diagram_group.ProductItemEntity
import com.ixvimex.databinding.FragmentProductPageBinding
import com.ixvimex.extensions.icon
import com.ixvimex.extensions.loadImageAndMakeRound
import com.ixvimex.extensions.navigateSafe
import com.ixvimex.extensions.setLeftIcon
import com.ixvimex.network.model.diagram_group.ProductItem
import com.ixvimex.network.model.diagram_page.ShipClass
import com.ixvimex.network.model.diagram_page.isNotInStock
import com.ixvimex.network.model.product_page.ProductAvailability
import com.ixvimex.network.model.product_page.ProductPageItem
import com.ixvimex.network.model.product_page.ProductPageResponse
import com.ixvimex.network.model.product_page.ProductReview
import com.ixvimex.network.model.product_page.isMercury
import com.ixvimex.services.notifications.NotificationCenter
import com.ixvimex.services.notifications.NotificationType
import com.ixvimex.services.remote_config.RemoteConfigurationService
import com.ixvimex.ui._base.BaseFragment
import com.ixvimex.ui.diagram_group.DiagramGroupRecyclerViewAdapter
import com.ixvimex.ui.diagram_group.GridItemDecoration
import com.ixvimex.ui.diagram_group.OnProductItemClickListener
import com.ixvimex.ui.select_engine.model.MfgAccount
import com.ixvimex.ui.select_option.model.OptionItem
import com.ixvimex.utils.Utils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.stfalcon.imageviewer.StfalconImageViewer
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Screen for a single product; it implements the three click-listener interfaces so the review,
 * also-purchased and image adapters can call back into it.
 */
class ProductPageFragment :
	BaseFragment<FragmentProductPageBinding>(
		FragmentProductPageBinding::inflate
	),
	OnProductReviewClickListener,
	OnProductItemClickListener,
	OnPageItemClickListener
{
	// Assigned in onViewCreated before any other setup runs; reading it earlier throws
	// UninitializedPropertyAccessException.
	lateinit var viewModel: ProductPageViewModel

	// Navigation arguments carrying productId, used to build the view model, and productName, used
	// as the first action-bar title.
	private val args: ProductPageFragmentArgs by navArgs()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val productId = args.productId

		// The factory is how the product id reaches the view model's constructor.
		val factory = ProductPageViewModelFactory(productId, requireContext())

		// Scoped to this fragment, so the same view model and its loaded data survive the view
		// being recreated.
		viewModel = ViewModelProvider(this, factory).get(ProductPageViewModel::class.java)

		setupUI(args.productName)
		bindUI()
		setupObservers()
		setupResultListener()

		// Fetch only on first load; when the view is recreated with a view model that already has
		// data, the observers just redraw it.
		if (viewModel.productPageData.value == null) {
			viewModel.fetchProductPageWithOdooSupplierData()
		}


	}

	// The subtitle holds the product SKU set in updateLayout; clearing it here keeps it from
	// staying on the next screen's action bar.
	override fun onPause() {
		super.onPause()

		// Revert subtitle
		if (activity is AppCompatActivity) {
			(activity as AppCompatActivity).supportActionBar?.subtitle = null
		}
	}

	/* SETUP METHODS */
	private fun setupUI (productName: String) {
		// Set Title
		if (activity is AppCompatActivity) {
			(activity as AppCompatActivity).supportActionBar?.title = productName
		}
	}

	// Both availability buttons, in the warehouse layout and in the request layout, lead to the
	// same update call.
	private fun bindUI () {
		binding.productVariationButton.setOnClickListener {
			goToProductVariations()
		}

		binding.productPageBuyButton.setOnClickListener {
			buy()
		}

		binding.productWhsLayout.updateWhsStatusButton.setOnClickListener {
			updateAvailability()
		}

		binding.productAvailabilityLayout.updateAvailabilityButton.setOnClickListener {
			updateAvailability()
		}
	}

	// Does nothing until a page is loaded. Each variant becomes an option by name, so a page with
	// 3 variants opens the picker titled "3 Product Variations"; the chosen position returns
	// through setupResultListener.
	private fun goToProductVariations () {
		val productPage = viewModel.productPage ?: return
		val productList = productPage.productList
		val optionList = productList.map { OptionItem(it.name) }

		findNavController().navigateSafe(
			ProductPageFragmentDirections.actionNavigationProductPageToNavigationSelectOption(
				"${optionList.size} Product Variations",
				optionList.toTypedArray()
			)
		)
	}

	// Receives the position chosen on the select-option screen and makes that variant the selected
	// one.
	private fun setupResultListener () {
		setFragmentResultListener("SELECT_OPTION") { _, bundle ->
			val productPage = viewModel.productPage

			if (productPage == null) {
				showError(getString(R.string.smth_went_wrong))
				return@setFragmentResultListener
			}

			// Bundle.getInt gives 0 when the key is absent, which selects the first variant.
			val index = bundle.getInt("SELECT_OPTION_INDEX")

			// Guards against a list that changed size since the picker opened: with 3 variants,
			// index 3 shows an error instead of selecting.
			if (index >= productPage.productList.size) {
				showError(getString(R.string.smth_went_wrong))
				return@setFragmentResultListener
			}

			viewModel.selectProductItem(index)
		}
	}

	private fun setupObservers () {
		val contentView = binding.productPageContentScrollView
		val loadingProgressBar =  binding.productPageLoading
		val errorTextView = binding.productPageError

		// Chooses which of content, spinner and error text are visible; null states are ignored.
		viewModel.uiState.observe(viewLifecycleOwner) {
			if (it == null) return@observe

			if (it.isLoading) {
				// During a reload the page already on screen stays visible under the spinner;
				// content is hidden only when nothing has been loaded yet.
				if (viewModel.productPage == null) {
					contentView.isVisible = false
				}

				loadingProgressBar.isVisible = true
				errorTextView.isVisible = false
			}
			else if (it.loadingError != null) {
				// The error text replaces content only when there is no page to show; with a page
				// already loaded, a failed reload just stops the spinner.
				if (viewModel.productPage == null) {
					contentView.isVisible = false
					errorTextView.isVisible = true
				}

				loadingProgressBar.isVisible = false
			}
			else {
				contentView.isVisible = true
				loadingProgressBar.isVisible = false
				errorTextView.isVisible = false
			}
		}

		// Page data goes to a separate observer object that is given the three state views and
		// this fragment.
		viewModel.productPageData.observe(viewLifecycleOwner, ProductPageFragmentSetupObserversClosure2(contentView, loadingProgressBar, errorTextView, this))

		// Observe for Product selection changes
		// (e.g. when user choose a variant of product)
		viewModel.selectedProductState.observe(viewLifecycleOwner) {
			if (it == null) return@observe

			updateSingleProductLayout(it)
		}
	}

	/* HANDLER METHODS */
	private fun updateAvailability () {
		// Every call observes a fresh LiveData returned by the view model; only a failure gives
		// feedback here, as an error snackbar.
		viewModel.updateAvailability().observe(viewLifecycleOwner) {
			if (it == null) return@observe

			if (it.isFailure) {
				showError(getString(R.string.unable_to_update_availability))
			}
		}
	}

	private fun buy() {
		val productPage = viewModel.productPage
		val productList = productPage?.productList ?: emptyList()
		// With several variants the account comes from the selected variant, otherwise from the
		// only or first item; an empty list gives null, which matches no maintenance branch and
		// goes straight to buyProduct.
		val isThereProductVariant = productList.size > 1

		var accountName: MfgAccount? = if (isThereProductVariant) {
			viewModel.selectedProductState.value?.mfgAccount
		} else {
			productList.firstOrNull()?.mfgAccount
		}

		// When the product's manufacturer is switched off in remote config, the maintenance screen
		// opens instead of buying. The Suzuki and OBR branches pass the current DISABLE_MERCURY
		// value as the destination argument, while the Mercury branch uses the action's default.
		if (accountName == MfgAccount.SUZUKI
			&& RemoteConfigurationService.shared.getBoolean(RemoteConfigurationService.RemoteConfigKey.DISABLE_SUZUKI)) {

			findNavController().navigateSafe(
				ProductPageFragmentDirections.actionNavigationProductPageToNavigationMaintenance(
					RemoteConfigurationService.shared.getBoolean(RemoteConfigurationService.RemoteConfigKey.DISABLE_MERCURY)
				)
			)

			return
		}
		else if (accountName == MfgAccount.MERCURY
			&& RemoteConfigurationService.shared.getBoolean(RemoteConfigurationService.RemoteConfigKey.DISABLE_MERCURY)) {

			findNavController().navigateSafe(
				ProductPageFragmentDirections.actionNavigationProductPageToNavigationMaintenance()
			)

			return
		}
		else if (accountName == MfgAccount.OBR
			&& RemoteConfigurationService.shared.getBoolean(RemoteConfigurationService.RemoteConfigKey.DISABLE_OBR)) {

			findNavController().navigateSafe(
				ProductPageFragmentDirections.actionNavigationProductPageToNavigationMaintenance(
					RemoteConfigurationService.shared.getBoolean(RemoteConfigurationService.RemoteConfigKey.DISABLE_MERCURY)
				)
			)

			return
		}

		// On success this shows a confirmation, posts DidUpdateCart so other screens can refresh,
		// and sets the badge from the returned cart.
		viewModel.buyProduct().observe(viewLifecycleOwner, Observer {
			if (it == null) return@Observer

			if (it.isSuccess) {
				val cartResponse = it.getOrThrow()
				Snackbar.make(requireView(), getString(R.string.successfully_added_to_cart), Snackbar.LENGTH_SHORT).show()
				NotificationCenter.postNotification(requireContext(), NotificationType.DidUpdateCart)

				// Only items whose product is visible are counted: a cart of 3 with one hidden
				// product gives a badge of 2.
				val numberOfItemsInCart = cartResponse.items.filter { it.product.visibility }.size

				updateBadge(numberOfItemsInCart)
			}

			// A failed Result carries an exception; its localized message is shown, or a generic
			// message when it has none.
			if (it.exceptionOrNull() != null) {
				showError(it.exceptionOrNull()?.localizedMessage ?: getString(R.string.smth_went_wrong))
			}
		})
	}

	// A count of zero removes the badge rather than showing 0 on the cart tab of the activity's
	// bottom navigation.
	private fun updateBadge (numberOfItemsInCart: Int) {
		val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_view)

		if (numberOfItemsInCart > 0) {
			bottomNavigationView.getOrCreateBadge(R.id.cart_navigation).number = numberOfItemsInCart
		} else {
			bottomNavigationView.removeBadge(R.id.cart_navigation)
		}
	}

	// Product Reviews
	private fun updateReviewsLayout (reviews: List<ProductReview>) {
		// An empty list hides the whole reviews section; otherwise a new adapter is built each
		// call and shown as a horizontal row.
		if (reviews.isEmpty()) {
			binding.productReviewsLayout.root.isVisible = false
		}
		else {
			val recyclerViewAdapter = ProductReviewRecyclerViewAdapter(reviews, this)

			binding.productReviewsLayout.productReviewsRecyclerView.adapter = recyclerViewAdapter

			binding.productReviewsLayout.productReviewsRecyclerView.layoutManager = LinearLayoutManager(requireContext(),
				LinearLayoutManager.HORIZONTAL, false)

			binding.productReviewsLayout.root.isVisible = true


			recyclerViewAdapter.notifyDataSetChanged()
		}
	}

	// Also Purchased
	private fun updateAlsoPurchasedLayout (alsoPurchased: List<ProductItem>) {
		if (alsoPurchased.isEmpty()) {
			binding.productPageAlsoPurchasedTitle.isVisible = false
			binding.productPageAlsoPurchasedRv.isVisible = false
		}
		else {
			binding.productPageAlsoPurchasedTitle.isVisible = true
			binding.productPageAlsoPurchasedRv.isVisible = true

			// Also-purchased products are laid out in a two-column grid.
			val spanCount = 2

			val layoutManager = GridLayoutManager(context, spanCount)
			binding.productPageAlsoPurchasedRv.layoutManager = layoutManager

			val verticalGap = resources.getDimensionPixelSize(R.dimen.diagram_group_list_margin)

			// Card gaps are derived from the card elevation and corner radius so shadows and
			// rounded corners are not clipped; toInt truncates the fractional pixels.
			val bottomCardGapDp = Utils.calculateVerticalPadding(resources.getDimension(R.dimen.card_elevation),
				resources.getDimension(R.dimen.diagram_page_card_corner_radius), true )

			val bottomCardGapPx = bottomCardGapDp.toInt()

			val sideCardGapDp = Utils.calculateHorizontalPadding(resources.getDimension(R.dimen.card_elevation),
				resources.getDimension(R.dimen.diagram_page_card_corner_radius), true)
			val sideCardGapPx = sideCardGapDp.toInt()

			// The decoration is given the item count and span count so it can space rows and
			// columns.
			val decoration = GridItemDecoration(alsoPurchased.size, spanCount, verticalGap, bottomCardGapPx, sideCardGapPx)

			binding.productPageAlsoPurchasedRv.addItemDecoration(decoration)

			val recyclerViewAdapter = DiagramGroupRecyclerViewAdapter(alsoPurchased, null, this)
			binding.productPageAlsoPurchasedRv.adapter = recyclerViewAdapter
			// The grid sits inside the page's scroll view, so its own nested scrolling is turned
			// off and the outer view scrolls it.
			binding.productPageAlsoPurchasedRv.isNestedScrollingEnabled = false
			binding.productPageAlsoPurchasedRv.setHasFixedSize(false)

			recyclerViewAdapter.notifyDataSetChanged()
		}
	}

	// Product Availability
	private fun updateAvailabilityLayout (availability: ProductAvailability, product: ProductPageItem) {
		// Shows the request-update layout when the data has expired and no update was requested
		// yet, or when there is no data and the product can ship. Example: expired data after a
		// request, or no data with ship class NEVER, shows the warehouse layout instead.
		if ((availability.isExpired() && !viewModel.isAvailabilityRequested) || (!availability.getHasData() && product.shipClass != ShipClass.NEVER)) {
			binding.productWhsLayout.root.isVisible = false
			binding.productAvailabilityLayout.root.isVisible = true

			// A null or empty message falls back to the default request-update text.
			if (availability.message.isNullOrEmpty()) {
				binding.productAvailabilityLayout.productAvailabilityDescription.text = getString(R.string.product_availability_default_message)
			} else {
				binding.productAvailabilityLayout.productAvailabilityDescription.text = availability.message
			}
		} else {
			binding.productWhsLayout.root.isVisible = true
			binding.productAvailabilityLayout.root.isVisible = false

			// A null or empty message falls back to the default warehouse text.
			if (availability.message.isNullOrEmpty()) {
				binding.productWhsLayout.productWarehouseMessage.text = getString(R.string.product_whs_default_message)
			} else {
				binding.productWhsLayout.productWarehouseMessage.text = availability.message
			}

			// Warehouses

			binding.productWhsLayout.productWarehouseInventoryTitle.text = "Inventory for ${product.sku}"

			// Formatted as month/day/year using the device locale; a null date clears the previous
			// text.
			val updateDate = availability.dateUpdate

			if (updateDate != null) {
				binding.productWhsLayout.whsLastUpdate.text = "Last update: " + SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(updateDate)
			} else {
				binding.productWhsLayout.whsLastUpdate.text = null
			}

			// Each of the four warehouse status fields fills its own row.
			binding.productWhsLayout.whs1Status.text = availability.availabilityInWarehouse1
			binding.productWhsLayout.whs2Status.text = availability.availabilityInWarehouse2
			binding.productWhsLayout.whs3Status.text = availability.availabilityInWarehouse3
			binding.productWhsLayout.whs4Status.text = availability.availabilityInWarehouse4
		}

	}

	// Data
	private fun updateSingleProductLayout (product: ProductPageItem) {
		// MARK: Data
		binding.productPagePrice.text = product.displayPrice
		// Locale.ROOT keeps the uppercase result the same on every device locale.
		binding.productPageAccountTitle.text = product.accountName?.uppercase(Locale.ROOT)
		binding.productPageAccountTitle2.text = product.name

		// Three discount cases: a discount with a retail price differing from the base price shows
		// the retail price struck through; a discount alone shows its text unstruck; no discount
		// hides the view. The strike flag is cleared explicitly because the same view is reused
		// when switching variants.
		if (product.discountText != null && product.retailPrice != product.basePrice) {
			binding.productPageDiscount.isVisible = true
			binding.productPageDiscount.paintFlags = binding.productPageDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
			binding.productPageDiscount.text = "$" + product.retailPrice
		} else if (product.discountText != null) {
			binding.productPageDiscount.isVisible = true
			binding.productPageDiscount.paintFlags = binding.productPageDiscount.paintFlags and ((Paint.STRIKE_THRU_TEXT_FLAG).inv())
			binding.productPageDiscount.text = product.discountText
		}
		else {
			binding.productPageDiscount.isVisible = false
			binding.productPageDiscount.paintFlags = binding.productPageDiscount.paintFlags and ((Paint.STRIKE_THRU_TEXT_FLAG).inv())
			binding.productPageDiscount.text = ""
		}

		binding.productPageSku.text = product.sku

		// A Mercury product whose ship class is not-in-stock shows a fixed lead-time text in place
		// of the server's ship status.
		if (product.isMercury() && product.shipClass?.isNotInStock() == true) {
			binding.productPageShip.text = getString(R.string.leaves_in_6_8_days)
		} else {
			binding.productPageShip.text = product.shipStatus
		}

		// Inventory is blank for products that never ship.
		if (product.shipClass != ShipClass.NEVER) {
			binding.productPageInventory.text = product.shipInventory
		} else {
			binding.productPageInventory.text = null
		}


		// A missing ship class is treated as NEVER, which also disables the buy button.
		val displayShipClass = product.shipClass ?: ShipClass.NEVER

		// Color.parseColor throws IllegalArgumentException if the ship class colour string cannot
		// be parsed.
		binding.productPageShip.setTextColor(Color.parseColor(displayShipClass.color))
		binding.productPageShip.setLeftIcon(displayShipClass.icon(), Color.parseColor(displayShipClass.color))

		// makes button disable if shipClass is .NEVER
		binding.productPageBuyButton.isEnabled = displayShipClass != ShipClass.NEVER


		// Product Selected
		val productList = viewModel.productPage?.productList ?: emptyList()

		// The variant row appears only with more than one variant, showing the current variant's
		// name and a button labelled with the total count.
		if(productList.count() > 1){
			//product selected
			binding.productSelectedVariant.text = product.name
			// see all variant button
			binding.productVariationButton.text = getString(R.string.see_all_variant_text, productList.count())

			changeChooseOptionVisibility(true)
		}
		else{
			changeChooseOptionVisibility(false)
		}


		// Buy Button
		changeBuyVisibility(true)
	}

	// Fills page-level fields from the aggregated info, then images, reviews and also-purchased,
	// then the chosen product. updateSingleProductLayout runs last and overwrites the price, ship
	// status, colour and discount set here from aggregated info.
	fun updateLayout (response: ProductPageResponse, selectedProduct: ProductPageItem?) {

		// MARK: Data
		binding.productPagePrice.text = response.aggregatedInfo.priceText
		binding.productPageShip.text = response.aggregatedInfo.shipStatus

		if (response.aggregatedInfo.shipClass != ShipClass.NEVER) {
			binding.productPageInventory.text = response.aggregatedInfo.shipInventory
		} else {
			binding.productPageInventory.text = null
		}

		// A null discount hides the view; a non-null one sets only the text, and visibility is
		// settled later by updateSingleProductLayout.
		if (response.aggregatedInfo.discountText != null) {
			binding.productPageDiscount.text = response.aggregatedInfo.discountText
		}
		else
			binding.productPageDiscount.isVisible = false

		val displayShipClass = response.aggregatedInfo.shipClass ?: ShipClass.NEVER

		binding.productPageShip.setTextColor(Color.parseColor(displayShipClass.color))
		binding.productPageShip.setLeftIcon(displayShipClass.icon(), Color.parseColor(displayShipClass.color))

		// Ratings are shown only with a non-null average and at least one rating; otherwise stars
		// and count are both hidden.
		if (response.aggregatedInfo.averageRating != null && response.aggregatedInfo.numberOfRating > 0) {
			binding.productPageRating.rating = response.aggregatedInfo.averageRating.toFloat()
			binding.productPageRatingText.text = "${response.aggregatedInfo.numberOfRating} Ratings"
		} else {
			binding.productPageRating.isVisible = false
			binding.productPageRatingText.isVisible = false
		}

		// MARK: UI
		// Image
		val imageList = response.imageList.map { it.bigImageURL }

		// Tapping any page of the image pager calls onPageItemClicked, which opens the full-screen
		// viewer.
		val adapter= ProductPageImageAdapter(requireContext(), imageList)
		adapter.onPageItemClickListener = this

		binding.productPageViewPager.adapter = adapter

		// The tab indicator is hidden when there are zero or one images.
		if (imageList.count() <= 1) {
			binding.productPageViewPageTabLayout.isVisible = false
		}
		else {
			binding.productPageViewPageTabLayout.isVisible = true

			binding.productPageViewPageTabLayout.setupWithViewPager(binding.productPageViewPager)
		}

		// Reviews
		updateReviewsLayout(response.reviews)

		// Also Purchased
		updateAlsoPurchasedLayout(response.alsoPurchased)

		// Product
		val product = selectedProduct ?: response.productList.firstOrNull()

		if (product == null) {
			changeBuyVisibility(false)
			return
		}

		binding.productPageSku.text = product.sku

		// Set Title
		if (activity is AppCompatActivity) {
			(activity as AppCompatActivity).supportActionBar?.title = product.groupName
			(activity as AppCompatActivity).supportActionBar?.subtitle = product.sku
		}

		// Availability
		val availability = product.availability

		// With no availability object both the warehouse and request layouts are hidden.
		if (availability != null) {
			updateAvailabilityLayout(availability, product)
		}
		else {
			binding.productAvailabilityLayout.root.isVisible = false
			binding.productWhsLayout.root.isVisible = false
		}

		updateSingleProductLayout(product)
	}

	/* VISIBILITY METHODS */
	private fun changeBuyVisibility (visible: Boolean) {
		if (visible)
			binding.productPageBuyButton.isVisible = true
		else
			binding.productPageBuyButton.isVisible = false
	}

	private fun changeChooseOptionVisibility (visible: Boolean) {
		if (visible) {
			binding.productVariationLayout.isVisible = true
			binding.productPageChooseOptionDivider.isVisible = true
		}
		else {
			binding.productVariationLayout.isVisible = false
			binding.productPageChooseOptionDivider.isVisible = false
		}
	}

	/* NAVIGATION METHODS */
	private fun openImageViewer () {
		// Opens a full-screen, swipe-to-dismiss viewer over all of the page's images; nothing
		// happens before a page is loaded.
		val productPageResponse = viewModel.productPage ?: return

		val imageList = productPageResponse.imageList

		StfalconImageViewer.Builder(requireContext(), imageList) { view, image ->
			view.loadImageAndMakeRound(image.bigImageURL)
		}
			.withHiddenStatusBar(false)
			.allowSwipeToDismiss(true)
			.show()
	}

	// Pushes a new product page for the clicked also-purchased item onto this same destination,
	// carrying its id and name.
	private fun goToProductPage(product: ProductItemEntity) {
		findNavController().navigateSafe(
			ProductPageFragmentDirections.actionNavigationProductPageSelf(
				product.id,
				product.name
			)
		)
	}

	private fun goToReviewPage (review: ProductReview) {
	}

	/* UTILS */
	private fun showError(message: String) {
		// Errors appear as a long snackbar tinted with the never-ships colour.
		Snackbar.make(
			requireView(), message, Snackbar.LENGTH_LONG
		).setBackgroundTint(ContextCompat.getColor(requireContext(),R.color.colorShipNever)).show()
	}

	/* MARK: Listener */
	override fun onProductItemClicked(item: ProductItemEntity, index: Int) {
		goToProductPage(item)
	}

	override fun onProductReviewClicked(item: ProductReview, index: Int) {
		goToReviewPage(item)
	}

	// Every image position opens the same viewer.
	override fun onPageItemClicked(index: Int) {
		openImageViewer()
	}
}
