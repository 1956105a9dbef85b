package com.ixvimex.network.model.product_page

import com.ixvimex.ui.select_engine.model.MfgAccount

fun ProductPageItem.isMercury(): Boolean {
    val account = MfgAccount.values().firstOrNull { it.id == (mfgAccountId ?: 0) }
    return account == MfgAccount.MERCURY ||
            path.lowercase().contains("mercury") ||
            (accountName?.lowercase()?.contains("mercury") ?: return false)
}
