/*
 * Opens customer "3001"'s detail screen and works each section as a user would. A test waits until
 * a section's visible texts show, then taps after a one-second idle past the tap guard and drives
 * the dialog that tap opens. It checks both the section's texts and the customer's JSON record in
 * the server data. texts reads only visible views, so a section is read as it is on screen at that
 * moment, including views a reload put in place. Tests that change the record restore it in a
 * finally block, and RecyclerViews are measured and laid out by hand so their rows exist to be
 * read.
 */
package com.eltator.customer.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.customer.ui.dialog.CustomerRemarkAddDialog
import com.eltator.customer.ui.dialog.CustomerTagManageDialog
import com.eltator.customer.ui.dialog.CustomerManagerTagsSortDialog
import org.robolectric.android.controller.ActivityController
import com.eltator.customer.ui.dialog.CustomerMetaFieldBoolDialog
import com.eltator.customer.ui.dialog.CustomerMetaFieldJsonDialog
import com.eltator.customer.ui.dialog.CustomerSubscribeEditDialog
import com.eltator.customer.ui.dialog.CustomerMetaFieldTextDialog
import com.eltator.customer.ui.dialog.CustomerMetaFieldFileDialog
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import com.eltator.testing.SignedIn
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.RouteBuilder
import java.time.Duration

/** The customer detail's sections, each read from the section on screen at each step. */
@RunWith(RobolectricTestRunner::class)
class CustomerDetailSectionsTest {
    @After fun signOut() = SignedIn.signOut()

    /**
     * The activity on screen; it is reassigned after screen.recreate so helpers read the new
     * instance rather than the destroyed one.
     */
    private lateinit var detail: CustomerDetailActivity
    /**
     * Kept so a test can recreate the activity as a rotation or a process restore would.
     */
    private lateinit var screen: ActivityController<CustomerDetailActivity>

    /** Opens Mei Tan's detail through its route; her record in the stand-in. */
    private fun open(): JsonObject {
        // Signs in, routes from a host activity to the detail with CUSTOMER_ID "3001", and returns
        // that customer's JSON object from the server data, so a test can read what the screen
        // saved and undo it afterwards.
        val server = SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouteBuilder(host, "/activity/customer/detail").putExtra("CUSTOMER_ID", "3001").navigate()
        screen = Robolectric.buildActivity(CustomerDetailActivity::class.java, started(host, CustomerDetailActivity::class.java)).setup()
        detail = screen.get()
        return server.data.ofShop("customers", "2001").single { it.get("id").asString == "3001" }
    }

    /** The visible texts of the section in the container [id]. */
    private fun section(id: Int): List<String> = texts(detail.findViewById(id)!!)

