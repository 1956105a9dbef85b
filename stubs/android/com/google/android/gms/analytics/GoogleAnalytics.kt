/*
 * Stand-in for Google Analytics v4's GoogleAnalytics (com.google.android.gms.analytics, from
 * play-services-analytics-impl, not served here): getInstance and newTracker(xml config) as
 * CrowleyGoogleAnalytics calls them. Hits are logged through Timber, not sent anywhere.
 */
package com.google.android.gms.analytics

import android.content.Context
import org.xmlpull.v1.XmlPullParser

class GoogleAnalytics private constructor(private val context: Context) {

    /** A tracker configured from an XML resource such as R.xml.global_tracker (ga_trackingId). */
    fun newTracker(configResId: Int): Tracker {
        val config = HashMap<String, String>()
        val parser = context.resources.getXml(configResId)
        try {
            var name: String? = null
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> name = parser.getAttributeValue(null, "name")
                    XmlPullParser.TEXT -> name?.let { config[it] = parser.text.trim() }
                    XmlPullParser.END_TAG -> name = null
                }
                event = parser.next()
            }
        } finally {
            parser.close()
        }
        return Tracker(config["ga_trackingId"] ?: "")
    }

    companion object {
        private var instance: GoogleAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): GoogleAnalytics =
            instance ?: GoogleAnalytics(context.applicationContext).also { instance = it }
    }
}
