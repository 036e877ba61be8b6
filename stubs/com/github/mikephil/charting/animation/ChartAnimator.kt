// Stands in for MPAndroidChart's com.github.mikephil.charting.animation.ChartAnimator (not
// served): the animation phases; without animation both stay at 1 (everything shown).
package com.github.mikephil.charting.animation

class ChartAnimator {
    var phaseX: Float = 1f
    var phaseY: Float = 1f
}
