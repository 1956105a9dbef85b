/*
 * Holds a gift card's id and optional code as fragment data.
 */
package com.ixvimex.fragment

import com.apollographql.apollo3.api.Fragment

data class GiftCardDetails(
  val id: Int,
  val code: String?,
) : Fragment.Data
