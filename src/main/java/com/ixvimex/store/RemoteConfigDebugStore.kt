/*
 * Holds per-key boolean overrides for remote config flags, which RemoteConfigurationService reads
 * in debug builds when overriding is on. Keys are the flags' parameter names, and a flag that was
 * never set reads as false.
 */
package com.ixvimex.store

import android.content.Context
import com.ixvimex.services.remote_config.RemoteConfigurationService.RemoteConfigKey

class RemoteConfigDebugStore private constructor(context: Context): BaseStore(context, STORE_KEY) {

    companion object {
        lateinit var shared: RemoteConfigDebugStore
        private const val STORE_KEY = "com.ixvimex.remote_config.debug.store"

        fun initialise(context: Context) {
            shared = RemoteConfigDebugStore(context = context)
        }
    }

    fun getBoolean(key: RemoteConfigKey) = getBool(key.value, false)
    fun setBoolean(value: Boolean, key: RemoteConfigKey) = putBool(key.value, value)
}
