/*
 * Holds one user's id, name and email as a non-null fragment result.
 */
package com.ixvimex.fragment

import com.apollographql.apollo3.api.Fragment

data class UserDetails(
  val id: Int,
  val name: String,
  val email: String
) : Fragment.Data
