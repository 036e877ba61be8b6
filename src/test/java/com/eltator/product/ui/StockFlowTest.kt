package com.eltator.product.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A SKU's stock history (`/activity/stock/flow` with EXTRA_SKU_ID, as the stock detail's history link opens it): its flows are listed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class StockFlowTest {
    @After fun signOut() = SignedIn.signOut()

    private fun names(list: RecyclerView?): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return if (list == null) emptyList() else (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.nameTv)?.text?.toString() }
    }

    @Test
    fun aSkusStockHistoryListsItsFlows() {
        SignedIn.enter()
        val intent = Intent(RuntimeEnvironment.getApplication(), StockFlowActivity::class.java).putExtra("EXTRA_SKU_ID", "P1002-1")
        val flow = Robolectric.buildActivity(StockFlowActivity::class.java, intent).setup().visible().get()
        val seeded = listOf(flow.getString(R.string.stock_source_order), flow.getString(R.string.stock_source_admin_add))
        SignedIn.idleUntil("the seeded flows") { names(flow.findViewById(R.id.rcy)).containsAll(seeded) }
    }
}
