/*
 * Checks the stream screen's stick layer items other than product cards: adding a marquee or a
 * notice through the bottom bar's more menu, editing a stored marquee by tapping it, picking its
 * background colour, and the limit that refuses a second one of either. Stored items are seeded
 * into the live record's JSON before the screen opens. Results are read back both from the stored
 * arrays and from the texts the layer shows. The helpers chain together: menu opens an entry, send
 * waits for the editor then fills it and taps send, and shown walks the whole layer to collect
 * what it displays.
 */
package com.eltator.admin.live.stream.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.admin.live.stream.ui.component.BottomFunctionComponent
import com.eltator.admin.live.stream.ui.component.MarqueeEditFragment
import com.eltator.admin.live.stream.ui.component.MoreSettingComponent
import com.eltator.admin.live.stream.ui.component.StickComponent
import com.eltator.admin.live.stream.ui.view.MarqueeTextView
import com.eltator.testing.SignedIn
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The stream screen's stick layer: the marquee and the notice, added from the "more" menu, edited by a tap, stored. */
@RunWith(RobolectricTestRunner::class)
class StreamStickTest {
    @After fun signOut() = SignedIn.signOut()

    /**
     * A getter, so each use looks the record up again in the current server data; single requires
     * exactly one liveRecords entry with mediumSalesId L5002.
     */
    private val live get() = SignedIn.server().data.array("liveRecords").map { it.asJsonObject }.single { it.get("mediumSalesId").asString == "L5002" }

    /** Stores [json] as the live's [key] items before the screen opens. */
    private fun stored(key: String, json: String) = live.add(key, JsonParser.parseString(json))

    /**
     * Returns the message of each stored item under key, or null when the record has no such key,
     * so a wait comparing this with a list stays false until the array exists; a value under key
     * that is not an array makes the cast throw.
     */
    private fun storedMessages(key: String) = synchronized(SignedIn.server().data) { (live.get(key) as JsonArray?)?.map { it.asJsonObject.get("message").asString } }

    /**
     * Walks the tree breadth first: each element of the sequence is one level, built from the
     * children of every ViewGroup in the level above. The sequence ends when a level has no
     * children, because ifEmpty turns the empty list into null. Flattening gives every view, root
     * first.
     */
    private fun views(root: View) = generateSequence(listOf(root)) { level ->
        level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.ifEmpty { null }
    }.flatten()

    /** The texts the stick layer shows: the marquee's line and the notice's text. */
    private fun shown(screen: MobileLiveActivity) = views(OffAirLive.find(screen.supportFragmentManager, StickComponent::class.java)!!.binding.stickContainer)
        .mapNotNull { (it as? MarqueeTextView)?.mData?.message ?: (it as? TextView)?.text?.toString() }.filter { it.isNotEmpty() }.toList()

    /**
     * Null when no toast has been shown; otherwise the text of the toast's custom tv_toast view
     * when it has one, or else its plain text.
     */
    private fun toast() = ShadowToast.getLatestToast()?.let { it.view?.findViewById<TextView>(R.id.tv_toast)?.text ?: ShadowToast.getTextOfLatestToast() }?.toString()

