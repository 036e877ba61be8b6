package com.eltator.customer.ui.dialog

import androidx.fragment.app.Fragment
import com.eltator.customer.api.model.CustomerMetaField
import unnamed.ActivityUtils
import unnamed.ImagePickerBuilder
import unnamed.MediaSelectionListener
import unnamed.PreviewPickerFactory
import unnamed.ServiceLocator

/** The most files that a list file field holds (the file dialog's example: 10). */
private const val META_FIELD_FILE_LIST_MAX = 10

/** How many files this list file field may hold in all. */
fun CustomerMetaField.pickListMaxSize(): Int = META_FIELD_FILE_LIST_MAX

/**
 * Opens the admin image picker for up to [maxImage] images (jpeg, png or gif, 10 MiB each), as the
 * file dialog's own picker action does; the picked media go to [listener]. Does nothing without a
 * picker service or a host activity.
 */
internal fun Fragment.openImageMediaPicker(maxImage: Int, listener: MediaSelectionListener) {
    val provider = ServiceLocator.findOrNull(PreviewPickerFactory::class.java)?.pickerBuilderForAdmin2() ?: return
    val builder = provider.getPage(maxImage) as? ImagePickerBuilder ?: return
    builder.maxImageBytes = 10485760L
    builder.stopOnVideo = false
    builder.mimeTypes = arrayListOf("image/jpeg", "image/png", "image/gif", "image/jpg")
    builder.pickCallback = listener
    ActivityUtils.findFragmentActivity(requireContext())?.let { builder.detach(it) }
}
