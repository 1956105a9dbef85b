/*
 * Stand-in for the Authorize.net Accept SDK's TransactionType (accept-sdk-android, not served here).
 */
package net.authorize.acceptsdk.datamodel.transaction

enum class TransactionType {
    SDK_TRANSACTION_ENCRYPTION
}
