package com.ixvimex.services.odoo.client

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.http.LoggingInterceptor
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.ixvimex.utils.Utils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Used to instantiate and initialize a baked-in [ApolloClient]
 * for the Odoo GraphQL API
 */
class ApolloClientFactory() {
    fun createClient(context: Context): ApolloClient {
        val cookieJar = ApolloSessionCookieJar()

        val serverUrl = Utils.odooGraphQLURL

        // For detecting and retrieving the session token,
        // prepare an OkHttp client that uses the custom cookie jar
        val okHttpBuilder = OkHttpClient()
                .newBuilder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .cookieJar(cookieJar)

        if (Utils.isDebug) {
            // Attach Chucker interceptor for debugging surface
            val chuckerInterceptor = ChuckerInterceptor(context)
            okHttpBuilder.addInterceptor(chuckerInterceptor)
        }

        val okHttpTransportClient = okHttpBuilder.build()

        // Return fully configured Apollo Client object
        return ApolloClient.Builder()
                .serverUrl(serverUrl = serverUrl)
                .httpEngine(DefaultHttpEngine(okHttpTransportClient))
                .addInterceptor(ApolloAuthorizationInterceptor())
                .addHttpInterceptor(ApolloRetrieveSessionTokenInterceptor(cookieJar))
                .apply { if (Utils.isDebug) addHttpInterceptor(LoggingInterceptor()) }
                .build()
    }
}
