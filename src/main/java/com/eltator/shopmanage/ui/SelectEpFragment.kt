/*
 * Lists an account's enterprises and adds a row for shops outside any enterprise. Arguments are
 * read in onCreate before super, so initViews already sees epListInfo and dialogMode. In dialog
 * mode it removes the arrow, shows the bottom divider and sets a top margin. It also registers
 * ScrollHeightListener so the host learns the content height through heightCallback. Tapping the
 * no-enterprise row posts a SELECT_NO_EP_SHOP result to the view model's epResultLiveData.
 */
package com.eltator.shopmanage.ui

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import unnamed.MultiTypeAdapter
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.shopmanage.databinding.ShopmanageSelectEpFragmentBinding
import com.eltator.shopmanage.api.model.SelectShopMode
import com.eltator.shopmanage.model.AccountOrgStoreListVO
import com.eltator.shopmanage.model.SelectEpResult
import com.eltator.shopmanage.ui.dialog.SelectEpDialog
import com.eltator.shopmanage.ui.vm.SelectEpVm
import unnamed.DimensionUtils
import unnamed.SelectEpAdapter
import unnamed.clicks
import unnamed.getAppContext
import unnamed.observeInFragment

class SelectEpFragment : BaseMvvmFragment<ShopmanageSelectEpFragmentBinding, SelectEpVm>() {

    var epListInfo: AccountOrgStoreListVO? = null

    var dialogMode = false
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing argument or one of the wrong type keeps the current value, so a value
            // assigned to the property before onCreate survives.
            epListInfo = it.get("ep_list_info") as? AccountOrgStoreListVO ?: epListInfo
            dialogMode = it.get("dialog_mode") as? Boolean ?: dialogMode
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * This must be set before the first layout pass, because ScrollHeightListener reports only
     * once. If it is still null then, the height is lost.
     */
    var heightCallback: ((height: Int) -> Unit)? = null

    var dialogRefs: SelectEpDialog.SelectEpDialogRefs? = null

    override fun initViews() {
        if (dialogMode) {
            binding.nestedScroll.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                // This margin is set before the listener is added, so the reported height already
                // includes it.
                params.topMargin = DimensionUtils.dpToPx(0.5f, 20).toInt()
                this.layoutParams = params
            }

            binding.inScrollLayout.viewTreeObserver.addOnGlobalLayoutListener(ScrollHeightListener(binding, this))

            binding.ivArrow.visibility = View.GONE
            binding.bottomDivider.visibility = View.VISIBLE
            binding.ivHead.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = 0
            }
            binding.clNoEpShop.setBackgroundResource(R.drawable.bg_ripple_white)

        }
        binding.recyclerView.also {
            it.adapter = MultiTypeAdapter().apply {
                register(AccountOrgStoreListVO.AccountOrgStoreVO::class.java, SelectEpAdapter(viewModel, dialogMode))
                // A null list falls back to an empty list, and the adapter then shows no rows.
                this.items = epListInfo?.orgList ?: mutableListOf()
            }
        }
        // A null unOrgStoreNum is shown as "0".
        binding.tvName.text = getAppContext().getString(
            R.string.org_changeView_title9,
            (epListInfo?.unOrgStoreNum ?: 0L).toString()
        )

        binding.clNoEpShop.clicks {
            // The shops outside any enterprise: the same no-EP result as RetryClickListener2 case 13.
            viewModel.epResultLiveData.postValue(
                SelectEpResult(SelectShopMode.SELECT_NO_EP_SHOP)
            )
        }
        observeInFragment(this, viewModel.epResultLiveData) {
        }
    }
}
