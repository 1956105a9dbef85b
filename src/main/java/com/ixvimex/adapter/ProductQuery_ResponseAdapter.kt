/*
 * Converts the product query response into ProductQuery objects and back, with the product's own
 * fields handled by the ProductDetails fragment adapter. Data reads the optional "product" object,
 * and Product first scans it for "__typename", then rewinds the reader so that the fragment
 * adapter reads the same object again from its start. The obj(true) wrapper used by Data buffers
 * the object, and that buffering is what allows the rewind.
 */
package com.ixvimex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ixvimex.ProductQuery
import com.ixvimex.fragment.ProductDetailsImpl_ResponseAdapter

// @formatter:off
@Suppress("RemoveRedundantQualifierName", "unused")
object ProductQuery_ResponseAdapter {

  object Data : Adapter<ProductQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductQuery.Data {
      var _product: ProductQuery.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passing true to obj buffers the product object so Product.fromJson can rewind it;
          // without it the second pass could not re-read the fields.
          0 -> _product = Product.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ProductQuery.Data(
        product = _product
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductQuery.Data
    ) {
      writer.name("product")
      Product.obj(true).nullable().toJson(writer, customScalarAdapters, value.product)
    }
  }

  object Product : Adapter<ProductQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductQuery.Product {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object, so the fragment sees every field, including
      // those skipped while looking for __typename.
      reader.rewind()
      val productDetails = ProductDetailsImpl_ResponseAdapter.ProductDetails.fromJson(reader,
          customScalarAdapters)
      // __typename is required: if it is absent, the !! throws NullPointerException, even after
      // the fragment has already parsed.
      return ProductQuery.Product(
        __typename = __typename!!,
        productDetails = productDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductQuery.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same object right after __typename, so the output
      // is one flat object rather than a nested one.
      ProductDetailsImpl_ResponseAdapter.ProductDetails.toJson(writer, customScalarAdapters,
          value.productDetails)
    }
  }
}
