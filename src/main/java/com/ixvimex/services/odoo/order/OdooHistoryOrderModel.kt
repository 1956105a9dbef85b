/*
 * Bundles an order with its stage, invoice status, payment-transaction state and an optional
 * report URL for one order-history entry; the renamed properties hold the constructor arguments
 * unchanged.
 */
package com.ixvimex.services.odoo.order

import com.ixvimex.type.InvoiceStatus
import com.ixvimex.type.OrderStage
import com.ixvimex.type.PaymentTransactionState
import java.io.Serializable

class OdooHistoryOrderModel(
    val stage: OrderStage,
    val invoiceStatus: InvoiceStatus?,
    paymentTransactionState: PaymentTransactionState?,
    orderUrl: String?,
    order: OdooOrderModel
): Serializable {
    val orderModel: OdooOrderModel = order
    val paymentStatus: PaymentTransactionState? = paymentTransactionState
    val reportURL: String? = orderUrl
}
