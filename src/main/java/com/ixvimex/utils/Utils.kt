/*
 * Gathers app-wide helpers. It picks the shop server address from the fixed store and from the
 * debug and staging flags, and reads the app's label. It also converts between dp and pixels using
 * the system display density, and computes CardView padding so content clears shadows and rounded
 * corners.
 */
package com.ixvimex.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import com.ixvimex.store.SettingsStore
import kotlin.math.cos

@Suppress("unused")
object Utils {

    private const val SHADOW_MULTIPLIER = 1.5f

    /**
     * Always MARINE, so odooURL only ever takes its MARINE branch.
     */
    val store: Store
        get() = Store.MARINE

    /**
     * Starts false; staging addresses are used only when this is true and the stored staging
     * setting is also on.
     */
    var isDebug: Boolean = false
    @JvmName("isDebugCall") fun isDebug(): Boolean = isDebug

    /**
     * Recomputed on each read, so toggling isDebug or the staging setting changes later results,
     * and odooGraphQLURL follows along.
     */
    val odooURL: String
        get() = System.getProperty("ixvimex.server") ?: when (store) {
            Store.MARINE -> if (isDebug && SettingsStore.shared.useStagingApi)
                "https://shop-dev.firstvendor.example"
            else "https://shop.firstvendor.example"
            Store.CYCLES -> if (isDebug && SettingsStore.shared.useStagingApi)
                "https://shop-dev.thirdvendor.example"
            else "https://shop.thirdvendor.example"
        }

    @JvmName("odooURLCall") fun getOdooURL(): String = odooURL

    val odooGraphQLURL: String
        get() {
            return "$odooURL/graphql"
        }


    /**
     * return application's name
     */
    fun getApplicationName(context: Context): String {
        val applicationInfo: ApplicationInfo = context.applicationInfo
        val stringId: Int = applicationInfo.labelRes
        // A labelRes of 0 means the label is a literal string rather than a resource.
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(stringId)
    }

    /**
     * return pixels from dp
     *
     * @param dp
     * @return
     */
    fun dp2px(dp: Float): Int {
        val scale: Float = Resources.getSystem().displayMetrics.density
        // Truncates toward zero: 1.3 dp at density 1.5 gives 1.95, returned as 1.
        return (dp * scale).toInt()
    }

    fun px2dp(px: Int): Float {
        // densityDpi over 160 equals the density factor, e.g. 480 dpi gives 3, so 30 px becomes 10
        // dp; uses system, not app, resources.
        return px / (Resources.getSystem().displayMetrics.densityDpi / 160f)
    }

    /**
     * Returns the vertical padding that should be applied to the CardView in order to prevent content
     * overlapping with rounded corners and shadow
     *
     * @param maxShadowSize         is [androidx.cardview.widget.CardView.getMaxCardElevation]
     * @param cornerRadius          is [androidx.cardview.widget.CardView.getRadius]
     * @param addPaddingForCorners is [androidx.cardview.widget.CardView.getPreventCornerOverlap]
     *
     * @return Vertical padding that should be applied to the CardView in order to prevent
     * content overlapping with rounded corners and shadow
     */
    fun calculateVerticalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float {
        // The shadow is scaled by SHADOW_MULTIPLIER vertically: a maxShadowSize of 4 gives 6
        // before any corner term.
        return if (addPaddingForCorners)
            maxShadowSize * SHADOW_MULTIPLIER + (1 - cos(Math.toRadians(45.0)).toFloat()) * cornerRadius
        else
            maxShadowSize * SHADOW_MULTIPLIER
    }

    /**
     * Returns the horizontal padding that should be applied to the CardView in order to prevent content
     * overlapping with rounded corners and shadow
     *
     * @param maxShadowSize         is [androidx.cardview.widget.CardView.getMaxCardElevation]
     * @param cornerRadius          is [androidx.cardview.widget.CardView.getRadius]
     * @param addPaddingForCorners is [androidx.cardview.widget.CardView.getPreventCornerOverlap]
     *
     * @return Horizontal padding that should be applied to the CardView in order to prevent
     * content overlapping with rounded corners and shadow
     */
    fun calculateHorizontalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float {
        // Unlike the vertical case the shadow is not scaled, so a maxShadowSize of 4 gives 4
        // without corner padding.
        return if (addPaddingForCorners)
            maxShadowSize + (1 - cos(Math.toRadians(45.0)).toFloat()) * cornerRadius
        else
            maxShadowSize
    }
}
