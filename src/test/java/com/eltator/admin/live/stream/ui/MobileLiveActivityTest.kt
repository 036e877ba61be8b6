package com.eltator.admin.live.stream.ui

import android.content.Intent
import android.os.Looper
import java.time.Duration
import unnamed.LiveRoomState
import unnamed.LiveRoomUuidHolder
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.live.stream.ui.OffAirLive.find
import com.eltator.admin.live.create.ui.LiveCreateFragment
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.RouteBuilder
import com.eltator.admin.R
import com.eltator.admin.live.api.ui.template.WatchLiveTemplateMode
import com.eltator.admin.live.stream.ui.component.BeautyControlComponent
import com.eltator.admin.live.stream.ui.component.LiveCommonLoadingDialog
import com.eltator.admin.live.stream.ui.component.ReconnectComponent
import com.eltator.admin.live.stream.ui.component.StickComponent
import com.eltator.admin.live.stream.ui.view.MarqueeTextView

@RunWith(RobolectricTestRunner::class)
class MobileLiveActivityTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun theStreamScreenOfANewLiveOpensOnItsCreateForm() {
        SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // as the live settings' create button opens it
        RouteBuilder(host, "/mobilelive/MobileLiveActivity").apply {
            withString("LIVE_TITLE", "Winter blends")
            withString("LIVE_ID", "")
        }.navigate()
        val screen = Robolectric.buildActivity(MobileLiveActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val live = screen.get()
        // a live screen that an earlier test left open makes a new one wait for it, up to the screen's own 5 s
        if (LiveRoomState.liveData.value != null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        SignedIn.idleUntil("the create form") { find(live.supportFragmentManager, LiveCreateFragment::class.java) != null }
        assertEquals("Winter blends", find(live.supportFragmentManager, LiveCreateFragment::class.java)!!.liveTitle)
        // the form's beauty button opens the beauty panel over the preview
        find(live.supportFragmentManager, LiveCreateFragment::class.java)!!.binding.ivSwitchBeauty.performClick()
        SignedIn.idleUntil("the beauty panel") { find(live.supportFragmentManager, BeautyControlComponent::class.java) != null }
        // leaving the screen closes its live room (the current live, set to none, reaches the room's observers)
        val room = live.supportFragmentManager.fragments.filterIsInstance<LiveRootFragment>().single().requireArguments().getString("UUID_VALUE")!!
        live.finish()
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, LiveRoomUuidHolder.isOpen(room))
    }

    @Test
    fun anOffAirLiveReopensFromItsRecordOnAirWithItsStickLayer() {
        val server = SignedIn.enter()
        // reopened while a live's watch page the user left still closes: when that takes longer than the screen
        // waits (5 s), the screen shows with no loading over it
        val watch = Intent(RuntimeEnvironment.getApplication(), WatchLiveActivity::class.java)
            .putExtra("/mobilelive/Extras/event_id", "L5001")
            .putExtra("/mobilelive/Extras/watch_mode", WatchLiveTemplateMode.MODE_WATCH_FB)
        val left = Robolectric.buildActivity(WatchLiveActivity::class.java, watch).setup()
        if (LiveRoomState.liveData.value != null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        SignedIn.idleUntil("the watch page's live room") { left.get().supportFragmentManager.fragments.any { it is WatchLiveRootFragment } }
        left.get().finish()
        val live = OffAirLive.reopen(server).get()
        assertEquals(emptyList<LiveCommonLoadingDialog>(), live.supportFragmentManager.fragments.filterIsInstance<LiveCommonLoadingDialog>())
        left.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // on air again: the stick layer shows the live's welcome line (it has no marquees yet), and the screen
        // waits to reconnect the stream
        val stick = OffAirLive.find(live.supportFragmentManager, StickComponent::class.java)!!.binding.stickContainer
        val line = generateSequence(listOf<android.view.View>(stick)) { level -> level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<MarqueeTextView>().single()
        assertEquals(live.getString(R.string.liveeffect_welcome), line.mData.message)
        assertEquals(true, OffAirLive.find(live.supportFragmentManager, ReconnectComponent::class.java) != null)
    }
}
