package com.eltator.product.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.StandInData
import com.eltator.admin.R
import com.eltator.imagepicker.album.AlbumPickerActivity
import com.eltator.home.ui.MainActivity
import com.eltator.product.ShopProducts
import com.eltator.product.openProductList
import com.eltator.product.productRows
import com.eltator.product.productForm
import com.eltator.product.api.widget.ProductPropertyView
import com.eltator.product.ui.view.ProductInfoEditView
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Media added from the editor's media picker (ChooseMediaDialog): a video link (AddVideoActivity), of which only a
 * YouTube link is taken, shows as the form's thumbnail (ProductImageModule) and is saved with the product; a picture
 * taken through AlbumPickerActivity's capture shows in the form's media module, is saved as uploaded and shows again
 * when the product is reopened (one test takes a picture: FileProvider keeps the paths of the first test's files).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ProductVideoTest {
    private var products: ShopProducts? = null

    private val opened = mutableListOf<Activity>()

    @After fun putBack() {
        opened.forEach { it.finish() }
        shadowOf(Looper.getMainLooper()).idle()
        products?.restore()
        SignedIn.signOut()
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    /** A new product's editor, titled and priced, with its media picker open: the editor and the picker's view. */
    private fun mediaPicker(title: String): Pair<ProductEditActivity, View> {
        SignedIn.enter()
        products = ShopProducts()
        val editor: ProductEditActivity = Robolectric.buildActivity(ProductEditActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ProductEditActivity::class.java)).setup().visible().get()
        opened += editor
        SignedIn.idleUntil("the product form") { productForm(editor)?.findViewById<ProductInfoEditView>(R.id.product_title)?.titleTv?.text?.endsWith("/255)") == true }
        productForm(editor)!!.findViewById<ProductInfoEditView>(R.id.product_title)!!.edit.setText(title)
        productForm(editor)!!.findViewById<ProductPropertyView>(R.id.product_selling_price)!!.getContentEditText().setText("5.00")
        return editor to openMediaPicker(editor)
    }

    /** The media picker of [editor]'s form, opened from its add tile (the first while it has no media). */
    private fun openMediaPicker(editor: ProductEditActivity): View {
        productForm(editor)!!.findViewById<View>(R.id.image_module)!!.findViewById<View>(R.id.first_img)!!.performClick()
        val picker = { editor.supportFragmentManager.fragments.filterIsInstance<ChooseMediaDialog>().firstOrNull()?.view }
        SignedIn.idleUntil("the media picker") { picker() != null }
        return picker()!!
    }

    /** A picture taken through the media [picker]'s album (the camera's answer stood in for), handed back to [editor]. */
    private fun takePicture(editor: Activity, picker: View) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        picker.findViewById<View>(R.id.tv_image)!!.performClick()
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
    }

    /** Saves the editor's product; waits until the stand-in holds the product titled [title] with [expected] in what was saved. */
    private fun saveHolding(editor: Activity, title: String, expected: String) {
        val confirm = editor.findViewById<View>(R.id.confirm_tv)!!
        SignedIn.idleUntil("confirm enabled") { confirm.isEnabled }
        confirm.performClick()
        val stored = { synchronized(SignedIn.server().data) { SignedIn.server().data.ofShop("products", "2001").firstOrNull { StandInData.str(it, "title") == title }?.get("saved")?.toString() } }
        SignedIn.idleUntil("the product stored with $expected") { stored()?.contains(expected) == true }
    }

    /** A new product's editor, titled and priced, with the video page opened from its media picker. */
    private fun videoPage(title: String): Triple<Activity, Intent, AddVideoActivity> {
        val (editor, picker) = mediaPicker(title)
        picker.findViewById<View>(R.id.tv_video)!!.performClick()
        var request: Intent? = null
        SignedIn.idleUntil("the video page") { request = shadowOf(editor).nextStartedActivityForResult?.intent; request != null }
        return Triple(editor, request!!, Robolectric.buildActivity(AddVideoActivity::class.java, request).setup().get().also { opened += it })
    }

    private fun add(page: AddVideoActivity, link: String) {
        page.findViewById<EditText>(R.id.et_video_url)!!.setText(link)
        page.findViewById<View>(R.id.title_bar)!!.findViewById<View>(R.id.tv_right)!!.performClick()
    }

    @Test
    fun aYoutubeLinkIsAddedAndSavedAndAnotherLinkShowsItsMessage() {
        val (editor, request, page) = videoPage("Brewing Guide")
        add(page, "https://vimeo.com/76979871")
        assertEquals(page.getString(R.string.Product_EnterCorrectYoutubeVideoLink), toast())
        assertFalse(page.isFinishing)
        // the title bar lets one tap through each 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        add(page, "https://www.youtube.com/watch?v=brew42")
        SignedIn.idleUntil("the link handed back") { page.isFinishing }
        shadowOf(editor).receiveResult(request, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        saveHolding(editor, "Brewing Guide", "youtube.com/watch?v=brew42")
    }

    @Test
    fun anAddedVideoShowsAsTheFormsFirstThumbnailWhichOpensThePreview() {
        val (editor, request, page) = videoPage("Latte Art Video")
        add(page, "https://www.youtube.com/watch?v=latte7")
        SignedIn.idleUntil("the link handed back") { page.isFinishing }
        shadowOf(editor).receiveResult(request, shadowOf(page).resultCode, shadowOf(page).resultIntent)

        val module = { productForm(editor)!!.findViewById<View>(R.id.image_module)!! }
        SignedIn.idleUntil("the media count") { module().findViewById<TextView>(R.id.manage_image_tv)?.text?.toString() == editor.getString(R.string.product_manage_image, 1) }
        assertTrue(module().findViewById<View>(R.id.second_img)!!.isShown)
        module().findViewById<View>(R.id.first_img)!!.performClick()
        var preview: Intent? = null
        SignedIn.idleUntil("the preview") { preview = shadowOf(editor).nextStartedActivityForResult?.intent; preview != null }
        assertEquals(ProductMediaPreviewActivity::class.java.name, preview!!.component?.className)
        assertEquals(0, preview!!.getIntExtra("EXTRA_CUR_POSITION", -1))
        assertEquals(1, (preview!!.getSerializableExtra("EXTRA_LIST") as List<*>).size)
    }

    /**
     * A picture taken for a product opened from the products tab shows in the editor's media and is saved as uploaded;
     * reopened from its row, the product shows it, and a tap opens its preview.
     */
    @Test
    fun aPictureAddedToAProductIsShownOnReopeningAndOpensThePreview() {
        SignedIn.enter()
        products = ShopProducts()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { opened += it }
        openProductList(main)
        /** The editor of Ceramic Mug, opened from its row of the list, once its form is filled. */
        fun mug(): ProductEditActivity {
            SignedIn.idleUntil("the mug's row") { productRows(main).any { it.findViewById<TextView>(R.id.tv_product_name)?.text == "Ceramic Mug" } }
            productRows(main).first { it.findViewById<TextView>(R.id.tv_product_name)?.text == "Ceramic Mug" }.performClick()
            var edit: Intent? = null
            SignedIn.idleUntil("the mug's form") { edit = shadowOf(main).nextStartedActivityForResult?.intent; edit != null }
            val editor = Robolectric.buildActivity(ProductEditActivity::class.java, edit).setup().visible().get().also { opened += it }
            SignedIn.idleUntil("the mug's title") { productForm(editor)?.findViewById<ProductInfoEditView>(R.id.product_title)?.edit?.text?.toString() == "Ceramic Mug" }
            return editor
        }
        val editor = mug()
        takePicture(editor, openMediaPicker(editor))
        val count = editor.getString(R.string.product_manage_image, 1)
        SignedIn.idleUntil("the picture shown") { productForm(editor)!!.findViewById<View>(R.id.image_module)!!.findViewById<TextView>(R.id.manage_image_tv)?.text?.toString() == count }
        editor.findViewById<View>(R.id.confirm_tv)!!.performClick()
        SignedIn.idleUntil("the edit saved") { toast() == editor.getString(R.string.Store_Saved1) }
        // saved with the picture as uploaded for the product
        val mug = synchronized(SignedIn.server().data) { SignedIn.server().data.ofShop("products", "2001").first { StandInData.str(it, "title") == "Ceramic Mug" }.deepCopy() }
        assertTrue(mug.toString(), mug.getAsJsonArray("media")?.single()?.asJsonObject?.get("resourceUrl")?.asString?.contains("/media/") == true)

        val reopened = mug()
        val module = { productForm(reopened)!!.findViewById<View>(R.id.image_module)!! }
        SignedIn.idleUntil("the kept picture") { module().findViewById<TextView>(R.id.manage_image_tv)?.text?.toString() == count }
        module().findViewById<View>(R.id.first_img)!!.performClick()
        var preview: Intent? = null
        SignedIn.idleUntil("the preview") { preview = shadowOf(reopened).nextStartedActivityForResult?.intent; preview != null }
        val page = Robolectric.buildActivity(ProductMediaPreviewActivity::class.java, preview).setup().visible().get().also { opened += it }
        assertEquals("1/1", page.findViewById<TextView>(R.id.tv_title)!!.text.toString())
    }
}
