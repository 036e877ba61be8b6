/*
 * Drives the customer create form through the screens a user passes: a host activity routes to the
 * customer groups screen, and that screen's create button opens the form. Each test signs in,
 * fills fields by finding their views, and presses the create button through save. It then checks
 * both the screen and the customer list of shop "2001" in the signed-in server data. On the
 * screen, that means whether the form finished or which warning or toast it shows. Birthday and
 * gender fields are tapped with tapField's touch events, and every wait on asynchronous work goes
 * through SignedIn.idleUntil.
 */
package com.eltator.customer.ui

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.common.ui.address.CommonAddressFragment
import com.eltator.customer.ui.dialog.CustomerDatePickerDialog
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import unnamed.ServiceLocator

@RunWith(RobolectricTestRunner::class)
class CustomerCreateActivityTest {
    /**
     * Runs after every test, so each test's sign-in is undone before the next one starts.
     */
    @After fun signOut() = SignedIn.signOut()

    /** Customer groups (from /activity/customer/manage) -> create: the create form. */
    private fun openCreate(): CustomerCreateActivity {
        // Each screen is built with started(parent, class), passing the activity whose navigation
        // or click asked for it; the groups screen's create button is wrapped by SignedIn.tappable
        // before it is clicked.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ServiceLocator.navigate(host, "/activity/customer/manage")
        val groups = Robolectric.buildActivity(CustomerGroupActivity::class.java, started(host, CustomerGroupActivity::class.java)).setup().get()
        SignedIn.tappable(groups.findViewById(R.id.create)!!).performClick()
        val create = Robolectric.buildActivity(CustomerCreateActivity::class.java, started(groups, CustomerCreateActivity::class.java)).setup().get()
        return create
    }

    /** A finger's tap on the middle of a form field (a CustomerInfoEditView) below its title. */
    private fun tapField(field: View) {
        // The tap point is the centre of the content view, from its left/top plus half its
        // width/height, so it lands below the title. A DOWN then UP pair goes to the field itself.
        // The main looper is then idled so the dialog the tap opens exists before the caller looks
        // for it.
        val content = field.findViewById<View>(R.id.contentLayout)!!
        val x = content.left + content.width / 2f
        val y = content.top + content.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) field.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the newest toast's text from its tv_toast view when it has a custom view, otherwise
     * from Robolectric's recorded toast text; gives null when no toast has been shown, so a
     * comparison with the expected string stays false until one appears.
     */
    private fun toast() = ShadowToast.getLatestToast()?.let { it.view?.findViewById<TextView>(R.id.tv_toast)?.text ?: ShadowToast.getTextOfLatestToast() }?.toString()

    /** The form's create button, once enabled. */
    private fun save(create: CustomerCreateActivity) {
        // The wait holds until the form's checks enable the button; the one-second idle moves the
        // main looper's clock past the button's double-tap guard, without which the click could be
        // dropped.
        val save = create.findViewById<TextView>(R.id.tv_right)!!
        SignedIn.idleUntil("the create button") { save.isEnabled }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's double-tap guard
        save.performClick()
    }

    @Test
    fun aCustomerWithAValidPhoneIsCreatedAndAnInvalidPhoneShowsItsMessage() {
        val server = SignedIn.enter()
        val create = openCreate()

        create.findViewById<View>(R.id.firstName)!!.findViewById<EditText>(R.id.edit)!!.setText("Ken")
        val phone = create.findViewById<EditText>(R.id.phoneEdit)!!
        val warning = create.findViewById<TextView>(R.id.mobileWarnTv)!!
        // "123" shows the input_right_phone warning at once and the eight-digit "91234567" hides
        // it, so the phone is checked on each change of text, not on save.
        phone.setText("123")
        assertEquals(View.VISIBLE, warning.visibility)
        assertEquals(create.getString(R.string.input_right_phone), warning.text.toString())
        phone.setText("91234567")
        assertEquals(View.GONE, warning.visibility)

        save(create)
        SignedIn.idleUntil("the created customer") { create.isFinishing }
        val stored = server.data.ofShop("customers", "2001").single { it.get("firstName")?.asString == "Ken" }
        // The stored phone is the typed "91234567" with "0065" in front: "0065" + "91234567" =
        // "006591234567".
        assertEquals("006591234567", stored.get("phone").asString)
    }

    @Test
    fun anEmailAnotherCustomerHasIsRefusedWithItsMessage() {
        val server = SignedIn.enter()
        val create = openCreate()
        create.findViewById<View>(R.id.firstName)!!.findViewById<EditText>(R.id.edit)!!.setText("Meiling")
        // Mei Tan's email, with a phone no customer has (the form is checked as the phone is typed)
        create.findViewById<View>(R.id.email)!!.findViewById<EditText>(R.id.edit)!!.setText("mei.tan@example.com")
        create.findViewById<EditText>(R.id.phoneEdit)!!.setText("98765432")
        save(create)
        // The server refuses the email because another customer already has it; the refusal shows
        // as the BIZ_CUSTOMER_CMU0003 string, the form stays open and no customer with the typed
        // first name is stored.
        SignedIn.idleUntil("the server's message") { toast() == create.getString(R.string.BIZ_CUSTOMER_CMU0003) }
        assertEquals(false, create.isFinishing)
        assertEquals(0, server.data.ofShop("customers", "2001").count { it.get("firstName")?.asString == "Meiling" })
    }

