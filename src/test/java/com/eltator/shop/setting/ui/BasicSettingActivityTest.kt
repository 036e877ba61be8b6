/*
 * Drives the shop's basic-information screen under Robolectric against the back end reached
 * through SignedIn. Each test signs in, builds the settings hub, taps its basic-settings row and
 * builds BasicSettingActivity from started(hub, ...). The test then waits for the loaded name,
 * edits fields or uses the pickers, taps save, and reads shop record "2001" on the back end to see
 * what was stored. The shop's name is state shared by all tests, so the teardown signs out and
 * writes the seeded name back, which lets every test wait for "Harbour Coffee" on load.
 */
package com.eltator.shop.setting.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.eltator.admin.R
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BasicSettingActivityTest {
    @After fun signOut() {
        SignedIn.signOut()
        // Runs after each test, including failing ones, so a name saved by one test never breaks
        // the next test's wait for "Harbour Coffee".
        SignedIn.server().data.findShop("2001")!!.addProperty("name", "Harbour Coffee")
    }

    /** Shop settings → basic information shows the shop's name and contact email from the back end. */
    @Test
    fun basicInfoShowsTheShopFromTheBackEnd() {
        SignedIn.enter()
        // The hub is built and clicked so that started(hub, ...) has the click's start to work
        // from, and the screen opens as the hub left it.
        val hub = Robolectric.buildActivity(ShopSettingActivity2::class.java).setup().get()
        hub.findViewById<View>(R.id.basic_setting)!!.performClick()
        val basic = Robolectric.buildActivity(BasicSettingActivity::class.java, started(hub, BasicSettingActivity::class.java)).setup().get()

        val name = basic.findViewById<EditText>(R.id.name_input)!!
        // The name arrives asynchronously, so the field is polled first; the email has no wait of
        // its own and is expected to have arrived with the name.
        SignedIn.idleUntil("the shop's name") { name.text.toString() == "Harbour Coffee" }
        assertEquals("merchant@example.com", basic.findViewById<EditText>(R.id.email_input)!!.text.toString())
    }

    /** The text of the last toast (the app's toasts carry it in their own view, R.id.tv_toast). */
    private fun toastText(): String? = ShadowToast.getLatestToast()?.let { ShadowToast.getTextOfLatestToast() ?: it.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString() }

    /** Basic information with [newName] typed and save tapped. */
    private fun saveName(newName: String): BasicSettingActivity {
        SignedIn.enter()
        val hub = Robolectric.buildActivity(ShopSettingActivity2::class.java).setup().get()
        hub.findViewById<View>(R.id.basic_setting)!!.performClick()
        val basic = Robolectric.buildActivity(BasicSettingActivity::class.java, started(hub, BasicSettingActivity::class.java)).setup().get()
        val name = basic.findViewById<EditText>(R.id.name_input)!!
        SignedIn.idleUntil("the shop's name") { name.text.toString() == "Harbour Coffee" }
        // The empty-name test passes two spaces here, so it passes only if the screen treats
        // blank-only text as a missing name.
        name.setText(newName)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's double-tap guard
        // tv_right acts as save; nothing is awaited after the tap, so each caller waits for its
        // own outcome, either a toast or the activity finishing.
        basic.findViewById<View>(R.id.tv_right)!!.performClick()
        return basic
    }

    @Test
    fun anEmptyNameShowsItsMessageAndIsNotSaved() {
        val basic = saveName("  ")
        // The text is compared with the app's own string resource, so the check does not depend on
        // the wording of the message.
        SignedIn.idleUntil("the message") { toastText() == basic.getString(R.string.shop_basic_setting_name_required) }
        // The stored name is still the seeded one, so the blank name never reached the back end.
        assertEquals("Harbour Coffee", SignedIn.server().data.findShop("2001")!!.get("name").asString)
    }

    @Test
    fun aNewNameIsSavedToTheBackEnd() {
        val basic = saveName("Harbour Coffee Roasters")
        // The screen finishing is taken as the end of the save; only then is the stored name read.
        SignedIn.idleUntil("the saved name") { basic.isFinishing }
        assertEquals("Harbour Coffee Roasters", SignedIn.server().data.findShop("2001")!!.get("name").asString)
    }

    /** The status and time zone rows open their pickers; the picks are saved to the back end. */
    @Test
    fun aPickedStatusAndTimeZoneAreSaved() {
        SignedIn.enter()
        val hub = Robolectric.buildActivity(ShopSettingActivity2::class.java).setup().get()
        hub.findViewById<View>(R.id.basic_setting)!!.performClick()
        val basic = Robolectric.buildActivity(BasicSettingActivity::class.java, started(hub, BasicSettingActivity::class.java)).setup().get()
        SignedIn.idleUntil("the shop's name") { basic.findViewById<EditText>(R.id.name_input)!!.text.toString() == "Harbour Coffee" }
        // Looks among the activity's fragments for a dialog of the given type; the view != null
        // check skips fragments that are added but not yet created, so requireView does not throw.
        fun picker(type: Class<*>) = basic.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.view != null }?.requireView()
        basic.findViewById<View>(R.id.status_value)!!.performClick()
        SignedIn.idleUntil("the status picker") { picker(StoreStatusSelectDialog::class.java) != null }
        picker(StoreStatusSelectDialog::class.java)!!.findViewById<View>(R.id.closed_status)!!.performClick()
        basic.findViewById<View>(R.id.timezone_value)!!.performClick()
        // A lambda rather than a value, because the dialog and its list exist only after the tap
        // and the rows bind later, so each call looks them up again.
        val zones = { picker(TimezoneSelectDialog::class.java)?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view) }
        SignedIn.idleUntil("the time zones") { (zones()?.childCount ?: 0) > 0 }
        // The first row is taken as it stands; the wait below expects it to be Africa/Abidjan, so
        // the zone list must start with that zone.
        zones()!!.getChildAt(0).performClick()
        SignedIn.idleUntil("the picked zone") { basic.findViewById<TextView>(R.id.timezone_value_text)!!.text.contains("Africa/Abidjan") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's double-tap guard
        basic.findViewById<View>(R.id.tv_right)!!.performClick()
        SignedIn.idleUntil("the saved picks") { basic.isFinishing }
        val shop = SignedIn.server().data.findShop("2001")!!
        // The closed_status row is expected to be stored as status 2, and the first zone by its
        // ID.
        assertEquals(2, shop.get("status").asInt)
        assertEquals("Africa/Abidjan", shop.get("timezone").asString)
    }

    /** The logo row opens the album; a picked WebP photo reaches the upload, which takes only JPEG or PNG. */
    @Test
    fun aWebpLogoPickedFromTheAlbumShowsItsMessageAndIsNotSaved() {
        SignedIn.enter()
        val hub = Robolectric.buildActivity(ShopSettingActivity2::class.java).setup().get()
        hub.findViewById<View>(R.id.basic_setting)!!.performClick()
        val basic = Robolectric.buildActivity(BasicSettingActivity::class.java, started(hub, BasicSettingActivity::class.java)).setup().get()
        SignedIn.idleUntil("the shop's name") { basic.findViewById<EditText>(R.id.name_input)!!.text.toString() == "Harbour Coffee" }
        // The file holds only 64 bytes under a .webp name; the test checks for the format message,
        // not for any decoding.
        val photo = java.io.File(basic.cacheDir, "logo.webp").apply { writeBytes(ByteArray(64)) }
        basic.findViewById<View>(R.id.logo_container)!!.performClick()
        // The logo row must start an activity for result; nextStartedActivityForResult takes that
        // request, and its intent is answered below.
        val request = shadowOf(basic).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_PICK_IMAGES, request.intent.action)
        // Delivers RESULT_OK with the photo's file URI through the activity's own result path, as
        // if the album had returned the pick.
        shadowOf(basic).receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        SignedIn.idleUntil("the message") { toastText() == basic.getString(R.string.shop_basic_setting_logo_format_invalid) }
        // Save stays disabled and no logo field appears on the shop, so the rejected photo leaves
        // nothing to save.
        assertFalse(basic.findViewById<View>(R.id.tv_right)!!.isEnabled)
        assertFalse(SignedIn.server().data.findShop("2001")!!.has("logo"))
    }
}
