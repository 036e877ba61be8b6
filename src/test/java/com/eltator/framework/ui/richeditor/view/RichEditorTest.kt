package com.eltator.framework.ui.richeditor.view

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RichEditorTest {

    @Test
    fun aBitmapBackgroundIsSentToThePageAndItsBitmapStaysUsable() {
        val editor = RichEditor(RuntimeEnvironment.getApplication(), null)
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        editor.background = BitmapDrawable(editor.resources, bitmap)
        // the drawable still draws its bitmap elsewhere (a resource's may be shared from the cache)
        assertFalse(bitmap.isRecycled)
    }
}
