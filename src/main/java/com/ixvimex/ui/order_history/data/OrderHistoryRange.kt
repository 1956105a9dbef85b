/*
 * The selectable history ranges, each pairing a lower-case value string with a string resource id
 * for its label.
 */
package com.ixvimex.ui.order_history.data

import androidx.annotation.StringRes
import com.ixvimex.R

enum class OrderHistoryRange(val value: String) {
    MONTH("month") {
        @StringRes
        override fun getLocalizedStringId(): Int = R.string.month
    },
    YEAR("year") {

        @StringRes
        override fun getLocalizedStringId(): Int = R.string.year
    },
    ALL("all") {

        @StringRes
        override fun getLocalizedStringId(): Int = R.string.all
    };

    /**
     * Each constant overrides this, so any new constant must supply its own resource id.
     */
    @StringRes
    abstract fun getLocalizedStringId(): Int
}
