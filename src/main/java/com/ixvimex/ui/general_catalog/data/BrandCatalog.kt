package com.ixvimex.ui.general_catalog.data

import androidx.annotation.DrawableRes

import com.ixvimex.R

import java.util.Locale

enum class BrandCatalog(val id: Int) {
    EVINRUDE(1),
    FORCE(121),
    MERCRUISER(124),
    MERCURY(138),
    OMC(149),
    YAMAHA(153);

    fun formattedName(): String {
        return name.lowercase(Locale.getDefault()).capitalize(Locale.getDefault())
    }

    @DrawableRes
    fun icon() = when (this) {
        EVINRUDE -> R.drawable.brand_brp
        MERCURY -> R.drawable.brand_mercury
        OMC -> R.drawable.brand_omc
        YAMAHA -> R.drawable.brand_yamaha
        else -> R.drawable.ic_logo_placeholder
    }

    //region Companion object
    companion object {

        /**
         * Returns the brand matching the "parent_category_id" field of an item.
         *
         * @param id Brand id
         * @return Matching brand, or null if none matches
         */
        fun create(id: Int) = when (id) {
            EVINRUDE.id -> EVINRUDE
            MERCURY.id -> MERCURY
            OMC.id -> OMC
            YAMAHA.id -> YAMAHA
            FORCE.id -> FORCE
            MERCRUISER.id -> MERCRUISER
            else -> null
        }
    }
    //endregion
}
