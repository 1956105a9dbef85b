/*
 * Calls the app's Retrofit service, built as the app builds it, against a local test server. The
 * tests read the raw OkHttp response to see whether a request was retried after a 401 and which
 * Authorization header the final request carried. Tokens and the last attestation JWT live in the
 * shared stores, so a later call through a newly built service reuses what an earlier call
 * obtained.
 */
package com.ixvimex

import com.ixvimex.network.IxviMexService
import com.ixvimex.network.auth.AuthorizationRepository
import com.ixvimex.store.AppAuthStore
import com.ixvimex.store.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import stubserver.ShopServer

/** J39: the REST client as the app builds it, with its app-token chain, against the stand-in server. */
class RestClientTest : AppTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A new service and AuthorizationRepository are built on each call, so anything carried
     * between calls must come from the stores.
     */
    private fun service() = IxviMexService.create(AuthorizationRepository(app), app)

    /** A signed path: POST v2/mfg/availability/{id}; the response as the server sent it, and the request it answered. */
    private fun signedCall() = service().updateProductAvailability(ShopServer.PRODUCT_IN_STOCK.toString()).execute().raw()

    @Test
    fun signedCallWithoutATokenIsServedAfterNonceAttestationAndVerify() {
        AppAuthStore.shared.setRefreshToken("ref.unknown") // refused by the server: the chain falls back to attestation
        val first = signedCall()

        assertEquals(200, first.code)
        // A 200 whose priorResponse is a 401 means the first attempt was refused and retried once
        // with a new token.
        assertEquals(401, first.priorResponse?.code)
        val token = AppAuthStore.shared.getAccessToken()
        assertNotNull(token)
        // The header carries the stored access token exactly as stored.
        assertEquals(token, first.request.header("Authorization"))
        assertNotEquals("ref.unknown", AppAuthStore.shared.getRefreshToken())
        // The refresh failed, so the token came through attestation, which records its JWT.
        assertNotNull(SettingsStore.shared.lastAttestationJwt)

        val again = signedCall() // the stored token signs it at once
        assertEquals(200, again.code)
        // There is no prior response, so the stored token was accepted on the first try.
        assertNull(again.priorResponse)
        assertEquals(token, again.request.header("Authorization"))
    }

    @Test
    fun aStoredRefreshTokenIsUsedInsteadOfAttestation() {
        // This first call leaves a valid refresh token in the store.
        signedCall()
        val refresh = AppAuthStore.shared.getRefreshToken()!!
        AppAuthStore.shared.setAccessToken("app.stale")
        // Cleared so that an attestation during the next call would show up as a non-null value.
        SettingsStore.shared.lastAttestationJwt = null

        val response = signedCall()

        assertEquals(200, response.code)
        assertEquals(401, response.priorResponse?.code)
        // Still null, so the stale token was renewed from the refresh token alone; the refresh
        // token was also rotated.
        assertNull(SettingsStore.shared.lastAttestationJwt)
        val rotated = AppAuthStore.shared.getRefreshToken()
        assertTrue(rotated != null && rotated != refresh)
        assertEquals(AppAuthStore.shared.getAccessToken(), response.request.header("Authorization"))
    }

    @Test
    fun aPathTheInterceptorLeavesUnsignedGoesWithoutAuthorization() {
        signedCall()
        assertNotNull(AppAuthStore.shared.getAccessToken())

        val response = service().getAppUpdates().execute()

        assertEquals(200, response.code())
        // This path goes out without an Authorization header even though an access token is
        // stored.
        assertNull(response.raw().request.header("Authorization"))
        assertTrue(response.body()!!.any { it.version == "2.3.7" })
    }
}
