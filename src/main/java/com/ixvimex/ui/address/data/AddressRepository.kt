/*
 * Wraps an Apollo GraphQL client to fetch the country list and to create or edit an address. The
 * two address calls turn nullable Kotlin arguments into the mutation's optional variables, run the
 * mutation, and fold the outcome into a Result of OdooAddressModel. Returned address data wins,
 * then the first GraphQL error's message, then a generic failure carrying the response text.
 * Exceptions thrown inside become failures too, so callers only inspect the Result. The country
 * query instead hands back the raw response with no such folding.
 */
package com.ixvimex.ui.address.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.ixvimex.AddAddressMutation
import com.ixvimex.CountriesQuery
import com.ixvimex.UpdateAddressMutation
import com.ixvimex.services.odoo.address.model.OdooAddressModel
import com.ixvimex.type.AddressEnum

class AddressRepository(
    private val apolloClient: ApolloClient
) {

    /**
     * Returns the raw response, so GraphQL errors stay in its errors list and anything thrown by
     * execute reaches the caller unwrapped.
     */
    suspend fun getCountries(): ApolloResponse<CountriesQuery.Data> {
        return apolloClient.query(CountriesQuery()).execute()
    }

    suspend fun addAddress(
        name: String,
        email: String?,
        phone: String,
        countryId: Int,
        stateId: Int?,
        city: String?,
        zip: String,
        street1: String,
        street2: String?,
        type: AddressEnum
    ): Result<OdooAddressModel> {
        return try {

            // Each nullable argument becomes Optional.absent when null, so that variable is left
            // out of the request instead of being sent as an explicit null; required fields pass
            // straight through.
            val mutation = AddAddressMutation(
                name = name,
                phone = phone,
                email = if (email != null) Optional.present(email) else Optional.absent(),
                street = street1,
                street2 = if (street2 != null) Optional.present(street2) else Optional.absent(),
                zip = zip,
                city = if (city != null) Optional.present(city) else Optional.absent(),
                stateId = if (stateId != null) Optional.present(stateId) else Optional.absent(),
                countryId = countryId,
                type = type
            )

            val response = apolloClient.mutation(mutation).execute()
            val address = response.data?.addAddress?.addressDetails
            val error = response.errors?.firstOrNull()

            // Order matters: a response carrying both address data and errors still counts as
            // success, so partial data with one error yields success.
            when {
                address != null -> Result.success(
                    OdooAddressModel(address)
                )
                // Only the first error's message is kept; any later errors are dropped.
                error != null -> Result.failure(
                    Exception(error.message)
                )
                else -> Result.failure(
                    Exception("Unable to parse GraphQL response: $response")
                )
            }
        } catch (e : Exception) {
            // Network and parsing exceptions from execute end here as a failed Result rather than
            // propagating to the caller.
            Result.failure(e)
        }
    }

    suspend fun updateAddress(
        id: Int,
        name: String,
        email: String?,
        phone: String,
        countryId: Int,
        stateId: Int?,
        city: String?,
        zip: String,
        street1: String,
        street2: String?
    ) : Result<OdooAddressModel> {
        return try {
            // Same mapping as addAddress, but the address is identified by id and no address type
            // variable is sent.
            val mutation = UpdateAddressMutation(
                id = id,
                name = name,
                phone = phone,
                email = if (email != null) Optional.present(email) else Optional.absent(),
                street = street1,
                street2 = if (street2 != null) Optional.present(street2) else Optional.absent(),
                zip = zip,
                city = if (city != null) Optional.present(city) else Optional.absent(),
                stateId = if (stateId != null) Optional.present(stateId) else Optional.absent(),
                countryId = countryId
            )

            val response = apolloClient.mutation(mutation).execute()
            val address = response.data?.updateAddress?.addressDetails
            val error = response.errors?.firstOrNull()

            // Resolved exactly as in addAddress, but reading the updateAddress field of the
            // response.
            when {
                address != null -> Result.success(
                    OdooAddressModel(address)
                )
                error != null -> Result.failure(
                    Exception(error.message)
                )
                else -> Result.failure(
                    Exception("Unable to parse GraphQL response: $response")
                )
            }
        } catch (e : Exception) {
            Result.failure(e)
        }
    }
}
