/*
 * Keeps a gift card's id and code from its fragment, storing a missing code as an empty string.
 */
package com.ixvimex.services.odoo.order

import com.ixvimex.fragment.GiftCardDetails
import java.io.Serializable

class OdooGiftCard(cardDetails: GiftCardDetails) : Serializable {
    val id: Int = cardDetails.id
    val code : String = cardDetails.code ?: ""
}
