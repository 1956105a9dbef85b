/*
 * Converts the UpdateAddressMutation response between JSON and data classes. Data hands the
 * updateAddress value to UpdateAddress through a buffered, nullable wrapper. UpdateAddress reads
 * __typename, rewinds, and lets the AddressDetails fragment adapter read the same object for its
 * fields. On output, __typename is written first, followed by the fragment's fields in the same
 * object.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixvimex.UpdateAddressMutation
import com.ixvimex.fragment.AddressDetailsImpl_ResponseAdapter

object UpdateAddressMutation_ResponseAdapter {

  object Data : Adapter<UpdateAddressMutation.Data> {
    val RESPONSE_NAMES = listOf("updateAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAddressMutation.Data {
      var updateAddress: UpdateAddressMutation.UpdateAddress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is updateAddress, and any other result from selectName stops the loop. The
          // buffering from obj(true) is what lets UpdateAddress call rewind.
          0 -> updateAddress = UpdateAddress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateAddressMutation.Data(updateAddress)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAddressMutation.Data) {
      writer.name("updateAddress")
      UpdateAddress.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateAddress)
    }

  }

  object UpdateAddress : Adapter<UpdateAddressMutation.UpdateAddress> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAddressMutation.UpdateAddress {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter read the full object, including fields that the loop
      // skipped.
      reader.rewind()
      val addressDetails = AddressDetailsImpl_ResponseAdapter.AddressDetails.fromJson(reader, customScalarAdapters)

      // The !! throws if the response lacked __typename.
      return UpdateAddressMutation.UpdateAddress(
          __typename = __typename!!,
          addressDetails = addressDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAddressMutation.UpdateAddress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are appended to the same JSON object, after __typename.
      AddressDetailsImpl_ResponseAdapter.AddressDetails.toJson(writer, customScalarAdapters, value.addressDetails)

    }
  }

}
