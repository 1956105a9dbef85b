/*
 * Base of the app's stores: a SharedPreferences file named by the store key, with the typed reads
 * and writes the stores build their values on. Writes are applied asynchronously.
 */
package com.ixvimex.store

import android.content.Context
import android.content.SharedPreferences

open class BaseStore(context: Context, storeKey: String) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(storeKey, Context.MODE_PRIVATE)

    protected fun getString(key: String, default: String?): String? = preferences.getString(key, default)

    protected fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    protected fun removeString(key: String) = preferences.edit().remove(key).apply()

    protected fun getBool(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    protected fun putBool(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
