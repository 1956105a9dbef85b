package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

/**
 * A [Modifier.Element] that wraps the layout measurement of other [Modifier.Element]s into a
 * single [Modifier].
 */
interface LayoutModifier : Modifier.Element {
    /**
     * Measures the wrapped content ([measurable]) within [constraints] and returns this modifier's
     * size together with how the wrapped content is placed.
     */
    fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult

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
