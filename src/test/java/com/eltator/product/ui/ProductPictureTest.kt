package com.eltator.product.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInData
import com.eltator.admin.R
import com.eltator.imagepicker.album.AlbumPickerActivity
import com.eltator.product.ShopProducts
import com.eltator.product.productForm
import com.eltator.product.api.widget.ProductPropertyView
import com.eltator.product.ui.view.ProductInfoEditView
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A picture added from the editor's media picker (ChooseMediaDialog's image choice -> AlbumPickerActivity's capture): it shows in the form's media module and is saved with the product. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ProductPictureTest {
    private var products: ShopProducts? = null
    private val opened = mutableListOf<Activity>()

    @After fun putBack() {
        opened.forEach { it.finish() }
        shadowOf(Looper.getMainLooper()).idle()
        products?.restore()
        SignedIn.signOut()
    }

    @Test
    fun aTakenPictureShowsInTheEditorsMedia() {
        SignedIn.enter()
        products = ShopProducts()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val editor = Robolectric.buildActivity(ProductEditActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ProductEditActivity::class.java)).setup().visible().get()
        opened += editor
        SignedIn.idleUntil("the product form") { productForm(editor)?.findViewById<ProductInfoEditView>(R.id.product_title)?.titleTv?.text?.endsWith("/255)") == true }
        productForm(editor)!!.findViewById<ProductInfoEditView>(R.id.product_title)!!.edit.setText("Filter Papers")
        productForm(editor)!!.findViewById<ProductPropertyView>(R.id.product_selling_price)!!.getContentEditText().setText("4.00")
        productForm(editor)!!.findViewById<View>(R.id.image_module)!!.findViewById<View>(R.id.first_img)!!.performClick()
        val picker = { editor.supportFragmentManager.fragments.filterIsInstance<ChooseMediaDialog>().firstOrNull()?.view }
        SignedIn.idleUntil("the media picker") { picker() != null }
        picker()!!.findViewById<View>(R.id.tv_image)!!.performClick()
        var open: Intent? = null
        SignedIn.idleUntil("the album picker") { open = shadowOf(editor).nextStartedActivity; open != null }
        assertEquals(AlbumPickerActivity::class.java.name, open!!.component?.className)

        val album = Robolectric.buildActivity(AlbumPickerActivity::class.java, open).setup().get().also { opened += it }
        var capture: Intent? = null
        SignedIn.idleUntil("the camera") { capture = shadowOf(album).nextStartedActivityForResult?.intent; capture != null }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture!!.action)
        album.tempFile!!.writeBytes(ByteArray(64))
        shadowOf(album).receiveResult(capture, Activity.RESULT_OK, Intent())
        SignedIn.idleUntil("the picture handed back") { album.isFinishing }

        val module = { productForm(editor)!!.findViewById<View>(R.id.image_module)!! }
        SignedIn.idleUntil("the media count") { module().findViewById<TextView>(R.id.manage_image_tv)?.text?.toString() == editor.getString(R.string.product_manage_image, 1) }

        // saved with the picture as uploaded for the product
        val confirm = editor.findViewById<View>(R.id.confirm_tv)!!
        SignedIn.idleUntil("confirm enabled") { confirm.isEnabled }
        confirm.performClick()
        val stored = { synchronized(SignedIn.server().data) { SignedIn.server().data.ofShop("products", "2001").firstOrNull { StandInData.str(it, "title") == "Filter Papers" }?.get("saved")?.toString() } }
        SignedIn.idleUntil("the product stored with its picture") { stored()?.contains("/media/createProduct/") == true }
    }
}
