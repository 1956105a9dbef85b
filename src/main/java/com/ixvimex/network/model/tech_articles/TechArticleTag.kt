/*
 * Tag holding only an id; Parcelable so it fits in bundles.
 */
package com.ixvimex.network.model.tech_articles

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TechArticleTag(
    val id: String
) : Parcelable
