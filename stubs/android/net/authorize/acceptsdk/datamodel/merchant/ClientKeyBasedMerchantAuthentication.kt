/*
 * Stand-in for the Authorize.net Accept SDK's ClientKeyBasedMerchantAuthentication
 * (net.authorize:accept-sdk-android, not served by any registry here): createMerchantAuthentication
 * as CreditCardViewModel calls it.
 */
package net.authorize.acceptsdk.datamodel.merchant

class ClientKeyBasedMerchantAuthentication private constructor(val apiLoginId: String, val clientKey: String) {
    companion object {
        @JvmStatic
        fun createMerchantAuthentication(apiLoginId: String, clientKey: String) =
            ClientKeyBasedMerchantAuthentication(apiLoginId, clientKey)
    }
}
