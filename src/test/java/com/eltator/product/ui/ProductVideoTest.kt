package com.eltator.product.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInData
import com.eltator.admin.R
import com.eltator.product.ShopProducts
import com.eltator.product.api.widget.ProductPropertyView
import com.eltator.product.ui.view.ProductInfoEditView
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A video link added from the editor's media picker (ChooseMediaDialog -> AddVideoActivity): only a YouTube link is taken, and it is saved with the product. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ProductVideoTest {
    private var products: ShopProducts? = null

    @After fun putBack() {
        products?.restore()
        SignedIn.signOut()
    }

    private fun form(activity: Activity): View? {
        val rcy = activity.findViewById<RecyclerView>(R.id.rcy) ?: return null
        rcy.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rcy.layout(0, 0, 400, rcy.measuredHeight)
        return if (rcy.childCount > 0) rcy.getChildAt(0) else null
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    @Test
    fun aYoutubeLinkIsAddedAndSavedAndAnotherLinkShowsItsMessage() {
        SignedIn.enter()
        products = ShopProducts()
        val editor = Robolectric.buildActivity(ProductEditActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ProductEditActivity::class.java)).setup().visible().get()
        SignedIn.idleUntil("the product form") { form(editor)?.findViewById<ProductInfoEditView>(R.id.product_title)?.titleTv?.text?.endsWith("/255)") == true }
        form(editor)!!.findViewById<ProductInfoEditView>(R.id.product_title)!!.edit.setText("Brewing Guide")
        form(editor)!!.findViewById<ProductPropertyView>(R.id.product_selling_price)!!.getContentEditText().setText("5.00")
        form(editor)!!.findViewById<View>(R.id.image_module)!!.findViewById<View>(R.id.first_img)!!.performClick()
        val picker = { editor.supportFragmentManager.fragments.filterIsInstance<ChooseMediaDialog>().firstOrNull()?.view }
        SignedIn.idleUntil("the media picker") { picker() != null }
        picker()!!.findViewById<View>(R.id.tv_video)!!.performClick()
        var request: Intent? = null
        SignedIn.idleUntil("the video page") { request = shadowOf(editor).nextStartedActivityForResult?.intent; request != null }

        val page = Robolectric.buildActivity(AddVideoActivity::class.java, request).setup().get()
        val url = page.findViewById<EditText>(R.id.et_video_url)!!
        val add = page.findViewById<View>(R.id.title_bar)!!.findViewById<View>(R.id.tv_right)!!
        url.setText("https://vimeo.com/76979871")
        add.performClick()
        assertEquals(page.getString(R.string.Product_EnterCorrectYoutubeVideoLink), toast())
        assertFalse(page.isFinishing)
        // the title bar lets one tap through each 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        url.setText("https://www.youtube.com/watch?v=brew42")
        add.performClick()
        SignedIn.idleUntil("the link handed back") { page.isFinishing }
        shadowOf(editor).receiveResult(request, shadowOf(page).resultCode, shadowOf(page).resultIntent)

        val confirm = editor.findViewById<View>(R.id.confirm_tv)!!
        SignedIn.idleUntil("confirm enabled") { confirm.isEnabled }
        confirm.performClick()
        val stored = { SignedIn.server().data.ofShop("products", "2001").firstOrNull { StandInData.str(it, "title") == "Brewing Guide" } }
        SignedIn.idleUntil("the product stored with its video") { stored()?.get("saved")?.toString()?.contains("youtube.com/watch?v=brew42") == true }
    }
}
