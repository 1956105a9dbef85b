/*
 * Maps the schema's PaymentTransactionState strings to enum constants, with UNKNOWN__ for unlisted
 * strings.
 */
package com.ixvimex.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentTransactionState(val rawValue: String) {
  Draft("Draft"),

  Pending("Pending"),

  Authorized("Authorized"),

  Confirmed("Confirmed"),

  Canceled("Canceled"),

  Error("Error"),
  /**
   * UNKNOWN__ is absent from type and knownValues, so it only arises as the fallback.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "PaymentTransactionState",
      listOf(
        "Draft",
        "Pending",
        "Authorized",
        "Confirmed",
        "Canceled",
        "Error"
      )
    )

    /**
     * Scans knownValues in order and returns the first exact, case-sensitive match; "Cancelled"
     * (double l) or "error" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PaymentTransactionState {
      for(knownValue in knownValues()) {
        if(knownValue.rawValue == rawValue) {
            return knownValue
        }
      }
      return UNKNOWN__
    }

    /**
     * Keep this list in step with the names in type, or safeValueOf will miss values.
     */
    fun knownValues(): Array<PaymentTransactionState> = arrayOf(
        PaymentTransactionState.Draft,
        PaymentTransactionState.Pending,
        PaymentTransactionState.Authorized,
        PaymentTransactionState.Confirmed,
        PaymentTransactionState.Canceled,
        PaymentTransactionState.Error)
  }
}
