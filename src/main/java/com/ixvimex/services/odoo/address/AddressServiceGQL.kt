/*
 * Fetches the billing address through the partner GraphQL query and wraps it in a model, turning
 * any thrown error, including GraphQL errors raised by dataAssertNoErrors, into a failed Result.
 */
package com.ixvimex.services.odoo.address

import com.apollographql.apollo3.ApolloClient
import com.ixvimex.PartnerQuery
import com.ixvimex.services.odoo.address.model.OdooAddressModel

class AddressServiceGQL(private val client: ApolloClient) {

    suspend fun getBillingAddress(): Result<OdooAddressModel> {
        return try {
            val response = client.query(PartnerQuery()).execute()
            val addressDetails = response.dataAssertNoErrors.partner.addressDetails
            return Result.success(OdooAddressModel(addressDetails))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
