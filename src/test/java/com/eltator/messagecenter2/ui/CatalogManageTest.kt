/*
 * Robolectric tests that manage a chat's product catalogs on a 360x640 dp screen. openCatalogs
 * goes from the page's conversation list into Mei Tan's chat, then its catalog picker, then the
 * management list, and returns that list's controller rather than the activity so it can be paused
 * and resumed later. openEdit waits for the list to start the edit screen, builds it, and returns
 * it with its row list. saveAndReturn taps save, waits for the edit screen to finish, then cycles
 * the list's lifecycle so it reloads, and polls its texts with the test's own check. The tests
 * create, edit and delete catalogs, add a custom product, and check the discard question on the
 * product form.
 */
package com.eltator.messagecenter2.ui

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.common.ui.ConfirmDialog
import com.eltator.messagecenter2.dialog.catalog.CatalogProductAddDialog
import com.eltator.messagecenter2.dialog.catalog.CatalogProductListSelectDialog
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.chats
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.openMessageCentre
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.openPageConversations
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.rows
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.started
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.texts
import com.eltator.messagecenter2.ui.catalog.CatalogEditActivity
import com.eltator.messagecenter2.ui.catalog.CatalogEditFragment
import com.eltator.messagecenter2.ui.catalog.ManagerCatalogListActivity
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController

