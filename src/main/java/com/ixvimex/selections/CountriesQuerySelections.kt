/*
 * Compiled description of the countries query: __root calls countries with a fixed pageSize,
 * __countries selects the list field inside the Countries result, and __countries1 applies
 * CountryDetailsSelections to each element after reading __typename.
 */
package com.ixvimex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixvimex.fragment.selections.CountryDetailsSelections
import com.ixvimex.type.Countries
import com.ixvimex.type.Country
import com.ixvimex.type.GraphQLString

/**
 * Compiled selection set of the countries query.
 */
public object CountriesQuerySelections {
    private val __countries1 = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Country",
            possibleTypes = listOf(
                "Country",
            )
        ).selections(
            selections = CountryDetailsSelections.__root,
        ).build()
    )

    /**
     * Country.type.list() has no notNull, so both the list and each element inside it may be null.
     */
    private val __countries = listOf(
        CompiledField.Builder(
            name = "countries",
            type = Country.type.list()
        ).selections(
            selections = __countries1
        ).build()
    )

    /**
     * pageSize is the literal 1000 rather than a CompiledVariable, so the operation has no
     * variable to change it and every request uses the same page size.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "countries",
            type = Countries.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "pageSize",
                value = 1000
            ).build()
        )).selections(
            selections = __countries
        ).build()
    )
}
