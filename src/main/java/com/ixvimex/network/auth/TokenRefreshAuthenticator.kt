/*
 * Answers OkHttp authentication challenges by re-sending the failed request with a fresh token, or
 * by returning null so OkHttp gives up. authenticate limits retries with responseCount, then
 * createSignedRequest picks a token kind from the request path, and a sign method writes it into
 * the Authorization header. The token fetches run inside authenticate, so they must return
 * synchronously.
 */
package com.ixvimex.network.auth

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenRefreshAuthenticator(private val authorizationRepository: AuthorizationRepository) :
    Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Retries stop on the fourth response, when responseCount reaches 3. Any path containing
        // "auth" in any case is never retried.
        return if (responseCount(response) > 2 || response.request.url.encodedPath.contains("auth", ignoreCase = true)) {
            null
        } else {
            createSignedRequest(response)
        }
    }

    private fun createSignedRequest(response: Response): Request? {
        return try {
            val append = "/a/user".toString()
            val append1 = "/a/user/checkout/".toString()
            val append2 = "/a/user/shipping/".toString()
            val append3 = "/v2/orders/history".toString()

            // The user token goes only to the exact path /a/user or to paths containing the
            // checkout, shipping or order-history segments; every other path gets the app token.
            if (response.request.url.encodedPath
                    .equals(append, ignoreCase = true) || response.request.url.encodedPath
                    .contains(append1, ignoreCase = true) || response.request.url
                    .encodedPath.contains(append2, ignoreCase = true) || response.request
                    .url.encodedPath.contains(append3, true)
            ) {
                // A null token makes !! throw, and the catch turns that into null, so OkHttp stops
                // retrying.
                val authenticationResponse = authorizationRepository.fetchUserAccessToken()!!
                signWithUserToken(response.request, authenticationResponse)
            } else {
                val oauthResponse = authorizationRepository.fetchAppAccessToken()!!
                signWithToken(response.request, oauthResponse)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    /**
     * header() replaces any existing Authorization value; the app token is written unchanged, with
     * no Bearer prefix.
     */
    private fun signWithToken(request: Request, accessToken: String): Request {
        return request.newBuilder()
            .header("Authorization", "$accessToken")
            .build()
    }

    private fun signWithUserToken(request: Request, accessToken: String): Request {
        return request.newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .build()
    }

    // Number of prior responses in the chain, i.e. how many retries have already happened
    private fun responseCount(response: Response): Int {
        var result = 0
        var localResponse = response

        while (localResponse.priorResponse != null) {
            val priorResponse = localResponse.priorResponse

            result++
            localResponse = priorResponse!!
        }

        return result
    }
}
