/*
 * Builds ProductMediaPreviewActivity with a list of ProductMediaItem and a start position, deletes
 * the shown picture through its menu and confirm dialog, and checks what the activity hands back.
 * With two pictures, the title counter drops from 1/2 to 1/1. Leaving with back then sets
 * RESULT_OK, the deleted positions and a changed flag. With one picture, confirming the delete
 * finishes the preview by itself, and the result already holds the deleted position.
 */
package com.eltator.product.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.eltator.admin.R
import com.eltator.product.api.model.ProductMediaItem
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The product editor's media preview (ProductMediaPreviewActivity, as ProductMediaVM.startPreview opens it): the deleted picture's position goes back to the editor. */
@RunWith(RobolectricTestRunner::class)
class ProductMediaPreviewTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun aDeletedPictureLeavesThePagerAndIsReportedBack() {
        SignedIn.enter()
        // Two items, so one is left after the delete and the preview stays open.
        val media = arrayListOf(
            ProductMediaItem(resourceId = "M1", resourceUrl = "https://cdn.example/beans.jpg"),
            ProductMediaItem(resourceId = "M2", resourceUrl = "https://cdn.example/mug.jpg"),
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductMediaPreviewActivity::class.java)
            .putExtra("EXTRA_CUR_POSITION", 0).putExtra("EXTRA_LIST", media).putExtra("extra_only_show_album", true)
        val preview = Robolectric.buildActivity(ProductMediaPreviewActivity::class.java, intent).setup().get()
        val title = preview.findViewById<TextView>(R.id.tv_title)!!
        // The counter is the current index plus one over the list size: index 0 of 2 shows 1/2.
        assertEquals("1/2", title.text.toString())

        preview.findViewById<View>(R.id.iv_menu)!!.performClick()
        // The delete entry sits in layout_menu, which the tap on iv_menu brings up.
        preview.findViewById<View>(R.id.layout_menu)!!.findViewById<View>(R.id.tv_delete)!!.performClick()
        SignedIn.idleUntil("the delete question") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the delete, index 0 of the single remaining item shows 1/1.
        SignedIn.idleUntil("one picture left") { title.text.toString() == "1/1" }

        preview.findViewById<View>(R.id.iv_back)!!.performClick()
        // Back sets the result that the editor receives; it is read from the shadow without
        // waiting for the finish.
        val result = shadowOf(preview).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        // The serializable extra is compared as a list, and list equality is by contents, so a
        // list holding just 0 matches.
        assertEquals(listOf(0), result.getSerializableExtra("EXTRA_DELETE_POSITIONS"))
        assertEquals(true, result.getBooleanExtra("EXTRA_DATA_CHANGED", false))
    }

    @Test
    fun deletingTheOnlyPictureClosesThePreviewAndReportsIt() {
        SignedIn.enter()
        // A single item, so deleting it leaves nothing to show.
        val media = arrayListOf(ProductMediaItem(resourceId = "M1", resourceUrl = "https://cdn.example/beans.jpg"))
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductMediaPreviewActivity::class.java)
            .putExtra("EXTRA_CUR_POSITION", 0).putExtra("EXTRA_LIST", media).putExtra("extra_only_show_album", true)
        val preview = Robolectric.buildActivity(ProductMediaPreviewActivity::class.java, intent).setup().get()

        preview.findViewById<View>(R.id.iv_menu)!!.performClick()
        preview.findViewById<View>(R.id.layout_menu)!!.findViewById<View>(R.id.tv_delete)!!.performClick()
        SignedIn.idleUntil("the delete question") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // No back tap is made; the delete alone has to finish the activity.
        SignedIn.idleUntil("the preview closed") { preview.isFinishing }
        assertEquals(listOf(0), shadowOf(preview).resultIntent.getSerializableExtra("EXTRA_DELETE_POSITIONS"))
    }
}
