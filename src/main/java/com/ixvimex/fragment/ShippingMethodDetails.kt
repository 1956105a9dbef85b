/*
 * Holds a shipping method's required id, plus optional name and price.
 */
package com.ixvimex.fragment

import com.apollographql.apollo3.api.Fragment

data class ShippingMethodDetails(
  val id: Int,
  val name: String?,
  val price: Double?,
) : Fragment.Data
