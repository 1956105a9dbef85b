/*
 * Sealed type whose rows are either a Header or an Item, each with a title.
 */
package com.ixvimex.ui.select_option.model

sealed class Option {
  data class Header(
    val title: String
  ) : Option()

  data class Item(
    val title: String
  ) : Option()
}
