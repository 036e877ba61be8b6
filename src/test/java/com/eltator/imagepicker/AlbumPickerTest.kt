/*
 * Tests the image picker's route through the system photo picker. A builder taken from
 * PreviewPickerFactory and detached onto a host activity starts ACTION_PICK_IMAGES for a result.
 * The returned file URI must reach resultCallback as the file's path. A second pick on the same
 * host must send its own maximum count.
 */
package com.eltator.imagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import unnamed.ImagePickerBuilder
import unnamed.ListCallback
import unnamed.PreviewPickerFactory
import unnamed.ServiceLocator

@RunWith(RobolectricTestRunner::class)
class AlbumPickerTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun aPhotoPickedFromTheAlbumGoesToTheScreenThatAsked() {
        SignedIn.enter()
        // A 64-byte file in the cache directory. Only its path is compared later.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "picked.jpg").apply { writeBytes(ByteArray(64)) }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // getPage sets the pick limit (see the second test's EXTRA_PICK_IMAGES_MAX check), here
        // one photo.
        val picker = ServiceLocator.findOrNull(PreviewPickerFactory::class.java)!!.pickerBuilderForAdmin2().getPage(1) as ImagePickerBuilder
        var picked: List<*>? = null
        picker.resultCallback = object : ListCallback {
            override fun onDataLoaded(data: ArrayList<*>) { picked = data }
            override fun onComplete() {}
        }
        picker.detach(host)

        // The shadow captures the request, and receiveResult answers it with RESULT_OK and the
        // file's URI, as the system picker would.
        val request = shadowOf(host).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, request.intent.action)
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        SignedIn.idleUntil("the picked photo") { picked != null }
        // The callback must receive a list holding exactly the file's path string.
        assertEquals(listOf(photo.path), picked)
    }

    @Test
    fun aSecondPickOnTheSameScreenTakesItsOwnLimit() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ImagePickerBuilder().getPage(9).detach(host)
        // Takes the first request off the queue, so the next read returns the second pick's
        // request.
        shadowOf(host).nextStartedActivityForResult
        ImagePickerBuilder().getPage(3).detach(host)
        // The second request must carry 3, not the 9 of the first.
        assertEquals(3, shadowOf(host).nextStartedActivityForResult.intent.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0))
    }
}
