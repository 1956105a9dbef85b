/*
 * Exercises the app's GraphQL client against the stub shop server. Logging in through
 * UserRepository stores a session token in OdooAuthStore, and later clients built by
 * ApolloClientFactory read it for cart calls. Another test checks, for a list of operations, that
 * the variables each one sends match the names declared in its document text. A third sets the
 * stored token to an already expired date, then checks that the cart comes back as a guest's and
 * that the stored session and user are cleared. Each test logs in first, because what the cart
 * returns depends on the stored session.
 */
package com.ixvimex

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.variables
import com.ixvimex.services.odoo.cart.CartRepositoryGQL
import com.ixvimex.services.odoo.client.ApolloClientFactory
import com.ixvimex.services.odoo.user.UserRepository
import com.ixvimex.store.OdooAuthStore
import com.ixvimex.store.UserStore
import com.ixvimex.store.model.OdooSessionToken
import com.ixvimex.type.AddressEnum
import com.ixvimex.type.OpaqueData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import stubserver.ShopServer
import java.util.Date

/** J40: the Apollo client as the app builds it (a new one per screen), its Odoo session and its operations' variables. */
class GraphQLClientTest : AppTestBase() {

    /**
     * A getter, so each use reads the current test application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Builds a fresh client on every call, as each screen of the app does, so it uses whatever
     * session is stored at that moment.
     */
    private fun cart() = CartRepositoryGQL(ApolloClientFactory().createClient(app))

    /**
     * Runs the suspending login to completion and throws on failure, returning the logged-in user.
     */
    private fun logIn() = runBlocking {
        UserRepository(ApolloClientFactory().createClient(app)).login(ShopServer.DEMO_EMAIL, ShopServer.DEMO_PASSWORD)
    }.getOrThrow()

    @Test
    fun loginKeepsTheSessionAndALaterCartQueryCarriesIt() {
        assertEquals(ShopServer.DEMO_NAME, logIn().name)
        val token = OdooAuthStore.shared.userSessionToken!!
        assertFalse(token.isExpired)

        val order = runBlocking { cart().fetchBasket() }.getOrThrow()

        // A logged-in cart carries the user's billing name and email, which shows that the session
        // reached the server.
        assertEquals(ShopServer.DEMO_NAME, order.billingAddress?.name)
        assertEquals(ShopServer.DEMO_EMAIL, order.billingAddress?.email)
    }

    @Test
    fun operationsSendTheirVariablesUnderTheNamesTheirDocumentsDeclare() {
        logIn()
        val repo = cart()
        // Empties the cart first so the added product is its only item; single() fails otherwise.
        runBlocking { repo.fetchBasket().getOrThrow().items.forEach { repo.removeItemFromCard(it.id).getOrThrow() } }
        val added = runBlocking { repo.addProductToCart(ShopServer.PRODUCT_IN_STOCK_VARIANT, 3) }.getOrThrow().items.single()
        // The quantity comes back as a Double, so 3 is compared as 3.0.
        assertEquals(ShopServer.PRODUCT_IN_STOCK_VARIANT to 3.0, added.product.id to added.quantity)
        val updated = runBlocking { repo.updateItemQuantity(added.id, 5) }.getOrThrow().items.single()
        assertEquals(5.0, updated.quantity, 0.0)

        val operations: List<Operation<*>> = listOf(
            AddAddressMutation("n", "p", Optional.Present("e"), "s", Optional.Present(null), "z", Optional.Present("c"),
                Optional.Present(1), 2, AddressEnum.Shipping),
            AddressesQuery(), ApplyGiftCardMutation("c"), AuthorizePaymentMutation("t", OpaqueData(), 1, "r"),
            AuthorizeProviderInfoMutation(1), AuthorizeTransactionMutation(1, true), CartAddItemMutation(1, 2),
            CartRemoveItemMutation(1), CartUpdateItemMutation(1, 2), CountryQuery(1), LoginMutation("e", "p"),
            OrderQuery(1), ProductQuery(1), RegisterMutation("e", "n", "p"), ResetPasswordMutation("e"),
            SelectAddressMutation(1, AddressEnum.Billing), SetShippingMethodMutation(1),
            UpdateAddressMutation(1, "n", "p", Optional.Present("e"), "s", Optional.Absent, "z", Optional.Absent, Optional.Present(3), 4),
            UpdateSupplierAvailabilityMutation(1)
        )
        // Captures each $name: Type declaration; the type group keeps any list brackets and the !
        // that marks a required variable.
        val declaration = Regex("""\$(\w+)\s*:\s*([\w\[\]!]+)""")
        operations.forEach { op ->
            val declared = declaration.findAll(op.document().substringBefore("{")).associate { it.groupValues[1] to it.groupValues[2] }
            val sent = op.variables(CustomScalarAdapters.Empty).valueMap.keys
            val required = declared.filterValues { it.endsWith("!") }.keys
            // Every sent name must be declared and every required one sent; an Optional.Absent
            // value is left out of the sent map.
            assertTrue("${op.name()} sends $sent, declares $declared", declared.keys.containsAll(sent) && sent.containsAll(required))
        }
    }

    @Test
    fun anExpiredSessionTokenIsClearedAndNotSent() {
        UserStore.shared.user = logIn()
        val live = OdooAuthStore.shared.userSessionToken!!
        // Same session id, with an expiry one second in the past.
        OdooAuthStore.shared.userSessionToken = OdooSessionToken(live.sessionId, Date(System.currentTimeMillis() - 1000))

        val order = runBlocking { cart().fetchBasket() }.getOrThrow()

        assertNull(order.billingAddress) // a guest's cart: the session went unsent though the server still holds it
        assertNull(OdooAuthStore.shared.userSessionToken)
        assertNull(UserStore.shared.user)
    }
}
