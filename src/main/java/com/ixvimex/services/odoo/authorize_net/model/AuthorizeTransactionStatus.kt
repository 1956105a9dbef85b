/*
 * Maps numeric response codes one to four onto named transaction outcomes.
 */
package com.ixvimex.services.odoo.authorize_net.model

enum class AuthorizeTransactionStatus(val rawValue: Int) {
    APPROVED(1),
    DECLINED(2),
    ERROR(3),
    ACTION_REQUIRED(4)
}
