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
    fun clearingTheCodeOfANewDiscountShowsItsMessage() {
        SignedIn.enter()
        // the route the code list's add button opens
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouteBuilder(host, Router.ACTIVITY_DISCOUNT_EDIT).navigate()
        val edit = Robolectric.buildActivity(DiscountEditActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        var code: EditText? = null
        SignedIn.idleUntil("the code field") { code = edit.findViewById(R.id.discountCodeEdt); code != null }
        code!!.setText("SUMMER")
        code!!.setText("")
        val tips = edit.findViewById<TextView>(R.id.discountCodeTipsTv)!!
        assertEquals(View.VISIBLE, tips.visibility)
        assertEquals(edit.getString(R.string.discount_code_empty), tips.text.toString())
    }
}
