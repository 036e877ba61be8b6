/*
 * Full-screen dialog for editing the filters of the shop log list. createViewModel seeds
 * FilterLogVm.searchRequest with a copy of the request held by the activity-scoped ShopOpLogVm, so
 * the dialog's edits change the copy rather than the live request. onViewCreated gives each
 * control a FilterDialogClickListener tagged with an integer code, and it observes searchRequest
 * through FilterLogObserver. onStart adjusts the window's system bar icons and pads the root view
 * for the system bar insets.
 */
package com.eltator.shop.setting.ui.log.filter

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.baseui.BaseViewModel
import com.eltator.common.ui.CommonSearchBar
import com.eltator.common.view.SystemBar
import com.eltator.shop.databinding.ShopDialogLogFilterBinding
import com.eltator.shop.setting.models.GetShopLogReq
import com.eltator.shop.setting.ui.log.filter.type.FilterType
import com.eltator.shop.setting.ui.log.filter.vm.FilterLogVm
import com.eltator.shop.setting.vm.ShopOpLogVm
import kotlinx.coroutines.launch
import unnamed.CancelRequestView
import unnamed.FilterDialogClickListener
import unnamed.FilterLogObserver
import unnamed.GsonHolder
import unnamed.SearchTextChangeListener
import unnamed.configureWindowCompat
import unnamed.observeInFragment
import unnamed.viewClick

class LogFilterDialog : BaseMvvmDialogFragment<ShopDialogLogFilterBinding, FilterLogVm>(), CancelRequestView {
    /**
     * Read from the "ep_log_token" argument in onCreate; it keeps its previous value when that key
     * is missing.
     */
    var logToken: String? = null
    /**
     * This is the host activity's instance, so the dialog reads the same page loader request as
     * the activity.
     */
    val shopOpLogVm by activityViewModels<ShopOpLogVm>()

    override fun onStart() {
        super.onStart()
        // Returns early when the dialog has no window yet.
        val window = dialog?.window ?: return
        window.configureWindowCompat()
        // Dark status bar and navigation bar icons
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }

        // Top and bottom padding come from the system bar insets; when none are returned, the
        // padding is left as it is.
        lifecycleScope.launch {
            SystemBar.getHeight(view)?.let {
                (binding as ShopDialogLogFilterBinding).rootView.apply {
                    setPadding(paddingLeft, it.top, paddingRight, it.bottom)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both window size and animation are set here, once the dialog exists, so that the dialog
        // fills the whole screen.
        requireDialog().window?.run {
            setWindowAnimations(R.style.DialogAnimationSlideFromRight)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
                height = WindowManager.LayoutParams.MATCH_PARENT //设置高度
            }
        }

        (binding as ShopDialogLogFilterBinding).run {
            // Every control shares one listener class, and the integer code is the only thing that
            // tells them apart; codes 0 to 9 are each used once, with 2 going to the observer
            // below.
            viewBlank.viewClick(FilterDialogClickListener(this@LogFilterDialog, 0))

            searchContent.setup()
            searchContent.layout.run {
                ivIcon.visibility = View.GONE
                ivIcon2.visibility = View.VISIBLE
            }
            // This only toggles the clear button, hiding it for blank text and showing it
            // otherwise; the keyword is applied on search, not on each change.
            searchContent.setTextChangeListener(object : SearchTextChangeListener{
                override fun onTextChange(text: String) {
                    searchContent.layout.run {
                        if (text.isNullOrBlank()) {
                            btnClear.visibility = View.GONE
                        } else {
                            btnClear.visibility = View.VISIBLE
                        }
                    }
                }
            })

            filterBtnReset.viewClick(FilterDialogClickListener(this@LogFilterDialog, 3))
            filterBtnDone.setOnClickListener(FilterDialogClickListener(this@LogFilterDialog, 4))
            title2Clear.viewClick(FilterDialogClickListener(this@LogFilterDialog, 5))
            title3Clear.viewClick(FilterDialogClickListener(this@LogFilterDialog, 6))
            tvSearchMenu.viewClick(FilterDialogClickListener(this@LogFilterDialog, 7))
            tvSearchEvent.viewClick(FilterDialogClickListener(this@LogFilterDialog, 8))
            tvStartTime.viewClick(FilterDialogClickListener(this@LogFilterDialog, 9))
            tvEndTime.viewClick(FilterDialogClickListener(this@LogFilterDialog, 1))
        }

        // Observed after every view is wired, so FilterLogObserver can update them as
        // searchRequest changes.
        observeInFragment((viewModel as FilterLogVm).searchRequest, FilterLogObserver(this, 2))
    }

    /**
     * Readies the keyword field of the filter: no cancel button, and each search applies the
     * keyword to the request being edited.
     */
    private fun CommonSearchBar.setup() {
        hideCancelButton()
        setOnSearchListener { (viewModel as FilterLogVm).applyKeyword(it) }
    }

    /**
     * Seeds searchRequest before the view model is handed back, so the dialog starts from the
     * list's current filters without sharing the object.
     */
    override fun createViewModel(): FilterLogVm {
        val vm = super.createViewModel() as FilterLogVm
        shopOpLogVm.pageLoader.request.let { request ->
            vm.searchRequest.apply {
                // Deep copy through a JSON round trip
                val gson = GsonHolder.gson
                // A JSON round trip gives a separate object with the same serialized fields;
                // searchType is then set from the original's staff fields rather than copied.
                val copyRequest = gson.fromJson<GetShopLogReq>(gson.toJson(request), object : TypeToken<GetShopLogReq>() {}.type)
                copyRequest.searchType = request.typeOrNull()
                value = copyRequest
            }
        }
        return vm
    }

    /**
     * Chooses the type by the first staff field that is filled: staffName beats staffAccount. For
     * example, both set gives NAME, and neither set gives DETAIL.
     */
    private fun GetShopLogReq.typeOrNull(): FilterType? {
        return when {
            !staffName.isNullOrBlank() -> {
                FilterType.NAME
            }
            !staffAccount.isNullOrBlank() -> {
                FilterType.ACCTOUN
            }
            else -> {
                FilterType.DETAIL
            }
        }
    }

    /**
     * logToken is read before super.onCreate, so it is already set when the base class's creation
     * logic runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            logToken = it.getString("ep_log_token", logToken)
        }
        super.onCreate(savedInstanceState)
    }

}
