package com.eltator.product.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.home.ui.MainActivity
import com.eltator.product.ui.view.ProductInfoEditView
import com.eltator.pushsingle.PushSrvReceiver
import com.eltator.testing.SignedIn
import com.eltator.testing.deepLinkScheme
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.PushReceiver

/** The product link `<scheme>://product/<spuSeq>` (ProductRouteRegistrar2) opens the product in its editor. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ProductLinkTest {
    @After fun signOut() = SignedIn.signOut()

    private fun title(activity: Activity): ProductInfoEditView? {
        val rcy = activity.findViewById<RecyclerView>(R.id.rcy) ?: return null
        rcy.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rcy.layout(0, 0, 400, rcy.measuredHeight)
        return if (rcy.childCount > 0) rcy.getChildAt(0).findViewById(R.id.product_title) else null
    }

    @Test
    fun aProductLinkInAPushOpensTheProductsEditor() {
        SignedIn.enter()
        val app = RuntimeEnvironment.getApplication()
        val push = Intent().putExtra(PushReceiver.EXTRA_TITLE, "Low stock")
            .putExtra(PushReceiver.EXTRA_PATH, "/activity/main")
            .putExtra(PushReceiver.EXTRA_CUSTOM, bundleOf("action2" to "${deepLinkScheme()}://product/P1002", "storeId" to "2001"))
        PushSrvReceiver().onReceive(app, push)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        var opened: Intent? = null
        SignedIn.idleUntil("the product's editor") {
            opened = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == ProductEditActivity::class.java.name }
            opened != null
        }
        val editor = Robolectric.buildActivity(ProductEditActivity::class.java, opened).setup().visible().get()
        SignedIn.idleUntil("the product's title in the form") { title(editor)?.edit?.text?.toString() == "Cold Brew Bottle" }
    }
}
