/*
 * Runs the account tab's user journeys end to end under Robolectric against ShopServer's demo
 * data: failed and successful log-in, sign-up from the cart, forgot password, order history and
 * log-out. Each test drives MainActivity as a user would, through bottom navigation tabs, visible
 * text and view IDs. It waits for texts to appear on screen before checking UserStore,
 * OdooAuthStore and the cart badge. Some tests first set up server state directly through the
 * app's own repositories and an Apollo client inside runBlocking. The extension helpers at file
 * level find the current navigation page, wait for a given fragment, type into fields and click
 * views or text.
 */
package com.ixvimex

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixvimex.ApplyGiftCardMutation
import com.ixvimex.MakeGiftCardPaymentMutation
import com.ixvimex.services.odoo.cart.CartRepositoryGQL
import com.ixvimex.services.odoo.client.ApolloClientFactory
import com.ixvimex.services.odoo.order.OrderServiceGQL
import com.ixvimex.services.odoo.user.UserRepository
import com.ixvimex.store.OdooAuthStore
import com.ixvimex.store.UserStore
import com.ixvimex.ui.MainActivity
import com.ixvimex.ui.account.AccountFragment
import com.ixvimex.ui.auth.forgot_password.ForgotPasswordFragment
import com.ixvimex.ui.auth.login.LoginFragment
import com.ixvimex.ui.auth.signup.SignUpFragment
import com.ixvimex.ui.cart.CartFragment
import com.ixvimex.ui.order_details.OrderDetailsFragment
import com.ixvimex.ui.order_history.OrderHistoryFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.ShopServer

/** Account tab jobs: log in, sign up, forgot password, order history, log out. */
@Config(qualifiers = "w411dp-h891dp")
class AccountJobsTest : AppTestBase() {

    /**
     * The first attempt must leave no user stored. The second attempt, on the same screen, must
     * reach AccountFragment with the user and a session token stored and no log-in entry left.
     */
    @Test
    fun logInShowsTheServersErrorForAWrongPasswordThenTheUser() {
        val a = launch().get()
        a.tab(R.id.account_navigation)
        clickText(a, a.getString(R.string.menu_auth))
        val login = on<LoginFragment>(a)
        login.type(R.id.email, ShopServer.DEMO_EMAIL)
        login.type(R.id.password, "not-the-password")
        login.click(R.id.loginButton)
        // The error text is matched anywhere in the window, not in one particular view.
        waitUntil("the server's error") { "Wrong login/password" in texts(a.window.decorView) }
        assertNull(UserStore.shared.user)

        login.type(R.id.password, ShopServer.DEMO_PASSWORD)
        login.click(R.id.loginButton)
        on<AccountFragment>(a)
        waitUntil("the user's header") { ShopServer.DEMO_NAME in texts(a.window.decorView) }
        assertEquals(ShopServer.DEMO_EMAIL, UserStore.shared.user?.email)
        assertNotNull(OdooAuthStore.shared.getUserSessionToken())
        assertTrue(a.getString(R.string.menu_auth) !in texts(a.window.decorView))
    }

    /**
     * Starts as a guest with one item in the cart and first tries an email that already exists,
     * then a new one. The test expects to land back on the cart with its item kept.
     */
    @Test
    fun signUpFromTheCartKeepsTheGuestCartAndReturnsToIt() {
        // A guest's cart with one product, added as the product page does.
        runBlocking { CartRepositoryGQL(client()).addProductToCart(ShopServer.PRODUCT_IN_STOCK_VARIANT).getOrThrow() }
        val a = launch().get()
        a.tab(R.id.cart_navigation)
        val cart = on<CartFragment>(a)
        // Checkout is clicked only once its button is shown, that is, after the cart has loaded.
        waitUntil("the checkout button") { cart.requireView().findViewById<View>(R.id.cart_checkout_btn).isShown }
        cart.click(R.id.cart_checkout_btn)
        on<LoginFragment>(a).click(R.id.signUpButton)
        val signUp = on<SignUpFragment>(a)
        signUp.type(R.id.firstName, "Ann")
        signUp.type(R.id.lastName, "Lee")
        signUp.type(R.id.email, ShopServer.DEMO_EMAIL)
        signUp.type(R.id.password, "Secret99")
        signUp.click(R.id.signUpButton)
        waitUntil("the server's error") { "An account with this email already exists" in texts(a.window.decorView) }
        assertTrue(a.page() is SignUpFragment)

        signUp.type(R.id.email, "ann.lee@shop.example")
        signUp.click(R.id.signUpButton)
        on<CartFragment>(a)
        assertEquals("Ann Lee", UserStore.shared.user?.name)
        assertEquals("ann.lee@shop.example", UserStore.shared.user?.email)
        // A badge of 1 shows that the guest cart's single item survived the creation of the new
        // account.
        waitUntil("the kept cart's badge") { a.badge() == 1 }
    }

    @Test
    fun forgotPasswordShowsTheErrorForAnUnknownEmailAndGoesBackForAKnownOne() {
        val a = launch().get()
        a.tab(R.id.account_navigation)
        clickText(a, a.getString(R.string.menu_auth))
        on<LoginFragment>(a).click(R.id.forgotPwdButton)
        val forgot = on<ForgotPasswordFragment>(a)
        forgot.type(R.id.email, "nobody@shop.example")
        forgot.click(R.id.sendButton)
        // infoTextView carries the server's message. After a failure, the send button's label
        // becomes the resend string.
        val info = forgot.requireView().findViewById<TextView>(R.id.infoTextView)
        waitUntil("the server's error") { info.text.toString() == "No account found for this email" }
        assertEquals(a.getString(R.string.resend), forgot.requireView().findViewById<TextView>(R.id.sendButton).text.toString())

        forgot.type(R.id.email, ShopServer.DEMO_EMAIL)
        forgot.click(R.id.sendButton)
        on<LoginFragment>(a)
    }

