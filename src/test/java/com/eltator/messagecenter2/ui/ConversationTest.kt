/*
 * Robolectric tests that drive ConversationActivity as a user would. Each test opens a chat
 * through the message centre's lists, taps its controls, and waits with SignedIn.idleUntil for the
 * screen or the server's data to settle. It then checks both the rows shown and the records stored
 * by SignedIn.server(). A record a test changes first passes through keep(), which stores one deep
 * copy per record in saved so restore() can copy the seeded fields back after each test. Shared
 * helpers open the Facebook and WhatsApp chats, attach videos through PickedVideos, find dialogs
 * by type in fragment managers, and scroll lists so rows off screen are bound before their texts
 * are read.
 */
package com.eltator.messagecenter2.ui

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.provider.OpenableColumns
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.common.ui.ConfirmDialog
import com.eltator.discount.ui.dialog.select.McSelectDiscountDialog
import com.eltator.imsocket.remote.IMService
import com.eltator.messagecenter2.dialog.McTempleSendDialog
import com.eltator.messagecenter2.dialog.QuickReplyCreteOrEditDialog
import com.eltator.messagecenter2.dialog.QuickReplyManageDialog
import com.eltator.messagecenter2.dialog.QuickReplySelectDialog
import com.eltator.messagecenter2.dialog.catalog.McSelectProductDialog
import com.eltator.messagecenter2.model.MarketingMessageDetailDTO
import com.eltator.messagecenter2.ui.CatalogPickTest.Companion.pickCatalog
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.chats
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.openMessageCentre
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.openPageConversations
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.rows
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.started
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.texts
import com.eltator.mediaplayer.MediaPlayerFragment
import com.eltator.product.ui.ProductMediaPreviewActivity
import com.eltator.testing.SignedIn
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConversationTest {
    /**
     * Live records paired with deep copies taken before their first change; keep() adds each
     * record at most once, compared by identity.
     */
    private val saved = mutableListOf<Pair<JsonObject, JsonObject>>()
    /**
     * The controller of the chat built by openMeiTansChat(), kept so a test can recreate the
     * activity; lateinit, so only a test that opened that chat may read it.
     */
    private lateinit var chatScreen: ActivityController<ConversationActivity>

    /** The stand-in's data outlives a test: the records a test changed are put back as seeded. */
    @After fun restore() {
        // Writes each seeded key back onto its live record before signing out.
        saved.forEach { (record, seeded) -> seeded.keySet().forEach { record.add(it, seeded.get(it)) } }
        SignedIn.signOut()
    }

    /** Mei Tan's chat opens with one unread message: the new-messages line stands above it. */
    @Test
    fun aChatOpenedWithAnUnreadMessageMarksTheNewMessages() {
        val messages = openMeiTansChat().findViewById<RecyclerView>(R.id.rv_msg)!!
        // Scrolls through every message row until one shows the string resource for the
        // new-messages line.
        SignedIn.idleUntil("the new-messages line") { shows(messages, messages.context.getString(R.string.mc2_new_messages)) }
    }

    @Test
    fun aChatShowsItsHistoryAndSendsAText() {
        val chat = openMeiTansChat()
        val messages = chat.findViewById<RecyclerView>(R.id.rv_msg)!!
        // The title is filled after setup, so it is waited for rather than asserted at once.
        SignedIn.idleUntil("the chat's name in its title") { chat.findViewById<TextView>(R.id.userName)!!.run { isShown && text.toString() == "Mei Tan" } }

        // The input must be shown and wider than it is tall before text is typed into it.
        chat.findViewById<EditText>(R.id.et_input)!!.apply { assertTrue(isShown && width > height) }.setText("Yes, from 9am.")
        tappable(chat.findViewById(R.id.btn_send)!!).performClick()

        // shows() scrolls through the rows, so the sent text is found wherever it lands in the
        // list.
        SignedIn.idleUntil("the sent text") { shows(messages, "Yes, from 9am.") }
        // the chat shows the text before its send is answered: the stored text is waited for
        SignedIn.idleUntil("the text stored") { sent7001().any { it.get("content").asString == "Yes, from 9am." } }
    }

    /** A marketing template's detail, opened as the template picker opens it: its name and its preview's text and picture rows. */
    @Test
    fun aTemplatesDetailShowsItsPreview() {
        // Only the sign-in is done here; no list is opened, as the detail activity is built
        // straight from its intent.
        SignedIn.enter()
        // The template has a text payload and one postback holding only an image URL, so its
        // preview is expected to yield one text row and one picture row.
        val template = MarketingMessageDetailDTO(
            id = "MT1", name = "Spring sale", subscribe = false,
            payload = MarketingMessageDetailDTO.MarketingPayload(title = "Spring sale", text = "20% off all beans"),
            postback = listOf(MarketingMessageDetailDTO.MarketingPostBack(MarketingMessageDetailDTO.MarketingPayload(imageUrl = "https://example.com/beans.png"), "image"))
        )
        // The chat id and the template go in as extras under these two keys.
        val intent = Intent(RuntimeEnvironment.getApplication(), McTemplateDetailActivity::class.java)
            .putExtra("conversation_id", "7001").putExtra("template_detail_info", template)
        val detail = Robolectric.buildActivity(McTemplateDetailActivity::class.java, intent).setup().get()
        // The single detail fragment's binding gives direct access to its views.
        val page = detail.supportFragmentManager.fragments.filterIsInstance<McTemplateDetailFragment>().single().binding
        assertTrue(page.title.isShown)
        assertEquals("Spring sale", page.tvName.text.toString())
        // Measures and lays out the list by hand at 1080 by 20000 pixels so every preview row is
        // bound at once; without a layout pass the list would have no children to inspect.
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        page.recyclerView.layout(0, 0, 1080, 20000)
        val preview = rows(page.recyclerView)
        assertTrue(preview.any { texts(it).contains("20% off all beans") })
        // The picture row is told apart from the text row by having a shown imageView and no
        // tvContent view at all.
        assertTrue(preview.any { it.findViewById<View>(R.id.imageView)?.isShown == true && it.findViewById<View>(R.id.tvContent) == null })
    }

    @Test
    fun aNewQuickReplyIsPickedIntoTheInput() {
        val chat = openMeiTansChat()
        // Keeps shop 2001's first mcSettings record before the new reply is saved into it, so
        // restore() can put the reply list back.
        keep("mcSettings", null)
        tappable(chat.findViewById(R.id.quickReplyBtn)!!).performClick()
        var picker = replyPicker(chat, "Opening hours")
        picker.requireView().findViewById<View>(R.id.createReply)!!.performClick()
        // The editor is a child of the picker dialog, so it is looked up in the picker's
        // childFragmentManager.
        SignedIn.idleUntil("the reply editor") { picker.childFragmentManager.fragments.any { it is QuickReplyCreteOrEditDialog } }
        val editor = picker.childFragmentManager.fragments.filterIsInstance<QuickReplyCreteOrEditDialog>().single()
        editor.requireView().findViewById<EditText>(R.id.etTitle)!!.setText("Delivery")
        editor.requireView().findViewById<EditText>(R.id.etContent)!!.setText("We deliver within two days.")
        editor.requireView().findViewById<View>(R.id.saveBtn)!!.performClick()
        // Saving dismisses the editor; its no longer being added marks the save as done.
        SignedIn.idleUntil("the reply saved") { !editor.isAdded }

        // The open picker lists the new reply (not pinned: the editor's pin was left off); a tap puts it into the input.
        picker = replyPicker(chat, "Delivery")
        // Finds the stored reply by title and reads its priority under the data's lock, expecting
        // 0.
        assertEquals(0, synchronized(SignedIn.server().data) { keep("mcSettings", null).getAsJsonArray("replies").first { it.asJsonObject.get("title").asString == "Delivery" }.asJsonObject.get("priority").asInt })
        rows(picker.requireView().findViewById(R.id.replayList)!!).first { "Delivery" in texts(it) }.performClick()
        SignedIn.idleUntil("the reply in the input") { chat.findViewById<TextView>(R.id.et_input)!!.text.toString() == "We deliver within two days." }
        // Picking a reply also closes the picker: no added QuickReplySelectDialog may remain.
        assertEquals(null, chat.supportFragmentManager.fragments.firstOrNull { it is QuickReplySelectDialog && it.isAdded })
    }

    /** A quick reply's title is held to 30 characters: past it the count shows it and saving is off. */
    @Test
    fun aQuickReplyTitlePastItsLimitCannotBeSaved() {
        val chat = openMeiTansChat()
        chat.findViewById<View>(R.id.quickReplyBtn)!!.performClick()
        val picker = replyPicker(chat, "Opening hours")
        picker.requireView().findViewById<View>(R.id.createReply)!!.performClick()
        // Waits for the editor's view as well, since requireView() on the next line throws while
        // it is null.
        SignedIn.idleUntil("the reply editor") { picker.childFragmentManager.fragments.any { it is QuickReplyCreteOrEditDialog && it.view != null } }
        val editor = picker.childFragmentManager.fragments.filterIsInstance<QuickReplyCreteOrEditDialog>().single().requireView()
        editor.findViewById<EditText>(R.id.etContent)!!.setText("We deliver within two days.")
        // At 31 characters the label ends with (31/30) and saving is off; at exactly 30 it turns
        // back on, so the limit itself is allowed.
        editor.findViewById<EditText>(R.id.etTitle)!!.setText("D".repeat(31))
        assertTrue(editor.findViewById<TextView>(R.id.tvTitleLength)!!.text.endsWith("(31/30)"))
        assertFalse(editor.findViewById<View>(R.id.saveBtn)!!.isEnabled)
        editor.findViewById<EditText>(R.id.etTitle)!!.setText("D".repeat(30))
        assertTrue(editor.findViewById<View>(R.id.saveBtn)!!.isEnabled)
    }

    @Test
    fun aFailedMessageIsSentAgain() {
        val chat = openMeiTansChat()
        val messages = chat.findViewById<RecyclerView>(R.id.rv_msg)!!
        // The seeded history is expected to hold this message as one whose send did not go
        // through, with its send_state mark shown.
        SignedIn.idleUntil("the failed message") { shows(messages, "One moment, please.") }
        // Tapping the mark on that row asks, in a ConfirmDialog, whether to send again.
        rows(messages).first { "One moment, please." in texts(it) }.findViewById<View>(R.id.send_state)!!.performClick()
        SignedIn.idleUntil("the resend question") { chat.supportFragmentManager.fragments.any { it is ConfirmDialog } }
        chat.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single().requireView().findViewById<View>(R.id.tv_right)!!.performClick()

        // Checked by id: the same stored message 9010 must reach sendStatus 1.
        SignedIn.idleUntil("the message sent") { sent7001().any { it.get("id").asString == "9010" && it.get("sendStatus").asInt == 1 } }
        SignedIn.idleUntil("its failure mark gone") {
            // The row is looked up again after shows() has scrolled it into view, since a recycled
            // view from an earlier lookup may now hold another message.
            shows(messages, "One moment, please.") && rows(messages).first { "One moment, please." in texts(it) }.findViewById<View>(R.id.send_state)!!.visibility == View.GONE
        }
    }

    @Test
    fun pastTheReplyWindowTheInputIsClosed() {
        val list = openPageConversations(openMessageCentre())
        // The chat opened here is the one the seeded data places past its reply window.
        chats(list.findViewById<RecyclerView>(R.id.listRecyclerView)!!).first { "Raj Kumar" in texts(it) }.performClick()
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, started(list)).setup().get()
        // disabled_view turns visible only after setup, so it is waited for rather than asserted
        // at once.
        SignedIn.idleUntil("the closed input") { chat.findViewById<View>(R.id.disabled_view)!!.visibility == View.VISIBLE }
        assertEquals(chat.getString(R.string.Mc2_App_01_06_11), chat.findViewById<TextView>(R.id.disabled_view)!!.text.toString())
        // The countdown view is shown alongside the closed input.
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.countDownTime)!!.visibility)
    }

    /** On a 360x640 dp phone. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aShortChatFitsOnOneScreen() {
        val chat = openMeiTansChat()
        val messages = chat.findViewById<RecyclerView>(R.id.rv_msg)!!
        // Starts from the first message and gives the layout 20 ms of main-looper time before
        // texts are read.
        messages.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val shown = texts(messages)
        val history = listOf("Hi, do you sell whole beans?", "One moment, please.", "Yes, three roasts.", "Are you open on Sunday?")
        // Each message is passed as the assertion message, so a failure names the one missing.
        history.forEach { assertTrue(it, it in shown) }
        // each message has its own place on the screen: none is drawn over another
        val places = history.map { text -> textView(messages, text).let { v -> IntArray(2).also { v.getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } } }
        // Every rectangle must have height and must not meet any later one; comparing only later
        // ones checks each pair once, so the four messages give six checks.
        places.forEachIndexed { i, a -> assertTrue(history[i], a.height() > 0); places.drop(i + 1).forEach { b -> assertFalse("${history[i]} overlaps another message", android.graphics.Rect.intersects(a, b)) } }
    }

    /**
     * Depth-first search for the TextView whose text equals text; a subtree without it ends in the
     * error call, and runCatching turns that into null so the search moves on to the next child.
     */
    private fun textView(view: View, text: String): TextView =
        if (view is TextView && view.text.toString() == text) view
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { runCatching { textView((view as ViewGroup).getChildAt(it), text) }.getOrNull() } ?: error("no $text")

    /** [v], a control a person taps: shown, with a size a finger can hit, and on. */
    private fun tappable(v: View): View = v.apply { assertTrue(resources.getResourceEntryName(id), isShown && isEnabled && width >= 30 && height >= 30) }

    /** The shop's content library answers the customer's newest question: the advice shows under it as the chat opens. */
    @Test
    fun theContentLibrarysAdviceShowsUnderTheCustomersQuestion() {
        val messages = openMeiTansChat().findViewById<RecyclerView>(R.id.rv_msg)!!
        val answer = "On Sundays we are open 9am to 2pm."
        SignedIn.idleUntil("the advice") { shows(messages, answer) }
        // The advice shares a row with the question it answers.
        val row = rows(messages).first { answer in texts(it) }
        assertTrue("Are you open on Sunday?" in texts(row))
        // The title inside the row's firstReply block must read the content-library source string.
        assertEquals(messages.context.getString(R.string.mc_content_lib_source), row.findViewById<View>(R.id.firstReply)!!.findViewById<TextView>(R.id.replyTitle)!!.text.toString())
    }

    @Test
    fun aDiscountCodeIsPickedAndSent() {
        val chat = openMeiTansChat()
        tappable(chat.findViewById(R.id.selectDiscount)!!).performClick()
        SignedIn.idleUntil("the discount picker") { chat.supportFragmentManager.fragments.any { it is McSelectDiscountDialog && it.isAdded } }
        val picker = chat.supportFragmentManager.fragments.filterIsInstance<McSelectDiscountDialog>().single()
        // Keeps only rows naming one of three codes; the wait below expects exactly two of them,
        // so one of the three must be absent from the picker.
        val codes = { rows(picker.requireView().findViewById(R.id.rcy)!!).filter { row -> texts(row).any { "WELCOME10" in it || "SPRING5" in it || "OLD20" in it } } }
        SignedIn.idleUntil("the shop's codes") { codes().size == 2 }
        codes().first { row -> texts(row).any { "WELCOME10" in it } }.performClick()
        // doneTv confirms the choice; the picker then closes, which is waited for before sending.
        picker.requireView().findViewById<View>(R.id.doneTv)!!.performClick()
        SignedIn.idleUntil("the picker closed") { !picker.isAdded }
        chat.findViewById<View>(R.id.btn_send)!!.performClick()

        // the chat shows the server's discount card, its code on its button, and the stand-in keeps it as a template
        val messages = chat.findViewById<RecyclerView>(R.id.rv_msg)!!
        SignedIn.idleUntil("the discount card") {
            // Scrolls to the newest row on each try, since the card is appended at the end.
            messages.scrollToPosition(messages.adapter!!.itemCount - 1)
            // The card is the row whose ll_buttons group is shown and has a text containing the
            // code.
            rows(messages).any { row -> row.findViewById<ViewGroup>(R.id.ll_buttons)?.let { it.isShown && "WELCOME10" in texts(it) } == true }
        }
        // The stored message must have message type "5" and carry the code in discountCode.
        assertTrue(sent7001().any { it.get("messageType").asString == "5" && it.get("discountCode")?.asString == "WELCOME10" })
    }

    @Test
    fun aCatalogSentInAFacebookChatShowsAsItsCard() {
        val chat = openMeiTansChat()
        // Reuses CatalogPickTest's helper, which returns once the catalog is attached to the
        // input.
        pickCatalog(chat, "House roasts")
        chat.findViewById<View>(R.id.btn_send)!!.performClick()

        val messages = chat.findViewById<RecyclerView>(R.id.rv_msg)!!
        // One text view of the card must hold the catalog title and the greeting, separated by a
        // newline.
        SignedIn.idleUntil("the catalog card") { shows(messages, "House roasts\nHi Mei Tan, here is our catalog.") }
        // The stored message must have message type "5" and catalogId C9001.
        assertTrue(sent7001().any { it.get("messageType").asString == "5" && it.get("catalogId")?.asString == "C9001" })
    }

    /** A WhatsApp chat sends a catalog through the number's share template, greeting the customer and linking the catalog. */
    @Test
    fun aCatalogSentInAWhatsAppChatGoesOutWithItsShareTemplate() {
        val (record, chat) = openLucasMoreausChatInItsWindow()
        pickCatalog(chat, "House roasts")
        chat.findViewById<View>(R.id.btn_send)!!.performClick()

        // Reads a deep copy of each stored message under the lock and takes the first whose
        // content holds the catalog's link path.
        val sent = { synchronized(SignedIn.server().data) { record.getAsJsonArray("messages").map { it.asJsonObject.deepCopy() }.firstOrNull { "sc/catalog/C9001" in it.get("content").asString } } }
        SignedIn.idleUntil("the catalog template sent") { sent() != null }
        assertEquals("5", sent()!!.get("messageType").asString)
        // The content is passed as the assertion message so a failure shows what went out.
        assertTrue(sent()!!.get("content").asString, "Hi Lucas Moreau, our catalog is ready for you." in sent()!!.get("content").asString)
    }

    @Test
    fun aProductIsPickedAndSentAsItsCard() {
        val chat = openMeiTansChat()
        chat.findViewById<View>(R.id.selectProductBtn)!!.performClick()
        SignedIn.idleUntil("the product picker") { chat.supportFragmentManager.fragments.any { it is McSelectProductDialog && it.isAdded } }
        val picker = chat.supportFragmentManager.fragments.filterIsInstance<McSelectProductDialog>().single()
        // Looked up again on each call, since the picker's list fills after it opens and rows are
        // rebound as they scroll.
        val beans = { rows(picker.requireView().findViewById(R.id.rcy)!!).firstOrNull { "House Blend Beans 250g" in texts(it) } }
        SignedIn.idleUntil("the shop's products") { beans() != null }
        beans()!!.performClick()
        // Tapping a product closes the picker by itself; no done button is pressed, unlike the
        // discount picker.
        SignedIn.idleUntil("the picker closed") { !picker.isAdded }
        // Exactly one item, the product, must be attached.
        SignedIn.idleUntil("the product attached") { chat.findViewById<RecyclerView>(R.id.sendItemRcy)!!.adapter!!.itemCount == 1 }
        chat.findViewById<View>(R.id.btn_send)!!.performClick()

        val messages = chat.findViewById<RecyclerView>(R.id.rv_msg)!!
        // Matched by prefix, as the card's text goes on past the product name after a newline.
        SignedIn.idleUntil("the product card") { shows(messages) { it.startsWith("House Blend Beans 250g\n") } }
        assertTrue(sent7001().any { it.get("content").asString.startsWith("House Blend Beans 250g\n") })
    }

    @Test
    fun theProductPickerIsShownAgainWhenTheChatIsMadeAgain() {
        openMeiTansChat().findViewById<View>(R.id.selectProductBtn)!!.performClick()
        // Read through chatScreen on each call, because recreate() replaces the activity and with
        // it the fragment manager.
        val picker = { chatScreen.get().supportFragmentManager.fragments.filterIsInstance<McSelectProductDialog>().singleOrNull()?.view }
        SignedIn.idleUntil("the product picker") { picker() != null }
        // the phone turned (or the app brought back after its process was dropped): the chat and its picker are made again
        chatScreen.recreate()
        // The picker restored with the new activity must load its product rows again.
        SignedIn.idleUntil("the shop's products again") { picker()?.let { p -> rows(p.findViewById(R.id.rcy)!!).any { "House Blend Beans 250g" in texts(it) } } == true }
    }

    @Test
    fun aPhotoFromTheAlbumIsUploadedAndSent() {
        val chat = openMeiTansChat()
        val photo = File(chat.cacheDir, "counter.png")
        // Writes a real 40 by 30 PNG into the cache, so the picked URI points at image bytes that
        // can be decoded.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        tappable(chat.findViewById(R.id.selectPicBtn)!!).performClick()
        // The request the button launched, taken from the shadow so a result can be delivered to
        // it.
        val request = shadowOf(chat).nextStartedActivityForResult
        // Answers that request with the file's URI, as if the user had chosen it.
        shadowOf(chat).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        SignedIn.idleUntil("the photo attached") { chat.findViewById<RecyclerView>(R.id.sendItemRcy)!!.adapter!!.itemCount == 1 }
        chat.findViewById<View>(R.id.btn_send)!!.performClick()

        val sent = { sent7001().firstOrNull { it.get("messageType").asString == "2" } }
        SignedIn.idleUntil("the photo sent") { sent() != null }
        // The attachment URL must lie under the server's media/mcMessage/ path.
        assertTrue(sent()!!.get("contentAttachmentUrl").asString, sent()!!.get("contentAttachmentUrl").asString.startsWith(SignedIn.server().baseUrl + "media/mcMessage/"))
        val messages = chat.findViewById<RecyclerView>(R.id.rv_msg)!!
        // Scrolls through every position because the photo's row need not be the last; a row
        // holding msg_image_mask is taken as the photo.
        SignedIn.idleUntil("the photo in the chat") {
            (0 until messages.adapter!!.itemCount).any { position ->
                messages.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                rows(messages).any { it.findViewById<View>(R.id.msg_image_mask) != null }
            }
        }
    }

    @Test
    fun aVideoFromTheAlbumIsUploadedAndSent() {
        val chat = openMeiTansChat()
        attachVideo(chat, "unboxing.mp4")
        // the send button waits for the upload
        SignedIn.idleUntil("the video uploaded") { chat.findViewById<View>(R.id.btn_send)!!.isEnabled }
        chat.findViewById<View>(R.id.btn_send)!!.performClick()

        val sent = { sent7001().firstOrNull { it.get("messageType").asString == "4" } }
        SignedIn.idleUntil("the video sent") { sent() != null }
        // Only the media/ prefix is required here, unlike the photo's media/mcMessage/.
        assertTrue(sent()!!.get("contentAttachmentUrl").asString.startsWith(SignedIn.server().baseUrl + "media/"))
        val messages = chat.findViewById<RecyclerView>(R.id.rv_msg)!!
        SignedIn.idleUntil("the video in the chat") {
            messages.scrollToPosition(messages.adapter!!.itemCount - 1)
            // The video row is one holding both msg_image and durationTv.
            rows(messages).any { it.findViewById<View>(R.id.msg_image) != null && it.findViewById<View>(R.id.durationTv) != null }
        }
    }

    /** Within a WhatsApp customer's reply window a video goes out with its caption, as typed. */
    @Test
    fun aWhatsAppVideoGoesOutWithItsCaptionAsTyped() {
        val (record, chat) = openLucasMoreausChatInItsWindow()
        attachVideo(chat, "grinder.mp4")
        // The caption is typed after attaching, while the upload may still be running.
        chat.findViewById<EditText>(R.id.et_input)!!.setText("Back in stock now")
        SignedIn.idleUntil("the video uploaded") { chat.findViewById<View>(R.id.btn_send)!!.isEnabled }
        chat.findViewById<View>(R.id.btn_send)!!.performClick()

        // The sent message is the first stored one with a nonempty attachment URL; its content
        // must equal the typed caption exactly.
        val sent = { synchronized(SignedIn.server().data) { record.getAsJsonArray("messages").map { it.asJsonObject.deepCopy() }.firstOrNull { it.has("contentAttachmentUrl") && it.get("contentAttachmentUrl").asString.isNotEmpty() } } }
        SignedIn.idleUntil("the video sent") { sent() != null }
        assertEquals("Back in stock now", sent()!!.get("content").asString)
    }

    @Test
    fun aQuickReplyIsPinnedAndEditedInTheManager() {
        val chat = openMeiTansChat()
        // Also keeps the settings record; each call reads a deep copy of the first stored reply
        // under the lock.
        val reply = { synchronized(SignedIn.server().data) { keep("mcSettings", null).getAsJsonArray("replies").first().asJsonObject.deepCopy() } }
        chat.findViewById<View>(R.id.quickReplyBtn)!!.performClick()
        val picker = replyPicker(chat, "Opening hours")
        picker.requireView().findViewById<View>(R.id.quickReplyManage)!!.performClick()
        SignedIn.idleUntil("the reply manager") { picker.childFragmentManager.fragments.any { it is QuickReplyManageDialog && it.isAdded } }
        val manager = picker.childFragmentManager.fragments.filterIsInstance<QuickReplyManageDialog>().single()
        // The row is found again on each call, since the list rebinds after pinning and editing.
        val row = { rows(manager.requireView().findViewById(R.id.replayList)!!).firstOrNull { "Opening hours" in texts(it) } }
        SignedIn.idleUntil("the reply listed") { row() != null }

        // topState pins the reply: the stored priority must become 1 and the row must show
        // topTagView.
        row()!!.findViewById<View>(R.id.topState)!!.performClick()
        SignedIn.idleUntil("the reply pinned") { reply().get("priority").asInt == 1 && row()?.findViewById<View>(R.id.topTagView)?.isShown == true }
        row()!!.findViewById<View>(R.id.edit)!!.performClick()
        // The editor opens as a child of the manager, not of the picker.
        SignedIn.idleUntil("the reply editor") { manager.childFragmentManager.fragments.any { it is QuickReplyCreteOrEditDialog } }
        val editor = manager.childFragmentManager.fragments.filterIsInstance<QuickReplyCreteOrEditDialog>().single()
        // the editor opens with the reply's own text; only the content is changed
        SignedIn.idleUntil("the reply's title in the editor") { editor.view?.findViewById<EditText>(R.id.etTitle)?.text?.toString() == "Opening hours" }
        assertEquals("We are open 8am to 6pm every day.", editor.requireView().findViewById<EditText>(R.id.etContent)!!.text.toString())
        editor.requireView().findViewById<EditText>(R.id.etContent)!!.setText("We are open 8am to 8pm every day.")
        editor.requireView().findViewById<View>(R.id.saveBtn)!!.performClick()
        SignedIn.idleUntil("the reply edited") { reply().get("content").asString == "We are open 8am to 8pm every day." }
        assertEquals("an edit keeps the pin", 1, reply().get("priority").asInt)
        SignedIn.idleUntil("the manager's row edited") { row()?.let { "We are open 8am to 8pm every day." in texts(it) } == true }
        // iv_left leaves the manager and returns to the picker, whose list must show the edited
        // content too.
        manager.requireView().findViewById<View>(R.id.iv_left)!!.performClick()
        SignedIn.idleUntil("the picker's reply edited") { "We are open 8am to 8pm every day." in texts(picker.requireView().findViewById(R.id.replayList)!!) }
        // The edit changed the reply in place: the stored list still holds exactly one reply.
        assertEquals(1, synchronized(SignedIn.server().data) { keep("mcSettings", null).getAsJsonArray("replies").size() })
    }

    @Test
    fun aCustomersVideoShowsInTheChatAndPlaysInThePreview() {
        val list = openPageConversations(openMessageCentre())
        chats(list.findViewById<RecyclerView>(R.id.listRecyclerView)!!).first { "Raj Kumar" in texts(it) }.performClick()
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, started(list)).setup().get()
        val messages = chat.findViewById<RecyclerView>(R.id.rv_msg)!!
        // Set by the wait below to the ll_video view of the first row that also holds iv_avatar.
        var video: View? = null
        SignedIn.idleUntil("the customer's video") {
            (0 until (messages.adapter?.itemCount ?: 0)).any { position ->
                messages.scrollToPosition(position)
                // Each scroll gets 20 ms of looper time so the row at that position is bound
                // before it is searched.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                rows(messages).firstOrNull { it.findViewById<View>(R.id.iv_avatar) != null && it.findViewById<View>(R.id.ll_video) != null }
                    ?.also { video = it.findViewById(R.id.ll_video) } != null
            }
        }
        assertTrue(video!!.isShown)
        video!!.performClick()
        // The tap only requests the preview; the activity is built from the intent started(chat)
        // returns.
        val preview = Robolectric.buildActivity(ProductMediaPreviewActivity::class.java, started(chat)).setup().get()
        SignedIn.idleUntil("the video page") { preview.supportFragmentManager.fragments.any { it is MediaPlayerFragment && it.view != null } }
        val page = preview.supportFragmentManager.fragments.filterIsInstance<MediaPlayerFragment>().single()
        assertTrue(page.requireView().findViewById<View>(R.id.playerView)!!.isShown)
        // The player must hold the URL of the video from the seeded message.
        assertEquals("https://media.example/mc/latte-art.mp4", page.videoUrl)
    }

    @Test
    fun pastTheWhatsAppWindowTheOptInTemplateIsSentFromTheReminder() {
        // Kept before the chat opens so the message it gains can be rolled back.
        val record = keep("conversations", "7005")
        val chat = openWhatsAppChat("Lucas Moreau")
        // The reminder must show the text for an elapsed WhatsApp window before its button is
        // tapped.
        val reminder = reminder(chat, R.string.APPMC_WhatsApp_conversation_countdown_already)
        reminder.requireView().findViewById<View>(R.id.reminder_button)!!.performClick()
        SignedIn.idleUntil("the template dialog") { reminder.childFragmentManager.fragments.any { it is McTempleSendDialog && it.isAdded } }
        val dialog = reminder.childFragmentManager.fragments.filterIsInstance<McTempleSendDialog>().single()
        // emptyContainer goes away once the template has loaded; the template container must then
        // be visible.
        SignedIn.idleUntil("the opt-in template") { dialog.requireView().findViewById<View>(R.id.emptyContainer)!!.visibility == View.GONE }
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.templateContainer)!!.visibility)
        dialog.requireView().findViewById<View>(R.id.send)!!.performClick()
        SignedIn.idleUntil("the dialog closed") { !dialog.isAdded }
        // The newest stored message of the chat is taken as the one just sent.
        val sent = synchronized(SignedIn.server().data) { record.getAsJsonArray("messages").last().asJsonObject.deepCopy() }
        assertEquals("5", sent.get("messageType").asString)
        // Matched by the greeting's start, with the customer's name filled in.
        assertTrue(sent.get("content").asString, "Hi Lucas Moreau, may we" in sent.get("content").asString)
    }

    @Test
    fun aWhatsAppCustomerWhoNeverWroteIsAskedToOptIn() {
        val chat = openWhatsAppChat("Priya Nair")
        // This chat shows the opt-in tip, its button carries the opt-in label, and the input stays
        // closed.
        val reminder = reminder(chat, R.string.APPMC_WhatsApp_conversation_optin_template_tips)
        assertEquals(chat.getString(R.string.APPMC_WhatsApp_conversation_send_opt_in_template_button), reminder.requireView().findViewById<TextView>(R.id.reminder_button)!!.text.toString())
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.disabled_view)!!.visibility)
    }

    @Test
    fun aChatIsAssignedToAnotherStaffMember() {
        val chat = openMeiTansChat()
        // Kept so its fields can be restored; assignStaffId is also removed in the finally block,
        // since restore() only writes back the keys the seeded copy holds.
        val record = keep("conversations", "7001")
        // The assign entry's text, read from the first child of assign_fragment; null while that
        // child is missing or is not a TextView.
        val entry = { (chat.findViewById<ViewGroup>(R.id.assign_fragment)!!.getChildAt(0) as? TextView)?.text?.toString() }
        SignedIn.idleUntil("the assign entry") { entry() == chat.getString(R.string.Message_Unassigned) }
        try {
            chat.findViewById<ViewGroup>(R.id.assign_fragment)!!.getChildAt(0).performClick()
            SignedIn.idleUntil("the staff list") { chat.supportFragmentManager.fragments.any { it is AssignStaffListDialog && it.isAdded } }
            val picker = chat.supportFragmentManager.fragments.filterIsInstance<AssignStaffListDialog>().single()
            val staff = picker.requireView().findViewById<ListView>(R.id.listView)!!
            SignedIn.idleUntil("Sam Lee listed") { "Sam Lee" in texts(staff) }
            (0 until staff.childCount).map { staff.getChildAt(it) }.first { "Sam Lee" in texts(it) }.performClick()
            // The entry joins the assigned-to string and the staff name with a space.
            SignedIn.idleUntil("the chat assigned") { entry() == chat.getString(R.string.APPMC_facebook_conversation_assigned_to_simple) + " Sam Lee" }
            // The stored staff id must match the member picked.
            assertEquals("100003", synchronized(SignedIn.server().data) { record.get("assignStaffId").asString })
            // Once assigned, the chat's reminder must show the assigned-to-another-staff text.
            reminder(chat, R.string.Message_CustomerAssignedToAnotherStaff)
        } finally {
            synchronized(SignedIn.server().data) { record.remove("assignStaffId") }
        }
    }

    /** With the app in the foreground (a chat open), the IM service that keeps the long link is started. */
    @Test
    fun withTheAppInTheForegroundTheImServiceIsStarted() {
        SignedIn.startProviders()
        val chat = openMeiTansChat()
        val started = mutableListOf<Intent>()
        SignedIn.idleUntil("the IM service started") {
            // Drains every service start recorded since the last try into started, so an IMService
            // start seen on any try counts.
            generateSequence { shadowOf(chat.application).nextStartedService }.toCollection(started)
            started.any { it.component?.className == IMService::class.java.name }
        }
    }

    /** The chat's input reminder, once it shows the text [content]. */
    private fun reminder(chat: ConversationActivity, content: Int): InvalidReminderFragment {
        // The reminder is a child of the single ConversationFragment, not of the activity's own
        // fragment manager.
        val reminder = chat.supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<InvalidReminderFragment>().single()
        SignedIn.idleUntil("the reminder") { reminder.requireView().findViewById<TextView>(R.id.reminder_content)!!.text.toString() == chat.getString(content) }
        return reminder
    }

    /** Lucas Moreau's WhatsApp chat (its record kept), his last message made recent so the reply window is open. */
    private fun openLucasMoreausChatInItsWindow(): Pair<JsonObject, ConversationActivity> {
        val record = keep("conversations", "7005")
        // Moves the first stored message to ten minutes ago, so the reply window counted from it
        // is open.
        synchronized(SignedIn.server().data) { record.getAsJsonArray("messages")[0].asJsonObject.addProperty("createTime", System.currentTimeMillis() - 600_000) }
        return record to openWhatsAppChat("Lucas Moreau")
    }

    /** Picks a small video file, [name], from the album into [chat]'s input. */
    private fun attachVideo(chat: ConversationActivity, name: String) {
        // 2048 bytes of filler: only a readable file of some size is needed.
        val video = File(chat.cacheDir, name).apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // Registers PickedVideos under the authority picked.videos, so the picked URI's name and
        // type can be queried.
        Robolectric.setupContentProvider(PickedVideos::class.java, "picked.videos")
        SignedIn.idleUntil("the chat's input") { chat.findViewById<View>(R.id.selectPicBtn) != null }
        chat.findViewById<View>(R.id.selectPicBtn)!!.performClick()
        val request = shadowOf(chat).nextStartedActivityForResult
        // The URI joins that authority to the file's path, ending in the file's name, for example
        // unboxing.mp4.
        val picked = Uri.parse("content://picked.videos" + video.path)
        // The shadow resolver serves the file's bytes for that URI when it is opened.
        shadowOf(chat.contentResolver).registerInputStream(picked, video.inputStream())
        shadowOf(chat).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        SignedIn.idleUntil("the video attached") { chat.findViewById<RecyclerView>(R.id.sendItemRcy)!!.adapter!!.itemCount == 1 }
    }

    /** The WhatsApp chat with [name], opened from its row in the WhatsApp number's conversation list. */
    private fun openWhatsAppChat(name: String): ConversationActivity {
        val centre = openMessageCentre()
        // Opens the WhatsApp number's list from its channel row in the message centre.
        rows(centre.findViewById<RecyclerView>(R.id.rv_message_channel)!!).first { "Harbour Coffee WhatsApp" in texts(it) }.performClick()
        val list = Robolectric.buildActivity(ConversationListActivity::class.java, started(centre)).setup().get()
        // Waits for both WhatsApp chats to load before choosing one by name.
        SignedIn.idleUntil("the WhatsApp chats") { chats(list.findViewById<RecyclerView>(R.id.listRecyclerView)!!).size == 2 }
        chats(list.findViewById<RecyclerView>(R.id.listRecyclerView)!!).first { name in texts(it) }.performClick()
        return Robolectric.buildActivity(ConversationActivity::class.java, started(list)).setup().get()
    }

    /** The quick-reply picker of [chat], once it lists [title]. */
    private fun replyPicker(chat: ConversationActivity, title: String): DialogFragment {
        SignedIn.idleUntil("the reply picker") { chat.supportFragmentManager.fragments.any { it is QuickReplySelectDialog && it.isAdded } }
        // Only the added instance is taken, so a dismissed picker still listed is never returned.
        val picker = chat.supportFragmentManager.fragments.filterIsInstance<QuickReplySelectDialog>().single { it.isAdded }
        SignedIn.idleUntil("the reply $title") { title in texts(picker.requireView().findViewById(R.id.replayList)!!) }
        return picker
    }

    /** Mei Tan's Facebook chat, opened from its row in the page's conversation list, once its history shows. */
    private fun openMeiTansChat(): ConversationActivity {
        val list = openPageConversations(openMessageCentre())
        // Keeps chat 7001's record before the row tap opens it.
        keep("conversations", "7001")
        chats(list.findViewById<RecyclerView>(R.id.listRecyclerView)!!).first { "Mei Tan" in texts(it) }.performClick()
        // setup() brings the activity to the resumed state; the controller is kept for recreate().
        chatScreen = Robolectric.buildActivity(ConversationActivity::class.java, started(list)).setup()
        val chat = chatScreen.get()
        val messages = chat.findViewById<RecyclerView>(R.id.rv_msg)!!
        // Waits for two seeded messages, so the history has loaded before a test goes on.
        SignedIn.idleUntil("the history") { shows(messages, "Yes, three roasts.") && shows(messages, "Are you open on Sunday?") }
        return chat
    }

    /** Whether [text] shows in a row of [list], scrolling through its rows as the user would. */
    private fun shows(list: RecyclerView, text: String): Boolean = shows(list) { it == text }

    /** Whether a text of a row of [list] is [wanted], scrolling through its rows as the user would. */
    private fun shows(list: RecyclerView, wanted: (String) -> Boolean): Boolean = (0 until (list.adapter?.itemCount ?: 0)).any { position ->
        list.scrollToPosition(position)
        // Each position gets 20 ms of looper time after scrolling so its row is bound; the search
        // stops at the first match, and a missing or empty adapter gives false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        texts(list).any(wanted)
    }

    /** The messages stored on Mei Tan's chat, read under the stand-in's lock (its server thread adds to them). */
    private fun sent7001(): List<JsonObject> {
        // Also keeps the record, so it is put back even when a test only reads its messages.
        val record = keep("conversations", "7001")
        // Copies are returned so callers can read them after the lock is released.
        return synchronized(SignedIn.server().data) { record.getAsJsonArray("messages").map { it.asJsonObject.deepCopy() } }
    }

    /** Shop 2001's record [id] of [array] (its first if null), kept to be put back after the test. */
    private fun keep(array: String, id: String?): JsonObject {
        // The first record of the shop's array whose id matches, or the very first when id is
        // null; first throws NoSuchElementException when none matches.
        val record = SignedIn.server().data.ofShop(array, "2001").first { id == null || it.get("id").asString == id }
        // Compared by identity, so a record is copied only on its first keep, before the test
        // changes it; copying on a later keep would save the changed state.
        if (saved.none { it.first === record }) saved += record to record.deepCopy()
        return record
    }

    /** The system photo picker's side: a picked video, served by its content address with its type. */
    class PickedVideos : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "video/mp4"
        /**
         * Answers any query with one row holding only the display name, the URI's last path
         * segment, whatever projection is asked for.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        /**
         * Writes are not supported: insert returns null, and delete and update report 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
