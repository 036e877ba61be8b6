/*
 * Checks that MaxHeightScrollView shrinks to its maxHeight when that value is set after the view
 * is already shown and laid out. The view holds a child whose minimum height of 1000 is taller
 * than the cap.
 */
package com.eltator.customer.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.eltator.customer.ui.view.MaxHeightScrollView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The scroll root of the customer group filter sheet, which caps its height. */
@RunWith(RobolectricTestRunner::class)
class MaxHeightScrollViewTest {
    @Test
    fun aMaxHeightSetOnAShownViewAppliesOnTheNextFrame() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val scroll = MaxHeightScrollView(activity, null).apply { addView(View(activity).apply { minimumHeight = 1000 }) }
        activity.setContentView(scroll, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Idling the main looper lets the pending layout pass run. The first check proves the
        // uncapped height is above 300, so a later height of 300 can only come from the cap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(true, scroll.height > 300)
        scroll.maxHeight = 300
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(300, scroll.height)
    }
}
