/*
 * Defines the fixed top-level catalog sections, each with a display label and a hard-coded array
 * of child categories whose parentId is a brand id taken from BrandCatalog. Callers can show
 * formattedName for a section and then list its childCategories; the bike and boat sections have
 * no categories yet.
 */
package com.ixvimex.ui.general_catalog.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * An enum representing the base catalog item types. Each item contains a hardcoded array of
 * accessible category items.
 */
@Parcelize
enum class RootCatalogItem : Parcelable {
    ACCESSORIES,
    PROPELLERS,
    ENGINES,
    STERNDRIVES,
    LOWERUNITS,
    BOATS,
    MTB,
    ROAD_BIKES,
    CITY_BIKES;

    /**
     * The when is exhaustive with no else branch, so any new constant must get a label here or the
     * code will not compile.
     */
    fun formattedName(): String = when (this) {
        ACCESSORIES -> "Accessories"
        PROPELLERS -> "Propellers"
        ENGINES -> "Engines"
        STERNDRIVES -> "Sterndrives"
        LOWERUNITS -> "Lower Units"
        BOATS -> "Boats"
        MTB -> "MTB"
        ROAD_BIKES -> "Road Bikes"
        CITY_BIKES -> "City Bikes"
    }

    /**
     * Each call builds a new array. parentId holds a brand id, so BrandCatalog.create maps it
     * back; for example, 153 gives YAMAHA. dealerId is 0 throughout, and key is null except for
     * two entries.
     */
    fun childCategories() = when (this) {
        ACCESSORIES -> arrayOf(
            Category(2, BrandCatalog.EVINRUDE.id, 0, "BRP Rigging Catalog", "evinrude/accessories"),
            Category(154, BrandCatalog.YAMAHA.id, 0, "Yamaha Rigging Catalog", null))
        PROPELLERS -> arrayOf(
            Category(120, BrandCatalog.EVINRUDE.id, 0, "Evinrude & Johnson", null),
            Category(220, BrandCatalog.YAMAHA.id, 0, "Yamaha Marine", null),
            Category(148, BrandCatalog.MERCURY.id, 0, "Mercury Marine", "mercury/propellers"))
        ENGINES -> arrayOf(
            Category(115, BrandCatalog.EVINRUDE.id, 0, "Evinrude & Johnson Powerheads", null),
            Category(143, BrandCatalog.MERCURY.id, 0, "Mercury & Mariner Powerheads", null),
            Category(216, BrandCatalog.YAMAHA.id, 0, "Yamaha Powerheads", null),
            Category(126, BrandCatalog.MERCRUISER.id, 0, "Mercruiser & OMC Engines", null))
        STERNDRIVES -> arrayOf(
            Category(131, BrandCatalog.MERCRUISER.id, 0, "Mercruiser Stern Drives", null),
            Category(150, BrandCatalog.OMC.id, 0, "OMC Stern Drives", null)
        )
        LOWERUNITS -> arrayOf(
            Category(121, BrandCatalog.FORCE.id, 0, "Force Lower Units", null),
            Category(110, BrandCatalog.EVINRUDE.id, 0, "Evinrude & Johnson Lower Units", null),
            Category(139, BrandCatalog.MERCURY.id, 0, "Mercury & Mariner Lower Units", null),
            Category(212, BrandCatalog.YAMAHA.id, 0, "Yamaha Lower Units", null)
        )
        // These return empty arrays rather than null, so callers can iterate without a null check.
        BOATS -> emptyArray<Category>()
        MTB -> emptyArray<Category>()
        ROAD_BIKES -> emptyArray<Category>()
        CITY_BIKES -> emptyArray<Category>()
    }
}
