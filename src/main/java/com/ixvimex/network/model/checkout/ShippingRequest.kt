/*
 * Wraps a basket number as the only field of a shipping request.
 */
package com.ixvimex.network.model.checkout

data class ShippingRequest(
    val basketNum: String
)
