/*
 * Compiled description of the applyGiftCard mutation, whose only selected result is the nullable
 * error string in __applyGiftCard.
 */
package com.ixvimex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ixvimex.type.ApplyGiftCard
import com.ixvimex.type.GraphQLString

/**
 * Compiled selection set of the applyGiftCard mutation.
 */
public object ApplyGiftCardMutationSelections {
    private val __applyGiftCard = listOf(
        CompiledField.Builder(
            name = "error",
            type = GraphQLString.type
        ).build()
    )

    /**
     * The server argument is named promo but its value is taken from the operation variable named
     * code, so renaming that variable means changing the string here too.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "applyGiftCard",
            type = ApplyGiftCard.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "promo",
                value = CompiledVariable("code")
            ).build()
        )).selections(
            selections = __applyGiftCard
        ).build()
    )
}