    @Test
    fun aPartlyFilledAddressShowsWhatIsMissingAndNothingIsCreated() {
        val server = SignedIn.enter()
        val create = openCreate()
        create.findViewById<View>(R.id.firstName)!!.findViewById<EditText>(R.id.edit)!!.setText("Anna")
        create.findViewById<EditText>(R.id.phoneEdit)!!.setText("91234568")
        val rows = create.findViewById<View>(R.id.addressInfoFragment)!!.findViewById<LinearLayout>(R.id.contentLayout)!!
        SignedIn.idleUntil("the address form") { rows.childCount > 0 }
        // every row but the postal code (a required one)
        for (i in 0 until rows.childCount) {
            val row = rows.getChildAt(i)
            // Every address row gets "x" except the one whose prop key is "postcode", so the
            // postal code is the only required field left empty.
            if (CommonAddressFragment.getPropTag(row).propKey != "postcode") CommonAddressFragment.getValueView(row)!!.text = "x"
        }
        save(create)
        // The missing field is named in the Common_pleaseEnter message formatted with "Postal
        // code", and the save leaves no customer with the typed first name.
        SignedIn.idleUntil("the missing field's message") { toast() == create.getString(R.string.Common_pleaseEnter, "Postal code") }
        assertEquals(false, create.isFinishing)
        assertEquals(0, server.data.ofShop("customers", "2001").count { it.get("firstName")?.asString == "Anna" })
    }

    @Test
    fun aPickedBirthdayAndGenderAreShownAndStoredWithTheNewCustomer() {
        val server = SignedIn.enter()
        val create = openCreate()
        create.findViewById<View>(R.id.firstName)!!.findViewById<EditText>(R.id.edit)!!.setText("Wren")
        // Walks each fragment and then its child fragments, since the date picker and option sheet
        // may sit under a child fragment manager rather than the activity's own.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val birthday = create.findViewById<View>(R.id.birthday)!!
        tapField(birthday)
        val picker = all(create.supportFragmentManager).filterIsInstance<CustomerDatePickerDialog>().single().requireView()
        // DatePicker months count from zero, so month 1 is February: the field shows "1990-02-15"
        // and the record gets "19900215".
        picker.findViewById<DatePicker>(R.id.date_picker)!!.updateDate(1990, 1, 15)
        picker.findViewById<View>(R.id.ok)!!.performClick()
        val gender = create.findViewById<View>(R.id.gender)!!
        tapField(gender)
        // The option sheet's views live in its dialog's window, not in the activity's view tree,
        // so its decor view is searched.
        val sheet = all(create.supportFragmentManager).filterIsInstance<BottomSheetSelectOption>().single().requireDialog().window!!.decorView
        val female = create.getString(R.string.appMC_female)
        // Flattens a view tree to its leaf views; exactly one of them must be a TextView showing
        // the female label.
        fun rows(v: View): List<View> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { rows(v.getChildAt(it)) } else listOf(v)
        rows(sheet).single { it is TextView && it.text.toString() == female }.performClick()
        assertEquals(female, gender.findViewById<TextView>(R.id.contentTv)!!.text.toString())
        assertEquals("1990-02-15", birthday.findViewById<TextView>(R.id.contentTv)!!.text.toString())

        save(create)
        SignedIn.idleUntil("the created customer") { create.isFinishing }
        val stored = server.data.ofShop("customers", "2001").single { it.get("firstName")?.asString == "Wren" }
        assertEquals("19900215", stored.get("birthday").asString)
        // The female choice is stored as gender 2.
        assertEquals(2, stored.get("gender").asInt)
    }

    @Test
    fun aNameAloneIsEnoughAndATooLongNameShowsItsWarning() {
        val server = SignedIn.enter()
        val create = openCreate()
        val save = create.findViewById<TextView>(R.id.tv_right)!!
        val lastName = create.findViewById<View>(R.id.lastName)!!
        // 128 characters shows input_max_length_warning formatted with 128 and keeps the create
        // button disabled; a short name then hides the warning, and the customer is created with a
        // last name alone, with no first name or phone.
        lastName.findViewById<EditText>(R.id.edit)!!.setText("x".repeat(128))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(create.getString(R.string.input_max_length_warning, 128), lastName.findViewById<TextView>(R.id.warnTv)!!.text.toString())
        assertEquals(false, save.isEnabled)
        lastName.findViewById<EditText>(R.id.edit)!!.setText("Okafor")
        assertEquals(View.GONE, lastName.findViewById<View>(R.id.warnTv)!!.visibility)
        save(create)
        SignedIn.idleUntil("the created customer") { create.isFinishing }
        assertEquals(1, server.data.ofShop("customers", "2001").count { it.get("lastName")?.asString == "Okafor" })
    }
}
