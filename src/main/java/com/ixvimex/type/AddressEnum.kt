/*
 * Apollo mapping of the GraphQL AddressEnum, where any server value outside the schema becomes
 * UNKNOWN__ instead of throwing.
 */
package com.ixvimex.type

import com.apollographql.apollo3.api.EnumType

enum class AddressEnum(val rawValue: String) {
  Billing("Billing"),
  Shipping("Shipping"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "AddressEnum",
      listOf(
        "Billing",
        "Shipping",
      )
    )

    /**
     * Linear exact match on rawValue, for example "Billing" gives Billing and "Home" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AddressEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<AddressEnum> = arrayOf(
      Billing,
      Shipping)
  }
}
