/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any registry
 * here): the members RemoteConfigurationService calls. Values come from the in-app defaults XML
 * (<defaultsMap><entry><key/><value/></entry>...); there is no Remote Config server, so a fetch
 * completes without activating anything new.
 */
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

/** The FirebaseRemoteConfig instance of the default FirebaseApp. */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

class FirebaseRemoteConfig private constructor(private val app: FirebaseApp) {

    private val context: Context = app.applicationContext
    private val defaults = HashMap<String, String>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Reads the defaults from an XML resource of key/value entries. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parsed = HashMap<String, String>()
        val parser = context.resources.getXml(resourceId)
        try {
            var key: String? = null
            var value: String? = null
            var tag: String? = null
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text.trim()
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry" && key != null && value != null) parsed[key] = value
                        if (parser.name == "entry") { key = null; value = null }
                        tag = null
                    }
                }
                event = parser.next()
            }
        } catch (e: Exception) {
            return Tasks.forException(e)
        } finally {
            parser.close()
        }
        synchronized(defaults) {
            defaults.clear()
            defaults.putAll(parsed)
        }
        return Tasks.forResult(null)
    }

    /** No server to fetch from: completes successfully, reporting that no new values were activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** As Firebase: "1", "true", "t", "yes", "y", "on" (any case) are true; anything else, or no value, is false. */
    fun getBoolean(key: String): Boolean {
        val value = synchronized(defaults) { defaults[key] } ?: return false
        return value.lowercase() in TRUE_VALUES
    }

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig {
            val app = FirebaseApp.getInstance()
            return instance?.takeIf { it.app === app } ?: FirebaseRemoteConfig(app).also { instance = it }
        }
    }
}
