/*
 * Describes a GraphQL logout mutation with no arguments whose reply is a single nullable Boolean.
 * serializeVariables writes nothing, and adapter() parses the reply into Data, with rootField()
 * rooted at the Mutation type.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.LogoutMutation_ResponseAdapter
import com.ixvimex.selections.LogoutMutationSelections

class LogoutMutation : Mutation<LogoutMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = LogoutMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.ixvimex.type.Mutation.type).
      selections(LogoutMutationSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Having no properties, all instances are equal and share the class hash code.
   */
  override fun equals(other: Any?): Boolean = other?.let{it::class == this::class} ?: false

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * logout is a scalar field, so the document selects it without a subselection or __typename, and
   * it may come back null.
   */
  data class Data(
    val logout: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "a67ecdf293d415f19332a01d4bb12f227a7e21ff1b4b8bc976a5e66f234b28f1"

    const val OPERATION_NAME: String = "logout"

    val OPERATION_DOCUMENT: String
      get() = "mutation logout { logout }"
  }
}
