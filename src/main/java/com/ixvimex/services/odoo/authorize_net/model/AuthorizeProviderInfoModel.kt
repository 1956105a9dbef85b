/*
 * Exposes the login ID and client key read from a provider-info mutation result.
 */
package com.ixvimex.services.odoo.authorize_net.model

import com.ixvimex.AuthorizeProviderInfoMutation

class AuthorizeProviderInfoModel(data: AuthorizeProviderInfoMutation.AuthorizeProviderInfo1) {
    val loginId = data.loginId
    val clientKey = data.clientKey
}
