/*
 * Shows the header of one chosen enterprise: its name, an optional end date, a colored head badge,
 * and buttons for the task center, settings and going back. In onCreate, values from the arguments
 * replace dialogMode and epInfo before the views are built. In dialog mode the status bar of the
 * grandparent DialogFragment's dialog window is made transparent. Otherwise the activity window's
 * status bar is. The header's top padding then follows the system bar height. When the
 * organization handle is not empty, the view model is asked for an enterprise token.
 */
package com.eltator.shopmanage.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.common.view.SystemBar
import com.eltator.shopmanage.databinding.ShopmanageSelectEpShopHeadBinding
import com.eltator.shopmanage.model.AccountOrgStoreListVO
import com.eltator.shopmanage.ui.vm.SelectEpShopHeadVm
import kotlinx.coroutines.launch
import unnamed.Api26InsetsController
import unnamed.Api35InsetsController
import unnamed.ApiHelper
import unnamed.DecorViewInsets
import unnamed.DimensionUtils
import unnamed.LightStatusBarController
import unnamed.LoginProvider
import unnamed.SelectEpAdapter
import unnamed.ServerTimeFormatter
import unnamed.ServiceLocator
import unnamed.WindowInsetsHelper
import unnamed.WindowInsetsBarController
import unnamed.clicks
import unnamed.getAppContext
import unnamed.observeInFragment

class SelectEpShopHeadFragment :
    BaseMvvmFragment<ShopmanageSelectEpShopHeadBinding, SelectEpShopHeadVm>(){
    /**
     * Nullable, so every check compares with true, and null behaves like false.
     */
    private var dialogMode: Boolean? = false
    var epInfo: AccountOrgStoreListVO.AccountOrgStoreVO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            dialogMode = it.get("dialog_mode") as? Boolean ?: dialogMode
            epInfo = it.get("ep_info") as? AccountOrgStoreListVO.AccountOrgStoreVO ?: epInfo
        }
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        if(dialogMode == true){
            (parentFragment?.parentFragment as? DialogFragment)?.dialog?.window?.let {
                setTransparentStatusBar(it)
            }
        }else{
            activity?.window?.let {
                setTransparentStatusBar(it)
            }
        }
        binding.apply {
            if (dialogMode == true) {
                title.ivMore.visibility = View.GONE
                title.ivClose.visibility = View.VISIBLE
                title.ivClose.clicks {
                    activity?.navigateUp()
                }
                title.tvShopName.scaleType = ImageView.ScaleType.FIT_CENTER

            }
        }
        // SystemBar.getHeight runs in lifecycleScope. Only the top padding takes the inset, and
        // the other three paddings are kept.
        lifecycleScope.launch {
            SystemBar.getHeight(view)?.let {
                binding.title.layoutHead.setPadding(
                    binding.title.layoutHead.paddingLeft,
                    it.top,
                    binding.title.layoutHead.paddingRight,
                    binding.title.layoutHead.paddingBottom
                )
            }
        }
        binding.title.ivMore.clicks {
            var orgHandle:String? = null
            // orgHandle stays null when epInfo, its orgHandle or the LoginProvider is missing. The
            // router then receives null.
            epInfo?.orgHandle?.let {
                orgHandle = ServiceLocator.get(LoginProvider::class.java)?.decryptOrgHandle(
                    epInfo?.st, it)
            }
            SHRouter.goToEpTaskCenter(activity, null, orgHandle)
        }


        binding.tvName.text = epInfo?.orgName
        // A missing end time counts as 0, which hides the date row.
        val showOrgEndTime = epInfo?.showOrgEndTime ?: 0L
        if (showOrgEndTime > 0) {
            binding.tvData.visibility = View.VISIBLE
            val formatDateWithDefaultLocale = ServerTimeFormatter.formatDateWithDefaultLocale(showOrgEndTime, getAppContext().getString(R.string.org_changeView_title_time))
            binding.tvData.text =
                getAppContext().getString(R.string.org_changeView_title10, formatDateWithDefaultLocale)
            // When the date shows, the name block gets a top margin and is no longer pinned to the
            // parent's top. The else branch restores the pin with no margin.
            binding.clName.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = DimensionUtils.dpToPx(0.5f, 8).toInt()
                topToTop = ConstraintLayout.LayoutParams.UNSET
            }

        } else {
            binding.tvData.visibility = View.GONE
            binding.clName.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = 0
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }


        SelectEpAdapter.HEAD_COLORS.let {
            // The pair's first value is used as a text color and its second as a background
            // resource.
            val pickHeadColor = SelectEpAdapter.HeadColorPicker.pickHeadColor(
                epInfo?._index_local,
                epInfo?._index_local_length
            )
            binding.ivHead.setBackgroundResource(pickHeadColor.second)
            binding.ivHead.setTextColor(pickHeadColor.first)
        }
        // A null head becomes an empty string, so no stale text remains.
        binding.ivHead.text = epInfo?.epHead.orEmpty()

        observeInFragment(this, viewModel.hasPrivilegeLiveData) {
        }
        epInfo?.orgHandle?.let {
            if (it.isNotEmpty()) {
                viewModel.queryEpToken(it)
            }

        }

        binding.epHead.clicks {
            // take(1) dismisses at most one DialogFragment, the first in the manager's list,
            // before navigating up.
            parentFragmentManager.fragments.filterIsInstance<DialogFragment>().take(1).forEach {
                it.dismiss()
            }
            activity?.navigateUp()
        }
        binding.ivEpSetting.clicks {
            // Nothing happens when the fragment is not attached to a context.
            context?.let {
                var orgHandle:String? = null
                epInfo?.orgHandle?.let {
                    orgHandle = ServiceLocator.get(LoginProvider::class.java)?.decryptOrgHandle(
                        epInfo?.st, it)
                }
                ShopRouter.navigateToEpSetting(it, epInfo, orgHandle)
            }
        }
    }

    companion object {
        /**
         * Lets content draw under a transparent status bar. It clears the translucent flag, asks
         * to draw bar backgrounds, and ORs in the stable and fullscreen layout flags so existing
         * flags are kept. It then builds an insets controller that fits the running API level and
         * sets its color to transparent.
         */
        fun setTransparentStatusBar(window: Window) {
            WindowInsetsHelper.prepare(window)
            val maskColor = Color.TRANSPARENT
            window.run {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                DecorViewInsets(decorView).run {
                    // Branches are tested from top to bottom, so the highest level must come
                    // first. On API 33, for example, the first test fails and the R branch picks
                    // WindowInsetsBarController.
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                            Api35InsetsController(window, this)
                        }
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                            WindowInsetsBarController(window, this)
                        }
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                            Api26InsetsController(window, this)
                        }
                        else -> {
                            LightStatusBarController(window, this)
                        }
                    }
                }.apply {
                    setDebugMode(true)
                    // The controller is built but disabled here. SelectNoEpShopHeadFragment
                    // enables the same kind of controller.
                    setEnabled(false)
                }
                statusBarColor = maskColor
                // Status bar contrast is turned off only on API 29 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    ApiHelper.disableStatusBarContrast(this)
            }
        }
    }
}
