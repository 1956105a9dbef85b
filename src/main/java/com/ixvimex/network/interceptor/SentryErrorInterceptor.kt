/*
 * Lets every request proceed and always returns its response unchanged. It only sends a Sentry
 * event for unsuccessful responses other than 400 and 401.
 */
package com.ixvimex.network.interceptor

import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.protocol.Message

import java.io.IOException
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Intercepts all API session failures, ignores successful responses, 400 (Bad Request) and 401 (Unauthorised)
 * and sends errors to Sentry.
 */

class SentryErrorInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val response = chain.proceed(request)

        if (response.isSuccessful || isAuthorisationError(response.code)) {
            return response
        }

        val body = try {
            // peekBody copies at most 2048 bytes without consuming the body, so later readers
            // still get the full response.
            response.peekBody(2048).string()
        } catch (ex: Exception) {
            "Unable to get error body: ${ex.localizedMessage}"
        }

        val error = SentryEvent().apply {
            message = Message().apply {
                // Produces, for example, "[API] HTTPS 500 - GET /v2/orders/history", while the
                // full URL and the body excerpt go into extras.
                formatted =
                    "[API] ${request.url.scheme.uppercase(Locale.ROOT)} ${response.code} - ${request.method} ${request.url.encodedPath}"
            }
            setExtra("api", true)
            setExtra("url", request.url.toString())
            setExtra("body", body)
        }

        Sentry.captureEvent(error)
        return response
    }

    private fun isAuthorisationError(code: Int) =
        code == 401 || code == 400
}
