/*
 * Converts the product-details fragment, and the dealer, supplier-inventory, supplier and status
 * records nested in it, between Apollo JSON streams and Kotlin data objects. Each nested adapter
 * pairs a fromJson that walks the fields of an object its caller has already opened with a toJson
 * that writes those fields back in a fixed order. ProductDetails passes its dealers and
 * supplierInventory arrays to Dealer and SupplierInventory. SupplierInventory in turn passes
 * supplier and status to Supplier and Status, wrapping each with obj(), nullable() and list() so
 * that braces, nulls and arrays are handled outside the per-type code. The adapters keep no
 * mutable state beyond their constant field-name lists.
 */
package com.ixvimex.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantVisibilityModifier", "UNCHECKED_CAST")
/**
 * Groups one adapter per object type of the fragment; callers reach the top-level one as
 * ProductDetailsImpl_ResponseAdapter.ProductDetails.
 */
object ProductDetailsImpl_ResponseAdapter {
  /**
   * Builds and writes the top-level ProductDetails record; only id is required, and every other
   * field may be absent or null.
   */
  object ProductDetails : Adapter<com.ixvimex.fragment.ProductDetails> {
    /**
     * Reads field names one at a time from an object the caller has already opened, since no
     * beginObject call appears here; an obj() wrapper or the caller supplies the braces. Each
     * local starts as null, so a field missing from the response stays null, and a field given
     * twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixvimex.fragment.ProductDetails {
      var id: Int? = null
      var status: Int? = null
      var name: String? = null
      var displayName: String? = null
      var productUrl: String? = null
      var sku: String? = null
      var weight: Double? = null
      var allowOutOfStock: Boolean? = null
      var showAvailableQty: Boolean? = null
      var outOfStockMessage: String? = null
      var isInStock: Boolean? = null
      var supplierDaysDelayed: String? = null
      var isInWishlist: Boolean? = null
      var qty: Double? = null
      var price: Double? = null
      var dealers: List<com.ixvimex.fragment.ProductDetails.Dealer?>? = null
      var supplierInventory: List<com.ixvimex.fragment.ProductDetails.SupplierInventory?>? = null
      // The loop runs until selectName yields a result with no branch below, which ends reading
      // this object's fields.
      while (true) {
        // selectName returns a position in RESPONSE_NAMES, so the branch numbers must follow that
        // list's order: "price" sits at index 14 and lands in branch 14. Reordering or inserting a
        // name in the list without renumbering the branches would store values in the wrong
        // variables.
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-nullable IntAdapter, unlike every other scalar here, matching
          // the non-null id of the built record.
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> productUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> weight = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> allowOutOfStock = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> showAvailableQty = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> outOfStockMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> isInStock = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> supplierDaysDelayed = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> isInWishlist = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> qty = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          14 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads from the inside out: Dealer.obj() opens and closes each element
          // object, nullable() allows a null element, list() reads the JSON array, and the outer
          // nullable() allows the whole array to be null. So "dealers": null gives null, while
          // [null, {...}] gives a two-element list whose first entry is null.
          15 -> dealers = Dealer.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Same chain as dealers, handing each array element to the SupplierInventory adapter,
          // which itself reads into Supplier and Status.
          16 -> supplierInventory = SupplierInventory.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException when the response never supplied an id, so a record
      // without one fails here instead of being built with a missing key.
      return com.ixvimex.fragment.ProductDetails(
        id = id!!,
        status = status,
        name = name,
        displayName = displayName,
        productUrl = productUrl,
        sku = sku,
        weight = weight,
        allowOutOfStock = allowOutOfStock,
        showAvailableQty = showAvailableQty,
        outOfStockMessage = outOfStockMessage,
        isInStock = isInStock,
        supplierDaysDelayed = supplierDaysDelayed,
        isInWishlist = isInWishlist,
        qty = qty,
        price = price,
        dealers = dealers,
        supplierInventory = supplierInventory
      )
    }

    /**
     * Writes each field name and value in the same order as RESPONSE_NAMES, explicit nulls
     * included. As in fromJson, the enclosing beginObject and endObject are left to the caller or
     * an obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ixvimex.fragment.ProductDetails) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("productUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productUrl)
      writer.name("sku")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
      writer.name("weight")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.weight)
      writer.name("allowOutOfStock")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowOutOfStock)
      writer.name("showAvailableQty")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showAvailableQty)
      writer.name("outOfStockMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.outOfStockMessage)
      writer.name("isInStock")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isInStock)
      writer.name("supplierDaysDelayed")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.supplierDaysDelayed)
      writer.name("isInWishlist")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isInWishlist)
      writer.name("qty")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.qty)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("dealers")
      // Uses the same adapter chain as fromJson so that the written output reads back the same
      // way; a null list is written as JSON null.
      Dealer.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.dealers)
      writer.name("supplierInventory")
      SupplierInventory.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.supplierInventory)
    }

    /**
     * Field names in the order the when branches in fromJson expect. Each nested adapter has its
     * own list of the same name, and the unqualified RESPONSE_NAMES inside an object resolves to
     * that object's own list.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "status",
      "name",
      "displayName",
      "productUrl",
      "sku",
      "weight",
      "allowOutOfStock",
      "showAvailableQty",
      "outOfStockMessage",
      "isInStock",
      "supplierDaysDelayed",
      "isInWishlist",
      "qty",
      "price",
      "dealers",
      "supplierInventory"
    )
  }

  /**
   * Reads and writes one element of the dealers array; only id is required.
   */
  object Dealer : Adapter<com.ixvimex.fragment.ProductDetails.Dealer> {
    /**
     * Same read pattern as ProductDetails.fromJson, with branches 0 to 4 matching this object's
     * five names.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixvimex.fragment.ProductDetails.Dealer {
      var id: Int? = null
      var name: String? = null
      var city: String? = null
      var state: String? = null
      // A dealer's quantity is kept as text, whereas ProductDetails.qty is read as a Double.
      var quantity: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> quantity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws NullPointerException here, and nothing in these adapters catches it,
      // so reading the whole dealers list and the enclosing ProductDetails fails.
      return com.ixvimex.fragment.ProductDetails.Dealer(
        id = id!!,
        name = name,
        city = city,
        state = state,
        quantity = quantity
      )
    }

    /**
     * Writes the five fields in list order; the braces come from the obj() wrapper used by
     * ProductDetails.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ixvimex.fragment.ProductDetails.Dealer) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("quantity")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "city",
      "state",
      "quantity"
    )
  }

  /**
   * Reads and writes one element of supplierInventory, nesting a single optional supplier object
   * and an optional list of status entries.
   */
  object SupplierInventory : Adapter<com.ixvimex.fragment.ProductDetails.SupplierInventory> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixvimex.fragment.ProductDetails.SupplierInventory {
      var id: Int? = null
      var supplier: com.ixvimex.fragment.ProductDetails.Supplier? = null
      var status: List<com.ixvimex.fragment.ProductDetails.Status?>? = null
      var message: String? = null
      var statusText: String? = null
      var backordered: Boolean? = null
      // lastUpdated has no fixed type; NullableAnyAdapter accepts whatever JSON value appears and
      // returns it as an untyped Kotlin value, so users must check its runtime type.
      var lastUpdated: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          // supplier is a single object, not an array, so its chain has obj() and nullable() but
          // no list().
          1 -> supplier = Supplier.obj().nullable().fromJson(reader, customScalarAdapters)
          // status is a nullable array of nullable Status objects, read the same way as dealers.
          2 -> status = Status.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> statusText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> backordered = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> lastUpdated = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with the other records, only id is forced non-null; all nested values may be null.
      return com.ixvimex.fragment.ProductDetails.SupplierInventory(
        id = id!!,
        supplier = supplier,
        status = status,
        message = message,
        statusText = statusText,
        backordered = backordered,
        lastUpdated = lastUpdated
      )
    }

