package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ixvimex.PaymentProvidersQuery

// @formatter:off
@Suppress("RemoveRedundantQualifierName", "unused")
object PaymentProvidersQuery_ResponseAdapter {

  object Data : Adapter<PaymentProvidersQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("paymentProviders")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentProvidersQuery.Data {
      var _paymentProviders: List<PaymentProvidersQuery.PaymentProvider?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _paymentProviders =
              Adapters.list(Adapters.obj(PaymentProvider)).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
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
      Adapters.list(Adapters.obj(PaymentProvider)).nullable().toJson(writer, customScalarAdapters,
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
          0 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _image = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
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
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("image")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
    }
  }

  object PaymentProvider : Adapter<PaymentProvidersQuery.PaymentProvider> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "code", "displayAs", "paymentIcons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentProvidersQuery.PaymentProvider {
      var _id: Int? = null
      var _name: String? = null
      var _code: String? = null
      var _displayAs: String? = null
      var _paymentIcons: List<PaymentProvidersQuery.PaymentIcon?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _code = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _displayAs = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _paymentIcons =
              Adapters.list(Adapters.obj(PaymentIcon)).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PaymentProvidersQuery.PaymentProvider(
        id = _id!!,
        name = _name,
        code = _code,
        displayAs = _displayAs,
        paymentIcons = _paymentIcons
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PaymentProvidersQuery.PaymentProvider
    ) {
      writer.name("id")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("code")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("displayAs")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayAs)

      writer.name("paymentIcons")
      Adapters.list(Adapters.obj(PaymentIcon)).nullable().toJson(writer, customScalarAdapters,
          value.paymentIcons)
    }
  }
}
