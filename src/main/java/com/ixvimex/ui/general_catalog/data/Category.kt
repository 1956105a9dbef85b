package com.ixvimex.ui.general_catalog.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A data class representing a category, which is either the root of a catalog or a subset of a
 * parent.
 */
@Parcelize
data class Category(
    @SerializedName("category_id")
    val id: Int,
    @SerializedName("parent_category_id")
    val parentId: Int,
    @SerializedName("dealer_id")
    val dealerId: Int,
    val name: String,
    @SerializedName("parent_category_key")
    val key: String?
) : Parcelable
