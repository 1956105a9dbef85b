/*
 * Stand-in for the Authorize.net Accept SDK's EncryptTransactionResponse (accept-sdk-android, not
 * served here): the opaque data (descriptor and value) CreditCardViewModel passes to the shop.
 */
package net.authorize.acceptsdk.datamodel.transaction.response

class EncryptTransactionResponse internal constructor(val dataDescriptor: String, val dataValue: String)
