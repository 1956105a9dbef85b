/*
 * Carries card payment details, order notes, menu group and basket number, with payType defaulting
 * to "cc".
 */
package com.ixvimex.network.model.checkout

data class CheckoutRequest(
    val payType: String = "cc",
    val cardNumber: String,
    val csv: String,
    val exp_month: String,
    val exp_year: String,
    val order_notes: String,
    val group_menu_id: Int,
    val basketNum: String
)
