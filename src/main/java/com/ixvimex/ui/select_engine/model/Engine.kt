/*
 * Parcelable record of a chosen engine that holds each selection level's value alongside its
 * display name. Its display strings differ depending on whether brand is set.
 */
package com.ixvimex.ui.select_engine.model

import android.os.Parcelable
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class Engine(
    val mfg: MfgAccount,
    val groupId: String,
    val brand: String?,
    val productLine: String,
    val year: String,
    val engineType: String,
    val model: String,
    val brandName: String,
    val productLineName: String,
    val yearName: String,
    val engineTypeName: String,
    val modelName: String,
    val mdl: String?,
) : Parcelable {
    val name: String
        get() = this.toString()

    /**
     * With a brand this equals toString(). Without one it drops the bracketed model: year "2019",
     * productLine "outboard", engineType "v6" gives "2019 outboard v6".
     */
    val shortName: String
        get() = brand?.let { toString() } ?: run {
            "$year $productLine $engineType"
        }

    /**
     * Only productLine is capitalised here. Year and engineType are kept as given, and brand is
     * ignored.
     */
    val groupNameFormatted: String
        get() {
            return "$year ${
                productLine.capitalize(Locale.current)
            } $engineType"
        }

    /**
     * With brand "sea", productLine "outboard", engineType "v6" and year "2019" this yields "Sea
     * Outboard V6 2019". With a null brand it yields "2019 outboard v6 [model]" from the raw
     * values.
     */
    override fun toString(): String {
        return brand?.let {
            "${it.capitalize(Locale.current)} " +
                    "${productLine.capitalize(Locale.current)} " +
                    "${engineType.capitalize(Locale.current)} " +
                    year
        } ?: this.let {
            "$year $productLine $engineType [$model]"
        }
    }
}
