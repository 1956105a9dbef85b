package com.ixvimex.ui.general_catalog.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A dummy item representing a piece of content.
 */
@Parcelize
data class GeneralCatalogItem(val id: String, val content: String, val details: String) : Parcelable {

    override fun toString(): String = content
}
