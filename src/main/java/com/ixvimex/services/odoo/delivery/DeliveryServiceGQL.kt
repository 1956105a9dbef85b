/*
 * Wraps two Apollo GraphQL calls, one listing shipping methods and one choosing a method by id,
 * and turns each reply into a Kotlin Result. Both methods follow the same order: run the
 * operation, use the data when present, otherwise report the first GraphQL error, otherwise fail
 * with the raw data text. Exceptions thrown during a call become failures instead of propagating.
 */
package com.ixvimex.services.odoo.delivery

import com.apollographql.apollo3.ApolloClient
import com.ixvimex.DeliveryMethodsQuery
import com.ixvimex.SetShippingMethodMutation
import com.ixvimex.services.odoo.delivery.model.OdooDeliveryMethodModel
import com.ixvimex.services.odoo.order.OdooOrderModel

class DeliveryServiceGQL(
    private val apolloClient: ApolloClient
) {

    // Get shipping methods

    suspend fun getDeliveryMethods():Result<List<OdooDeliveryMethodModel>>{
        return try{
            val response = apolloClient.query(DeliveryMethodsQuery()).execute()

            val data = response.data?.deliveryMethods
            val error = response.errors?.firstOrNull()

            // Data wins over errors: a partial reply carrying both data and errors is reported as
            // success and the errors are dropped.
            when {
                // Data is not null
                data!=null -> {
                    // Each method's shipping fragment becomes one model, keeping the server's
                    // order.
                    Result.success(data.map { OdooDeliveryMethodModel(it.shippingMethodDetails) })
                }
                // Data is null and there is an error
                error!=null -> Result.failure(Exception(error.message))
                // Unexpected error
                else -> Result.failure(Exception("Unable to parse GraphQL body\n" + response.data))
            }
        }catch (e:Exception){
            // Network and parsing exceptions are wrapped here rather than rethrown to the caller.
            Result.failure(e)
        }
    }


    // Set Delivery Method

    suspend fun setDeliveryMethod(id:Int):Result<OdooOrderModel>{
        return try{
            val response = apolloClient.mutation(SetShippingMethodMutation(id = id)).execute()

            // Only the updated order's details are read; a null anywhere in this chain leaves data
            // null and falls through to the error branches.
            val data = response.data?.setShippingMethod?.order?.orderDetails
            val error = response.errors?.firstOrNull()

            when {
                // Data is not null
                data!=null -> {
                    Result.success(OdooOrderModel(data))
                }
                // Data is null and there is an error
                error!=null -> Result.failure(Exception(error.message))
                // Unexpected error
                else -> Result.failure(Exception("Unable to parse GraphQL body\n" + response.data))
            }
        }catch (e:Exception){
            Result.failure(e)
        }
    }

}
