/*
 * Shows one diagram page at full size and lets the user act on the parts marked on it. The diagram
 * image is loaded through Coil at its original size; on success it goes to the zoom layout
 * together with the page's referrer numbers and parts, and the layout reports taps back through
 * onReferenceViewClicked. A tap opens a bottom-sheet popover filled by bind, from which the user
 * can open the product page or add the part to the cart through the view model. The view model and
 * the click listener are set up in onViewCreated before the image request starts, and
 * onDestroyView cancels that request and dismisses the open dialog.
 */
package com.ixvimex.ui.diagram_page_zoom

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.size.Size
import coil.target.Target
import com.ixvimex.R
import com.ixvimex.database.entity.diagram_page.PartEntity
import com.ixvimex.databinding.DiagramPartPopoverBinding
import com.ixvimex.databinding.FragmentDiagramPageZoomBinding
import com.ixvimex.extensions.icon
import com.ixvimex.extensions.loadImageAndMakeRound
import com.ixvimex.extensions.navigateSafe
import com.ixvimex.extensions.setLeftIcon
import com.ixvimex.network.model.diagram_page.ShipClass
import com.ixvimex.services.notifications.NotificationCenter
import com.ixvimex.services.notifications.NotificationType
import com.ixvimex.services.odoo.order.OdooOrderModel
import com.ixvimex.ui._base.BaseFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference

