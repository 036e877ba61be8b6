/*
 * Registers a camera and grants the camera permission, then opens search through its route and
 * taps its scan button. The message is read from the toast's tv_toast view when the toast has one,
 * or from its plain text otherwise. It must equal scan_no_camera_error, and search must have
 * started no activity.
 */
package com.eltator.scan

import android.Manifest
import android.hardware.Camera
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.search.SearchActivity
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import unnamed.ServiceLocator
import java.time.Duration

/**
 * The scan route's action (/activity/scan) opens the scanner only where its native barcode library loads; this
 * host has none, so the search's scan button shows the scanner's "no camera" message and opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ScanActivityTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun withoutTheBarcodeLibraryTheScanButtonTellsAndOpensNothing() {
        SignedIn.enter()
        // Registers camera 0 with the shadow so that a camera exists for the scanner to find.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        // Grants the camera permission on the application's shadow before any screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ServiceLocator.navigate(host, "/activity/search")
        // started comes from CustomerGroupActivityTest's companion and yields the intent the route
        // started for SearchActivity.
        val search = Robolectric.buildActivity(SearchActivity::class.java, started(host, SearchActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the icon's double-tap guard
        search.findViewById<View>(R.id.btn_scan)!!.performClick()

        SignedIn.idleUntil("the message") { ShadowToast.getLatestToast() != null }
        // Falls back to the toast's plain text when it has no custom view or no tv_toast.
        val toast = ShadowToast.getLatestToast().view?.findViewById<TextView>(R.id.tv_toast)?.text ?: ShadowToast.getTextOfLatestToast()
        assertEquals(search.getString(R.string.scan_no_camera_error), toast.toString())
        // Null means search started no activity at all.
        assertNull(shadowOf(search).nextStartedActivity)
    }
}
