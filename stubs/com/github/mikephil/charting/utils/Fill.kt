// Stands in for MPAndroidChart's com.github.mikephil.charting.utils.Fill (not served): a solid
// colour or a gradient between the given colours.
package com.github.mikephil.charting.utils

class Fill {
    var color: Int? = null
    var gradientColors: IntArray? = null

    constructor(color: Int) { this.color = color }
    constructor(gradientColors: IntArray) { this.gradientColors = gradientColors }
}

/** A point in pixels or values (stands in for MPAndroidChart's MPPointD / MPPointF). */
class MPPointD(@JvmField var x: Double, @JvmField var y: Double)
class MPPointF(@JvmField var x: Float, @JvmField var y: Float)
