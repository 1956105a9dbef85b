/*
 * Wraps three Apollo GraphQL mutations for an Authorize.Net payment flow: fetching provider info,
 * creating a transaction, and submitting opaque card data. Each method returns a Kotlin Result
 * instead of throwing. Each runs its mutation through the shared client and maps the payload into
 * a model when one is present. Without a payload it fails with the first GraphQL error's message,
 * or else with a dump of the raw data. Any exception thrown on the way also becomes a failure.
 */
package com.ixvimex.services.odoo.authorize_net

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.ixvimex.AuthorizePaymentMutation
import com.ixvimex.AuthorizeProviderInfoMutation
import com.ixvimex.AuthorizeTransactionMutation
import com.ixvimex.services.odoo.authorize_net.model.AuthorizePaymentData
import com.ixvimex.services.odoo.authorize_net.model.AuthorizeProviderInfoModel
import com.ixvimex.services.odoo.authorize_net.model.AuthorizeTransactionData
import com.ixvimex.services.odoo.authorize_net.model.AuthorizeTransactionStatus
import com.ixvimex.type.OpaqueData

/**
 * The injected ApolloClient is the only state, and all three calls share it.
 */
class AuthorizeNetService(private val apolloClient: ApolloClient) {
    suspend fun authorizeProviderInfo(providerId: Int): Result<AuthorizeProviderInfoModel> {
        return try {
            val response = apolloClient
                .mutation(AuthorizeProviderInfoMutation(providerId = providerId))
                .execute()
            val info = response.data?.authorizeProviderInfo?.authorizeProviderInfo
            // Only the first GraphQL error is kept, so any later errors are left out of the
            // failure message.
            val errors = response.errors?.firstOrNull()
            // A present payload wins even when errors also came back, so partial data counts as
            // success. This return leaves the function from inside the try.
            return if (info != null) {
                Result.success(info.let(::AuthorizeProviderInfoModel))
            } else if (errors != null) {
                Result.failure(Exception(errors.message))
            } else {
                // Reached when neither payload nor errors arrived. response.data is interpolated
                // so the message shows what was received, which may be the text null.
                Result.failure(Exception("Unable to parse GraphQL body\n${response.data}"))
            }
        } catch (e: Exception) {
            // Exceptions from execute or from building the model end up here, so callers always
            // get a failed Result rather than a throw.
            Result.failure(e)
        }
    }

    /**
     * saveCard is sent to the server as tokenizationRequested.
     */
    suspend fun authorizeTransaction(
        providerId: Int,
        saveCard: Boolean,
    ): Result<AuthorizeTransactionData> {
        return try {
            val response = apolloClient
                .mutation(
                    AuthorizeTransactionMutation(
                        providerId = providerId,
                        tokenizationRequested = saveCard,
                    )
                )
                .execute()
            val transaction = response.data?.authorizeTransaction?.transaction
            val errors = response.errors?.firstOrNull()
            return if (transaction != null) {
                Result.success(transaction.let { AuthorizeTransactionData(it) })
            } else if (errors != null) {
                Result.failure(Exception(errors.message))
            } else {
                Result.failure(Exception("Unable to parse GraphQL body\n${response.data}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Both SDK strings are wrapped with Optional.present inside OpaqueData, so both fields are
     * always sent.
     */
    suspend fun authorizePayment(
        accessToken: String,
        sdkDataDescriptor: String,
        sdkDataValue: String,
        providerId: Int,
        transactionReference: String,
    ): Result<AuthorizePaymentData> {
        return try {
            val response = apolloClient
                .mutation(
                    AuthorizePaymentMutation(
                        accessToken = accessToken,
                        opaqueData = OpaqueData(
                            dataDescriptor = Optional.present(sdkDataDescriptor),
                            dataValue = Optional.present(sdkDataValue)
                        ),
                        providerId = providerId,
                        transactionReference = transactionReference
                    )
                )
                .execute()
            val payment = response.data?.authorizePayment?.authorizePayment
            val errors = response.errors?.firstOrNull()
            return if (payment != null) {
                val data = payment.let { AuthorizePaymentData(it) }
                val responseText = data.responseText
                // An unapproved payment with a response text is reported as a failure with that text
                if (data.responseStatus == AuthorizeTransactionStatus.APPROVED) {
                    Result.success(data)
                } else if (!responseText.isNullOrEmpty()) {
                    Result.failure(Exception(responseText))
                } else if (data.responseStatus == AuthorizeTransactionStatus.ACTION_REQUIRED) {
                    Result.success(data)
                } else {
                    // At this point responseText is null or empty, and only null is replaced by
                    // the generic message.
                    val resultText = data.responseText ?: "Something went wrong"
                    Result.failure(Exception(resultText))
                }
            } else if (errors != null) {
                Result.failure(Exception(errors.message))
            } else {
                Result.failure(Exception("Unable to parse GraphQL body\n${response.data}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
