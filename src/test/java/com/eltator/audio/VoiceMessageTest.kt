package com.eltator.audio

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.messagecenter2.ui.ConversationActivity
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.chats
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.openMessageCentre
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.openPageConversations
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.started
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.texts
import com.eltator.testing.SignedIn
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers

/** A voice message in a chat: recorded through AudioRecordManager/AudioRecorder, then encoded, uploaded and sent. */
@RunWith(RobolectricTestRunner::class)
class VoiceMessageTest {
    private var chat: JsonObject? = null
    private var seeded: JsonObject? = null

    @After fun restore() {
        ShadowAudioRecord.clearSource()
        seeded?.let { s -> s.keySet().forEach { chat!!.add(it, s.get(it)) } }
        SignedIn.signOut()
    }

    @Test
    fun aRecordedVoiceMessageIsSentToTheChat() {
        // The microphone: each read waits as a real one does, then hands over silence, 2.5 s of it
        // (16 kHz, 16-bit mono: 32000 bytes a second); after that its reads fail.
        val heard = java.util.concurrent.atomic.AtomicInteger()
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(20)
                return if (heard.get() < 80000) size.also { heard.addAndGet(it) } else -3
            }
        })
        // The device's decoder reads a file's length: Robolectric's codec and muxer keep the samples
        // as they came, 32000 bytes a second.
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            ShadowMediaPlayer.MediaInfo((java.io.File(ReflectionHelpers.getField<String>(source, "dataSource")).length() / 32).toInt(), 0)
        }
        val list = openPageConversations(openMessageCentre())
        chat = SignedIn.server().data.ofShop("conversations", "2001").first { it.get("id").asString == "7001" }
        seeded = chat!!.deepCopy()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        chats(list.findViewById<RecyclerView>(R.id.listRecyclerView)!!).first { "Mei Tan" in texts(it) }.performClick()
        val page = Robolectric.buildActivity(ConversationActivity::class.java, started(list)).setup()
        val activity = page.get()
        SignedIn.idleUntil("the voice button") { activity.findViewById<View>(R.id.recordVoiceIv)?.visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.recordVoiceIv)!!.performClick()
        SignedIn.idleUntil("the recording row") { activity.findViewById<View>(R.id.waveLayout)!!.visibility == View.VISIBLE }
        // the wave shows within its row, the chat's messages still in sight above it
        val wave = activity.findViewById<View>(R.id.waveView)!!
        SignedIn.idleUntil("the wave laid out") { wave.isShown && wave.height > 0 }
        assertTrue(wave.height <= activity.findViewById<View>(R.id.waveLayout)!!.height && activity.findViewById<View>(R.id.rv_msg)!!.height > wave.height)
        SignedIn.idleUntil("the microphone's sound") { heard.get() >= 80000 }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // the recording row's clock
        assertEquals("0:02", activity.findViewById<TextView>(R.id.timeTips)!!.text.toString())
        // send while recording: the recording ends and goes out
        activity.findViewById<View>(R.id.btn_send)!!.apply { assertTrue(isShown) }.performClick()

        val voice = { synchronized(SignedIn.server().data) { chat!!.getAsJsonArray("messages").map { it.asJsonObject }.firstOrNull { it.get("messageType").asString == "11" } } }
        SignedIn.idleUntil("the voice message stored") { voice() != null }
        // the recording, encoded and uploaded: the message holds its address
        SignedIn.idleUntil("the uploaded recording's address") { voice()!!.get("contentAttachmentUrl")?.isJsonNull == false }
        val url = voice()!!.get("contentAttachmentUrl").asString
        assertTrue(url, url.startsWith(SignedIn.server().baseUrl + "media/mcMessage/") && url.endsWith(".mp4"))
        SignedIn.idleUntil("the recording row closed") { activity.findViewById<View>(R.id.waveLayout)!!.visibility == View.GONE }
        val messages = activity.findViewById<RecyclerView>(R.id.rv_msg)!!
        // the voice row fetches the recording from its address and shows its length
        SignedIn.idleUntil("the voice message's length in the chat") {
            messages.scrollToPosition(messages.adapter!!.itemCount - 1)
            (0 until messages.childCount).map { messages.getChildAt(it) }.any {
                it.findViewById<View>(R.id.audioLayout)?.isShown == true && it.findViewById<TextView>(R.id.audioTime)!!.text.toString() == "0:02"
            }
        }
    }
}
