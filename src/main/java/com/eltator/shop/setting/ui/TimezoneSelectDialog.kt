/*
 * Shows the time zone choices from the activity-scoped BasicSettingVM in a tall dialog.
 * onViewCreated sizes the dialog, registers a TimezoneItemBinder for TimezoneOption items and
 * attaches the adapter to the list. It then hands timezoneOptions to observeInFragment, so emitted
 * lists reach the adapter through AdapterUpdater.
 */
package com.eltator.shop.setting.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.baseui.BaseViewModel
import com.eltator.shop.databinding.ShopDialogTimezoneSelectBinding
import com.eltator.shop.setting.models.TimezoneOption
import com.eltator.shop.setting.vm.BasicSettingVM
import unnamed.ActionDispatcher4
import unnamed.AdapterUpdater
import unnamed.AppContextHolder
import unnamed.LiveUtils
import unnamed.TimezoneItemBinder
import unnamed.observeInFragment
import unnamed.MultiTypeAdapter

/**
 * 时区选择弹窗
 */
class TimezoneSelectDialog : BaseMvvmDialogFragment<ShopDialogTimezoneSelectBinding, BaseViewModel>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The height is 80% of the screen height in pixels, truncated; a 2000 px display gives
        // 1600 px.
        setDialogHeight((AppContextHolder.getAppContext().resources.displayMetrics.heightPixels *
                0.800F).toInt())

        //初始化适配器配置
        val adapter =
                MultiTypeAdapter()
        // Registration comes before observing, so each TimezoneOption that arrives has a binder;
        // item actions go to ActionDispatcher4 with this dialog and 15.
        adapter.register(
            TimezoneOption::class.java,
            TimezoneItemBinder(ActionDispatcher4(this, 15))
        )
        (binding as ShopDialogTimezoneSelectBinding).recyclerView.adapter = adapter

        observeInFragment(
            this,
            (viewModel as BasicSettingVM).timezoneOptions,
            AdapterUpdater(adapter, 2)
        )
    }

    /**
     * With requireActivity as owner, this returns the same BasicSettingVM instance that other
     * fragments of the activity get this way.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(),
            defaultViewModelProviderFactory
        ).get(BasicSettingVM::class.java)
    }
}
