package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/**
 * A [Modifier.Element] that wraps the layout measurement of other [Modifier.Element]s into a
 * single [Modifier].
 */
interface LayoutModifier : Modifier.Element {
    /**
     * Intrinsic minimum width calculation that's reported to parent [IntrinsicMeasurable]s users
     * during their intrinsic measurement.
     */
    fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int =
        MeasuringIntrinsics.minWidth(this@LayoutModifier, this, measurable, height)

    /**
     * Intrinsic minimum height calculation that's reported to parent [IntrinsicMeasurable]s users
     * during their intrinsic measurement.
     */
    fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int =
        MeasuringIntrinsics.minHeight(this@LayoutModifier, this, measurable, width)

    /**
     * Intrinsic maximum width calculation that's reported to parent [IntrinsicMeasurable]s users
     * during their intrinsic measurement.
     */
    fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int =
        MeasuringIntrinsics.maxWidth(this@LayoutModifier, this, measurable, height)

    /**
     * Intrinsic maximum height calculation that's reported to parent [IntrinsicMeasurable]s users
     * during their intrinsic measurement.
     */
    fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int =
        MeasuringIntrinsics.maxHeight(this@LayoutModifier, this, measurable, width)

}