    /** Taps "more" in the bottom bar, then the menu's entry named [name]. */
    private fun menu(screen: MobileLiveActivity, name: Int) {
        OffAirLive.find(screen.supportFragmentManager, BottomFunctionComponent::class.java)!!.requireView().findViewById<View>(R.id.more)!!.performClick()
        val entry = {
            OffAirLive.find(screen.supportFragmentManager, MoreSettingComponent::class.java)?.view?.findViewById<RecyclerView>(R.id.more_function_list)?.let { list ->
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
                // The menu list is measured and laid out at 1080 by 600 on every check so the
                // RecyclerView creates its rows as children; the entry is then the row whose
                // tv_func_name equals the string resource name.
                list.layout(0, 0, 1080, 600)
                (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_func_name)?.text == screen.getString(name) }
            }
        }
        SignedIn.idleUntil("the more menu's entry") { entry() != null }
        entry()!!.performClick()
    }

    /** The editor, once open; types [text] and sends it. */
    private fun send(screen: MobileLiveActivity, text: String) {
        SignedIn.idleUntil("the editor") { OffAirLive.find(screen.supportFragmentManager, MarqueeEditFragment::class.java) != null }
        val editor = OffAirLive.find(screen.supportFragmentManager, MarqueeEditFragment::class.java)!!.requireView()
        editor.findViewById<EditText>(R.id.messageInput)!!.setText(text)
        editor.findViewById<View>(R.id.send)!!.performClick()
    }

    @Test
    fun aMarqueeAddedFromTheMoreMenuShowsAndIsStored() {
        // A notice is seeded as well, so the last assertion can show that adding a marquee leaves
        // the stored notices unchanged.
        stored("liveEffectNotices", """[{"id":"N1","message":"Open till nine","fontSize":"16","fontColor":"#FFFFFFFF","bgColor":"#00000066","width":"45.8","position":["0","0"],"layer":"1","speed":"100"}]""")
        val screen = OffAirLive.reopen(SignedIn.enter()).get()
        menu(screen, R.string.liveeffect_marquee)
        SignedIn.idleUntil("the editor") { OffAirLive.find(screen.supportFragmentManager, MarqueeEditFragment::class.java) != null }
        // an empty text can't be sent: the send button shows once there is text
        val editor = OffAirLive.find(screen.supportFragmentManager, MarqueeEditFragment::class.java)!!.requireView()
        assertFalse(editor.findViewById<View>(R.id.send)!!.isShown)
        send(screen, "Free shipping today")
        // The wait ends only once the stored liveEffectMarquees messages and the texts shown on
        // the layer both have the new line.
        SignedIn.idleUntil("the stored marquee on the stick layer") {
            storedMessages("liveEffectMarquees") == listOf("Free shipping today") && "Free shipping today" in shown(screen)
        }
        assertEquals(listOf("Open till nine"), storedMessages("liveEffectNotices"))
    }

    @Test
    fun aTappedMarqueeIsEditedAndStored() {
        stored("liveEffectMarquees", """[{"id":"E7","message":"Old beans half price","fontSize":"16","fontColor":"#FFFFFFFF","bgColor":"#00000066","width":"91.46","position":["0","0"],"layer":"1","speed":"100"}]""")
        val screen = OffAirLive.reopen(SignedIn.enter()).get()
        val stick = OffAirLive.find(screen.supportFragmentManager, StickComponent::class.java)!!.binding.stickContainer
        SignedIn.idleUntil("the stored marquee") { "Old beans half price" in shown(screen) }
        // The tap is built by hand: a DOWN and an UP event at the centre of the marquee's global
        // rect, sharing one down time, with the event time 50 ms later, dispatched straight to the
        // stick container.
        val at = stick.getMarqueeItem()!!.getGlobalRect()!!
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            stick.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, action, at.exactCenterX(), at.exactCenterY(), 0))
        }
        SignedIn.idleUntil("the editor with the marquee's text") {
            // The editor opens already holding the tapped marquee's current text.
            OffAirLive.find(screen.supportFragmentManager, MarqueeEditFragment::class.java)?.view?.findViewById<EditText>(R.id.messageInput)?.text?.toString() == "Old beans half price"
        }
        send(screen, "New beans half price")
        SignedIn.idleUntil("the edited marquee, stored and shown") {
            // The stored list must hold only the new text, so the edit replaces the marquee
            // instead of adding a second one.
            storedMessages("liveEffectMarquees") == listOf("New beans half price") && "New beans half price" in shown(screen)
        }
    }

    @Test
    fun aColourPickedForATappedMarqueeIsStoredAsItsBackground() {
        stored("liveEffectMarquees", """[{"id":"E7","message":"Old beans half price","fontSize":"16","fontColor":"#FFFFFFFF","bgColor":"#00000066","width":"91.46","position":["0","0"],"layer":"1","speed":"100"}]""")
        val screen = OffAirLive.reopen(SignedIn.enter()).get()
        val stick = OffAirLive.find(screen.supportFragmentManager, StickComponent::class.java)!!.binding.stickContainer
        SignedIn.idleUntil("the stored marquee") { "Old beans half price" in shown(screen) }
        val at = stick.getMarqueeItem()!!.getGlobalRect()!!
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            stick.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, action, at.exactCenterX(), at.exactCenterY(), 0))
        }
        // the editor opens on the background colours (the marquee has a background): the first, white, is picked
        val swatches = {
            OffAirLive.find(screen.supportFragmentManager, MarqueeEditFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.colorSelectList)?.also { list ->
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY))
                // The colour list is laid out at 1080 by 150 on each call so its swatches exist as
                // children; childCount stays 0 until they do.
                list.layout(0, 0, 1080, 150)
            }
        }
        SignedIn.idleUntil("the editor's colours") { (swatches()?.childCount ?: 0) > 0 }
        swatches()!!.getChildAt(0).performClick()
        // The text is sent unchanged, so the colour is the only thing that differs.
        send(screen, "Old beans half price")
        val storedColours = { synchronized(SignedIn.server().data) { (live.get("liveEffectMarquees") as JsonArray).map { it.asJsonObject.let { m -> m.get("bgColor").asString to m.get("fontColor").asString } } } }
        // The background changes from the seeded #00000066 to #FFFFFF66: the first six hex digits
        // take the picked swatch's value, the trailing 66 is kept, and the font colour stays
        // #FFFFFFFF.
        SignedIn.idleUntil("the marquee stored with the picked background") { storedColours() == listOf("#FFFFFF66" to "#FFFFFFFF") }
    }

    @Test
    fun theNoticeFromTheMoreMenuIsAddedAndStored() {
        // Nothing is seeded here, so the menu opens the editor straight away and send can wait for
        // it.
        val screen = OffAirLive.reopen(SignedIn.enter()).get()
        menu(screen, R.string.liveeffect_announce)
        send(screen, "Open till nine")
        SignedIn.idleUntil("the stored notice on the stick layer") {
            storedMessages("liveEffectNotices") == listOf("Open till nine") && "Open till nine" in shown(screen)
        }
    }

    @Test
    fun aSecondNoticeOnlyShowsTheLimit() {
        stored("liveEffectNotices", """[{"id":"N1","message":"Open till nine","fontSize":"16","fontColor":"#FFFFFFFF","bgColor":"#00000066","width":"45.8","position":["0","0"],"layer":"1","speed":"100"}]""")
        val screen = OffAirLive.reopen(SignedIn.enter()).get()
        menu(screen, R.string.liveeffect_announce)
        // The limit text is a format string filled in with 1, and the toast must equal the result
        // exactly.
        SignedIn.idleUntil("the limit") { toast() == screen.getString(R.string.liveeffect_announcelimit).format(1) }
        // The layer still shows only the seeded notice, so the refused request added nothing.
        assertEquals(listOf("Open till nine"), shown(screen))
    }

    @Test
    fun aSecondMarqueeOnlyShowsTheLimit() {
        val screen = OffAirLive.reopen(SignedIn.enter()).get()
        menu(screen, R.string.liveeffect_marquee)
        SignedIn.idleUntil("the limit") { toast() == screen.getString(R.string.liveeffect_marqueelimit) }
        // With nothing stored, the layer shows the liveeffect_welcome line, and the menu still
        // answers with the marquee limit; afterwards that line is the only text shown.
        assertEquals(listOf(screen.getString(R.string.liveeffect_welcome)), shown(screen))
    }
}
