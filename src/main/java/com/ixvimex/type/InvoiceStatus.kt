/*
 * Apollo mapping of the GraphQL InvoiceStatus enum. The schema lists four values, and knownValues
 * returns those same four. UNKNOWN__ takes any other raw string, so new server values don't break
 * parsing.
 */
package com.ixvimex.type

import com.apollographql.apollo3.api.EnumType

enum class InvoiceStatus(val rawValue: String) {
  UpsellingOpportunity("UpsellingOpportunity"),
  FullyInvoiced("FullyInvoiced"),
  ToInvoice("ToInvoice"),
  NothingtoInvoice("NothingtoInvoice"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "InvoiceStatus",
      listOf(
        "UpsellingOpportunity",
        "FullyInvoiced",
        "ToInvoice",
        "NothingtoInvoice",
      )
    )

    /**
     * The match is exact and case-sensitive, for example "ToInvoice" gives ToInvoice and
     * "toInvoice" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): InvoiceStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<InvoiceStatus> = arrayOf(
      UpsellingOpportunity,
      FullyInvoiced,
      ToInvoice,
      NothingtoInvoice)
  }
}
