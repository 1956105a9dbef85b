/*
 * Compiled description of the authorizePayment mutation, nested three levels: __root calls
 * authorizePayment with four variables, __authorizePayment selects a field of the same name inside
 * the result, and __authorizePayment1 lists the four fields read from it. Properties are declared
 * innermost first because object properties initialize top to bottom and each list reads the one
 * above it.
 */
package com.ixvimex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ixvimex.type.AuthorizePaymentResult
import com.ixvimex.type.AuthorizePaymentType
import com.ixvimex.type.GraphQLString

/**
 * Compiled selection set of the authorizePayment mutation.
 */
public object AuthorizePaymentMutationSelections {
    /**
     * Of these four fields only xResponseCode is non-null, so a response that sends it as null
     * fails to parse, while the other three may be absent.
     */
    private val __authorizePayment1 = listOf(
        CompiledField.Builder(
            name = "xTransId",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "xType",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "xResponseCode",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "xResponseReasonText",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Holds the inner authorizePayment field of type AuthorizePaymentType; it shares its name with
     * the outer mutation field but is a separate level of the response.
     */
    private val __authorizePayment = listOf(
        CompiledField.Builder(
            name = "authorizePayment",
            type = AuthorizePaymentType.type
        ).selections(
            selections = __authorizePayment1
        ).build()
    )

    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "authorizePayment",
            type = AuthorizePaymentResult.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "accessToken",
                value = CompiledVariable("accessToken")
            ).build(),
            CompiledArgument.Builder(
                name = "opaqueData",
                value = CompiledVariable("opaqueData")
            ).build(),
            CompiledArgument.Builder(
                name = "providerId",
                value = CompiledVariable("providerId")
            ).build(),
            CompiledArgument.Builder(
                name = "transactionReference",
                value = CompiledVariable("transactionReference")
            ).build()
        )).selections(
            selections = __authorizePayment
        ).build()
    )
}
