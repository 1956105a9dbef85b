/*
 * Describes the product details fragment as a tree of Apollo compiled selections. Private lists
 * hold the fields of nested objects and are attached to their parent field through selections(),
 * which leaves __root as the single public entry. The tree runs from the product to its dealers
 * and its supplier inventory, and from each inventory entry to its supplier and its status list.
 * Object properties initialize top to bottom, so every nested list must be declared above the list
 * that refers to it, or that reference would read null during initialization.
 */
package com.ixvimex.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ixvimex.type.DateTime
import com.ixvimex.type.GraphQLBoolean
import com.ixvimex.type.GraphQLFloat
import com.ixvimex.type.GraphQLInt
import com.ixvimex.type.GraphQLString
import com.ixvimex.type.Partner
import com.ixvimex.type.ProductDealer
import com.ixvimex.type.SupplierInventory
import com.ixvimex.type.SupplierStatus

// AUTO-GENERATED
object ProductDetailsSelections {
  /**
   * Fields read for each entry of the product's dealers list. Here quantity is a string, not a
   * float like the product's own qty.
   */
  private val dealers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "quantity", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * Partner fields read for an inventory entry's supplier; only id is required.
   */
  private val supplier: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields of each warehouse status entry; warehouseName and availability are both nullable
   * strings.
   */
  private val supplierStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "warehouseName", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "availability", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * status is typed notNull().list(), a list that may itself be null but whose entries are never
   * null. supplier is a single nullable object, and lastUpdated uses the DateTime custom scalar.
   */
  private val supplierInventory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "supplier", 
      type = Partner.type
    ).selections(supplier).build(),
    CompiledField.Builder(
      name = "status", 
      type = SupplierStatus.type.notNull().list()
    ).selections(supplierStatus).build(),
    CompiledField.Builder(
      name = "message", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "statusText", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "backordered", 
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "lastUpdated", 
      type = DateTime.type
    ).build()
  )

  /**
   * The fragment's root selection. Its status is an integer, separate from the status list inside
   * supplierInventory. dealers and supplierInventory share one shape: a nullable list with
   * non-null entries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayName", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productUrl", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sku", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "weight", 
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "allowOutOfStock", 
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "showAvailableQty", 
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "outOfStockMessage", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isInStock", 
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "supplierDaysDelayed", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isInWishlist", 
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "qty", 
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "price", 
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "dealers", 
      type = ProductDealer.type.notNull().list()
    ).selections(dealers).build(),
    CompiledField.Builder(
      name = "supplierInventory", 
      type = SupplierInventory.type.notNull().list()
    ).selections(supplierInventory).build()
  )
}
