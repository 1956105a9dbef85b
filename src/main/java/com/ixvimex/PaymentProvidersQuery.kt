/*
 * Defines a query with no variables that lists the available payment providers with their display
 * fields and icons. The runtime sends the document text, named by id() and name(), and the
 * response adapter turns the reply into Data. That Data holds a possibly null list of
 * PaymentProvider, each with a possibly null list of PaymentIcon.
 */
package com.ixvimex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ixvimex.adapter.PaymentProvidersQuery_ResponseAdapter
import com.ixvimex.selections.PaymentProvidersQuerySelections

class PaymentProvidersQuery : Query<PaymentProvidersQuery.Data> {
  /**
   * All instances request the same data, so equality and hash depend only on the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = PaymentProvidersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.ixvimex.type.Query.type
  )
  .selections(PaymentProvidersQuerySelections.__root)
  .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * No variables are declared, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val paymentProviders: List<PaymentProvider>?
  ) : Query.Data

  /**
   * Only id is non-null; name, code, displayAs and the icon list may each be absent in a reply.
   */
  data class PaymentProvider(
    val id: Int,
    val name: String?,
    val code: String?,
    val displayAs: String?,
    val paymentIcons: List<PaymentIcon>?
  )

  /**
   * An icon always has a name, but its image may be null.
   */
  data class PaymentIcon(
    val name: String,
    val image: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "c555ce03a302d5710ee6f9eed6cb43d19a8965a79b46a6db4106ba1a78b7481a"

    const val OPERATION_NAME: String = "paymentProviders"

    val OPERATION_DOCUMENT: String
      get() = "query paymentProviders { paymentProviders { id name code displayAs paymentIcons { name image } } }"
  }
}