    @Test
    fun orderHistoryListsAPlacedOrderAndOpensItsDetails() {
        val client = client()
        // Places an order directly through the app's GraphQL services, and the confirmation
        // becomes the expected order. The steps are: log in, add a product, apply GIFT_CARD_LARGE,
        // pay with the gift card, then fetch the confirmation.
        val order = runBlocking {
            UserStore.shared.user = UserRepository(client).login(ShopServer.DEMO_EMAIL, ShopServer.DEMO_PASSWORD).getOrThrow()
            CartRepositoryGQL(client).addProductToCart(ShopServer.PRODUCT_IN_STOCK_VARIANT).getOrThrow()
            client.mutation(ApplyGiftCardMutation(ShopServer.GIFT_CARD_LARGE)).execute()
            client.mutation(MakeGiftCardPaymentMutation()).execute()
            OrderServiceGQL(client).getPaymentConfirmation().getOrThrow()
        }
        val a = launch().get()
        a.tab(R.id.account_navigation)
        clickText(a, "Order History")
        on<OrderHistoryFragment>(a)
        // The order name is what the history list shows and what is clicked to open the details.
        val name = order.name!!
        waitUntil("the order in the list") { name in texts(a.window.decorView) }
        clickText(a, name)
        val details = on<OrderDetailsFragment>(a)
        val shown = { texts(details.requireView()) }
        // Waits for the first line's product name, because the details load after the page opens.
        waitUntil("the order's lines") { order.items.first().product.name in shown() }
        assertEquals(name, details.requireView().findViewById<TextView>(R.id.order_details_number).text.toString())
        assertTrue(order.totalPriceFormatted in shown())
    }

    /**
     * Logs in and fills the cart before launch, so the activity starts with a non-zero badge.
     * Logging out must then clear the stored user, the session token and the badge.
     */
    @Test
    fun logOutClearsTheSessionTheUserAndTheBadge() {
        val client = client()
        runBlocking {
            UserStore.shared.user = UserRepository(client).login(ShopServer.DEMO_EMAIL, ShopServer.DEMO_PASSWORD).getOrThrow()
            CartRepositoryGQL(client).addProductToCart(ShopServer.PRODUCT_IN_STOCK_VARIANT).getOrThrow()
        }
        val a = launch().get()
        assertTrue(a.badge() > 0)
        a.tab(R.id.account_navigation)
        on<AccountFragment>(a)
        waitUntil("the user's header") { ShopServer.DEMO_NAME in texts(a.window.decorView) }
        // Triggers the toolbar's log-out item by its ID, as tapping the menu entry would.
        a.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(AccountFragment.LOGOUT_ID, 0)
        idle()
        // Clicks the dialog's negative button, after which the test expects the user to be logged
        // out. The idle call before it lets the dialog appear.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick()
        waitUntil("the log-in entry") { a.getString(R.string.menu_auth) in texts(a.window.decorView) }
        assertNull(UserStore.shared.user)
        assertNull(OdooAuthStore.shared.getUserSessionToken())
        assertEquals(0, a.badge())
    }

    // ---- helpers: the app's own screens, reached as a user reaches them

    private fun client() = ApolloClientFactory().createClient(RuntimeEnvironment.getApplication())
}

/**
 * The current screen is the primary fragment of the NavHostFragment's child manager. The result is
 * null when no NavHostFragment is primary or nothing is shown.
 */
internal fun MainActivity.page(): Fragment? =
    (supportFragmentManager.primaryNavigationFragment as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment

internal fun MainActivity.tab(id: Int) {
    findViewById<BottomNavigationView>(R.id.bottom_nav_view).findViewById<View>(id).performClick()
}

internal fun MainActivity.badge(): Int =
    findViewById<BottomNavigationView>(R.id.bottom_nav_view).getBadge(R.id.cart_navigation)?.number ?: 0

/**
 * Waits until the current page is an F whose view has been created, then returns it, because the
 * requireView calls in later helpers need that view.
 */
internal inline fun <reified F : Fragment> AppTestBase.on(a: MainActivity): F {
    waitUntil("the ${F::class.simpleName}") { a.page() is F && a.page()!!.view != null }
    return a.page() as F
}

internal fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

internal fun Fragment.click(id: Int) {
    requireView().findViewById<View>(id).performClick()
}

/**
 * Depth-first search that returns the first view for which test holds, the root included, or null
 * if there is none.
 */
internal fun findView(root: View, test: (View) -> Boolean): View? = when {
    test(root) -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findView(root.getChildAt(it), test) }
    else -> null
}

/** Clicks the shown row or button that holds [text], once it is shown. */
internal fun AppTestBase.clickText(a: MainActivity, text: String) {
    // Set inside the wait's predicate, so the last successful search result is kept for clicking.
    var found: View? = null
    waitUntil("\"$text\"") {
        found = findView(a.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }
        found != null
    }
    var v = found!!
    // Climbs from the matched text to the nearest ancestor that has a click listener, for example
    // a list row around a label.
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
    idle()
}
