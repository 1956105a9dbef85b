/*
 * Converts the JSON response of SelectAddressMutation to and from its Kotlin data classes. Data
 * reads the top-level object and passes the value under the selectAddress key to SelectAddress.
 * SelectAddress reads __typename, rewinds, and then lets the AddressDetails fragment adapter read
 * the same object again. toJson writes the fields in the same order.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixvimex.SelectAddressMutation
import com.ixvimex.fragment.AddressDetailsImpl_ResponseAdapter

object SelectAddressMutation_ResponseAdapter {

  object Data : Adapter<SelectAddressMutation.Data> {
    val RESPONSE_NAMES = listOf("selectAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectAddressMutation.Data {
      var selectAddress: SelectAddressMutation.SelectAddress? = null
      while (true) {
        // selectName returns the index of the matching name in RESPONSE_NAMES, so 0 means
        // selectAddress. Any other result ends the loop, and if the key never appeared, Data gets
        // a null selectAddress.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object so that SelectAddress can rewind it, and
          // nullable() turns a JSON null into a null field.
          0 -> selectAddress = SelectAddress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SelectAddressMutation.Data(selectAddress)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectAddressMutation.Data) {
      writer.name("selectAddress")
      SelectAddress.obj(true).nullable().toJson(writer, customScalarAdapters, value.selectAddress)
    }

  }

  object SelectAddress : Adapter<SelectAddressMutation.SelectAddress> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectAddressMutation.SelectAddress {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered object, so the fragment adapter sees every
      // field, including those the loop above skipped.
      reader.rewind()
      val addressDetails = AddressDetailsImpl_ResponseAdapter.AddressDetails.fromJson(reader, customScalarAdapters)

      // The !! throws if the object had no __typename key.
      return SelectAddressMutation.SelectAddress(
          __typename = __typename!!,
          addressDetails = addressDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectAddressMutation.SelectAddress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written here, so the fragment's fields go into the same object as __typename,
      // the one that the obj wrapper opened.
      AddressDetailsImpl_ResponseAdapter.AddressDetails.toJson(writer, customScalarAdapters, value.addressDetails)

    }
  }

}
