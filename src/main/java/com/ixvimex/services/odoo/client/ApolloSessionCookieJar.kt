package com.ixvimex.services.odoo.client

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * A minimal implementation of a [CookieJar]. Will store the latest
 * [Cookie]s observed in an incoming [okhttp3.Response].
 */
class ApolloSessionCookieJar: CookieJar {
    // Retain the latest cookies received for each URL
    val cookieStore = HashMap<String, List<Cookie>>()

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return synchronized(cookieStore) { cookieStore[url.toString()] } ?: ArrayList()
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        synchronized(cookieStore) { cookieStore[url.toString()] = cookies }
    }
}
