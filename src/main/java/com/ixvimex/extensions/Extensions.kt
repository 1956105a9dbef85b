/*
 * Small Kotlin extensions used across the app: resolving theme colour attributes, setting a tinted
 * left icon on a TextView, and mapping ShipClass values to drawables. Others read Parcelable lists
 * from a Bundle or Intent on any API level, look up resource IDs by name at runtime, and replace
 * the alpha byte of an ARGB colour. getColorFromAttr also tints the image-loading spinner.
 */
package com.ixvimex.extensions

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixvimex.R
import com.ixvimex.network.model.diagram_page.ShipClass
import timber.log.Timber

/**
 * Retrieves a color from an attribute resource ID.
 *
 * @param attrColor The attribute resource ID for the color.
 * @param typedValue The TypedValue object to store the retrieved color value.
 * @param resolveRefs Whether to resolve references to other resources.
 * @return The retrieved color value as an integer.
 */
fun Context.getColorFromAttr(
    attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    // The Boolean result is not checked. If the theme lacks the attribute, typedValue.data keeps
    // its prior value, which is 0 for a fresh TypedValue. With resolveRefs, a reference to a
    // colour resource is followed to the colour itself.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * Sets a left icon in a TextView.
 *
 * @param resourceId The resource ID of the icon.
 * @param color The color of the icon.
 */
fun TextView.setLeftIcon(resourceId: Int, color: Int) {
    // If the drawable cannot be loaded, the TextView is left unchanged. The padding of 14 is in
    // pixels.
    ContextCompat.getDrawable(context, resourceId)?.apply {
        setTint(color)
        setCompoundDrawablesWithIntrinsicBounds(this, null, null, null)
        compoundDrawablePadding = 14
    }
}

/**
 * Retrieves the resource ID for the icon of a ship class.
 *
 * @return The resource ID for the icon.
 */
fun ShipClass.icon(): Int {
    // POSSIBLE_DELAYS, BACKORDERED and LATER share one icon. Every value not named here, including
    // any added later, falls to ic_never.
    return when (this) {
        ShipClass.NOW -> R.drawable.ic_now
        ShipClass.POSSIBLE_DELAYS, ShipClass.BACKORDERED, ShipClass.LATER -> R.drawable.ic_later
        else -> R.drawable.ic_never
    }
}
/**
 * Retrieves a parcelable ArrayList of the specified type from the Bundle.
 *
 * @param key The key to associate with the ArrayList.
 * @return The retrieved ArrayList of the specified type, or null if it doesn't exist.
 */
inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= 33) getParcelableArrayList(
        key,
        T::class.java
    ) else @Suppress("DEPRECATION") getParcelableArrayList(key)

/**
 * Retrieves a parcelable ArrayList extra of the specified type from the Intent.
 *
 * @param key The key to associate with the ArrayList.
 * @return The retrieved ArrayList extra of the specified type, or null if it doesn't exist.
 */
inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= 33) getParcelableArrayListExtra(
        key,
        T::class.java
    ) else @Suppress("DEPRECATION") getParcelableArrayListExtra(key)

/**
 * Retrieves the resource ID from its name and package.
 *
 * @param resIdName The name of the resource ID.
 * @param resType The package type of the resource ID.
 * @return The resource ID.
 */
fun Context.resIdByName(resIdName: String, resType: String): Int {
    Timber.d("Trying to get resources with name $resIdName from package $resType")
    // resType is passed as the resource type, such as "drawable", and only the app's own package
    // is searched. getIdentifier returns 0 when no resource matches.
    return resources.getIdentifier(resIdName, resType, packageName)
}

/**
 * Sets the alpha value for an integer color.
 *
 * @param alpha The alpha value to set (0-255).
 * @return The modified integer color with the alpha value applied.
 * @throws IllegalArgumentException If the alpha value is not in the valid range of 0 to 255.
 */
fun Int.withAlpha(alpha: Int): Int {
    // An alpha outside 0..255 throws IllegalArgumentException.
    require(alpha in 0..255)
    // Infix and/or evaluate left to right, so this is (this and 0x00ffffff) or (alpha shl 24). For
    // example, 0xFF336699 with alpha 128 gives 0x00336699 or 0x80000000 = 0x80336699, which is
    // negative as an Int.
    return this and 0x00ffffff or (alpha shl 24)
}
