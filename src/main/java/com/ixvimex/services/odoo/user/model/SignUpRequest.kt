/*
 * Holds the fields submitted for a new account sign-up.
 */
package com.ixvimex.services.odoo.user.model

data class SignUpRequest(
    val fname: String,
    val lname: String,
    val email: String,
    val password: String,
    val passwordConfirm: String,
    val subscription: Int,
)
