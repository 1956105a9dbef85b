/*
 * Turns the JSON reply of AddAddressMutation into its Data object and writes it back out. Data
 * reads the single addAddress field through the AddAddress adapter. AddAddress reads __typename,
 * then rewinds the reader so the AddressDetails fragment adapter can read the same JSON object
 * again from its start. toJson writes __typename first and then the fragment's fields into the
 * same object, so the fragment's fields are not nested.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixvimex.AddAddressMutation
import com.ixvimex.fragment.AddressDetailsImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "REDUNDANT_PROJECTION", "DEPRECATION")
object AddAddressMutation_ResponseAdapter {
  /**
   * @return
   * [com.ixvimex.AddAddressMutation.Data]
   */
  object Data : Adapter<AddAddressMutation.Data> {
    /**
     * selectName returns the position in this list, so index 0 maps to addAddress.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "addAddress"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddAddressMutation.Data {
      var addAddress: AddAddressMutation.AddAddress? = null
      // Any other result from selectName, including the end of the object, stops the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which lets AddAddress.fromJson rewind over it.
          // nullable() turns a JSON null into a null property.
          0 -> addAddress = AddAddress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the key never appeared, addAddress stays null and Data is built with null.
      return AddAddressMutation.Data(
        addAddress = addAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddAddressMutation.Data
    ) {
      writer.name("addAddress")
      AddAddress.obj(true).nullable().toJson(writer, customScalarAdapters, value.addAddress)
    }
  }

  /**
   * @return
   * [com.ixvimex.AddAddressMutation.AddAddress]
   */
  object AddAddress : Adapter<AddAddressMutation.AddAddress> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddAddressMutation.AddAddress {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is read here; the loop skips the other keys, and the fragment reads
          // them after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without the rewind, the fragment adapter would start at the end of the object and find
      // none of its fields.
      reader.rewind()
      val addressDetails = AddressDetailsImpl_ResponseAdapter.AddressDetails.fromJson(reader, customScalarAdapters)
      // A missing __typename makes !! throw a NullPointerException.
      return AddAddressMutation.AddAddress(
        __typename = __typename!!,
        addressDetails = addressDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddAddressMutation.AddAddress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields straight after __typename, inside the same JSON object.
      AddressDetailsImpl_ResponseAdapter.AddressDetails.toJson(writer, customScalarAdapters, value.addressDetails)
    }
  }
}