/** The catalogs a chat sends from, managed from the chat's catalog picker, on a 360x640 dp phone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class CatalogManageTest {
    @After fun signOut() = SignedIn.signOut()

    /** The chat's catalog picker opens the management list, which shows the shop's catalogs. */
    private fun openCatalogs(): ActivityController<ManagerCatalogListActivity> {
        val list = openPageConversations(openMessageCentre())
        // Mei Tan's row is tapped, and the chat activity is built from the Intent it started.
        chats(list.findViewById<RecyclerView>(R.id.listRecyclerView)!!).first { "Mei Tan" in texts(it) }.performClick()
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, started(list)).setup().get()
        // The catalog button is missing until the chat's input has been built, so the test waits
        // for it first.
        SignedIn.idleUntil("the chat's input") { chat.findViewById<View>(R.id.selectCatalogBtn) != null }
        chat.findViewById<View>(R.id.selectCatalogBtn)!!.performClick()
        // Reads the picker afresh on each call, because it is added asynchronously after the tap.
        val picker = { chat.supportFragmentManager.fragments.filterIsInstance<ConversationProductCatalogDialog>().firstOrNull { it.isAdded } }
        SignedIn.idleUntil("the catalog picker") { picker()?.view != null }
        picker()!!.requireView().findViewById<View>(R.id.tv_manager_catelog)!!.performClick()
        // The controller is kept, not just the activity, because saveAndReturn needs to pause and
        // resume it.
        val catalogs = Robolectric.buildActivity(ManagerCatalogListActivity::class.java, started(chat)).setup()
        SignedIn.idleUntil("the shop's catalogs") { "House roasts" in shown(catalogs) }
        return catalogs
    }

    /**
     * Texts of the catalog list, read again on each call so polls see reloads.
     */
    private fun shown(catalogs: ActivityController<ManagerCatalogListActivity>) = texts(catalogs.get().findViewById<RecyclerView>(R.id.rv_catelog)!!)

    private fun openEdit(catalogs: ActivityController<ManagerCatalogListActivity>): Pair<CatalogEditActivity, RecyclerView> {
        // The create and edit taps start the edit screen asynchronously, so the next started
        // activity is polled before it is built.
        SignedIn.idleUntil("the edit screen started") { org.robolectric.Shadows.shadowOf(catalogs.get()).peekNextStartedActivity() != null }
        val edit = Robolectric.buildActivity(CatalogEditActivity::class.java, started(catalogs.get())).setup().get()
        // A missing list counts as zero rows, because the elvis operator binds tighter than the
        // comparison.
        SignedIn.idleUntil("the edit rows") { edit.findViewById<RecyclerView>(R.id.rv_catalog_edit)?.childCount ?: 0 > 0 }
        return edit to edit.findViewById(R.id.rv_catalog_edit)!!
    }

    /** Back on the list (it reloads on resume) once the edit screen saved and closed. */
    private fun saveAndReturn(edit: CatalogEditActivity, catalogs: ActivityController<ManagerCatalogListActivity>, what: String, done: (List<String>) -> Boolean) {
        edit.findViewById<View>(R.id.tv_save)!!.performClick()
        // The edit screen finishing is the sign that the save went through.
        SignedIn.idleUntil("the catalog saved") { edit.isFinishing }
        // Finishing the edit screen does not drive the controller-built list's lifecycle, so pause
        // and resume are called by hand to make it reload.
        catalogs.pause().resume()
        SignedIn.idleUntil(what) { done(shown(catalogs)) }
    }

    @Test
    fun aNewCatalogWithAPickedProductIsListed() {
        val catalogs = openCatalogs()
        catalogs.get().findViewById<View>(R.id.tv_create)!!.performClick()
        val (edit, rows) = openEdit(catalogs)
        rows.findViewById<EditText>(R.id.item_catalog_name_et)!!.setText("Bottles")
        // a name alone is not enough: saving needs a product
        SignedIn.idleUntil("save off without products") { !edit.findViewById<View>(R.id.tv_save)!!.isEnabled }
        // The empty state's select button opens the product picker as a child fragment of
        // CatalogEditFragment.
        rows.findViewById<View>(R.id.item_catalog_empty_select_btn)!!.performClick()
        val fragment = edit.supportFragmentManager.fragments.filterIsInstance<CatalogEditFragment>().first()
        // The picker's view, or null until the picker exists and has created its view.
        val select = { fragment.childFragmentManager.fragments.filterIsInstance<CatalogProductListSelectDialog>().firstOrNull()?.view }
        SignedIn.idleUntil("the shop's products") { select()?.findViewById<RecyclerView>(R.id.recyclerView)?.let { "Cold Brew Bottle" in texts(it) } == true }
        // Picking the row only marks the product; submit adds it to the catalog.
        rows(select()!!.findViewById(R.id.recyclerView)!!).first { "Cold Brew Bottle" in texts(it) }.performClick()
        select()!!.findViewById<View>(R.id.submit_button)!!.performClick()
        // The product's row and an enabled save must both appear before saving.
        SignedIn.idleUntil("the product's row") { "Cold Brew Bottle" in texts(rows) && edit.findViewById<View>(R.id.tv_save)!!.isEnabled }
        // The list's count label reads "1 products", so the literal is matched as shown.
        saveAndReturn(edit, catalogs, "the new catalog") { "Bottles" in it && "1 products" in it }
    }

    @Test
    fun aProductRemovedFromACatalogIsSaved() {
        val catalogs = openCatalogs()
        // The edit button is found on the House roasts row only.
        rows(catalogs.get().findViewById(R.id.rv_catelog)!!).first { "House roasts" in texts(it) }.findViewById<View>(R.id.mc_catalog_tv_edit)!!.performClick()
        val (edit, rows) = openEdit(catalogs)
        SignedIn.idleUntil("the catalog's products") { "Cold Brew Bottle" in texts(rows) }
        // The delete icon on the product's own row removes it from the catalog being edited.
        rows(rows).first { "Cold Brew Bottle" in texts(it) }.findViewById<View>(R.id.iv_delete)!!.performClick()
        SignedIn.idleUntil("the row gone") { "Cold Brew Bottle" !in texts(rows) && edit.findViewById<View>(R.id.tv_save)!!.isEnabled }
        // After the removal the House roasts row must show a count of one.
        saveAndReturn(edit, catalogs, "the catalog's new count") { "House roasts" in it && "1 products" in it }
    }

    @Test
    fun aDeletedCatalogLeavesTheList() {
        val catalogs = openCatalogs()
        rows(catalogs.get().findViewById(R.id.rv_catelog)!!).first { "House roasts" in texts(it) }.findViewById<View>(R.id.mc_catalog_tv_delete)!!.performClick()
        val confirm = { catalogs.get().supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull()?.view }
        SignedIn.idleUntil("the delete question") { confirm() != null }
        // tv_right is the button that confirms the delete.
        confirm()!!.findViewById<View>(R.id.tv_right)!!.performClick()
        SignedIn.idleUntil("the catalog gone") { "House roasts" !in shown(catalogs) }
    }

    /** A new catalog's own product: "custom product" opens its form, whose save creates the product and puts it in the catalog. */
    @Test
    fun aCustomProductIsCreatedIntoANewCatalog() {
        val catalogs = openCatalogs()
        catalogs.get().findViewById<View>(R.id.tv_create)!!.performClick()
        val (edit, rows) = openEdit(catalogs)
        rows.findViewById<EditText>(R.id.item_catalog_name_et)!!.setText("Gifts")
        // The empty state's custom button opens the product form as a child of
        // CatalogEditFragment.
        rows.findViewById<View>(R.id.item_catalog_empty_custom_btn)!!.performClick()
        val fragment = edit.supportFragmentManager.fragments.filterIsInstance<CatalogEditFragment>().first()
        val form = { fragment.childFragmentManager.fragments.filterIsInstance<CatalogProductAddDialog>().firstOrNull()?.view }
        SignedIn.idleUntil("the product form") { form()?.findViewById<View>(R.id.nameEdt)?.isShown == true }
        form()!!.findViewById<EditText>(R.id.nameEdt)!!.setText("Gift Box")
        // The price input is the et_content field inside the product_price view.
        form()!!.findViewById<View>(R.id.product_price)!!.findViewById<EditText>(R.id.et_content)!!.setText("12.50")
        form()!!.findViewById<EditText>(R.id.countEdt)!!.setText("5")
        // The save button must be visible and laid out on the 360x640 screen before it is tapped.
        form()!!.findViewById<View>(R.id.saveTv)!!.apply { assertTrue(isShown && width > 0 && height > 0) }.performClick()
        SignedIn.idleUntil("the form closed with the product in the catalog") { form() == null && "Gift Box" in texts(rows) }
        // The server's product list for shop "2001" is read under its lock to confirm the product
        // was created there, not only shown in the rows.
        assertTrue(synchronized(SignedIn.server().data) { SignedIn.server().data.ofShop("products", "2001").any { it.get("title").asString == "Gift Box" } })
        saveAndReturn(edit, catalogs, "the new catalog") { "Gifts" in it && "1 products" in it }
    }

    /** Back on a filled custom-product form asks first: Cancel keeps the form, the discard button closes it. */
    @Test
    fun backOnAFilledProductFormAsksBeforeDiscarding() {
        val catalogs = openCatalogs()
        catalogs.get().findViewById<View>(R.id.tv_create)!!.performClick()
        val (edit, rows) = openEdit(catalogs)
        rows.findViewById<View>(R.id.item_catalog_empty_custom_btn)!!.performClick()
        val fragment = edit.supportFragmentManager.fragments.filterIsInstance<CatalogEditFragment>().first()
        // The form fragment itself is returned, not its view, so its dialog window can receive key
        // events.
        val form = { fragment.childFragmentManager.fragments.filterIsInstance<CatalogProductAddDialog>().firstOrNull() }
        SignedIn.idleUntil("the product form") { form()?.view?.findViewById<View>(R.id.nameEdt)?.isShown == true }
        form()!!.requireView().findViewById<EditText>(R.id.nameEdt)!!.setText("Gift Box")
        // Back is sent to the dialog as a key down followed by a key up, the pair that makes a
        // back press.
        val back = { form()!!.dialog!!.apply { dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)) } }
        // The question is looked up in the edit activity's own fragment manager, not in the
        // fragment's child manager.
        val confirm = { edit.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull { it.isAdded }?.view }
        back()
        SignedIn.idleUntil("the discard question") { confirm() != null }
        // tv_left is Cancel, which must close the question and leave the form open.
        confirm()!!.findViewById<View>(R.id.tv_left)!!.performClick()
        SignedIn.idleUntil("the question closed") { confirm() == null }
        assertTrue(form()?.view?.isShown == true)
        back()
        SignedIn.idleUntil("the discard question again") { confirm() != null }
        // tv_right discards, which must close the form.
        confirm()!!.findViewById<View>(R.id.tv_right)!!.performClick()
        SignedIn.idleUntil("the form closed") { form() == null }
    }
}
