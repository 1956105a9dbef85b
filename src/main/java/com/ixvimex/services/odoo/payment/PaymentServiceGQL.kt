/*
 * Fetches the payment providers through an Apollo GraphQL query and turns each returned entry into
 * an OdooPaymentProviderModel, reporting the outcome as a Kotlin Result instead of throwing.
 */
package com.ixvimex.services.odoo.payment

import com.apollographql.apollo3.ApolloClient
import com.ixvimex.PaymentProvidersQuery
import com.ixvimex.services.odoo.payment.model.OdooPaymentProviderModel

class PaymentServiceGQL(private val apolloClient: ApolloClient) {
    suspend fun getPaymentProviders(): Result<List<OdooPaymentProviderModel>> {
        try {
            val response = apolloClient.query(PaymentProvidersQuery()).execute()

            return when {
                // Data wins over errors: when the providers list is present, the call succeeds
                // even if the response also carries GraphQL errors.
                response.data?.paymentProviders != null -> Result.success(
                    response.data?.paymentProviders?.map {
                        OdooPaymentProviderModel(it)
                    } ?: emptyList()
                )

                response.errors?.firstOrNull() != null -> Result.failure(Exception(response.errors?.firstOrNull()?.message))
                else -> Result.failure(Exception("Unable to parse GraphQL body\n${response.data}"))
            }
        } catch (exception: Exception) {
            return Result.failure(exception)
        }
    }
}
