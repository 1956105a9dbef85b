/*
 * Keeps the app's access and refresh tokens in a named key-value store, shared through one
 * instance that initialise creates. Each getter returns null when nothing is stored. Passing null
 * to a setter removes the entry instead of storing an empty value, so a later read returns null
 * again.
 */
package com.ixvimex.store

import android.content.Context

class AppAuthStore private constructor (context: Context): BaseStore(context, STORE_KEY) {

    companion object {
        lateinit var shared: AppAuthStore
        private const val STORE_KEY = "com.ixvimex.app.auth.store"
        private const val ACCESS_TOKEN_KEY = "ACCESS_TOKEN_KEY"
        private const val REFRESH_TOKEN_KEY = "REFRESH_TOKEN_KEY"

        fun initialise(context: Context) {
            shared = AppAuthStore(context = context)
        }
    }

    fun getAccessToken(): String? = getString(ACCESS_TOKEN_KEY, null)
    fun setAccessToken(newToken: String?) {
        if (newToken == null)
            removeString(ACCESS_TOKEN_KEY)
        else
            putString(ACCESS_TOKEN_KEY, newToken)
    }

    fun getRefreshToken(): String? = getString(REFRESH_TOKEN_KEY, null)
    fun setRefreshToken(newToken: String?) {
        if (newToken == null)
            removeString(REFRESH_TOKEN_KEY)
        else
            putString(REFRESH_TOKEN_KEY, newToken)
    }
}
