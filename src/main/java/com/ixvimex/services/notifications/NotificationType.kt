/*
 * Notification kinds, each raw value used as the broadcast intent action.
 */
package com.ixvimex.services.notifications

enum class NotificationType(val rawValue: String) {
    DidUpdateCart("DidUpdateCart")
}
