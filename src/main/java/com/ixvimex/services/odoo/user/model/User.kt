/*
 * The signed-in Odoo user as the app keeps it (UserStore stores it as JSON), built from the
 * UserDetails fragment that login, register and resetPassword return.
 */
package com.ixvimex.services.odoo.user.model

import com.ixvimex.fragment.UserDetails

data class User(
    val id: Int,
    val name: String,
    val email: String
) {
    constructor(userDetails: UserDetails) : this(userDetails.id, userDetails.name, userDetails.email)
}
