/*
 * Builds the home to-do section. The undelivered-order and unread-message entries are shown or
 * hidden by asking ShopSessionService for each privilege. The whole section is hidden when neither
 * entry is visible. Three view-model values are then bound to HomeTodoAction handlers.
 */
package com.eltator.home.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.home.databinding.FragmentHomeTodoBinding
import com.eltator.home.viewmodel.HomeTodoVM
import com.eltator.shopmanage.api.accesscontrol.NeedLoginException
import com.eltator.shopmanage.api.accesscontrol.PrivilegeRefuseException
import unnamed.AdminPermission
import unnamed.HomeTodoAction
import unnamed.HomeTodoClickListener
import unnamed.Logger2
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.observeInFragment

class HomeTodoFragment : BaseMvvmFragment<FragmentHomeTodoBinding, HomeTodoVM>() {
    companion object {
        /**
         * 创建具有高亮效果的文本
         * @param highlightColor 目标字符串的高亮颜色
         * @param fullText 原始的完整文本
         * @param highlightString 需要高亮的目标字符串
         * @return SpannableString 返回处理后的文本
         */
        @JvmStatic
        fun createHighlightedText(@ColorInt highlightColor: Int, fullText: String, highlightString: String): SpannableString {
            // Only the first occurrence is highlighted. For example, fullText "3 new orders" with
            // highlightString "3" gives a span from 0 to 1; a missing string returns the text
            // unstyled.
            val startIndex = fullText.indexOf(highlightString)
            if (startIndex < 0) {
                return SpannableString(fullText)
            }
            val endIndex = startIndex + highlightString.length
            val spannable = SpannableString(fullText)

            spannable.setSpan(ForegroundColorSpan(highlightColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            return spannable
        }

    }

    override fun initViews() {
        var hasOrderPermission = false
        // Only a refused privilege or a missing login is caught here; any other exception leaves
        // initViews.
        try {
            ServiceLocator.getService(ShopSessionService::class.java)?.wantOrderListPrivilege()
            hasOrderPermission = true
        } catch (e: PrivilegeRefuseException) {
            // 无订单列表权限, 隐藏待发货入口
        } catch (e: NeedLoginException) {
            // 未登录, 隐藏待发货入口
        }
        if (hasOrderPermission) {
            binding.llOrderUndelivered.visibility = View.VISIBLE
            binding.llOrderUndelivered.setOnClickListener(HomeTodoClickListener(this, 0))
        } else {
            binding.llOrderUndelivered.visibility = View.GONE
        }

        // Unlike the order check, any Exception from this privilege check hides the entry and is
        // logged.
        try {
            ServiceLocator.getService(ShopSessionService::class.java)?.want(AdminPermission.mc)
            binding.llMessageUndelivered.visibility = View.VISIBLE
            binding.llMessageUndelivered.setOnClickListener(HomeTodoClickListener(this, 1))
        } catch (e: Exception) {
            Logger2.logger.logError("e: " + e)
            binding.llMessageUndelivered.visibility = View.GONE
        }

        // The container stays visible if at least one entry is not GONE.
        binding.llTodoTask.visibility =
            if (binding.llOrderUndelivered.visibility != View.GONE || binding.llMessageUndelivered.visibility != View.GONE) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // These observers are registered whether or not the entries above are visible.
        observeInFragment(this, viewModel.hasPendingOrders, HomeTodoAction(this, 0))
        observeInFragment(this, viewModel.pendingOrderCount, HomeTodoAction(this, 1))
        observeInFragment(this, viewModel.unreadCount, HomeTodoAction(this, 2))
    }

}
