/*
 * Signs in, writes a 40×30 PNG into the app's cache directory, and navigates the
 * "/activity/media/preview" route from a bare host activity with that photo as the list and the
 * title hidden. It then builds ProductMediaPreviewActivity from the intent that `started` returns
 * for the host. Once the PhotoPreviewFragment page has a view, the test checks that the image view
 * shows, that the loading bar is gone, and that the decoded source reports 40×30; the @After step
 * signs out again.
 */
package com.eltator.album

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.eltator.admin.R
import com.eltator.album.entity.Photo
import com.eltator.album.pager.PhotoPreviewFragment
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.product.ui.ProductMediaPreviewActivity
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import unnamed.RouteBuilder

@RunWith(RobolectricTestRunner::class)
class PhotoPreviewFragmentTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun aPhotoOpensInThePreviewPager() {
        SignedIn.enter()
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "preview.png")
        // The 40×30 size is what the last wait compares with sWidth and sHeight, so these numbers
        // must change together.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouteBuilder(host, "/activity/media/preview").putExtra("EXTRA_LIST", arrayListOf(Photo(file.path))).putExtra("EXTRA_HIDE_TITLE", true).navigate()
        val preview = Robolectric.buildActivity(ProductMediaPreviewActivity::class.java, started(host, ProductMediaPreviewActivity::class.java)).setup().get()

        // The page fragment may not have its view right after setup, and waiting until it does
        // keeps requireView below from throwing.
        SignedIn.idleUntil("the photo page") { preview.supportFragmentManager.fragments.any { it is PhotoPreviewFragment && it.view != null } }
        val page = preview.supportFragmentManager.fragments.filterIsInstance<PhotoPreviewFragment>().single().requireView()
        val photo = page.findViewById<SubsamplingScaleImageView>(R.id.iv_pager)!!
        assertEquals(View.VISIBLE, photo.visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.pb_loading)!!.visibility)
        SignedIn.idleUntil("the decoded photo") { photo.sWidth == 40 && photo.sHeight == 30 }
    }
}
