/*
 * Describes a reset password mutation that takes only the email variable and reads back a possibly
 * null user through the UserDetails fragment.
 */
package com.ixvimex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ixvimex.fragment.selections.UserDetailsSelections
import com.ixvimex.type.GraphQLString
import com.ixvimex.type.User

public object ResetPasswordMutationSelections {
  /**
   * Has the same shape as the login and register selections: __typename plus the User fragment. It
   * is declared before __root so that it is initialized when __root is built.
   */
  private val resetPassword: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User", 
      possibleTypes = listOf("User")
    )
    .selections(UserDetailsSelections.__root)
    .build()
  )

  /**
   * Only email is passed; no password appears among this field's arguments.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resetPassword", 
      type = User.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "email", 
        value = CompiledVariable("email")
      ).build()
    ))
    .selections(resetPassword)
    .build()
  )
}
