package com.ixvimex.services.odoo.order

import com.ixvimex.fragment.GiftCardDetails

class OdooGiftCard(cardDetails: GiftCardDetails) {
    val id: Int = cardDetails.id
    val code : String = cardDetails.code ?: ""
}
