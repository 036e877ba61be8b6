/*
 * Lets the user add either an image or an external video to a product's media. Choosing the image
 * dismisses the dialog and reports mediaType to the listener. Choosing the video opens
 * AddVideoActivity for a result and suspends until it returns. A returned URL becomes an external
 * video item, which is put first in the activity-scoped ProductMediaVM's list, and the view model
 * is then told to refresh and compare the data. mediaType 0 and an existing video decide which
 * options are dimmed and not clickable.
 */
package com.eltator.product.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.eltator.baseui.BaseDialogFragment
import com.eltator.baseui.util.Op
import com.eltator.product.api.model.MediaType
import com.eltator.product.api.model.ProductMediaItem
import com.eltator.product.databinding.DialogChooseMediaBinding
import com.eltator.product.viewmodel.ProductMediaVM
import unnamed.CatalogSelector
import unnamed.ListCallback
import unnamed.CommonHelper.Companion.startFragmentForResult

class ChooseMediaDialog(
    val mediaType: Int,
    val label: String,
    val showVideo: Boolean,
    val listener: ListCallback
) : BaseDialogFragment<DialogChooseMediaBinding>() {

    private val viewModel by activityViewModels<ProductMediaVM>()

    /**
     * Fragments need a no-argument constructor; this one uses mediaType 0, which disables both
     * options, and a listener that does nothing.
     */
    constructor() : this(0, "", false, object : ListCallback {
        override fun onComplete() {}

        override fun onDataLoaded(list: ArrayList<*>) {}
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        val binding = binding
        binding.run {
            tvImage.setOnClickListener {
                dismiss()
                listener.onDataLoaded(arrayListOf(mediaType))
            }
            // Visibility is separate from the dimming below, so a visible video option can still
            // be disabled.
            tvVideo.isVisible = showVideo
            tvVideo.setOnClickListener {
                // The result is awaited inside a coroutine tied to this dialog's lifecycle.
                lifecycleScope.launchWhenResumed {
                    val intent = Intent(requireContext(),AddVideoActivity::class.java)
                    val result = startFragmentForResult(this@ChooseMediaDialog,intent)
                    val data = result.data
                    if (data != null){
                        val videoUrl = data.getStringExtra("EXTRA_VIDEO_URL")
                        viewModel.run {
                            val videoItem = ProductMediaItem(MediaType.EXTERNAL_VIDEO,videoUrl?:"")
                            // The cover is the public YouTube hqdefault thumbnail for the item's
                            // videoId, so it is only meaningful for YouTube links.
                            videoItem.cover = "https://i.ytimg.com/vi/${videoItem.videoId}/hqdefault.jpg"
                            // Index 0 places the new video ahead of all existing media.
                            mediaList.add(0,videoItem)
                            operationLiveData.value = CatalogSelector(Op.ALL)
                            compareDataChanged()
                        }
                    }
                    // The dialog dismisses even when the activity returns no data.
                    dismiss()
                }
            }
            // A mediaType of 0 disables both options.
            if (mediaType == 0){
                tvImage.alpha = 0.3f
                tvImage.isClickable = false
                tvVideo.alpha = 0.3f
                tvVideo.isClickable = false
            }else{
                tvImage.alpha = 1f
                tvImage.isClickable = true

                // When the view model already reports a video, only the image option stays usable.
                if (viewModel.hasVideo()) {
                    tvVideo.alpha = 0.3f
                    tvVideo.isClickable = false
                }else{
                    tvVideo.alpha = 1f
                    tvVideo.isClickable = true
                }
            }
            tvCancel.setOnClickListener {
                dismiss()
                listener.onComplete()
            }
        }
    }
}
