/*
 * Converts the JSON response of the update-supplier-availability mutation into its Kotlin model
 * and back, with one adapter object for each level of nesting. Data reads the single top-level
 * field and passes it to UpdateSupplierAvailability, which reads an optional product and a
 * nullable list of nullable error strings. Product reads __typename, then rewinds the reader so
 * that ProductDetailsImpl_ResponseAdapter parses the same object again for the fragment fields.
 * Writing follows the same nesting and emits the field names in a fixed order.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixvimex.UpdateSupplierAvailabilityMutation
import com.ixvimex.fragment.ProductDetailsImpl_ResponseAdapter

object UpdateSupplierAvailabilityMutation_ResponseAdapter {

  object Data : Adapter<UpdateSupplierAvailabilityMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateSupplierAvailability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateSupplierAvailabilityMutation.Data {
      var _updateSupplierAvailability: UpdateSupplierAvailabilityMutation.UpdateSupplierAvailability?
          = null
      // selectName returns the position in RESPONSE_NAMES of the next field it finds, and any
      // other result ends the loop and builds the model, so a field that never appears stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateSupplierAvailability =
              UpdateSupplierAvailability.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> return UpdateSupplierAvailabilityMutation.Data(
              updateSupplierAvailability = _updateSupplierAvailability
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateSupplierAvailabilityMutation.Data
    ) {
      writer.name("updateSupplierAvailability")
      UpdateSupplierAvailability.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateSupplierAvailability)
    }
  }

  object UpdateSupplierAvailability :
      Adapter<UpdateSupplierAvailabilityMutation.UpdateSupplierAvailability> {
    val RESPONSE_NAMES: List<String> = listOf("product", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateSupplierAvailabilityMutation.UpdateSupplierAvailability {
      var _product: UpdateSupplierAvailabilityMutation.Product? = null
      var _errors: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passing true buffers the product object, which Product.fromJson needs because it calls
          // reader.rewind() on it.
          0 -> _product = Product.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _errors = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> return UpdateSupplierAvailabilityMutation.UpdateSupplierAvailability(
              product = _product,
              errors = _errors
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateSupplierAvailabilityMutation.UpdateSupplierAvailability
    ) {
      writer.name("product")
      Product.obj(true).nullable().toJson(writer, customScalarAdapters, value.product)

      writer.name("errors")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.errors)
    }
  }

  object Product : Adapter<UpdateSupplierAvailabilityMutation.Product> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateSupplierAvailabilityMutation.Product {
      var __typename: String? = null

      // Unlike the other loops, this one breaks instead of returning, because the fragment still
      // has to be read from the same object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding goes back to the start of the buffered product object, so the fragment adapter
      // sees every field, including ones this loop already passed.
      reader.rewind()
      val productDetails = ProductDetailsImpl_ResponseAdapter.ProductDetails.fromJson(reader,
          customScalarAdapters)
      // The !! throws if the response had no __typename, so that field is required even though the
      // loop above treats it as optional.
      return UpdateSupplierAvailabilityMutation.Product(
        __typename = __typename!!,
        productDetails = productDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateSupplierAvailabilityMutation.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same JSON object right after __typename, with
      // no name of their own, so the output is flat rather than nested.
      ProductDetailsImpl_ResponseAdapter.ProductDetails.toJson(writer, customScalarAdapters,
          value.productDetails)
    }
  }
}
