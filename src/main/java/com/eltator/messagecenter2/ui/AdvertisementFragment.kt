/*
 * Shows one advertisement whose data comes from the fragment arguments, and opens its links in a
 * browser when the text or the root view is tapped. The ad held in advertisement is read when
 * initViews sets up the views and again on each click. EventBus payloads with the same id replace
 * it while the view lifecycle lasts, so later clicks use the newer links. ToggleAnimatorListener
 * flips the selected state of ivToggle each time an animation it listens to ends.
 */
package com.eltator.messagecenter2.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Bundle
import com.eltator.baseui.BaseFragment
import com.eltator.framework.common.ext.CommonExt
import com.eltator.messagecenter2.databinding.Mc2Messagecenter2FacebookAdLayoutBinding
import com.eltator.messagecenter2.db.entity.DbAdvertisement
import unnamed.EventBus
import android.content.Intent
import android.net.Uri

class AdvertisementFragment : BaseFragment<Mc2Messagecenter2FacebookAdLayoutBinding>() {

    private val animDuration = 300L

    private val cornerRadius = CommonExt.dpToPx(12)

    /**
     * Must hold an ad before initViews reads it; onCreate fills it from the
     * KEY_ADVERTISEMENT_EXTRAS argument.
     */
    internal lateinit var advertisement: DbAdvertisement

    private var toggleAnimator: AnimatorSet? = null

    override fun initViews() {
        binding.apply {
            tvAdContent.text = advertisement.adTitle ?: ""

            tvAdContent.setOnClickListener {
                if (advertisement.adTitle?.isNotEmpty() == true) return@setOnClickListener
                openLink(advertisement.adPicture)
            }
            rootView.setOnClickListener {
                openLink(advertisement.adPreviewLink)
            }
        }
        // Replacing advertisement does not rewrite tvAdContent, so the shown title stays the first
        // one while click targets follow the update.
        EventBus.forType<DbAdvertisement>().observe(viewLifecycleOwner) { payload ->
            payload.id ?: return@observe
            if (payload.id == advertisement.id) {
                advertisement = payload
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // Runs before super.onCreate, so the ad is set before the base class starts its own
            // creation steps.
            advertisement = it["KEY_ADVERTISEMENT_EXTRAS"] as? DbAdvertisement ?: advertisement
        }

        super.onCreate(savedInstanceState)
    }

    /** Opens [url] of the ad in the browser; nothing happens without a link. */
    private fun openLink(url: String?) {
        if (url.isNullOrBlank()) return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        toggleAnimator?.cancel()
    }

    class ToggleAnimatorListener(private val binding: Mc2Messagecenter2FacebookAdLayoutBinding) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        /**
         * Toggles only on end; a cancel leaves isSelected unchanged through onAnimationCancel.
         */
        override fun onAnimationEnd(animation: Animator) {
            with(binding.ivToggle) {
                isSelected = !isSelected
            }
        }

        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
    }
}