class DiagramPageZoomFragment :
    BaseFragment<FragmentDiagramPageZoomBinding>(FragmentDiagramPageZoomBinding::inflate),
    ReferenceViewClickListener {

    /**
     * Navigation arguments; the page supplies the diagram image URL, title, referrer numbers and
     * parts used throughout this fragment.
     */
    private val args: DiagramPageZoomFragmentArgs by navArgs()
    /**
     * Handle for the in-flight image request; disposing it in onDestroyView keeps the target
     * callbacks from touching binding after the view is gone.
     */
    private var imageLoaderDisposable: Disposable? = null
    private lateinit var viewModel: DiagramPageZoomViewModel
    /**
     * Weak reference to the root of the most recently shown popover, used to anchor cart result
     * snackbars; when it is null or cleared, the fragment's own view is used instead.
     */
    private var bottomSheetView: WeakReference<View>? = null
    /**
     * Only the latest dialog is tracked; opening another popover replaces this reference without
     * dismissing the earlier one.
     */
    private var productDialog: BottomSheetDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val page = args.page
        // ViewModelProvider scoped to this fragment returns the same view model while the
        // fragment's ViewModelStore lives, so the factory's page and context are only used on
        // first creation.
        viewModel = ViewModelProvider(this, DiagramPageZoomViewModelFactory(page, requireContext()))[DiagramPageZoomViewModel::class.java]

        // Registered before the image loads, so any reference view drawn on success already routes
        // taps to showProductDialog.
        binding.diagramPageZoomLayout.referenceViewClickListener = this
        setupActionBar()
        setupOptionMenu()

        val imageLoader = ImageLoader(requireContext())
        // Size.ORIGINAL asks for the image at its full pixel size rather than scaled to the view,
        // which keeps detail when zooming; reference views are only drawn on success, so a failed
        // load leaves nothing tappable.
        val request = ImageRequest.Builder(requireContext())
            .size(Size.ORIGINAL)
            .data(page.diagram.imageURL)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    binding.diagramPageZoomLoading.isVisible = false
                    binding.diagramPageZoomLayout.displayImage(result)
                    binding.diagramPageZoomLayout.drawReferenceViews(page.diagram.referrerNumbers, page.parts)
                }

                override fun onError(error: Drawable?) {
                    binding.diagramPageZoomLoading.isVisible = false
                    Snackbar
                        .make(binding.root, resources.getString(R.string.smth_went_wrong), Snackbar.LENGTH_SHORT)
                        .show()
                }

                override fun onStart(placeholder: Drawable?) {}
            })
            .build()
        // enqueue runs the request asynchronously; the returned Disposable is kept so the request
        // can be cancelled with the view.
        imageLoaderDisposable = imageLoader.enqueue(request)
    }

    override fun onDestroyView() {
        imageLoaderDisposable?.dispose()
        // The dismiss listener is removed first so dismissing here does not call clearSelection on
        // a layout that is being torn down.
        productDialog?.setOnDismissListener(null)
        productDialog?.dismiss()
        productDialog = null
        super.onDestroyView()
    }

    private fun setupActionBar() {
        (activity as? AppCompatActivity)?.supportActionBar?.title = args.page.diagram.title
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = getString(R.string.zoom_click_hint)
    }

    override fun onReferenceViewClicked(part: PartEntity) = showProductDialog(part)

    private fun showProductDialog(item: PartEntity) {
        // Each tap builds a fresh dialog and popover binding.
        val dialog = BottomSheetDialog(requireContext(), R.style.ThemeOverlay_App_ProductBottomSheetDialog)
        productDialog = dialog
        val popover = DiagramPartPopoverBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetView = WeakReference(popover.root)
        dialog.setContentView(popover.root)
        bind(item, popover)
        // Any dismissal, whether from the exit button, product navigation or a swipe, clears the
        // highlighted reference view.
        dialog.setOnDismissListener {
            binding.diagramPageZoomLayout.clearSelection()
        }
        popover.diagramPartPopoverExit.setOnClickListener { dialog.dismiss() }

        popover.openProductPageButton.setOnClickListener {

            // Navigation needs a product id; without one the dialog stays open and an error
            // snackbar is shown inside the popover.
            if (item.productId != null) {
                dialog.dismiss()
                goToProduct(item)
            } else Snackbar
                .make(popover.root, resources.getString(R.string.product_id_null_error), Snackbar.LENGTH_SHORT)
                .show()

        }

        // The dialog stays open after adding to cart so the result snackbar can appear over the
        // popover.
        popover.addToCartButton.setOnClickListener {
           buyProduct(item)
        }

        dialog.show()
    }

    private fun buyProduct(item: PartEntity) {
        // The spinner stays visible until the observed result is non-null.
        binding.diagramPageZoomLoading.isVisible = true
        // Each tap requests a new result stream and observes it with viewLifecycleOwner; null
        // emissions are skipped and leave the spinner showing.
        viewModel.buyProduct(item)
            .observe(viewLifecycleOwner) { result: Result<OdooOrderModel>? ->
                if (result == null) return@observe

                binding.diagramPageZoomLoading.isVisible = false

                result.onSuccess {
                    val view = bottomSheetView?.get() ?: requireView()
                    Snackbar
                        .make(view, resources.getString(R.string.successfully_added_to_cart), Snackbar.LENGTH_SHORT)
                        .show()
                    // Posted so other screens that show the cart can refresh.
                    NotificationCenter.postNotification(requireContext(), NotificationType.DidUpdateCart)
                    // The badge counts only items whose product is visible; for example, three
                    // items with one hidden product give a badge of 2.
                    val numberOfItemsInCart = it.items.count { it.product.visibility }
                    updateBadge(numberOfItemsInCart)
                }

                result.onFailure {
                    val view = bottomSheetView?.get() ?: requireView()
                    Snackbar
                        .make(view, it.localizedMessage ?: resources.getString(R.string.smth_went_wrong), Snackbar.LENGTH_SHORT)
                        .show()
                }
            }
    }

    /**
     * A count of zero or less removes the badge instead of showing 0.
     */
    private fun updateBadge(numberOfItemsInCart: Int) {
        val bottomNavigation = requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_view)

        if (numberOfItemsInCart > 0) {
            bottomNavigation.getOrCreateBadge(R.id.cart_navigation).number = numberOfItemsInCart
        } else {
            bottomNavigation.removeBadge(R.id.cart_navigation)
        }
    }

    /**
     * The product id is passed as a string argument together with the part name as the product
     * title.
     */
    private fun goToProduct(product: PartEntity) = findNavController().navigateSafe(
        DiagramPageZoomFragmentDirections.actionNavigationDiagramPageZoomToNavigationProductPage(
            productId = product.productId.toString(), productName = product.name
        )
    )

    /**
     * The provider is tied to viewLifecycleOwner at RESUMED, so the exit item shows only while
     * this view is resumed and is removed automatically afterwards.
     */
    private fun setupOptionMenu() {
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.add(0, 0, 0, getString(R.string.exit)).apply {
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    setIcon(R.drawable.ic_baseline_close_24)
                    isVisible = true
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Id 0 matches the item added in onCreateMenu; any other id returns false so other
                // menu providers can handle it.
                if (menuItem.itemId == 0) {
                    findNavController().navigateUp()
                    return true
                } else return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    @SuppressLint("SetTextI18n")
    private fun bind(item: PartEntity, binding: DiagramPartPopoverBinding) {
        // Used as the card's stroke width, so the card is drawn without a border.
        val itemMarginHorizontal = 0

        // Remove elevation and stroke from the item card and disable it
        with(binding.diagramPartPopoverItem.root) {
            elevation = 0F
            strokeWidth = itemMarginHorizontal
            isEnabled = false
        }

        binding.diagramPartPopoverTitle.text = item.name

        binding.diagramPartPopoverItem.diagramPartTitle.text = item.lineDescription

        // The reference label is removed from the layout when the referrer number is blank.
        if (item.referrerNumber.isNotBlank()) {
            binding.diagramPartPopoverItem.diagramPartRef.visibility = View.VISIBLE
            binding.diagramPartPopoverItem.diagramPartRef.text = item.referrerNumber
        } else {
            binding.diagramPartPopoverItem.diagramPartRef.visibility = View.GONE
        }

        if (!item.notes.isNullOrBlank()) {
            binding.diagramPartPopoverItem.diagramPartNotes.visibility = View.VISIBLE
            binding.diagramPartPopoverItem.diagramPartNotes.text = resources.getString(R.string.product_notes, item.notes)
        } else {
            binding.diagramPartPopoverItem.diagramPartNotes.visibility = View.GONE
        }

        // Without a sku, the sku view is made invisible but keeps its space, and the part number
        // goes to the redirect field unless it is null or "0", in which case that field is hidden.
        if (item.sku.isNullOrEmpty()) {
            binding.diagramPartPopoverItem.diagramPartSku.visibility = View.INVISIBLE
            if (item.partNumber != null && item.partNumber != "0") {
                binding.diagramPartPopoverItem.diagramPartSkuRedirect.text = item.partNumber
            } else {
                binding.diagramPartPopoverItem.diagramPartSkuRedirect.visibility = View.GONE
            }
        } else {
            binding.diagramPartPopoverItem.diagramPartSku.run {
                visibility = View.VISIBLE
                text = item.sku
            }
            // With a sku, the part number is shown only when it differs from the sku; for example,
            // sku "A1" with part number "A1" leaves the redirect text untouched.
            if (item.partNumber != null && item.partNumber != item.sku) {
                binding.diagramPartPopoverItem.diagramPartSkuRedirect.text = item.partNumber
            }
        }

        if (item.basePrice.isNotEmpty()) {
            binding.diagramPartPopoverItem.diagramPartPrice.visibility = View.VISIBLE
            // TODO: is this str replace needed anymore?
            binding.diagramPartPopoverItem.diagramPartPrice.text = item.basePrice.replace(" ", "")
            // The retail price is always struck through, but it becomes visible only when there is
            // a discount text.
            binding.diagramPartPopoverItem.diagramPartRetailPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            if (!item.discountText.isNullOrBlank()) {
                binding.diagramPartPopoverItem.diagramPartRetailPrice.visibility = View.VISIBLE
                binding.diagramPartPopoverItem.diagramPartDiscount.visibility = View.VISIBLE
                // TODO: is this str replace needed anymore?
                binding.diagramPartPopoverItem.diagramPartRetailPrice.text = item.retailPrice.replace(" ", "")
                // Drops the last character of the discount text, so "-20%" becomes "-20"; the
                // blank check above means the text has at least one character here.
                binding.diagramPartPopoverItem.diagramPartDiscount.text = item.discountText.substring(0, item.discountText.lastIndex)
            }
        } else {
            binding.diagramPartPopoverItem.diagramPartRetailPrice.visibility = View.GONE
            binding.diagramPartPopoverItem.diagramPartPrice.visibility = View.GONE
            binding.diagramPartPopoverItem.diagramPartDiscount.visibility = View.GONE
        }

        // A null ship class is passed to ShipClass.create as an empty string.
        val shipClass = ShipClass.create(item.shipClass ?: "")

        // The not-available message is used only when the status is empty and the class is NEVER;
        // in every other case the status text is shown as is, even when empty.
        if (item.shipStatus.isEmpty() && shipClass == ShipClass.NEVER) binding.diagramPartPopoverItem.diagramPartShipStatus.text =
            requireContext().getString(R.string.not_available_for_purchase)
        else binding.diagramPartPopoverItem.diagramPartShipStatus.text = item.shipStatus

        // shipClass.color must be in a format Color.parseColor accepts, such as "#RRGGBB", or this
        // call throws.
        binding.diagramPartPopoverItem.diagramPartShipStatus.setTextColor(Color.parseColor(shipClass.color))
        binding.diagramPartPopoverItem.diagramPartShipStatus.setLeftIcon(shipClass.icon(), Color.parseColor(shipClass.color))

        // The part image is loaded only when a URL exists; otherwise the image view keeps whatever
        // the layout gives it.
        item.imageURL?.let { binding.diagramPartPopoverItem.diagramPartImage.loadImageAndMakeRound(it) }
    }
}
