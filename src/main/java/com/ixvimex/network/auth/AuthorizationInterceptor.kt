/*
 * Adds an Authorization header to outgoing OkHttp requests, chosen by each request's encoded path.
 * Paths caught by the first branch get the app access token from AuthorizationRepository, a set of
 * user paths goes through signedUserRequest, and every other path is passed on as it is. The token
 * is read again on every call, so a token stored after a refresh applies to the next request.
 */
package com.ixvimex.network.auth

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class AuthorizationInterceptor(private val authorizationRepository: AuthorizationRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response: Response
        val disabledUrls = listOf(
                "/v2/cms/parts_menu",
                "/v2/cms/diagram_group",
                "/v2/cms/diagram_page",
                "/v2/cms/single_product"
        )
        // Entries in the fixed list need an exact, case-insensitive match: /V2/CMS/Parts_Menu
        // matches, but /v2/cms/parts_menu/1 does not. The document and mfg segments match anywhere
        // in the path.
        if (disabledUrls.any { it.equals(request.url.encodedPath, ignoreCase = true) } ||
            request.url.encodedPath.contains("/v2/document/", ignoreCase = true) ||
            request.url.encodedPath.contains("v2/mfg/", ignoreCase = true)
        ) {
            Timber.d("signed request: ${request.url.encodedPath}")
            // header() replaces any Authorization header already set rather than adding a second
            // one. When no token is stored, the value sent is an empty string.
            response = chain.proceed(request.signedRequest())
        } else if (
                request.url.encodedPath.equals("/a/user", ignoreCase = true) ||
                request.url.encodedPath.contains("/a/user/checkout/", ignoreCase = true) ||
                request.url.encodedPath.contains("/a/user/shipping/", ignoreCase = true) ||
                request.url.encodedPath.contains("/v2/orders/history", ignoreCase = true)
        ) {
            response = chain.proceed(request.signedUserRequest())
        } else {
            Timber.d("skipped request: ${request.url.encodedPath}")
            response = chain.proceed(request)
        }
        return response
    }

    private fun Request.signedRequest(): Request {
        val authToken = authorizationRepository.appAccessToken
        return this.newBuilder()
                .header("Authorization", authToken)
                .build()
    }

    private fun Request.signedUserRequest(): Request {
        return this.newBuilder().build()
    }
}
