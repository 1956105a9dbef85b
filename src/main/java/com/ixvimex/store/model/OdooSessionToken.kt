/*
 * A session id with an expiry time, compared against the current clock.
 */
package com.ixvimex.store.model

import java.util.Date

data class OdooSessionToken(
    val sessionId: String,
    val expirationDate: Date
) {
    val isExpired: Boolean get() {
        // Only a strictly earlier expiry counts, so a token expiring this exact millisecond is
        // still valid.
        return expirationDate < Date()
    }
}
