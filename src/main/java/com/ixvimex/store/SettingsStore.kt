/*
 * Stores app settings as keyed boolean and string values through BaseStore's get, put and remove
 * helpers, each exposed as a property. One instance lives in the companion's shared field.
 * initialise must run before shared is read, or the lateinit access throws. Only the staging-API
 * and attestation-JWT setters also post the new value to LiveData observers.
 */
package com.ixvimex.store

import android.content.Context

import androidx.lifecycle.MutableLiveData

class SettingsStore private constructor(context: Context) : BaseStore(context, STORE_KEY) {

    companion object {
        lateinit var shared: SettingsStore

        fun initialise(context: Context) {
            shared = SettingsStore(context)
        }

        private const val STORE_KEY = "com.ixvimex.settings.store"
        private const val STAGING_API_KEY = "useStagingApi"
        private const val OVERRIDE_REMOTE_CONFIG_KEY = "overrideRemoteConfig"
        private const val LAST_JWT_KEY = "lastJwtKey"
        private const val LAST_SKIPPED_UPDATE_KEY = "lastSkippedUpdateKey"
        private const val DIAGRAM_GROUP_IS_GRID = "DIAGRAM_GROUP_IS_GRID"
        private const val DARK_THEME_ANDROID_9 = "DARK_THEME_ANDROID_9"
    }

    /**
     * Starts empty and is fed only by the useStagingApi setter, so observers get nothing until the
     * first write.
     */
    val useStagingApiLiveData = MutableLiveData<Boolean>()

    var useStagingApi: Boolean
        get() = getBool(STAGING_API_KEY, false)
        set(newVal) {
            putBool(STAGING_API_KEY, newVal)
            // postValue hands the value to the main thread asynchronously, so this setter may be
            // called from any thread.
            useStagingApiLiveData.postValue(newVal)
        }

    var overrideRemoteConfig: Boolean
        get() = getBool(OVERRIDE_REMOTE_CONFIG_KEY, false)
        set(newVal) {
            putBool(OVERRIDE_REMOTE_CONFIG_KEY, newVal)
        }

    /**
     * Holds no value until lastAttestationJwt is assigned, because the getter reads storage and
     * never posts.
     */
    val lastJwtData = MutableLiveData<String?>()

    var lastSkippedUpdate: String?
        get() = getString(LAST_SKIPPED_UPDATE_KEY, null)
        set(newVal) {
            // A null value deletes the key, so the getter falls back to its null default.
            if (newVal == null) {
                removeString(LAST_SKIPPED_UPDATE_KEY)
            } else {
                putString(LAST_SKIPPED_UPDATE_KEY, newVal)
            }
        }

    var lastAttestationJwt: String?
        get() = getString(LAST_JWT_KEY, null)
        set(newVal) {
            if (newVal == null) removeString(LAST_JWT_KEY)
            else putString(LAST_JWT_KEY, newVal)
            // Null is posted too, so observers see the token being cleared.
            lastJwtData.postValue(newVal)
        }

    var diagramGroupIsGrid: Boolean
        get() = getBool(DIAGRAM_GROUP_IS_GRID, true)
        set(newVal) {
            putBool(DIAGRAM_GROUP_IS_GRID, newVal)
        }

    var isDarkThemeAndroid9: Boolean
        get() = getBool(DARK_THEME_ANDROID_9, false)
        set(newVal) {
            putBool(DARK_THEME_ANDROID_9, newVal)
        }
}
