/*
 * Holds one state's id, name and code as a non-null fragment result.
 */
package com.ixvimex.fragment

import com.apollographql.apollo3.api.Fragment

data class StateDetails(
  val id: Int,
  val name: String,
  val code: String
) : Fragment.Data
