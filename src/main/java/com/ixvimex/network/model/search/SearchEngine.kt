/*
 * Maps one engine search hit from JSON to the app's Engine model. toEngine splits result_link into
 * slugs, takes the document slug from a .cfm file name or the third segment, reads the mdl query
 * parameter and picks a manufacturer account from mfgName. It returns null when no document slug
 * can be found.
 */
package com.ixvimex.network.model.search

import android.net.UrlQuerySanitizer

import com.ixvimex.ui.select_engine.model.Engine
import com.ixvimex.ui.select_engine.model.MfgAccount
import com.google.gson.annotations.SerializedName

data class SearchEngine(
    @SerializedName("mfg_name")
    val mfgName: String,
    @SerializedName("mfg_group")
    val mfgGroup: String,
    @SerializedName("product_line")
    val productLine: String,
    val year: String,
    val engine: String,
    val model: String,
    @SerializedName("result_link")
    val path: String,
) {

    // Long paths carry the engine slugs directly; otherwise they are derived from the names.
    fun toEngine(): Engine? {
        // A leading slash yields an empty first element, so "/g/doc/pl/yr/model" splits into six
        // parts and takes the long branch.
        val parts = path.split("/")

        var groupSlug: String? = null
        var pl: String
        var yr: String
        var model: String
        if (parts.size > 5) {
            groupSlug = parts[1]
            pl = parts[3]
            yr = parts[4]
            model = parts[5]
        } else {
            // Spaces become hyphens, so "Outboard Motors" gives "outboard-motors".
            pl = this.productLine.lowercase().replace(" ", "-")
            yr = this.year.lowercase().replace(" ", "-")
            model = this.model.lowercase().replace(" ", "-")
        }

        var docSlug: String
        val regex = "[^/]+\\.cfm".toRegex()
        // Takes the text before ".cfm", so ".../parts.cfm?mdl=X" gives "parts".
        val filename = regex.find(path)?.value?.split(".")
        if (filename != null && filename.isNotEmpty()) {
            docSlug = filename[0]
        } else {
            // Without a .cfm name, parts[2] is read, which needs at least four parts.
            if (parts.size <= 3) {
                return null
            }
            docSlug = parts[2]
        }

        // UrlQuerySanitizer expects a full URL, so a host is prefixed to parse the path's query;
        // mdl is null if absent.
        val q = UrlQuerySanitizer("http://dummy.com$path").apply {
            allowUnregisteredParamaters = true
        }
        val mdl = q.getValue("mdl")

        // Names not listed fall back to BRP.
        val logoLogo = when (mfgName) {
            "Yamaha Marine" -> MfgAccount.YAMAHA
            "Mercury Marine" -> MfgAccount.MERCURY
            "BRP Marine" -> MfgAccount.BRP
            "Suzuki Marine" -> MfgAccount.SUZUKI
            else -> MfgAccount.BRP
        }
        return Engine(
            logoLogo,
            docSlug,
            groupSlug,
            pl,
            yr,
            this.engine.lowercase(),
            model,
            this.mfgGroup,
            this.productLine,
            this.year,
            this.engine,
            this.model,
            mdl
        )
    }
}
