/*
 * Compiled description of the addresses query, shaped like the addAddress mutation but returning a
 * list: __root takes one variable, filter, and each returned element is read through __addresses
 * and the AddressDetailsSelections fragment.
 */
package com.ixvimex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixvimex.fragment.selections.AddressDetailsSelections
import com.ixvimex.type.GraphQLString
import com.ixvimex.type.Partner

/**
 * Compiled selection set of the addresses query.
 */
public object AddressesQuerySelections {
    private val __addresses = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Partner",
            possibleTypes = listOf(
                "Partner",
            )
        ).selections(
            selections = AddressDetailsSelections.__root,
        ).build()
    )

    /**
     * Partner.type.notNull().list() reads inside out: each element is a non-null Partner, while
     * the list itself may be null. filter is passed through as a single variable, so its whole
     * shape is decided by the caller.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "addresses",
            type = Partner.type.notNull().list()
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "filter",
                value = CompiledVariable("filter")
            ).build()
        )).selections(
            selections = __addresses
        ).build()
    )
}
