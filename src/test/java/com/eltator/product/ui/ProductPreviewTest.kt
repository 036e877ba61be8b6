/*
 * Opens ProductEditActivity for one SPU sequence and waits until its form shows the seeded title.
 * It then picks the view-product entry in the more menu's popup and waits for an ACTION_VIEW
 * intent whose data is the product's preview address.
 */
package com.eltator.product.ui

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.product.ui.view.ProductInfoEditView
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The editor's more menu "view" entry opens the product's page on the shop's domain (ProductEditPageVm.gotoPreviewProduct). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ProductPreviewTest {
    @After fun signOut() = SignedIn.signOut()

    /**
     * Forces a measure and layout of the form's list, 400px wide and at most 4000px tall, so its
     * first row exists; it returns null until that row has a product_title.
     */
    private fun title(activity: ProductEditActivity): ProductInfoEditView? {
        val rcy = activity.findViewById<RecyclerView>(R.id.rcy) ?: return null
        rcy.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rcy.layout(0, 0, 400, rcy.measuredHeight)
        return if (rcy.childCount > 0) rcy.getChildAt(0).findViewById(R.id.product_title) else null
    }

    @Test
    fun theViewEntryOpensTheProductsPreviewPage() {
        SignedIn.enter()
        val editor = Robolectric.buildActivity(ProductEditActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ProductEditActivity::class.java).putExtra("EXTRA_SPU_SEQ", "P1002")).setup().visible().get()
        SignedIn.idleUntil("the product's form") { title(editor)?.edit?.text?.toString() == "Cold Brew Bottle" }
        editor.findViewById<View>(R.id.more_iv)!!.performClick()
        // The more menu is a PopupWindow. The application shadow's latest popup gives its content
        // view so cl_view_product can be clicked.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById<View>(R.id.cl_view_product)!!.performClick()
        var opened: Intent? = null
        SignedIn.idleUntil("the product's page") {
            // Drains the editor's started intents and keeps the first ACTION_VIEW one. The data
            // string is compared without a scheme, and it ends in the P1002 the editor was opened
            // with.
            opened = generateSequence { shadowOf(editor).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            opened?.dataString == "harbour-coffee.store.example/preview/products/P1002"
        }
    }
}
