/*
 * Each test reopens the off-air live through OffAirLive.reopen and drives one control of the
 * stream screen. It then checks what reached the TRTCCloud shared instance (beauty levels, encoder
 * parameters, camera) or what the screen shows. Most panels are reached through the more helper,
 * which taps the bottom bar's more button and then a sheet entry found by its text. The drag
 * helper feeds a SeekBar the touch events of a finger. The definition tests also edit the live
 * record on the server, then wait for the app to reload the live's detail.
 */
package com.eltator.admin.live.stream.ui

import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.AppLiveDetailVO
import com.eltator.admin.live.api.http.model.DefinitionLevel
import com.eltator.admin.live.api.utils.BeautyHelper
import com.eltator.admin.live.api.utils.LiveEffectObserver
import com.eltator.admin.live.stream.RtcLiveCore
import com.eltator.admin.live.stream.ui.component.BeautyControlComponent
import com.eltator.admin.live.stream.ui.component.BottomFunctionComponent
import com.eltator.admin.live.stream.ui.component.CloseLiveFragment
import com.eltator.admin.live.stream.ui.component.DefinitionControlComponent
import com.eltator.admin.live.stream.ui.component.LiveVideoComponent
import com.eltator.admin.live.stream.ui.component.LiveWallPaperSettingDialogComponent
import com.eltator.admin.live.stream.ui.component.MarqueeEditFragment
import com.eltator.admin.live.stream.ui.component.MoreSettingComponent
import com.eltator.admin.live.stream.ui.component.TopFunctionComponent
import com.eltator.testing.SignedIn
import com.google.gson.JsonParser
import com.tencent.trtc.TRTCCloud
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.LiveStreamManager
import unnamed.ServiceLocator
import unnamed.currentLiveData

/** The on-air stream screen's camera and picture controls, and closing the live. */
@RunWith(RobolectricTestRunner::class)
class StreamControlsTest {
    /**
     * Signs out after each test, so the next OffAirLive.reopen starts from a fresh sign-in.
     */
    @After fun signOut() = SignedIn.signOut()

