/*
 * Maps the schema's OrderStage strings to enum constants, falling back to UNKNOWN__ for any string
 * not listed.
 */
package com.ixvimex.type

import com.apollographql.apollo3.api.EnumType

enum class OrderStage(val rawValue: String) {
  Quotation("Quotation"),

  QuotationSent("QuotationSent"),

  SalesOrder("SalesOrder"),

  Locked("Locked"),

  Cancelled("Cancelled"),
  /**
   * UNKNOWN__ is absent from type and knownValues, so it only arises as the fallback.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "OrderStage",
      listOf(
        "Quotation",
        "QuotationSent",
        "SalesOrder",
        "Locked",
        "Cancelled"
      )
    )

    /**
     * Matching is exact and case-sensitive, so "quotation" or "Draft" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OrderStage {
      for(knownValue in knownValues()) {
        if(knownValue.rawValue == rawValue) {
            return knownValue
        }
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<OrderStage> = arrayOf(
        OrderStage.Quotation,
        OrderStage.QuotationSent,
        OrderStage.SalesOrder,
        OrderStage.Locked,
        OrderStage.Cancelled)
  }
}
