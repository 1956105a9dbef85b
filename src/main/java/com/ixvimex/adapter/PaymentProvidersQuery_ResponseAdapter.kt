/*
 * Converts the JSON response of the payment providers query into PaymentProvidersQuery objects and
 * back. Data reads the top-level "paymentProviders" array and hands each element to
 * PaymentProvider, which hands each of its "paymentIcons" elements to PaymentIcon, so parsing
 * flows from the outer object down to the icons. Each fromJson gathers fields into local nullable
 * variables as selectName reports their index in RESPONSE_NAMES, then builds the model once the
 * loop ends. Each toJson writes the same names in the same order and leaves the enclosing braces
 * to the obj() wrapper that calls it.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixvimex.PaymentProvidersQuery

// @formatter:off
@Suppress("RemoveRedundantQualifierName", "unused")
object PaymentProvidersQuery_ResponseAdapter {

  /**
   * Adapter for the root object, whose single field is either null or a list of provider objects.
   */
  object Data : Adapter<PaymentProvidersQuery.Data> {
    /**
     * The position of each name here is the branch number matched in fromJson, so reordering this
     * list means reordering the when branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf("paymentProviders")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentProvidersQuery.Data {
      var _paymentProviders: List<PaymentProvidersQuery.PaymentProvider>? = null
      // Repeats until selectName yields no index in RESPONSE_NAMES, which ends the field scan for
      // this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of each element, list() the array, and nullable() lets a
          // JSON null through as a null list.
          0 -> _paymentProviders =
              PaymentProvider.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, paymentProviders stays null instead of failing.
      return PaymentProvidersQuery.Data(
        paymentProviders = _paymentProviders
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PaymentProvidersQuery.Data
    ) {
      writer.name("paymentProviders")
      PaymentProvider.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.paymentProviders)
    }
  }

  object PaymentIcon : Adapter<PaymentProvidersQuery.PaymentIcon> {
    val RESPONSE_NAMES: List<String> = listOf("name", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentProvidersQuery.PaymentIcon {
      var _name: String? = null
      var _image: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name is required, so an icon without "name" makes the !! throw NullPointerException, while
      // a missing image simply stays null.
      return PaymentProvidersQuery.PaymentIcon(
        name = _name!!,
        image = _image
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PaymentProvidersQuery.PaymentIcon
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Adapter for one provider element, in which id is the only required field.
   */
  object PaymentProvider : Adapter<PaymentProvidersQuery.PaymentProvider> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "code", "displayAs", "paymentIcons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentProvidersQuery.PaymentProvider {
      var _id: Int? = null
      var _name: String? = null
      var _code: String? = null
      var _displayAs: String? = null
      var _paymentIcons: List<PaymentProvidersQuery.PaymentIcon>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter expects a number, unlike the nullable string adapters used for the next
          // three fields.
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _displayAs = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _paymentIcons =
              PaymentIcon.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A provider object lacking "id" makes the !! throw NullPointerException; name, code,
      // displayAs and paymentIcons default to null when absent.
      return PaymentProvidersQuery.PaymentProvider(
        id = _id!!,
        name = _name,
        code = _code,
        displayAs = _displayAs,
        paymentIcons = _paymentIcons
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, and the nullable adapters write a null field as
     * JSON null rather than leaving it out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PaymentProvidersQuery.PaymentProvider
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("displayAs")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayAs)

      // Each icon goes through PaymentIcon.toJson, with obj() supplying the braces of every
      // element.
      writer.name("paymentIcons")
      PaymentIcon.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.paymentIcons)
    }
  }
}
