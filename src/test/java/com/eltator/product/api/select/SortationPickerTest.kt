/*
 * Opens SelectProductSortationDialog over a bare FragmentActivity and waits for the shop's
 * sortations to load. It then taps one row and Done, and checks that resultCallback receives only
 * that sortation's id. The host controller is kept in a field so the After method can pause, stop
 * and destroy it before signing out.
 */
package com.eltator.product.api.select

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.common.ui.select.SelectResult
import com.eltator.product.api.model.ProductSortation
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The sortation picker other parts open (SelectProductSortationDialog, as the discount's product range does): the shop's sortations, a picked one handed back. */
@RunWith(RobolectricTestRunner::class)
class SortationPickerTest {
    /**
     * Stays null if a test fails before the host is built, and close then skips it.
     */
    private var host: ActivityController<FragmentActivity>? = null

    @After fun close() {
        host?.pause()?.stop()?.destroy()
        SignedIn.signOut()
    }

    /**
     * Collects every nameTv TextView below view, depth first; a null view gives an empty list.
     */
    private fun names(view: View?): List<TextView> = when {
        view is TextView && view.id == R.id.nameTv -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { names(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aPickedSortationIsHandedBack() {
        SignedIn.enter()
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        var picked: SelectResult<ProductSortation>? = null
        val dialog = SelectProductSortationDialog(SelectConfig(), emptyList()).apply { resultCallback = { picked = it } }
        dialog.showFromContext(host!!.get())
        // Moves the clock 50 ms, then returns the parent of the name label with exactly that text,
        // which is the row that gets tapped, or null while no such label is shown.
        val row = { name: String ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            names(dialog.view).firstOrNull { it.text.toString() == name }?.parent as View?
        }
        SignedIn.idleUntil("the shop's sortations") { row("Coffee beans") != null && row("Best sellers") != null }
        row("Coffee beans")!!.performClick()
        dialog.requireView().findViewById<View>(R.id.doneTv)!!.performClick()
        SignedIn.idleUntil("the pick handed back") { picked != null }
        // The added items must hold only C7001, the id of Coffee beans.
        assertEquals(listOf("C7001"), picked!!.addedItems.map { it.sortation?.sortationId })
    }
}
