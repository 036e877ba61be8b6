/*
 * Checks the inline messages of a new code's form. The code's tips line shows the empty-code
 * message once the code is cleared. The title's tips line changes between the plain tips text, the
 * missing-title message and the too-long message as the title changes. The editor is opened
 * through its route from a host activity, and each check reads the text right after setText.
 */
package com.eltator.discount.ui.edit

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.RouteBuilder
import unnamed.Router

@RunWith(RobolectricTestRunner::class)
class DiscountEditActivityTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun clearingTheCodeOrTheTitleOfANewDiscountShowsItsMessage() {
        SignedIn.enter()
        // the route the code list's add button opens
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouteBuilder(host, Router.ACTIVITY_DISCOUNT_EDIT).navigate()
        val edit = Robolectric.buildActivity(DiscountEditActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        var code: EditText? = null
        SignedIn.idleUntil("the code field") { code = edit.findViewById(R.id.discountCodeEdt); code != null }
        // A value is typed first, so the clear is a change from non-empty to empty.
        code!!.setText("SUMMER")
        code!!.setText("")
        val tips = edit.findViewById<TextView>(R.id.discountCodeTipsTv)!!
        assertEquals(View.VISIBLE, tips.visibility)
        assertEquals(edit.getString(R.string.discount_code_empty), tips.text.toString())
        // the title: required, at most 100 characters
        val title = edit.findViewById<EditText>(R.id.discountTitleEdt)!!
        val titleTips = edit.findViewById<TextView>(R.id.discountTitleTipsTv)!!
        // A valid title shows the plain tips text rather than an error message.
        title.setText("Autumn")
        assertEquals(edit.getString(R.string.discount_title_tips), titleTips.text.toString())
        // A title of only whitespace counts as no title.
        title.setText("  ")
        assertEquals(edit.getString(R.string.input_activity_title), titleTips.text.toString())
        // 101 characters is one over the limit.
        title.setText("a".repeat(101))
        assertEquals(edit.getString(R.string.activity_title_max_length), titleTips.text.toString())
    }
}
