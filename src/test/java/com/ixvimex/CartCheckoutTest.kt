/*
 * Runs cart and checkout flows of MainActivity against ShopServer, checking both the screens and
 * the server's basket as read back through CartRepositoryGQL. Most tests first log in the demo
 * user and reset its basket through the repositories, so the activity starts with a known cart;
 * they then move by navigation destination, waiting for each screen with waitUntil before acting.
 * Checkout sections are found by view type in the checkout RecyclerView, and a TestWatcher prints
 * the current destination and its texts when a test fails. One test points the ixvimex.server
 * property elsewhere and restores it afterwards.
 */
package com.ixvimex

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixvimex.services.odoo.cart.CartRepositoryGQL
import com.ixvimex.services.odoo.client.ApolloClientFactory
import com.ixvimex.services.odoo.order.OdooOrderModel
import com.ixvimex.services.odoo.user.UserRepository
import com.ixvimex.store.UserStore
import com.ixvimex.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubserver.ShopServer
import java.util.Calendar

/** Jobs J18, J19, J23-J27, J32, J35: cart, checkout, address, shipping, gift card, card payment, receipt. */
class CartCheckoutTest : AppTestBase() {

    /**
     * Read on each access, so it is the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val kit = "Water Pump Repair Kit" // ShopServer.PRODUCT_IN_STOCK, $45.99
    /**
     * The last two digits of next year, so the expiry typed in payByCard lies in the future.
     */
    private val nextYear = (Calendar.getInstance().get(Calendar.YEAR) + 1) % 100

    /**
     * Kept so the failure watcher can report where this activity stood.
     */
    private var shown: Activity? = null
    private fun open() = launch().get().also { shown = it }

    @get:Rule
    val screenOnFailure = object : TestWatcher() {
        override fun failed(e: Throwable, description: Description) {
            shown?.let { println("FAILED on ${it.nav().currentDestination?.label}: ${it.screen()}") }
        }
    }

    /**
     * Each call builds a new Apollo client from the application.
     */
    private fun cartRepo() = CartRepositoryGQL(ApolloClientFactory().createClient(app))
    /**
     * runBlocking makes the test wait for the server's basket, and getOrThrow fails the test on an
     * error result.
     */
    private fun serverCart(): OdooOrderModel = runBlocking { cartRepo().fetchBasket().getOrThrow() }

    /** Logs the demo user in through the app's LoginMutation path, as LoginViewModel does, and leaves [variants] in its cart. */
    private fun logInWithCart(vararg variants: Int) {
        // Storing the logged-in user in UserStore.shared before launch lets the activity start as
        // that user.
        UserStore.shared.user = runBlocking {
            UserRepository(ApolloClientFactory().createClient(app)).login(ShopServer.DEMO_EMAIL, ShopServer.DEMO_PASSWORD)
        }.getOrThrow()
        val repo = cartRepo()
        runBlocking {
            // Emptying first removes lines left by earlier tests, since the demo user's basket
            // lives on the server shared by the whole class.
            repo.fetchBasket().getOrThrow().items.forEach { repo.removeItemFromCard(it.id).getOrThrow() }
            variants.forEach { repo.addProductToCart(it).getOrThrow() }
        }
    }

