/*
 * Compiled description of the authorizeTransaction mutation: __root passes providerId and
 * tokenizationRequested from operation variables, and the response is read through the transaction
 * field into the three fields of __transaction. As in the other selection objects, inner lists
 * come first because __root reads them during initialization.
 */
package com.ixvimex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ixvimex.type.AuthorizeTransactionResult
import com.ixvimex.type.AuthorizeTransactionType
import com.ixvimex.type.GraphQLInt
import com.ixvimex.type.GraphQLString

/**
 * Compiled selection set of the authorizeTransaction mutation.
 */
public object AuthorizeTransactionMutationSelections {
    /**
     * All three fields are non-null; providerId is typed as an Int while accessToken and reference
     * are strings, so a null value for any of them fails the parse.
     */
    private val __transaction = listOf(
        CompiledField.Builder(
            name = "providerId",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "accessToken",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "reference",
            type = GraphQLString.type.notNull()
        ).build()
    )

    private val __authorizeTransaction = listOf(
        CompiledField.Builder(
            name = "transaction",
            type = AuthorizeTransactionType.type
        ).selections(
            selections = __transaction
        ).build()
    )

    /**
     * Both arguments are variable references; neither has a fixed value here.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "authorizeTransaction",
            type = AuthorizeTransactionResult.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "providerId",
                value = CompiledVariable("providerId")
            ).build(),
            CompiledArgument.Builder(
                name = "tokenizationRequested",
                value = CompiledVariable("tokenizationRequested")
            ).build()
        )).selections(
            selections = __authorizeTransaction
        ).build()
    )
}
