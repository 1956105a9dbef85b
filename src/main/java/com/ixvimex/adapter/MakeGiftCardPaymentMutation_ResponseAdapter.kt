/*
 * Converts the gift card payment mutation's JSON response into MakeGiftCardPaymentMutation.Data
 * and back. Data reads the "makeGiftCardPayment" object, which may be null, and hands it to
 * MakeGiftCardPayment, which reads its one nullable "done" flag. No fragment is involved, so
 * nothing here is read twice.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixvimex.MakeGiftCardPaymentMutation

object MakeGiftCardPaymentMutation_ResponseAdapter {

  object Data : Adapter<MakeGiftCardPaymentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "makeGiftCardPayment"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeGiftCardPaymentMutation.Data {
      var makeGiftCardPayment: MakeGiftCardPaymentMutation.MakeGiftCardPayment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This uses plain obj(), not obj(true), because MakeGiftCardPayment.fromJson never
          // rewinds. nullable() makes a JSON null produce a null makeGiftCardPayment.
          0 -> makeGiftCardPayment = MakeGiftCardPayment.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }

      return MakeGiftCardPaymentMutation.Data(
        makeGiftCardPayment = makeGiftCardPayment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeGiftCardPaymentMutation.Data) {
      writer.name("makeGiftCardPayment")
      MakeGiftCardPayment.obj().nullable().toJson(writer, customScalarAdapters, value.makeGiftCardPayment)
    }
  }

  object MakeGiftCardPayment : Adapter<MakeGiftCardPaymentMutation.MakeGiftCardPayment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "done"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeGiftCardPaymentMutation.MakeGiftCardPayment {
      var done: Boolean? = null

      // Any selectName result other than 0 ends the loop, so an object without "done" yields done
      // = null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> done = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }

      return MakeGiftCardPaymentMutation.MakeGiftCardPayment(
        done = done
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeGiftCardPaymentMutation.MakeGiftCardPayment) {
      // toJson always writes the "done" key, even when done is null. NullableBooleanAdapter writes
      // the value, null included.
      writer.name("done")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.done)
    }
  }
}
