/*
 * Lists the analytics backends that CrowleyAnalyticsManager.addProvider can create.
 */
package com.ixvimex.analytics

enum class CrowleyAnalyticsProvider {
    Firebase,
    GoogleAnalytics
}
