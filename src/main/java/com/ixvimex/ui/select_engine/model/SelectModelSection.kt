/*
 * Ordered steps of engine selection, from manufacturer down to model. Declaration order alone
 * decides both the next step and the level number, so reordering constants changes both.
 */
package com.ixvimex.ui.select_engine.model

enum class SelectModelSection {
    MANUFACTURER {
        override val localisedName = "Manufacturer"
    },
    PRODUCT_LINE {
        override val localisedName = "Product Line"
    },

    YEAR {
        override val localisedName = "Year"
    },

    ENGINE {
        override val localisedName = "Engine"
    },

    MODEL {
        override val localisedName = "Model"
    };

    abstract val localisedName: String

    /**
     * Returns the constant after this one by ordinal, so YEAR gives ENGINE and MODEL gives null.
     */
    fun getNextSection(): SelectModelSection? {
        return if ((this.ordinal + 1) < values().count())
            values()[this.ordinal + 1]
        else null
    }

    /**
     * Level is 1-based: MANUFACTURER is 1 and MODEL is 5.
     */
    fun getLevel(): Int = this.ordinal + 1
}
