/*
 * Carries the eight fragment fields as an Apollo fragment data value; only id is non-nullable.
 */
package com.ixvimex.fragment

import com.apollographql.apollo3.api.Fragment

data class OrderProductDetails(
  val id: Int,
  val name: String?,
  val sku: String?,
  val description: String?,
  val thumbnail: String?,
  val price: Double?,
  val qty: Double?,
  val visibility: Int?
) : Fragment.Data
