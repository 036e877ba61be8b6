/*
 * Supplies album components through PreviewPickerFactory: a MediaPreviewPagerAdapter built from
 * the caller's activity and bundle, and an image picker builder.
 */
package com.eltator.album

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import unnamed.FragmentPageProvider
import unnamed.ImagePickerBuilder
import unnamed.MediaPreviewPagerAdapter
import unnamed.PreviewListener
import unnamed.PreviewPickerFactory

class AlbumServiceImpl: PreviewPickerFactory {
    override fun getPreviewAdapter(activity: FragmentActivity, bundle: Bundle): PreviewListener {
        return MediaPreviewPagerAdapter(activity, bundle)
    }

    override fun pickerBuilderForAdmin2(): FragmentPageProvider {
        val builder = ImagePickerBuilder()
        // Caps the picker to one selected item.
        builder.selectLimit = 1
        return builder
    }
}
