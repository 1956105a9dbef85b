/*
 * Stores the Odoo session token as JSON under one key and mirrors every change into tokenLiveData.
 * A null token clears the stored entry and is still posted, so observers learn of the sign-out.
 * Reading returns null when nothing is stored.
 */
package com.ixvimex.store

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.ixvimex.store.model.OdooSessionToken
import com.google.gson.Gson

class OdooAuthStore private constructor(context: Context) : BaseStore(context, STORE_KEY) {
    companion object {
        lateinit var shared: OdooAuthStore
        private const val STORE_KEY = "com.ixvimex.odoo.auth.store"
        private const val ODOO_SESSION_KEY = "ODOO_SESSION_KEY"

        fun initialise(context: Context) {
            shared = OdooAuthStore(context = context)
        }
    }

    val tokenLiveData = MutableLiveData<OdooSessionToken>()

    var userSessionToken: OdooSessionToken?
        @JvmName("userSessionTokenValue") get() = getUserSessionToken()
        @JvmName("userSessionTokenUpdate") set(value) = setUserSessionToken(value)

    fun getUserSessionToken(): OdooSessionToken? = Gson().fromJson(getString(ODOO_SESSION_KEY, null), OdooSessionToken::class.java)
    fun setUserSessionToken(newToken: OdooSessionToken?) {
        if (newToken == null)
            removeString(ODOO_SESSION_KEY)
        else
            putString(ODOO_SESSION_KEY, Gson().toJson(newToken))

        // postValue may be called from any thread, and observers receive the value on the main
        // thread.
        tokenLiveData.postValue(newToken)
    }
}
