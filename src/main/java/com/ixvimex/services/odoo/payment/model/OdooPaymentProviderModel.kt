/*
 * Copies a GraphQL payment provider into a serializable model, turning null text fields into empty
 * strings.
 */
package com.ixvimex.services.odoo.payment.model

import com.ixvimex.PaymentProvidersQuery
import com.ixvimex.utils.Utils
import java.io.Serializable

class OdooPaymentProviderModel(data: PaymentProvidersQuery.PaymentProvider): Serializable {
    val id: Int = data.id
    val code: String = data.code ?: ""
    val name: String = data.name ?: ""
    val displayName: String = data.displayAs ?: ""
    /**
     * Icons without an image are dropped, and Utils.odooURL is put in front of each remaining one.
     */
    val paymentIcons: List<String> = data.paymentIcons?.mapNotNull {it.image}?.map { Utils.odooURL + it } ?: listOf()
}
