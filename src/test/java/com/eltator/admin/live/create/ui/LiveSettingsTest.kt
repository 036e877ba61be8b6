/*
 * Tests the live settings flow, which runs from the records screen's create button through the
 * platform picker dialog to LiveSettingActivity, and from there through product picking back to
 * the settings' products row. settingsOf performs the shared steps, including granting runtime
 * permissions. It returns the settings activity built from the Intent the picker started, and each
 * test then waits for the fragment it expects. The @After hook removes product P1002 from the live
 * products through LiveProductService before signing out, so a pick made by one test is not seen
 * by the next.
 */
package com.eltator.admin.live.create.ui

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.admin.live.create.ui.dialog.LivePlatformPickerDialog
import com.eltator.admin.live.product.ui.LiveProductSelectActivity
import com.eltator.admin.live.product.ui.LiveProductSelectEditFragment
import com.eltator.admin.live.product.ui.dialog.LiveProductMenuDialog
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.LiveProductService
import unnamed.ServiceLocator

@RunWith(RobolectricTestRunner::class)
class LiveSettingsTest {
    @After fun signOut() {
        // The ?. call skips the removal when ServiceLocator has no LiveProductService.
        ServiceLocator.get(LiveProductService::class.java)?.removeLiveProduct("P1002")
        SignedIn.signOut()
    }

    /** The live settings screen of the platform picked ([option]) after the records screen's create button. */
    private fun settingsOf(option: Int): LiveSettingActivity {
        SignedIn.enter()
        // Granted on the application's shadow before any screen is built, so permission checks
        // made by the screens come back granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        val records = Robolectric.buildActivity(LiveCreateMainActivity::class.java).setup().get()
        SignedIn.tappable(records.findViewById(R.id.createLiveTv)!!)
        records.findViewById<View>(R.id.createLiveTv)!!.performClick()
        SignedIn.idleUntil("the platform picker") { records.supportFragmentManager.fragments.any { it is LivePlatformPickerDialog } }
        // single fails if more than one LivePlatformPickerDialog is attached.
        val picker = records.supportFragmentManager.fragments.filterIsInstance<LivePlatformPickerDialog>().single()
        SignedIn.tappable(picker.requireView().findViewById(option)!!)
        picker.requireView().findViewById<View>(option)!!.performClick()
        // The picker, not the records screen's button, starts the settings screen. The Intent is
        // peeked here and taken on the next line.
        SignedIn.idleUntil("the settings screen") { shadowOf(records).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(LiveSettingActivity::class.java, shadowOf(records).nextStartedActivity).setup().get()
    }

    @Test
    fun aBoundPageOpensTheNewLivesSettings() {
        val settings = settingsOf(R.id.fbContainer)
        // The fragment alone is not enough: the condition also needs its view to hold et_title, so
        // the rows have been built.
        SignedIn.idleUntil("the settings rows") { settings.supportFragmentManager.fragments.any { it is LiveSettingFragment && it.view?.findViewById<EditText>(R.id.et_title) != null } }
        val page = settings.supportFragmentManager.fragments.filterIsInstance<LiveSettingFragment>().single().requireView()
        // Only the prefix is checked; the rest of the default title is not fixed by this test.
        assertTrue(page.findViewById<EditText>(R.id.et_title)!!.text.startsWith("LIVE "))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_create)!!.visibility)
    }

    @Test
    fun anUnboundPlatformShowsHowToBindIt() {
        // The Instagram option is expected to be unbound in the served data, so
        // LivePlatformUnbindFragment appears instead of LiveSettingFragment.
        val settings = settingsOf(R.id.instagramContainer)
        SignedIn.idleUntil("the bind guide") { settings.supportFragmentManager.fragments.any { it is LivePlatformUnbindFragment && it.view != null } }
        val page = settings.supportFragmentManager.fragments.filterIsInstance<LivePlatformUnbindFragment>().single().requireView()
        // Compares the whole guide text with the string resource, so it holds in any locale.
        assertEquals(settings.getString(R.string.appLive_noChannel_ig), page.findViewById<TextView>(R.id.bindTipsTv)!!.text.toString())
    }

    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2000)
    }

    /**
     * Lays the list out first, then returns the first bound row whose tv_product_name equals the
     * name exactly. It is null when no bound row matches, including a row beyond the laid-out 2000
     * pixels.
     */
    private fun rowNamed(list: RecyclerView, name: String): View? = (0 until laidOut(list).childCount).map { list.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.tv_product_name)?.text?.toString() == name }

    @Test
    fun productsPickedFromTheProductsRowAreCountedOnIt() {
        val settings = settingsOf(R.id.fbContainer)
        // Resolves the whole chain again on each call: fragment, view, rv_setting laid out, then
        // tv_add_shop. It is null if any step is missing, so it can serve as a wait condition.
        val add = { settings.supportFragmentManager.fragments.filterIsInstance<LiveSettingFragment>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.rv_setting)?.let { laidOut(it) }?.findViewById<TextView>(R.id.tv_add_shop) }
        SignedIn.idleUntil("the products row") { add() != null }
        add()!!.performClick()
        SignedIn.idleUntil("the products menu") { settings.supportFragmentManager.fragments.any { it is LiveProductMenuDialog && it.view != null } }
        // tv_select in the products menu opens the pick screen as a new activity on the settings
        // screen.
        settings.supportFragmentManager.fragments.filterIsInstance<LiveProductMenuDialog>().single().requireView().findViewById<View>(R.id.tv_select)!!.performClick()
        SignedIn.idleUntil("the pick screen") { shadowOf(settings).peekNextStartedActivity() != null }
        val select = Robolectric.buildActivity(LiveProductSelectActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.recyclerView)!!
        SignedIn.idleUntil("the shop's products") { rowNamed(list, "Cold Brew Bottle") != null }
        rowNamed(list, "Cold Brew Bottle")!!.performClick()
        select.findViewById<View>(R.id.submit_button)!!.performClick()
        // After submit, flContent holds LiveProductSelectEditFragment in place of the list.
        SignedIn.idleUntil("the keyword step") { select.supportFragmentManager.findFragmentById(R.id.flContent) is LiveProductSelectEditFragment }
        val step = select.supportFragmentManager.findFragmentById(R.id.flContent)!!.requireView()
        // The SKU row is the first bound child of the step's list that has an edt input. The list
        // is laid out again on each call.
        val sku = { (0 until laidOut(step.findViewById(R.id.recyclerView)!!).childCount).map { step.findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.edt) != null } }
        SignedIn.idleUntil("the product's SKU row") { sku() != null }
        sku()!!.findViewById<EditText>(R.id.edt)!!.setText("cold1")
        // The keyword typed into edt is added with tv_add before the step is submitted.
        sku()!!.findViewById<View>(R.id.tv_add)!!.performClick()
        step.findViewById<View>(R.id.submit_button)!!.performClick()
        // The pick screen finishing is the sign that the submit went through.
        SignedIn.idleUntil("the picks kept") { select.isFinishing }

        // The expected text is the formatted resource with a count of 1, so the check holds in any
        // locale.
        SignedIn.idleUntil("the count on the products row") { add()?.text?.toString() == settings.getString(R.string.live_setting_products_selected, 1) }
    }
}
