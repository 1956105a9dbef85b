package com.ixvimex.services.odoo.client

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.ixvimex.store.OdooAuthStore
import com.ixvimex.store.model.OdooSessionToken
import java.util.Date

/**
 * Configurable [HttpInterceptor] for capturing a user's authenticated
 * session token from the [ApolloSessionCookieJar]
 *
 * @property cookieJar A specific instance of [ApolloSessionCookieJar]
 */
class ApolloRetrieveSessionTokenInterceptor(
        private val cookieJar: ApolloSessionCookieJar
): HttpInterceptor {

    companion object {
        // The literal cookie name whose presence will indicate a valid auth session
        private const val SESSION_COOKIE = "session_id"
    }

    override suspend fun intercept(
            request: HttpRequest,
            chain: HttpInterceptorChain
    ): HttpResponse {
        val resp = chain.proceed(request)

        // Read the cookies stored for this request's URL.
        // Search for the session_id cookie, only present when authentication is accepted
        synchronized(cookieJar.cookieStore) { cookieJar.cookieStore[request.url] }?.apply {
            firstOrNull { c -> c.name == SESSION_COOKIE}.also { sessionCookie ->
                if (sessionCookie != null) {
                    // The user has logged in. Capture the Authorization session cookie.
                    val sessionToken = OdooSessionToken(
                            sessionId = sessionCookie.value,
                            expirationDate = Date(sessionCookie.expiresAt))
                    OdooAuthStore.shared.userSessionToken = sessionToken
                }
            }
        }

        return resp
    }
}
