/*
 * Copies the provider ID, access token and reference out of a transaction mutation result.
 */
package com.ixvimex.services.odoo.authorize_net.model

import com.ixvimex.AuthorizeTransactionMutation

class AuthorizeTransactionData(data: AuthorizeTransactionMutation.Transaction) {
    val providerId = data.providerId
    val accessToken = data.accessToken
    val reference = data.reference
}
