/*
 * Parcelable option with a title and a category that defaults to empty.
 */
package com.ixvimex.ui.select_option.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionItem(
  val title: String,
  val category: String = ""
) : Parcelable
