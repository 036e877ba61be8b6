/*
 * Opens the gift-card create screen and enters a card name so that Save turns on. It then clears
 * the first amount and checks that Save turns off and that a tap on it stores no product with that
 * title.
 */
package com.eltator.product.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import backend.StandInData
import com.eltator.admin.R
import com.eltator.product.ui.view.ProductInfoEditView
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Gift-card products: the create screen the gift-card list's create button starts (GiftcardListFragment). */
@RunWith(RobolectricTestRunner::class)
class GiftcardProductCreateTest {
    @After fun signOut() = SignedIn.signOut()

    /**
     * Signs in, builds the activity and returns its single create fragment once titleChecked is
     * true; single() fails if the activity holds no such fragment or more than one.
     */
    private fun open(): GiftcardProductCreateFragment {
        SignedIn.enter()
        val intent = Intent(RuntimeEnvironment.getApplication(), GiftcardProductCreateActivity::class.java)
        val activity = Robolectric.buildActivity(GiftcardProductCreateActivity::class.java, intent).setup().get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<GiftcardProductCreateFragment>().single()
        SignedIn.idleUntil("the create form") { form.titleChecked }
        return form
    }

    /**
     * Returns the products of shop 2001 whose title matches exactly, read from the server's data.
     */
    private fun stored(title: String) = SignedIn.server().data.ofShop("products", "2001").filter { StandInData.str(it, "title") == title }

    @Test
    fun anEmptyAmountKeepsSaveOffAndSavesNothing() {
        val form = open()
        form.requireView().findViewById<ProductInfoEditView>(R.id.product_title)!!.edit.setText("No Amount Card")
        val save = form.requireView().findViewById<View>(R.id.tv_right)!!
        SignedIn.idleUntil("the save button") { save.isEnabled }
        val firstRow = (form.requireView().findViewById<View>(R.id.priceContainer) as ViewGroup).getChildAt(0)
        // The first row of priceContainer holds the first amount, and emptying it is the only
        // change made after Save turned on.
        firstRow.findViewById<EditText>(R.id.priceEdt)!!.setText("")
        SignedIn.idleUntil("save turned off") { !save.isEnabled }
        // The tap is made anyway, and no product with the title may end up stored.
        save.performClick()
        assertTrue(stored("No Amount Card").isEmpty())
    }
}