    /**
     * The nav controller is taken from the primary navigation fragment, which must be a
     * NavHostFragment.
     */
    private fun Activity.nav(): NavController =
        ((this as MainActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    private fun Activity.at(destination: Int) = nav().currentDestination?.id == destination
    private fun Activity.screen() = texts(window.decorView)
    private fun Activity.shows(text: String) = screen().any { it.contains(text) }
    /**
     * check fails the test when performClick returns false, meaning no click listener handled the
     * tap.
     */
    private fun Activity.click(id: Int) = check(findViewById<View>(id).performClick())
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.subtotal() = findViewById<TextView>(R.id.cart_subtotal).text.toString()
    private fun Activity.tab(id: Int) = findViewById<BottomNavigationView>(R.id.bottom_nav_view).findViewById<View>(id).performClick()

    /** The shown row of [list] at [position], scrolled to first. */
    private fun Activity.row(list: Int, position: Int): View {
        val rv = findViewById<RecyclerView>(list)
        rv.scrollToPosition(position)
        // The view holder exists only after a layout pass, which waitUntil gets by idling the main
        // looper.
        waitUntil("row $position") { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The checkout section (CheckoutRecyclerViewAdapter's view type) shown at its place in the list. */
    private fun Activity.section(layout: Int, nth: Int = 0): View {
        val rv = findViewById<RecyclerView>(R.id.checkout_list)
        // Keeps the positions whose view type is the layout id and picks the nth, for example nth
        // 1 of fragment_checkout_address for the billing address in
        // editingTheBillingAddressChecksThePhoneAndSavesIt.
        val position = (0 until rv.adapter!!.itemCount).filter { rv.adapter!!.getItemViewType(it) == layout }[nth]
        return row(R.id.checkout_list, position)
    }

    private fun Activity.sectionShows(layout: Int, text: String) = checkoutShown() && texts(section(layout)).any { it.contains(text) }

    /**
     * Checkout counts as ready only when it is the current destination, its loader is hidden and
     * the list has rows; a missing loader view makes the comparison false.
     */
    private fun Activity.checkoutShown() = at(R.id.navigation_checkout) && findViewById<View>(R.id.checkout_loading)?.isShown == false &&
        (findViewById<RecyclerView>(R.id.checkout_list).adapter?.itemCount ?: 0) > 0

    private fun Activity.openCheckout() {
        tab(R.id.cart_navigation)
        waitUntil("the cart") { shows(kit) && findViewById<View>(R.id.cart_checkout_btn).isShown }
        click(R.id.cart_checkout_btn)
        waitUntil("the checkout") { checkoutShown() }
    }

    private fun Activity.payByCard(number: String) {
        // The summary section's confirm button leads to the card form.
        section(R.layout.fragment_checkout_summary).findViewById<View>(R.id.checkout_confirm_button).performClick()
        waitUntil("the card form") { at(R.id.navigation_credit_card) && findViewById<View>(R.id.payment_card_number_text) != null }
        type(R.id.payment_card_number_text, number)
        // With next year's digits 26, for example, the field gets "12/26".
        type(R.id.payment_card_expires_text, "12/%02d".format(nextYear))
        type(R.id.payment_card_cvc_text, "123")
        // The card form's confirm button is looked up inside summary_layout, which keeps it apart
        // from any other view with the same id.
        findViewById<View>(R.id.summary_layout).findViewById<View>(R.id.checkout_confirm_button).performClick()
    }

    @Test
    fun cartShowsLinesWithTotalsAndFollowsRefreshQuantityChangeAndRemoval() {
        logInWithCart(ShopServer.PRODUCT_IN_STOCK_VARIANT)
        val a = open()
        val badge = { a.findViewById<BottomNavigationView>(R.id.bottom_nav_view).getBadge(R.id.cart_navigation)?.number }
        assertEquals(1, badge())

        a.tab(R.id.cart_navigation)
        waitUntil("the cart line") { a.shows(kit) }
        assertTrue(a.screen().containsAll(listOf("Qty: 1", "$45.99")))
        assertEquals("$45.99", a.subtotal())

        runBlocking { cartRepo().addProductToCart(ShopServer.PRODUCT_IN_STOCK_VARIANT).getOrThrow() } // on another device
        pull(a.findViewById(R.id.cart_refresh))
        waitUntil("the refreshed cart") { a.shows("Qty: 2") && a.subtotal() == "$91.98" }

        a.row(R.id.cart_list, 0).findViewById<View>(R.id.cart_item_add_button).performClick()
        // The server quantity is checked first, then the subtotal the screen shows for it.
        waitUntil("three on the server") { serverCart().items.single().quantity == 3.0 }
        waitUntil("the new subtotal") { a.subtotal() == "$137.97" }

        a.row(R.id.cart_list, 0).findViewById<View>(R.id.cart_item_remove_button).performClick()
        waitUntil("two on the server") { serverCart().items.single().quantity == 2.0 && a.shows("Qty: 2") }
        a.row(R.id.cart_list, 0).findViewById<View>(R.id.cart_item_remove_button).performClick()
        waitUntil("one left") { serverCart().items.single().quantity == 1.0 && a.shows("Qty: 1") }
        a.row(R.id.cart_list, 0).findViewById<View>(R.id.cart_item_remove_button).performClick()
        // Removing the last unit deletes the line, hides the checkout bar and clears the badge.
        waitUntil("the emptied cart") { !a.shows(kit) && !a.findViewById<View>(R.id.cart_checkout_view).isShown && badge() == null }
        assertTrue(serverCart().items.isEmpty())
    }

    /** A released pull: Robolectric draws no frames, so the spinner's end-of-animation call to the listener is made here. */
    private fun pull(layout: SwipeRefreshLayout) {
        // The spinner is turned on first, matching the state the layout is in when it calls the
        // listener; the listener is read by reflection because the layout keeps it in a private
        // field.
        layout.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun productPageAddRefreshesAnOpenCartAndAGuestLogsInBeforeCheckout() {
        val a = open()
        a.tab(R.id.cart_navigation)
        waitUntil("the guest's empty cart") { a.shows(a.getString(R.string.cart_empty)) }

        a.tab(R.id.home_navigation)
        waitUntil("home") { a.at(R.id.navigation_home) }
        // Opens the product page directly with its arguments instead of through search.
        a.nav().navigate(R.id.navigation_product_page, bundleOf("productId" to ShopServer.PRODUCT_IN_STOCK.toString(), "productName" to kit))
        // The buy button is waited on until enabled as well as shown, with a longer timeout.
        waitUntil("the product page", 30000) { a.findViewById<View>(R.id.product_page_buy_button)?.let { it.isShown && it.isEnabled } == true }
        a.click(R.id.product_page_buy_button)
        waitUntil("added") { a.findViewById<BottomNavigationView>(R.id.bottom_nav_view).getBadge(R.id.cart_navigation)?.number == 1 }

        a.tab(R.id.cart_navigation)
        waitUntil("the refreshed cart") { a.shows(kit) && a.findViewById<View>(R.id.cart_checkout_btn).isShown }
        a.click(R.id.cart_checkout_btn)
        // Checkout from a guest cart leads to the login screen first.
        waitUntil("the login screen") { a.at(R.id.navigation_login) }
        a.type(R.id.email, ShopServer.DEMO_EMAIL)
        a.type(R.id.password, ShopServer.DEMO_PASSWORD)
        a.click(R.id.loginButton)
        // After login the app returns to the cart, which still holds the line added as a guest.
        waitUntil("back on the cart") { a.at(R.id.navigation_cart) && a.shows(kit) }
        a.click(R.id.cart_checkout_btn)
        waitUntil("the checkout with the guest's line") { a.at(R.id.navigation_checkout) && a.shows(kit) }
    }

    @Test
    fun fullCheckoutEndsOnTheReceiptWithAnEmptyCart() {
        logInWithCart(ShopServer.PRODUCT_IN_STOCK_VARIANT)
        val a = open()
        a.openCheckout()

        // a new shipping address, with its country and state chosen from the pickers
        a.section(R.layout.fragment_checkout_address).findViewById<View>(R.id.checkout_shipping_edit_button).performClick()
        waitUntil("the address form") { a.at(R.id.navigation_address) }
        a.click(R.id.add_new_address_button)
        // Waiting for an empty name field tells the new-address form apart from the edit form it
        // replaced.
        waitUntil("an empty address form") { a.at(R.id.navigation_address) && a.findViewById<EditText>(R.id.shipping_name_text).text.isEmpty() }
        a.type(R.id.shipping_name_text, "Ann Boater")
        a.type(R.id.shipping_email_text, "ann@example.com")
        a.type(R.id.shipping_phone_text, "4165550100")
        a.type(R.id.shipping_address_1_text, "1 Bay Street")
        a.type(R.id.shipping_city_text, "Toronto")
        a.type(R.id.shipping_postal_text, "M5J 2N8")
        // The country picker can only open once the country list has loaded.
        waitUntil("the countries") { a.findViewById<View>(R.id.address_loading).visibility == View.GONE }
        a.click(R.id.shipping_country_text)
        waitUntil("the country list") { a.at(R.id.navigation_select_country) }
        a.row(R.id.select_option_list, 1).performClick() // Canada
        waitUntil("Canada") { a.at(R.id.navigation_address) && a.findViewById<EditText>(R.id.shipping_country_text).text.toString() == "Canada" }
        a.click(R.id.shipping_state_text)
        // The state list is waited for by one of its states, so it is the list for the chosen
        // country.
        waitUntil("the state list") { a.at(R.id.navigation_select_country) && a.shows("Quebec") }
        a.row(R.id.select_option_list, 1).performClick()
        waitUntil("Quebec") { a.at(R.id.navigation_address) && a.findViewById<EditText>(R.id.shipping_state_text).text.toString() == "Quebec" }
        a.click(R.id.save_address_button)
        waitUntil("the checkout with the new address") { a.sectionShows(R.layout.fragment_checkout_address, "Ann Boater") }
        // The address must also reach the server's order, not just the screen.
        assertEquals("Ann Boater", serverCart().shippingAddress?.name)

        // shipping method
        a.section(R.layout.fragment_checkout_shipping_options).findViewById<View>(R.id.checkout_delivery_layout).performClick()
        // The shipping options open as an appcompat AlertDialog list; item 1 is picked by
        // performItemClick with the view the adapter builds for that position.
        val options = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        options.performItemClick(options.adapter.getView(1, null, options), 1, 1)
        // The summary must show the new shipping price as well as the option's name.
        waitUntil("express shipping") { a.sectionShows(R.layout.fragment_checkout_shipping_options, "Express 2-Day") && a.sectionShows(R.layout.fragment_checkout_summary, "$24.50") }

        // gift card
        a.section(R.layout.fragment_checkout_gift_cards).findViewById<View>(R.id.add_gift_card).performClick()
        waitUntil("the gift card form") { a.at(R.id.navigation_gift_card) }
        a.type(R.id.gift_card_text, ShopServer.GIFT_CARD_SMALL)
        a.click(R.id.button)
        waitUntil("the checkout with the gift card") { a.sectionShows(R.layout.fragment_checkout_gift_cards, ShopServer.GIFT_CARD_SMALL) }
        // Read once the gift card is applied; its name is matched on the receipt later.
        val order = serverCart()
        assertEquals(25.0, order.giftCardsAmount, 0.001)
        // 45.99 + 24.50 + 7% tax on 45.99 - 25.00
        assertEquals("$48.71", order.totalPriceFormatted)

        a.payByCard(ShopServer.APPROVED_CARD)
        // The longer timeout covers the payment round trip before the receipt appears.
        waitUntil("the receipt", 30000) { a.at(R.id.navigation_receipt) && a.shows("has been placed") }
        assertTrue(a.shows("Order ${order.name} has been placed"))
        assertTrue(a.screen().containsAll(listOf(kit, "$48.71")))

        a.click(R.id.receipt_ok_button)
        // The receipt's OK button returns to the cart, now empty on screen and on the server.
        waitUntil("the empty cart") { a.at(R.id.navigation_cart) && a.shows(a.getString(R.string.cart_empty)) && !a.shows(kit) }
        assertTrue(serverCart().items.isEmpty())
    }

    @Test
    fun giftCardCodesAreCheckedAndAnAppliedCardCanBeRemoved() {
        logInWithCart(ShopServer.PRODUCT_IN_STOCK_VARIANT)
        val a = open()
        a.openCheckout()
        val giftCards = { a.section(R.layout.fragment_checkout_gift_cards) }

        giftCards().findViewById<View>(R.id.add_gift_card).performClick()
        waitUntil("the gift card form") { a.at(R.id.navigation_gift_card) }
        a.type(R.id.gift_card_text, "NO-SUCH-CARD")
        a.click(R.id.button)
        waitUntil("the wrong code's error") { a.shows("Invalid gift card code") }
        a.type(R.id.gift_card_text, ShopServer.GIFT_CARD_USED)
        a.click(R.id.button)
        waitUntil("the used card's error") { a.shows("no balance left") }
        // Both refusals keep the gift card form open and leave no card on the server's order.
        assertTrue(a.at(R.id.navigation_gift_card) && serverCart().giftCards.isEmpty())

        a.type(R.id.gift_card_text, ShopServer.GIFT_CARD_LARGE)
        a.click(R.id.button)
        // A card that covers the whole total leaves $0.00 due, and the summary button then reads
        // "Confirm order"; once the card is removed it reads "Pay now".
        waitUntil("the order paid by the gift card") { a.sectionShows(R.layout.fragment_checkout_summary, "Confirm order") }
        assertTrue(texts(a.section(R.layout.fragment_checkout_summary)).containsAll(listOf("$0.00", "Confirm order")))

        // Tapping the applied card opens a framework AlertDialog, unlike the appcompat one for
        // shipping, and its negative button removes the card.
        giftCards().findViewById<RecyclerView>(R.id.gift_cards_rv).getChildAt(0).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil("the card removed") { a.sectionShows(R.layout.fragment_checkout_summary, "Pay now") && !texts(giftCards()).contains(ShopServer.GIFT_CARD_LARGE) }
        assertTrue(serverCart().giftCards.isEmpty())
    }

    @Test
    fun badCardsAndADeclinedPaymentShowTheirErrorsAndKeepTheOrderOpen() {
        logInWithCart(ShopServer.PRODUCT_IN_STOCK_VARIANT)
        val a = open()
        a.openCheckout()
        // Resubmits the card form without retyping its other fields.
        val pay = { a.findViewById<View>(R.id.summary_layout).findViewById<View>(R.id.checkout_confirm_button).performClick() }

        a.payByCard("4111111111111112") // fails the Luhn check in the Accept SDK
        // The refusal comes before any request, so the spinner is gone and the error shown.
        waitUntil("the bad card's error") { a.findViewById<View>(R.id.card_loading).visibility == View.GONE && a.shows("valid credit card number") }
        a.type(R.id.payment_card_number_text, ShopServer.DECLINED_CARD)
        pay()
        // The decline message is the server's text, and the app stays on the card screen.
        waitUntil("the decline", 30000) { a.shows("This transaction has been declined.") }
        assertTrue(a.at(R.id.navigation_credit_card))
        assertEquals(kit, serverCart().items.single().product.name)

        // an expired card is refused before anything is sent
        a.type(R.id.payment_card_expires_text, "01/20")
        pay()
        waitUntil("the expiry error") { a.findViewById<EditText>(R.id.payment_card_expires_text).error != null }
    }

    @Test
    fun editingTheBillingAddressChecksThePhoneAndSavesIt() {
        logInWithCart(ShopServer.PRODUCT_IN_STOCK_VARIANT)
        val a = open()
        a.openCheckout()
        // nth 1 picks the second address section, whose form is prefilled with DEMO_NAME.
        a.section(R.layout.fragment_checkout_address, 1).findViewById<View>(R.id.checkout_shipping_edit_button).performClick()
        waitUntil("the billing address form") { a.at(R.id.navigation_address) && a.findViewById<EditText>(R.id.shipping_name_text).text.toString() == ShopServer.DEMO_NAME }
        waitUntil("the countries") { a.findViewById<View>(R.id.address_loading).visibility == View.GONE }
        a.type(R.id.shipping_phone_text, "call me")
        a.click(R.id.save_address_button)
        // "call me" fails the phone check, so an error is set on that field and nothing is saved.
        waitUntil("the phone error") { a.findViewById<EditText>(R.id.shipping_phone_text).error != null }
        a.type(R.id.shipping_phone_text, "3055550199")
        a.type(R.id.shipping_address_1_text, "200 Harbor Drive")
        a.click(R.id.save_address_button)
        waitUntil("the checkout with the edited address") { a.sectionShows(R.layout.fragment_checkout_address, "200 Harbor Drive") }
        // The edited street must reach the server's billing address.
        assertEquals("200 Harbor Drive", serverCart().billingAddress?.street)

        // with the server out of reach the form shows the error instead of crashing
        System.setProperty("ixvimex.server", "http://127.0.0.1:1")
        try {
            a.section(R.layout.fragment_checkout_address, 1).findViewById<View>(R.id.checkout_shipping_edit_button).performClick()
            waitUntil("the network error") { a.at(R.id.navigation_address) && a.shows("network request") }
        } finally {
            // Restoring in finally lets later tests in the class reach the server even if the wait
            // above fails.
            System.setProperty("ixvimex.server", server.url())
        }
    }

    @Test
    fun theCardScreenSurvivesASavedAndRestoredBackStack() {
        logInWithCart(ShopServer.PRODUCT_IN_STOCK_VARIANT)
        val controller = launch()
        val a = controller.get().also { shown = it }
        a.openCheckout()
        a.section(R.layout.fragment_checkout_summary).findViewById<View>(R.id.checkout_confirm_button).performClick()
        // $49.21 is 45.99 plus 3.22 tax, 7% of 45.99 rounded, with no shipping charge.
        waitUntil("the card form") { a.at(R.id.navigation_credit_card) && a.shows("$49.21") }

        // the system parcels the saved state when it stops the activity
        val saved = Bundle().also { controller.pause().stop().saveInstanceState(it) }
        val parcel = Parcel.obtain()
        // A write and read through a real Parcel forces every saved value to be parceled, as the
        // system does, which an in-memory Bundle would skip.
        parcel.writeBundle(saved)
        parcel.setDataPosition(0)
        // The test class loader lets the app's own Parcelable classes be rebuilt from the parcel.
        val restored = parcel.readBundle(javaClass.classLoader)!!
        parcel.recycle()
        // Destroying the first activity leaves only the restored bundle to carry the back stack.
        controller.destroy()

        // setup(restored) hands the saved state to the new activity, which must rebuild the back
        // stack up to the card form.
        val b = Robolectric.buildActivity(MainActivity::class.java).setup(restored).get()
        waitUntil("the restored card form") { b.at(R.id.navigation_credit_card) && b.shows("$49.21") }
    }
}
