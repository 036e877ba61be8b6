/*
 * Answers for the rich editor's page script. After the description page's done tap, the test
 * checks which script the WebView was asked to run and answers through the recorded callback with
 * a quoted, URL-encoded HTML string. The form must then show the text from that HTML, and the
 * editor's confirm must store the HTML as the product's description.
 */
package com.eltator.product.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import backend.StandInData
import com.eltator.admin.R
import com.eltator.framework.ui.richeditor.view.RichEditorNew
import com.eltator.product.ShopProducts
import com.eltator.product.productForm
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

/**
 * The editor's description page (ProductDescriptionEditFragment): its done button reads the rich editor's HTML back
 * through the WebView's script, the form shows the text, and the save stores it. The WebView's answer to the
 * editor's "RE.getEncodeHtml()" is handed to the callback the app gave it, as the page's script would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ProductDescriptionTest {
    private val products = ShopProducts()

    @After fun signOut() = SignedIn.signOut()
    @After fun restore() = products.restore()

    @Test
    fun aDescriptionWrittenInTheEditorIsShownAndSaved() {
        SignedIn.enter()
        // add returns the stored JSON object, and the final wait reads that same object again, so
        // it passes only if the save updates it.
        val stored = products.add("P1904", "Milk Jug", "9.00", 3)
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductEditActivity::class.java).putExtra("EXTRA_SPU_SEQ", "P1904")
        val editor = Robolectric.buildActivity(ProductEditActivity::class.java, intent).setup().visible().get()
        SignedIn.idleUntil("the product form") { productForm(editor)?.findViewById<ProductInfoEditView>(R.id.product_title)?.edit?.text?.toString() == "Milk Jug" }
        productForm(editor)!!.findViewById<View>(R.id.product_desc_entrance)!!.performClick()

        val page = { editor.supportFragmentManager.fragments.filterIsInstance<ProductDescriptionEditFragment>().firstOrNull()?.view }
        SignedIn.idleUntil("the description page") { page() != null }
        page()!!.findViewById<View>(R.id.title_bar)!!.findViewById<View>(R.id.tv_right)!!.performClick()
        val web = shadowOf(page()!!.findViewById<RichEditorNew>(R.id.richEditor)!!)
        assertEquals("javascript:RE.getEncodeHtml()", web.lastEvaluatedJavascript)
        // Wrapped in double quotes because evaluateJavascript hands its result over as a JSON
        // value, and encoded with Uri.encode before that.
        web.lastEvaluatedJavascriptCallback.onReceiveValue("\"" + Uri.encode("<p>Holds 350 ml</p>") + "\"")
        SignedIn.idleUntil("back on the form") { page() == null }
        // The form shows the text without the p tags, while the stored description keeps the HTML.
        SignedIn.idleUntil("the form shows it") { productForm(editor)!!.findViewById<ProductInfoEditView>(R.id.product_desc)!!.edit.text.toString() == "Holds 350 ml" }

        editor.findViewById<View>(R.id.confirm_tv)!!.performClick()
        SignedIn.idleUntil("the description stored") { StandInData.str(stored, "description") == "<p>Holds 350 ml</p>" }
    }
}
