/*
 * Runs the account mutations (logout, login, register, password reset) over a shared ApolloClient
 * and wraps each outcome in a Kotlin Result. Every method checks in the same order: first the
 * expected payload, then the first GraphQL error's message, then a generic parse failure that
 * embeds the raw data. Exceptions thrown while building or executing the request also become
 * failures. The login, register and reset calls map the returned user details into a User.
 */
package com.ixvimex.services.odoo.user

import com.apollographql.apollo3.ApolloClient
import com.ixvimex.LoginMutation
import com.ixvimex.LogoutMutation
import com.ixvimex.RegisterMutation
import com.ixvimex.ResetPasswordMutation
import com.ixvimex.services.odoo.user.model.User

class UserRepository(private val apolloClient: ApolloClient) {
    suspend fun logout(): Result<Boolean> {
        try {
            val response = apolloClient.mutation(LogoutMutation()).execute()

            return when {
                // Success carries the server's Boolean as it is, so a false logout still counts as
                // a success rather than a failure.
                response.data?.logout != null -> Result.success(
                    response.data?.logout!!
                )

                // Only the first error's message is kept, and any further errors in the list are
                // discarded.
                response.errors?.firstOrNull() != null -> Result.failure(Exception(response.errors?.firstOrNull()?.message))
                else -> Result.failure(Exception("Unable to parse GraphQL body\n${response.data}"))
            }
        } catch (exception: Exception) {
            return Result.failure(exception)
        }
    }
    suspend fun login(username: String, password: String): Result<User> {
        try {
            val response = apolloClient.mutation(LoginMutation(username, password)).execute()

            return when {
                // A login response without userDetails falls through to the error checks even when
                // login itself is non-null.
                response.data?.login?.userDetails != null -> Result.success(
                    User(response.data?.login?.userDetails!!)
                )

                response.errors?.firstOrNull() != null -> Result.failure(Exception(response.errors?.firstOrNull()?.message))
                else -> Result.failure(Exception("Unable to parse GraphQL body\n${response.data}"))
            }
        } catch (exception: Exception) {
            return Result.failure(exception)
        }
    }
    suspend fun signUp(email: String, name: String, password: String): Result<User> {
        try {
            val response = apolloClient.mutation(RegisterMutation(email, name, password)).execute()

            return when {
                response.data?.register?.userDetails != null -> Result.success(
                    User(response.data?.register?.userDetails!!)
                )

                response.errors?.firstOrNull() != null -> Result.failure(Exception(response.errors?.firstOrNull()?.message))
                else -> Result.failure(Exception("Unable to parse GraphQL body\n${response.data}"))
            }
        } catch (exception: Exception) {
            return Result.failure(exception)
        }
    }
    /**
     * On success, returns a User built from the userDetails field of the resetPassword payload.
     */
    suspend fun resetPassword(email: String): Result<User> {
        try {
            val response = apolloClient.mutation(ResetPasswordMutation(email)).execute()

            return when {
                response.data?.resetPassword?.userDetails != null -> Result.success(
                    User(response.data?.resetPassword?.userDetails!!)
                )

                response.errors?.firstOrNull() != null -> Result.failure(Exception(response.errors?.firstOrNull()?.message))
                else -> Result.failure(Exception("Unable to parse GraphQL body\n${response.data}"))
            }
        } catch (exception: Exception) {
            return Result.failure(exception)
        }
    }
}
