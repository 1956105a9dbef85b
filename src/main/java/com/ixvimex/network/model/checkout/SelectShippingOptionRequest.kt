/*
 * Pairs a chosen shipping service level with the basket number it applies to.
 */
package com.ixvimex.network.model.checkout

data class SelectShippingOptionRequest(
    val serviceLevel: String,
    val basketNum: String
)
