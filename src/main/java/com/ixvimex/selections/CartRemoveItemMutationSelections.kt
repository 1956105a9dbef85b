/*
 * Compiled description of the cartRemoveItem mutation: one variable, lineId, picks the cart line,
 * and the resulting CartData is read through order into the shared OrderDetailsSelections
 * fragment.
 */
package com.ixvimex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ixvimex.fragment.selections.OrderDetailsSelections
import com.ixvimex.type.CartData
import com.ixvimex.type.GraphQLString
import com.ixvimex.type.Order

/**
 * Compiled selection set of the cartRemoveItem mutation.
 */
public object CartRemoveItemMutationSelections {
    /**
     * The order selections are identical to the other cart objects: non-null __typename first,
     * then the fragment applied when the type is "Order".
     */
    private val __order = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Order",
            possibleTypes = listOf(
                "Order",
            )
        ).selections(
            selections = OrderDetailsSelections.__root,
        ).build()
    )

    private val __cartRemoveItem = listOf(
        CompiledField.Builder(
            name = "order",
            type = Order.type
        ).selections(
            selections = __order
        ).build()
    )

    /**
     * Only lineId is sent, with no quantity argument as cartUpdateItem has. __root is declared
     * last because it reads __cartRemoveItem during initialization.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "cartRemoveItem",
            type = CartData.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "lineId",
                value = CompiledVariable("lineId")
            ).build()
        )).selections(
            selections = __cartRemoveItem
        ).build()
    )
}
