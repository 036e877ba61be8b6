package com.eltator.admin.live.stream.ui

import android.os.Looper
import android.view.View
import java.time.Duration
import unnamed.LiveRoomState
import unnamed.LiveStreamManager
import unnamed.ServiceLocator
import unnamed.currentLiveData
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.admin.live.create.ui.RecentlyLiveRecordActivity
import com.eltator.admin.live.create.ui.view.LiveRecordItemView
import com.eltator.admin.live.stream.ui.component.BottomFunctionComponent
import com.eltator.admin.live.stream.ui.component.StickComponent
import com.eltator.testing.SignedIn
import backend.StandInServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.RouteBuilder

/**
 * The stream screen of a phone live that went off air, reopened as the user reopens it: the seeded live "Brewing
 * basics" made an RTC live (liveType 2) that is off air (status 4), tapped in the recent records. The screen opens
 * in forced reconnect, with the live's bottom bar, top bar, camera preview and stick layer.
 */
object OffAirLive {
    fun <T> find(fm: FragmentManager, type: Class<T>): T? = fm.fragments.firstNotNullOfOrNull {
        if (type.isInstance(it) && it.view != null) type.cast(it) else find(it.childFragmentManager, type)
    }

    const val LIVE = "L5002"

    fun reopen(server: StandInServer): ActivityController<MobileLiveActivity> {
        val record = server.data.array("liveRecords").map { it.asJsonObject }.single { it.get("mediumSalesId").asString == LIVE }
        record.addProperty("status", 4)
        record.addProperty("liveType", 2)
        // a detail request for this live that an earlier test left unanswered (its answer went with that test's
        // main looper) would stand for this screen's own: asking for another live's detail first ends it
        ServiceLocator.getService(LiveStreamManager::class.java)?.setCurrentLiveData("L5001")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouteBuilder(host, "/activity/live/recentlyrecord").navigate()
        val recent = Robolectric.buildActivity(RecentlyLiveRecordActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = recent.findViewById<RecyclerView>(R.id.recyclerView)!!
        val row = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.live_name)?.text == "Brewing basics" }
        }
        SignedIn.idleUntil("the live's record") { row() != null }
        row()!!.findViewById<LiveRecordItemView>(R.id.itemRecord)!!.binding.root.performClick()
        val screen = Robolectric.buildActivity(MobileLiveActivity::class.java, shadowOf(recent).nextStartedActivity).setup()
        val fragments = screen.get().supportFragmentManager
        // a live screen that an earlier test left open makes a new one wait for it, up to the screen's own 5 s
        if (LiveRoomState.liveData.value != null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        SignedIn.idleUntil("the live's detail, its bar and stick layer") {
            ServiceLocator.getService(LiveStreamManager::class.java)?.currentLiveData?.isEmptyData == false &&
                find(fragments, BottomFunctionComponent::class.java) != null && find(fragments, StickComponent::class.java)?.binding?.stickContainer?.childCount == 1
        }
        return screen
    }
}
