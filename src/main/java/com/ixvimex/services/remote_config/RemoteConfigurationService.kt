/*
 * Wraps Firebase Remote Config in one shared instance that is set up once and then queried for
 * flags that disable features. setup applies the fetch settings and in-app defaults, then fetches
 * server values in the background and logs the result. In debug builds with the override setting
 * on, getBoolean reads from RemoteConfigDebugStore instead, so that store must be initialised
 * before any flag is read.
 */
package com.ixvimex.services.remote_config

import com.ixvimex.R
import com.ixvimex.store.RemoteConfigDebugStore
import com.ixvimex.store.SettingsStore
import com.ixvimex.utils.Utils
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import timber.log.Timber

class RemoteConfigurationService private constructor() {

    /**
     * Each entry's value is the parameter name used both for the Firebase lookup and as the debug
     * store key.
     */
    enum class RemoteConfigKey(val value: String) {
        DISABLE_SUZUKI("disable_suzuki"),
        DISABLE_MERCURY("disable_mercury"),
        DISABLE_OBR("disable_obr");
    }

    private val remoteConfig = Firebase.remoteConfig

    /**
     * In debug builds a zero interval lets every fetch reach the server; otherwise the library's
     * default minimum interval applies.
     */
    private val configSettings = remoteConfigSettings {
        if (Utils.isDebug)
            minimumFetchIntervalInSeconds = 0
    }

    fun setup() {
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Until this completes, reads return the defaults or earlier activated values; the boolean
        // result says whether new values were activated.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                    Timber.d("Config params updated: $updated")
                } else {
                    Timber.d(task.exception)
                }
            }
    }

    fun getBoolean(key: RemoteConfigKey): Boolean {
        return if (Utils.isDebug && SettingsStore.shared.overrideRemoteConfig)
            RemoteConfigDebugStore.shared.getBoolean(key)
        else
            remoteConfig.getBoolean(key.value)
    }

    companion object {
        var shared = RemoteConfigurationService()
    }
}
