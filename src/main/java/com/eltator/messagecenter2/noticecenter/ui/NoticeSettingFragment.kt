/*
 * Shows the notice settings screen. After view creation it puts a shared property callback on each
 * switch of the view model, observes the update result and the feature flags, binds the view
 * model, and only then loads the settings. Each switch change sends one update, but only once
 * settingLoaded is true.
 */
package com.eltator.messagecenter2.noticecenter.ui

import android.os.Bundle
import android.view.View

import androidx.databinding.Observable

import com.eltator.baseui.BaseMvvmFragment
import com.eltator.messagecenter2.databinding.Mc2MessageFragmentNoticeSettingBinding
import com.eltator.messagecenter2.noticecenter.vm.NoticeSettingVM

import unnamed.ImageCallback
import unnamed.NoticeSettingClickListener
import unnamed.NoticeSettingStateCallback
import unnamed.observeInFragment

class NoticeSettingFragment : BaseMvvmFragment<Mc2MessageFragmentNoticeSettingBinding, NoticeSettingVM>() {

    /**
     * Shared by nine switches. Sender and propertyId are ignored, so a change to any of them sends
     * the same update with false.
     */
    val disableCallback = object : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Changes made before the settings have loaded are ignored and send no update.
            if (viewModel.settingLoaded.value == true) {
                viewModel.updateNoticeSetting(false)
            }
        }
    }

    /**
     * Used only by productNoStockSwitch, and it sends the update with true.
     */
    val enableCallback = object : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            if (viewModel.settingLoaded.value == true) {
                viewModel.updateNoticeSetting(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.updateResult.observe(
            viewLifecycleOwner,
            NoticeSettingObserver(ImageCallback(13))
        )
        with(viewModel) {
            shopMessageSwitch.addOnPropertyChangedCallback(disableCallback)
            facebookMessageSwitch.addOnPropertyChangedCallback(disableCallback)
            instagramMessageSwitch.addOnPropertyChangedCallback(disableCallback)
            productNoStockSwitch.addOnPropertyChangedCallback(enableCallback)
            orderDeliverySwitch.addOnPropertyChangedCallback(disableCallback)
            orderCancelSwitch.addOnPropertyChangedCallback(disableCallback)
            orderPaidSwitch.addOnPropertyChangedCallback(disableCallback)
            orderNewSwitch.addOnPropertyChangedCallback(disableCallback)
            telegramSwitch.addOnPropertyChangedCallback(disableCallback)
            whatsappSwitch.addOnPropertyChangedCallback(disableCallback)
        }

        observeInFragment(viewModel.settingUiStateLiveData, NoticeSettingStateCallback(this, 0))
        observeInFragment(viewModel.orderFeatureEnabled, NoticeSettingStateCallback(this, 1))
        observeInFragment(viewModel.productFeatureEnabled, NoticeSettingStateCallback(this, 2))
        observeInFragment(viewModel.messageFeatureEnabled, NoticeSettingStateCallback(this, 3))
        binding.noticeSettingVM = viewModel
        // Called last, after the callbacks, observers and binding are in place.
        viewModel.getNoticeSetting()
    }

    override fun initViews() {
        with(binding) {
            // The qualified this is needed because, inside with(binding), a plain this is the
            // binding.
            layoutSystemSetting.setOnClickListener(NoticeSettingClickListener(this@NoticeSettingFragment, 0))
        }
    }
}