    /**
     * Depth-first over the tree. A view that is not VISIBLE (GONE or INVISIBLE) drops its whole
     * subtree, and a group gives its children's texts in child order. A leaf gives its text only
     * when it is a TextView with non-empty text.
     */
    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList()
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() })

    @Test
    fun theOrdersSectionShowsTheCustomersOwnOrdersWithTheirAmounts() {
        open()
        // the section's rows laid out as on a phone's screen: each row's number and amount
        val rows = {
            detail.findViewById<View>(R.id.customerDetailOrder)!!.findViewById<RecyclerView>(R.id.customer_order_list)!!
                .apply { measure(0, 0); layout(0, 0, 1080, 4000) }
                .let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                .map { it.findViewById<TextView>(R.id.order_number)!!.text.toString() to it.findViewById<TextView>(R.id.order_amount)!!.text.toString() }
        }
        // Mei Tan's one order (36.00), not the other customers' orders of the shop
        SignedIn.idleUntil("her orders") { rows().isNotEmpty() }
        // Only this customer's one order, "O4001", is listed, with its amount shown as "SGD36.00".
        assertEquals(listOf("O4001" to "SGD36.00"), rows())
    }

    @Test
    fun remarksShowAndAnAddedRemarkIsStoredAndShown() {
        val mei = open()
        SignedIn.idleUntil("the remark") { "Prefers oat milk" in section(R.id.customerRemark) }
        // The remark is added to the record's "remarks" array as well as the screen; the finally
        // block cuts that array back to its first entry so the added remark never reaches later
        // tests.
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tap guard
            SignedIn.tappable(detail.findViewById(R.id.addNoteTv)!!).performClick()
            var dialog: CustomerRemarkAddDialog? = null
            SignedIn.idleUntil("the remark dialog") {
                dialog = detail.supportFragmentManager.fragments.filterIsInstance<CustomerRemarkAddDialog>().firstOrNull(); dialog?.view != null
            }
            dialog!!.requireView().findViewById<EditText>(R.id.remarkEdit)!!.setText("Call before delivery")
            dialog!!.requireView().findViewById<View>(R.id.tv_complete)!!.performClick()
            SignedIn.idleUntil("the new remark") { "Call before delivery" in section(R.id.customerRemark) }
            // The new remark is the array's last entry, with its text under "actionValue".
            assertEquals("Call before delivery", mei.getAsJsonArray("remarks").last().asJsonObject["actionValue"].asString)
        } finally {
            mei.getAsJsonArray("remarks").let { while (it.size() > 1) it.remove(it.size() - 1) }
        }
    }

    /** Mei's tag manager, opened from her tag section, once it lists the shop's tags. */
    private fun openTagManager(): CustomerTagManageDialog {
        // Waiting for "VIP" first means the section and its add button come from the loaded
        // customer.
        SignedIn.idleUntil("the tags") { "VIP" in section(R.id.customerTagSection) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tap guard
        SignedIn.tappable(detail.findViewById(R.id.addTagTv)!!).performClick()
        var dialog: CustomerTagManageDialog? = null
        // The manager counts as ready only once its list, laid out by tagRows, shows "Wholesale",
        // a shop tag the customer does not have yet; before that the list may be empty.
        SignedIn.idleUntil("the shop's tags") {
            dialog = detail.supportFragmentManager.fragments.filterIsInstance<CustomerTagManageDialog>().firstOrNull()
            dialog?.let { tagRows(it) }?.let { "Wholesale" in texts(it) } == true
        }
        return dialog!!
    }

    /** The tag manager's list, laid out tall enough to hold every tag. */
    private fun tagRows(dialog: CustomerTagManageDialog) =
        dialog.view?.findViewById<RecyclerView>(R.id.rv_content)?.apply { measure(0, 0); layout(0, 0, 1080, 4000) }

    @Test
    fun aTagPickedInTheTagManagerIsStoredAndShown() {
        val mei = open()
        try {
            val dialog = openTagManager()
            CustomerGroupActivityTest.rowWith(tagRows(dialog)!!, R.id.name_tv, "Wholesale").performClick()
            dialog.requireView().findViewById<View>(R.id.tv_complete)!!.performClick()
            SignedIn.idleUntil("the new tag") { "Wholesale" in section(R.id.customerTagSection) }
            // The picked tag is stored after the existing one, so the record's tags read VIP then
            // Wholesale.
            assertEquals(listOf("VIP", "Wholesale"), mei.getAsJsonArray("tags").map { it.asJsonObject["value"].asString })
        } finally {
            // Cuts the tags back to the first one, however the test ended.
            mei.getAsJsonArray("tags").let { while (it.size() > 1) it.remove(it.size() - 1) }
        }
    }

    @Test
    fun aTagTypedInTheTagManagerIsMadeListedAndStored() {
        val mei = open()
        try {
            val dialog = openTagManager()
            // The typed words filter the shop's tags, so "Wholesale" disappears from the list
            // before the add button is tapped.
            dialog.binding.edtTags.binding.edt.setText("Oat lover")
            // as a person sees it before tapping add: the shop's tags searched for the words (Wholesale gone)
            SignedIn.idleUntil("the typed search") { "Wholesale" !in texts(tagRows(dialog)!!) }
            // The add button must be shown, not only present, before it is tapped.
            dialog.binding.edtTags.binding.tvRight.also { assertTrue(it.isShown) }.performClick()
            // made in the shop, it is listed among the new tags and saved with her
            // listed under the new tags (the reloaded shop tags list it too, before the add has answered)
            val newHeader = dialog.getString(R.string.order_tag_new_add)
            // The text right after the new-tag header must be the typed tag. The header check is
            // needed because indexOf gives -1 when the header is missing, and getOrNull(0) would
            // then read the list's first text.
            SignedIn.idleUntil("the new tag listed") { texts(tagRows(dialog)!!).let { it.getOrNull(it.indexOf(newHeader) + 1) == "Oat lover" && newHeader in it } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tap guard
            dialog.requireView().findViewById<View>(R.id.tv_complete)!!.performClick()
            SignedIn.idleUntil("the new tag") { "Oat lover" in section(R.id.customerTagSection) }
            // The made tag is stored after VIP, like a picked one.
            assertEquals(listOf("VIP", "Oat lover"), mei.getAsJsonArray("tags").map { it.asJsonObject["value"].asString })
        } finally {
            mei.getAsJsonArray("tags").let { while (it.size() > 1) it.remove(it.size() - 1) }
        }
    }

    @Test
    fun twoTagsRemovedInTheTagManagerLeaveTheThird() {
        // Two more tags are put on the record before the screen opens, so it loads three: VIP,
        // Wholesale and Regular.
        val tags = SignedIn.server().data.ofShop("customers", "2001").single { it.get("id").asString == "3001" }.getAsJsonArray("tags")
        for ((id, value) in listOf("T7002" to "Wholesale", "T7003" to "Regular")) tags.add(JsonObject().apply { addProperty("tagId", id); addProperty("value", value) })
        val mei = open()
        val dialog = openTagManager()
        fun remove(name: String) {
            // A delete icon belongs to a tag when its parent's visible texts include the tag's
            // name. The search is depth-first and the first match is tapped. The looper is then
            // idled so the list has updated before the next search.
            fun find(v: View): View? = if (v.id == R.id.tag_delete_iv && texts(v.parent as View).contains(name)) v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(tagRows(dialog)!!)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        remove("VIP")
        remove("Regular")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tap guard
        dialog.requireView().findViewById<View>(R.id.tv_complete)!!.performClick()
        // Waiting for VIP to leave the section waits for the save; the record then holds only
        // Wholesale.
        SignedIn.idleUntil("the tags saved") { "VIP" !in section(R.id.customerTagSection) }
        assertEquals(listOf("Wholesale"), mei.getAsJsonArray("tags").map { it.asJsonObject["value"].asString })
    }

    @Test
    fun theTagSortSheetIsShownAgainWhenTheScreenIsMadeAgain() {
        open()
        val manager = openTagManager()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tap guard
        // The sort button sits inside the manager's list, so it is found in the laid-out rows.
        SignedIn.tappable(tagRows(manager)!!.findViewById(R.id.sort_tv)!!).performClick()
        // A lambda, so each call reads the current detail field: after recreate it searches the
        // new activity's fragment manager.
        val sheet = { detail.supportFragmentManager.fragments.filterIsInstance<CustomerManagerTagsSortDialog>().singleOrNull()?.view }
        SignedIn.idleUntil("the sort sheet") { sheet() != null }
        // the phone turned (or the app brought back after its process was dropped): the screen and its sheets are made again
        screen.recreate()
        detail = screen.get()
        SignedIn.idleUntil("the sort sheet again") { sheet() != null }
        // The restored sheet's list must still show the order_tag_hot_sort option.
        assertTrue(detail.getString(R.string.order_tag_hot_sort) in texts(sheet()!!.findViewById<RecyclerView>(R.id.recyclerView)!!.apply { measure(0, 0); layout(0, 0, 1080, 2000) }))
    }

    @Test
    fun anEditedTextMetafieldIsStoredAndShown() {
        val mei = open()
        // The record's "nickname" metafield, kept to check the saved value and reset in finally.
        val nickname = mei.getAsJsonArray("metafields").map { it.asJsonObject }.single { it["key"].asString == "nickname" }
        val rows = { detail.findViewById<View>(R.id.customerMetaField)!!.findViewById<RecyclerView>(R.id.eventsRcy)!! }
        SignedIn.idleUntil("the metafields") { "Mimi" in section(R.id.customerMetaField) }
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tap guard
            // The row to tap is the first whose texts include "Mimi".
            val row = rows().let { list -> (0 until list.childCount).map { list.getChildAt(it) }.first { "Mimi" in texts(it) } }
            row.performClick()
            var dialog: CustomerMetaFieldTextDialog? = null
            SignedIn.idleUntil("the text editor") {
                dialog = detail.supportFragmentManager.fragments.filterIsInstance<CustomerMetaFieldTextDialog>().firstOrNull()
                // The editor is ready once its list, laid out by hand, has exactly one row.
                dialog?.view?.findViewById<RecyclerView>(R.id.rcy)?.apply { measure(0, 0); layout(0, 0, 1080, 2000) }?.childCount == 1
            }
            // The value's EditText is the first one found depth-first in that row.
            val edit = dialog!!.requireView().findViewById<RecyclerView>(R.id.rcy)!!.let { findEdit(it.getChildAt(0))!! }
            edit.setText("Mimi T")
            dialog!!.requireView().findViewById<View>(R.id.complete)!!.performClick()
            // Both the record and the section must show the new value.
            SignedIn.idleUntil("the saved metafield") { nickname["value"].asString == "Mimi T" && "Mimi T" in section(R.id.customerMetaField) }
        } finally {
            nickname.addProperty("value", "Mimi")
        }
    }

    @Test
    fun aValueDeletedFromAListMetafieldIsLeftOutOfWhatIsStored() {
        // A list-type metafield is added to the record before the screen opens; its value is a
        // JSON string holding the array ["S","M"].
        val fields = SignedIn.server().data.ofShop("customers", "2001").single { it.get("id").asString == "3001" }.getAsJsonArray("metafields")
        val sizes = com.google.gson.JsonParser.parseString("""{"id":8105,"ownerResource":"customers","ownerId":"3001","namespace":"custom","key":"sizes","type":"list.single_line_text_field","value":"[\"S\",\"M\"]","name":"Sizes"}""").asJsonObject
        fields.add(sizes)
        try {
            open()
            // the fifth metafield comes with "more"
            SignedIn.idleUntil("the first page") { "Mimi" in section(R.id.customerMetaField) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The section's first page does not include Sizes, so "more" is tapped to reach it.
            detail.findViewById<View>(R.id.customerMetaField)!!.findViewById<View>(R.id.more)!!.performClick()
            val dialog = openMetafield<CustomerMetaFieldTextDialog>("Sizes")
            val list = dialog.requireView().findViewById<RecyclerView>(R.id.rcy)!!
            // Two rows, one for each value in the array.
            SignedIn.idleUntil("both sizes") { list.apply { measure(0, 0); layout(0, 0, 1080, 2000) }.childCount == 2 }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tap guard
            // Deleting the first row, "S", leaves only "M"; the stored value is parsed back as a
            // JSON array to check it is ["M"].
            list.getChildAt(0).findViewById<View>(R.id.delete)!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            dialog.requireView().findViewById<View>(R.id.complete)!!.performClick()
            // The dialog leaving the fragment manager marks the save as done.
            SignedIn.idleUntil("the sizes saved") { !dialog.isAdded }
            assertEquals(listOf("M"), com.google.gson.JsonParser.parseString(sizes["value"].asString).asJsonArray.map { it.asString })
        } finally {
            // The added metafield is taken off the record whatever the outcome.
            fields.remove(sizes)
        }
    }

    /** Taps the metafield row that shows [text] and returns the dialog of type [T] it opens. */
    private inline fun <reified T : androidx.fragment.app.DialogFragment> openMetafield(text: String): T {
        // T is reified so filterIsInstance can pick the dialog of the asked type; the wait ends
        // once that dialog has a view.
        SignedIn.idleUntil("the metafields") { text in section(R.id.customerMetaField) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tap guard
        val rows = detail.findViewById<View>(R.id.customerMetaField)!!.findViewById<RecyclerView>(R.id.eventsRcy)!!
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { text in texts(it) }.performClick()
        var dialog: T? = null
        SignedIn.idleUntil("the metafield editor") { dialog = detail.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull(); dialog?.view != null }
        return dialog!!
    }

    @Test
    fun boolAndJsonMetafieldsAreEditedWithTheirRules() {
        val mei = open()
        val fields = mei.getAsJsonArray("metafields").map { it.asJsonObject }
        val wholesale = fields.single { it["key"].asString == "wholesale" }
        val prefs = fields.single { it["key"].asString == "prefs" }
        try {
            val bool = openMetafield<CustomerMetaFieldBoolDialog>("Wholesale")
            // Choosing "no" and completing stores the boolean false.
            bool.requireView().findViewById<View>(R.id.no)!!.performClick()
            bool.requireView().findViewById<View>(R.id.complete)!!.performClick()
            // The value is read only when it is a JSON primitive, so a null or other shape keeps
            // the wait going instead of throwing.
            SignedIn.idleUntil("the stored bool") { wholesale["value"]?.takeIf { it.isJsonPrimitive }?.asBoolean == false }

            val json = openMetafield<CustomerMetaFieldJsonDialog>("Preferences")
            val edit = json.requireView().findViewById<EditText>(R.id.jsonEdit)!!
            // "{milk" is not valid JSON: the error shows and complete is disabled, so it cannot be
            // saved.
            edit.setText("{milk")
            assertEquals(View.VISIBLE, json.requireView().findViewById<View>(R.id.errorTv)!!.visibility)
            assertEquals(false, json.requireView().findViewById<View>(R.id.complete)!!.isEnabled)
            edit.setText("{\"milk\":\"soy\"}")
            json.requireView().findViewById<View>(R.id.complete)!!.performClick()
            // Valid JSON is stored as the string itself, not as a nested object.
            SignedIn.idleUntil("the stored JSON") { prefs["value"]?.takeIf { it.isJsonPrimitive }?.asString == "{\"milk\":\"soy\"}" }
        } finally {
            // Puts the bool back to true and prefs back to its earlier JSON string.
            wholesale.addProperty("value", true)
            prefs.addProperty("value", "{\"milk\":\"oat\"}")
        }
    }

    @Test
    fun aPhotoPickedForAFileMetafieldIsUploadedAndStored() {
        val mei = open()
        val contract = mei.getAsJsonArray("metafields").map { it.asJsonObject }.single { it["key"].asString == "contract" }
        // A 40×30 PNG written to the app's cache directory is the photo handed back as picked; its
        // file name is later looked for in the section.
        val photo = File(detail.cacheDir, "contract.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        try {
            // three metafields a page: the fourth comes with "more"
            SignedIn.idleUntil("the first page") { "Mimi" in section(R.id.customerMetaField) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The contract metafield is not on the first page, so "more" is tapped to reach it.
            detail.findViewById<View>(R.id.customerMetaField)!!.findViewById<View>(R.id.more)!!.performClick()
            val dialog = openMetafield<CustomerMetaFieldFileDialog>("Contract")
            val files = dialog.requireView().findViewById<RecyclerView>(R.id.rcy)!!
            // a single file field: the stored file is deleted, then a photo is added in its place
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The field takes one file, so the stored file is deleted first; the ?. calls skip the
            // delete when no row is laid out.
            files.apply { measure(0, 0); layout(0, 0, 1080, 2000) }.getChildAt(0)?.findViewById<View>(R.id.delete)?.performClick()
            SignedIn.idleUntil("the file deleted") { files.adapter!!.itemCount == 0 }
            dialog.requireView().findViewById<View>(R.id.add)!!.performClick()
            // the album: the picked photo comes back to the screen that asked
            SignedIn.idleUntil("the album") { shadowOf(detail).peekNextStartedActivityForResult() != null }
            val request = shadowOf(detail).nextStartedActivityForResult
            // The album's result goes back to the activity that asked, with RESULT_OK and the
            // photo file's Uri, as a real picker would return it.
            shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            val complete = dialog.requireView().findViewById<View>(R.id.complete)!!
            // the row's progress shows until the upload is done
            SignedIn.idleUntil("the uploaded photo") {
                // The row's progress view turns GONE once the upload finishes; complete is pressed
                // only after that.
                files.apply { measure(0, 0); layout(0, 0, 1080, 2000) }.getChildAt(0)?.findViewById<View>(R.id.progress)?.visibility == View.GONE
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            complete.performClick()
            // The stored value becomes the uploaded file's address, which contains "media/", and
            // the section then shows the name "contract.png".
            SignedIn.idleUntil("the stored photo") { contract["value"]?.takeIf { it.isJsonPrimitive }?.asString?.contains("media/") == true }
            SignedIn.idleUntil("the photo on the customer") { "contract.png" in section(R.id.customerMetaField) }
        } finally {
            // Puts back the earlier file address.
            contract.addProperty("value", "https://files.example/contract.pdf")
        }
    }

    /**
     * Gives the view itself when it is an EditText, otherwise the first EditText found depth-first
     * among its children, or null when there is none.
     */
    private fun findEdit(v: View): EditText? = v as? EditText
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findEdit(g.getChildAt(it)) } }

    @Test
    fun subscribingThePhoneIsStoredAndShown() {
        val mei = open()
        val subscribed = detail.getString(R.string.subscribed)
        // Exactly one subscription shows as subscribed before the change.
        SignedIn.idleUntil("the subscriptions") { section(R.id.customerSubscribe).count { it == subscribed } == 1 }
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tap guard
            SignedIn.tappable(detail.findViewById<View>(R.id.customerSubscribe)!!.findViewById(R.id.editTv)!!).performClick()
            var dialog: CustomerSubscribeEditDialog? = null
            SignedIn.idleUntil("the subscription sheet") {
                dialog = detail.supportFragmentManager.fragments.filterIsInstance<CustomerSubscribeEditDialog>().firstOrNull(); dialog?.view != null
            }
            // Turning on the SMS subscription and completing gives two subscribed entries, and the
            // record's mobileSubscribeFlag becomes 1.
            dialog!!.requireView().findViewById<View>(R.id.subscribeToSms)!!.performClick()
            dialog!!.requireView().findViewById<View>(R.id.completeTv)!!.performClick()
            SignedIn.idleUntil("both subscribed") { section(R.id.customerSubscribe).count { it == subscribed } == 2 }
            assertEquals(1, mei["mobileSubscribeFlag"].asInt)
        } finally {
            // Removes both properties the save added, so the record is as it was.
            mei.remove("mobileSubscribeFlag"); mei.remove("mobileSubscribeTime")
        }
    }

    @Test
    fun saleDataSubscriptionsEventsAndMetafieldsShow() {
        open()
        // The sale data shows the amount "SGD36.00" and a text that is exactly "1".
        SignedIn.idleUntil("the sale data") { "SGD36.00" in section(R.id.customerDetailSaleData) }
        assertEquals(true, "1" in section(R.id.customerDetailSaleData))
        SignedIn.idleUntil("the subscriptions") { detail.getString(R.string.subscribed) in section(R.id.customerSubscribe) }
        // each event shows its time (its line is a server translation, which this build holds none of)
        SignedIn.idleUntil("the events") { section(R.id.customerEvents).count { Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d").matches(it) } == 2 }
        // The metafields show both the field name "Nickname" and its value "Mimi".
        SignedIn.idleUntil("the metafields") { section(R.id.customerMetaField).containsAll(listOf("Nickname", "Mimi")) }
    }
}