    /** Taps the bottom bar's more button, then the entry that reads [name]. */
    private fun more(live: MobileLiveActivity, name: Int) {
        // The `!!` fails the test right here if the bottom bar or its more button is not on
        // screen.
        OffAirLive.find(live.supportFragmentManager, BottomFunctionComponent::class.java)!!.requireView().findViewById<View>(R.id.more)!!.performClick()
        // The sheet is looked up again on each call, and its list is laid out at 1080x600 so its
        // rows are bound. The lambda gives null until the sheet is attached and a row reads the
        // resource string [name].
        val entry = { OffAirLive.find(live.supportFragmentManager, MoreSettingComponent::class.java)?.view?.findViewById<RecyclerView>(R.id.more_function_list)?.let { list ->
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 600)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_func_name)?.text == live.getString(name) }
        } }
        SignedIn.idleUntil("the more sheet's entry") { entry() != null }
        entry()!!.performClick()
        // Idling runs the work the entry's click posted, such as adding its panel, before the
        // caller looks for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Drags [bar] from its start to [x] and lets go, as a finger does. */
    private fun drag(bar: SeekBar, x: Float) {
        // The bar gets a fixed 1000x80 size so touch x positions map onto its track. The tests
        // read the resulting progress back instead of assuming it, because the padding and maximum
        // decide the value.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 1000, 80)
        // All three events share one down time. A y of 40 is the middle of the 80 px height, so
        // every touch lands inside the bar.
        val t = SystemClock.uptimeMillis()
        // DOWN at the start, then MOVE and UP at x, give the bar a start-tracking, progress-change
        // and stop-tracking sequence.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x).forEach { (action, at) ->
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at, 40f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theBeautyLevelSetOnItsPanelReachesTheEngineAndThePanelShowsIt() {
        val live = OffAirLive.reopen(SignedIn.enter()).get()
        more(live, R.string.liveeffect_beauty)
        val panel = OffAirLive.find(live.supportFragmentManager, BeautyControlComponent::class.java)!!
        val bar = panel.requireView().findViewById<SeekBar>(R.id.sb_control)!!
        drag(bar, 400f)
        // The level is taken from the drag's outcome, whatever value it gives.
        val level = bar.progress
        val engine = TRTCCloud.sharedInstance(live).beautyManager
        // The engine gets progress*9/100: a progress of 40 gives 360 in Int arithmetic, then 3.6f
        // after dividing by 100f. Whiteness gets the same value.
        assertEquals(level * 9 / 100f, engine.beautyLevel)
        assertEquals(level * 9 / 100f, engine.whitenessLevel)
        // The percent label shows the raw progress, not the scaled engine value.
        assertEquals(level.toString(), panel.requireView().findViewById<TextView>(R.id.tv_percent)!!.text.toString())
        // closed and opened again, the panel's slider stands at the level set
        panel.requireView().findViewById<View>(R.id.iv_close_dialog)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        more(live, R.string.liveeffect_beauty)
        // A fresh panel shows the earlier level, so the level is kept outside the panel that was
        // closed.
        assertEquals(level, OffAirLive.find(live.supportFragmentManager, BeautyControlComponent::class.java)!!.requireView().findViewById<SeekBar>(R.id.sb_control)!!.progress)
    }

    @Test
    fun aDefinitionChoiceSetsTheEnginesEncoder() {
        val live = OffAirLive.reopen(SignedIn.enter()).get()
        val engine = TRTCCloud.sharedInstance(live)
        // Clearing the encoder parameters first means the assertNotNull below can only pass if the
        // choice set them.
        engine.videoEncParam = null
        more(live, R.string.liveapp_resolution)
        val choices = OffAirLive.find(live.supportFragmentManager, DefinitionControlComponent::class.java)!!.requireView()
        // Whichever of 720 and 360 is not selected yet gets picked, so the click is always a
        // change.
        val choice = if (choices.findViewById<View>(R.id.tv_720)!!.isSelected) R.id.tv_360 else R.id.tv_720
        choices.findViewById<View>(choice)!!.performClick()
        assertTrue(choices.findViewById<View>(choice)!!.isSelected)
        assertNotNull(engine.videoEncParam)
    }

    @Test
    fun aDefinitionChoiceGivesTheEncoderItsProfilesBitrateRange() {
        val live = OffAirLive.reopen(SignedIn.enter()).get()
        val engine = TRTCCloud.sharedInstance(live)
        more(live, R.string.liveapp_resolution)
        val choices = OffAirLive.find(live.supportFragmentManager, DefinitionControlComponent::class.java)!!.requireView()
        choices.findViewById<View>(if (choices.findViewById<View>(R.id.tv_720)!!.isSelected) R.id.tv_360 else R.id.tv_720)!!.performClick()
        // The cast throws if the live service is not RtcLiveCore. The profile read here is the one
        // the new choice gave.
        val profile = (ServiceLocator.getLiveService() as RtcLiveCore).getStreamEncodeParam()
        // Compared as a pair, so a failure shows both bitrates at once.
        assertEquals(profile.maxRate to profile.minRate, engine.videoEncParam!!.videoBitrate to engine.videoEncParam!!.minVideoBitrate)
    }

    @Test
    fun aDefinitionChangedOnTheServerIsTakenWhenTheAppReloadsTheLive() {
        val server = SignedIn.enter()
        val live = OffAirLive.reopen(server).get()
        // BeautyHelper's init gives the manager the app's LiveEffectObserver; when the manager is built first, that init
        // runs inside the manager's (through LiveStreamManager's companion) and the observer goes to a second manager:
        // it is attached here as there, for the screen's lifetime
        @Suppress("UNCHECKED_CAST")
        ServiceLocator.getService(LiveStreamManager::class.java).observeLiveData(live, LiveEffectObserver() as Observer<in AppLiveDetailVO?>)
        more(live, R.string.liveapp_resolution)
        OffAirLive.find(live.supportFragmentManager, DefinitionControlComponent::class.java)!!.requireView().apply {
            // Choosing 720 locally makes the 360P later set on the server a visible change.
            findViewById<View>(R.id.tv_720)!!.performClick()
            findViewById<View>(R.id.iv_close)!!.performClick()
        }
        // the live's definition is changed elsewhere (another device) to 360P
        synchronized(server.data) {
            // Other readers in these tests also lock the server data, so the edit happens while it
            // is locked.
            server.data.array("liveRecords").map { it.asJsonObject }.single { it.get("mediumSalesId").asString == OffAirLive.LIVE }
                .add("liveEffectDefinition", JsonParser.parseString("""{"definition":"360P"}"""))
        }
        // a notice added from the more sheet makes the app reload the live's detail
        more(live, R.string.liveeffect_announce)
        // The editor comes up asynchronously after the entry's click, so the test waits for it.
        SignedIn.idleUntil("the notice editor") { OffAirLive.find(live.supportFragmentManager, MarqueeEditFragment::class.java) != null }
        OffAirLive.find(live.supportFragmentManager, MarqueeEditFragment::class.java)!!.requireView().apply {
            findViewById<EditText>(R.id.messageInput)!!.setText("Open till nine")
            findViewById<View>(R.id.send)!!.performClick()
        }
        // The wait ends only once the reloaded detail carries the server's 360P.
        SignedIn.idleUntil("the reloaded detail") { ServiceLocator.getService(LiveStreamManager::class.java).currentLiveData?.liveEffectDefinition?.definition == "360P" }
        // The observer maps a definition of 360P to DefinitionLevel.FLU.
        assertEquals(DefinitionLevel.FLU, BeautyHelper.definitionLevel)
        // the definition panel shows it (the stream is off air here, so the observer leaves the encoder alone)
        more(live, R.string.liveapp_resolution)
        assertTrue(OffAirLive.find(live.supportFragmentManager, DefinitionControlComponent::class.java)!!.requireView().findViewById<View>(R.id.tv_360)!!.isSelected)
    }

    @Test
    fun theMoreSheetsBackgroundEntryOpensTheWallpaperPanel() {
        val live = OffAirLive.reopen(SignedIn.enter()).get()
        more(live, R.string.appLive_bg_live_front_pic)
        // The wallpaper panel only has to be attached; its contents are not checked.
        assertNotNull(OffAirLive.find(live.supportFragmentManager, LiveWallPaperSettingDialogComponent::class.java))
    }

    @Test
    fun theMoreSheetsFlipTurnsTheEnginesCamera() {
        val live = OffAirLive.reopen(SignedIn.enter()).get()
        val camera = TRTCCloud.sharedInstance(live).deviceManager
        // The facing is read before the flip, so the test works whichever camera the engine starts
        // on.
        val front = camera.isFrontCamera
        more(live, R.string.appLive_flip)
        assertEquals(!front, camera.isFrontCamera)
    }

    @Test
    fun aCameraPermissionRequestEndedWithNoAnswerStartsNoPreview() {
        val live = OffAirLive.reopen(SignedIn.enter()).get()
        val preview = OffAirLive.find(live.supportFragmentManager, LiveVideoComponent::class.java)!!
        // the request asked for the camera and microphone is interrupted: its answer is empty
        preview.onRequestPermissionsResult(100, arrayOf(), IntArray(0))
        shadowOf(Looper.getMainLooper()).idle()
        // With no grant in the result, the preview never becomes ready to render.
        assertEquals(false, preview.renderReady)
    }

    @Test
    fun theTopBarsCloseDeclinedKeepsTheLiveOnAir() {
        val live = OffAirLive.reopen(SignedIn.enter()).get()
        // The close button asks for confirmation in an AlertDialog; its negative button declines.
        OffAirLive.find(live.supportFragmentManager, TopFunctionComponent::class.java)!!.requireView().findViewById<View>(R.id.btn_close_live)!!.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After declining, no close screen is added and the bottom bar stays, so the live is still
        // on air.
        assertNull(OffAirLive.find(live.supportFragmentManager, CloseLiveFragment::class.java))
        assertNotNull(OffAirLive.find(live.supportFragmentManager, BottomFunctionComponent::class.java))
    }
}
