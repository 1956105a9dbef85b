/*
 * Holds a descriptor and value pair as an immutable data class.
 */
package com.ixvimex.services.odoo.authorize_net.model

data class AcceptSDKToken(
    val descriptor: String,
    val value: String
)
