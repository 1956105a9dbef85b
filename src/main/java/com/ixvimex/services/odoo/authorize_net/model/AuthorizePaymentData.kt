/*
 * Copies fields from a payment mutation result and maps its response code to a transaction status.
 */
package com.ixvimex.services.odoo.authorize_net.model

import com.ixvimex.AuthorizePaymentMutation

class AuthorizePaymentData(data: AuthorizePaymentMutation.AuthorizePayment1) {
    val type = data.xType
    val transactionId = data.xTransId
    val responseText = data.xResponseReasonText
    val responseCode = data.xResponseCode
    /**
     * A non-numeric code falls back to 3, which is ERROR, and an unmatched number such as 7 also
     * becomes ERROR.
     */
    val responseStatus = AuthorizeTransactionStatus.values().find {
        it.rawValue == (data.xResponseCode.toIntOrNull() ?: 3)
    } ?: AuthorizeTransactionStatus.ERROR
}
