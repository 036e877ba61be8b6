/*
 * Lists the shop's domains with pull-to-refresh, a state layout, an add button and a linked help
 * line. Setting a main domain, a verified delete, or a connect screen that returns RESULT_OK each
 * shows the loading state and calls loadData again. The domains result then picks content, error
 * or empty. The view model is scoped to the activity, so its held values outlive this view, which
 * is why a connect result held before the view was built is skipped. The first loadData runs only
 * after every observer is registered.
 */
package com.eltator.shop.setting.ui.domain

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.BaseViewModel
import com.eltator.common.AppLanguage
import com.eltator.shop.databinding.ShopDomainSettingBinding
import com.eltator.shop.setting.models.DomainManageRsp
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.CommonHelper
import unnamed.DomainItemBinder
import unnamed.LocaleManager
import unnamed.MultiTypeAdapter
import unnamed.SpannableBuilder
import unnamed.WebNavigator
import unnamed.observeInFragment

class DomainManageFragment : BaseMvvmFragment<ShopDomainSettingBinding, DomainManageVm>() {
    var adapter: MultiTypeAdapter? = null
    override fun initViews() {
        binding.run {
            refreshLayout.setColorSchemeResources(R.color.common_main_blue)
            // Pulling to refresh reloads without switching to the loading state. The spinner stops
            // when domains next emits.
            refreshLayout.setOnRefreshListener {
                viewModel.loadData()
            }
            // 3 shows the loading state
            stateLayout.setViewState(3)
            adapter = MultiTypeAdapter().apply {
                register(DomainManageRsp.StoreDomainConnectVo::class.java, DomainItemBinder())
            }
            recyclerView.adapter = adapter
            tvLearnMore.movementMethod = LinkMovementMethod.getInstance()
            SpannableBuilder().apply {
                append(AppContextHolder.getAppContext().getString(R.string.shop_domain_list_learn_more))
                append(" ")
                append(AppContextHolder.getAppContext().getString(R.string.shop_domain_list_learn_domain_setting))
                color = Color.parseColor("#356DFF")
                clickSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Returns without opening a page once detached. Both Chinese locales get
                        // the Chinese help page, and all others get the English one.
                        val ctx = activity ?: return
                        val url = if (LocaleManager.getSavedLocale() == AppLanguage.ZH_TW ||
                            LocaleManager.getSavedLocale() == AppLanguage.ZH
                        ) {
                            "https://help.storefront.example/hc/zh-cn/sections/22622646867737"
                        } else {
                            "https://help.storefront.example/hc/en-001/sections/22622646867737"
                        }
                        WebNavigator.openWebPage(ctx, url)
                    }
                }
                build()
            }
            tvLearnMore.text = SpannableBuilder.result

            // A null answer maps to 1 and an empty one to 2. Null entries inside a non-empty list
            // are dropped, so a list holding only nulls shows the content state with no rows.
            observeInFragment(this@DomainManageFragment, viewModel.domains) { rsp ->
                binding.refreshLayout.isRefreshing = false
                // 0 content, 1 error (no answer), 2 empty
                binding.stateLayout.setViewState(if (rsp == null) 1 else if (rsp.isEmpty()) 2 else 0)
                adapter?.items = rsp?.filterNotNull() ?: emptyList()
                adapter?.notifyDataSetChanged()
            }

            // A null value hides the add button, the same as false.
            observeInFragment(this@DomainManageFragment, viewModel.canAddCustomDomain) { canAdd ->
                binding.tvAdd.visibility = if (canAdd == true) View.VISIBLE else View.GONE
            }
            tvAdd.setOnClickListener(DomainCheckClickListener(this@DomainManageFragment, 0))
            // Any non-null result, whatever its content, triggers a reload; null is ignored.
            observeInFragment(this@DomainManageFragment, viewModel.setMainResult) { rsp ->
                if (rsp == null) return@observeInFragment Unit
                binding.stateLayout.setViewState(3)
                viewModel.loadData()
            }

            // Only a result with verify true reloads; false or null leave the list as it is.
            observeInFragment(this@DomainManageFragment, viewModel.deleteVerifyResult) { rsp ->
                val r = rsp ?: return@observeInFragment Unit
                if (r.verify == true) {
                    binding.stateLayout.setViewState(3)
                    viewModel.loadData()
                }
            }

            // A result already held when the view is built belongs to an earlier view and is not
            // replayed.
            val heldConnectResult = viewModel.connectVerifyResult.value
            observeInFragment(this@DomainManageFragment, viewModel.connectVerifyResult) { rsp ->
                if (rsp === heldConnectResult) return@observeInFragment Unit
                val r = rsp ?: return@observeInFragment Unit
                if (r.verify == true) {
                    activity?.also {
                        // The coroutine runs in the fragment's lifecycleScope and waits for the
                        // connect screen's result. Only RESULT_OK reloads the list.
                        lifecycleScope.launch {
                            val intent = Intent(it, ConnectDomainActivity::class.java)
                            val result = CommonHelper.startFragmentForResult(this@DomainManageFragment, intent)
                            if (result.resultCode == Activity.RESULT_OK) {
                                binding.stateLayout.setViewState(3)
                                viewModel.loadData()
                            }
                        }
                    }
                }
            }

            viewModel.loadData()
        }
    }

    /**
     * activityViewModels shares one DomainManageVm with every fragment of the same activity and
     * keeps it when this fragment's view is rebuilt.
     */
    override fun createViewModel(): DomainManageVm {
        return activityViewModels<DomainManageVm>().value
    }
}
