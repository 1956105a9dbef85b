/*
 * Compiled description of the authorizeProviderInfo mutation: one variable, providerId, goes into
 * __root, and the answer is read through two nested levels, __authorizeProviderInfo and then
 * __authorizeProviderInfo1. Each list is declared before the one that uses it, since object
 * properties initialize in textual order.
 */
package com.ixvimex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ixvimex.type.AuthorizeProvideInfoType
import com.ixvimex.type.AuthorizeProviderInfoResult
import com.ixvimex.type.GraphQLString

/**
 * Compiled selection set of the authorizeProviderInfo mutation.
 */
public object AuthorizeProviderInfoMutationSelections {
    /**
     * All four fields are nullable strings, so any of them may be missing from the response
     * without failing the parse.
     */
    private val __authorizeProviderInfo1 = listOf(
        CompiledField.Builder(
            name = "loginId",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "clientKey",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "paymentMethodType",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "state",
            type = GraphQLString.type
        ).build()
    )

    /**
     * The inner field is typed AuthorizeProvideInfoType, which differs from the outer
     * AuthorizeProviderInfoResult; this nesting has to follow the schema's split between those two
     * types.
     */
    private val __authorizeProviderInfo = listOf(
        CompiledField.Builder(
            name = "authorizeProviderInfo",
            type = AuthorizeProvideInfoType.type
        ).selections(
            selections = __authorizeProviderInfo1
        ).build()
    )

    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "authorizeProviderInfo",
            type = AuthorizeProviderInfoResult.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "providerId",
                value = CompiledVariable("providerId")
            ).build()
        )).selections(
            selections = __authorizeProviderInfo
        ).build()
    )
}
