/*
 * Stand-in for Google Analytics v4's Tracker (play-services-analytics-impl, not served here):
 * setScreenName, set and send as CrowleyGoogleAnalytics calls them. send logs the hit (the
 * tracker's own parameters plus the hit's) through Timber.
 */
package com.google.android.gms.analytics

import timber.log.Timber

class Tracker internal constructor(trackingId: String) {

    private val params = LinkedHashMap<String, String>().apply { put("&tid", trackingId) }

    fun setScreenName(screenName: String?) = set("&cd", screenName)

    fun set(key: String, value: String?) {
        if (value == null) params.remove(key) else params[key] = value
    }

    fun send(hit: Map<String, String>) {
        val all = LinkedHashMap(params).apply { putAll(hit) }
        Timber.tag("GAv4").d("hit: %s", all)
    }
}