    /**
     * Mirrors fromJson, writing supplier and status through the same adapter chains so that
     * nesting and nulls come out in the shape fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ixvimex.fragment.ProductDetails.SupplierInventory) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("supplier")
      Supplier.obj().nullable().toJson(writer, customScalarAdapters, value.supplier)
      writer.name("status")
      Status.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("statusText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.statusText)
      writer.name("backordered")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.backordered)
      writer.name("lastUpdated")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lastUpdated)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "supplier",
      "status",
      "message",
      "statusText",
      "backordered",
      "lastUpdated"
    )
  }

  /**
   * Reads and writes the supplier object nested in a SupplierInventory entry; a missing id throws
   * NullPointerException when the record is built.
   */
  object Supplier : Adapter<com.ixvimex.fragment.ProductDetails.Supplier> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixvimex.fragment.ProductDetails.Supplier {
      var id: Int? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixvimex.fragment.ProductDetails.Supplier(
        id = id!!,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ixvimex.fragment.ProductDetails.Supplier) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )
  }

  /**
   * Reads and writes one entry of a SupplierInventory status array, holding warehouse name and
   * availability text beside the required id.
   */
  object Status : Adapter<com.ixvimex.fragment.ProductDetails.Status> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ixvimex.fragment.ProductDetails.Status {
      var id: Int? = null
      var warehouseName: String? = null
      var availability: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> warehouseName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> availability = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.ixvimex.fragment.ProductDetails.Status(
        id = id!!,
        warehouseName = warehouseName,
        availability = availability
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ixvimex.fragment.ProductDetails.Status) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("warehouseName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.warehouseName)
      writer.name("availability")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.availability)
    }

    /**
     * Order must match branches 0 to 2 in fromJson above.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "warehouseName",
      "availability"
    )
  }
}
