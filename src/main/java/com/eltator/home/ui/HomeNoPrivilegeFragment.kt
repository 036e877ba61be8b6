/*
 * Shows a no-permission page with two text states: a request-failed state with a tap-to-retry
 * link, and a missing-permission state with a tap target that opens GetPermissionIntroDialog.
 * Settings come from fragment arguments in onCreate. initViews then reads them to add an optional
 * StoreTitleFragment and draw the text. Retries go through viewModel.refreshPermission. While
 * retringState is true a grey in-progress message replaces the text, and afterwards
 * updateNoAccessContent redraws it. When missing codes were passed, shop permission change events
 * are observed, and requestPrivilegeByCodes checks those codes through ShopSessionService.
 */
package com.eltator.home.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.fragment.app.commit
import com.eltator.accesscontrol.data.PrivilegeData
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.framework.common.ext.dp
import com.eltator.home.api.HomeNoPrivilegeFragmentApi
import com.eltator.home.databinding.FragmentHomeNoPrivilegeBinding
import com.eltator.home.viewmodel.HomeNoPrivilegeViewModel
import com.eltator.shopmanage.api.event.ShopPermissionChangeEvent
import unnamed.EventBus
import unnamed.Logger2
import unnamed.ObserverDispatcher
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.SpannableBuilder
import unnamed.appContext
import unnamed.observeInFragment
import unnamed.onClick

/**
 * 无权限页面
 */
class HomeNoPrivilegeFragment : BaseMvvmFragment<FragmentHomeNoPrivilegeBinding, HomeNoPrivilegeViewModel>(),
    HomeNoPrivilegeFragmentApi {

    /**
     * 请求权限是否失败
     * 用于切换无权的样式
     */
    var isRequestError = false

    /**
     * 是否需要展示标题
     */
    var needTitle = false

    /**
     * 目标界面的 uri
     */
    var targetUri: String? = null

    /**
     * 目标界面的 web uri
     */
    var targetWebUri: String? = null

    /**
     * 缺失的权限码
     */
    var noPrivilegeCodes: ArrayList<String>? = null

    /**
     * 目标界面的参数
     */
    var targetBundle: Bundle? = null

    /**
     * 是否需要判断任意权限, 任意一个满足权限点就可以了
     */
    var needAnyone: Boolean? = null

    override fun initViews() {
        if (needTitle) {
            binding.fragmentStoreTitle.visibility = View.VISIBLE
            // allowStateLoss lets this commit go through, rather than throw, if the fragment state
            // has already been saved.
            childFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.fragment_store_title, StoreTitleFragment())
            }
        }
        // This runs before the code check below, which hides tvFresh again when no codes were
        // passed.
        updateNoAccessContent()
        if (!noPrivilegeCodes.isNullOrEmpty()) {
            // A change re-checks the missing privileges and goes on to the target (ObserverDispatcher case 12).
            EventBus.observe(ShopPermissionChangeEvent::class.java).observe(this, ObserverDispatcher(this, 12))
        } else {
            binding.noPrivilege.tvFresh.visibility = View.GONE
        }
        binding.noPrivilege.tvFresh.onClick {
            viewModel.refreshPermission()
        }
        // Redraws only on changes of retringState; the grey message is built from the
        // permission_request string plus an ellipsis.
        observeInFragment(this, viewModel.retringState) { isRetring ->
            if (isRetring) {
                binding.noPrivilege.noAccessContent.text = SpannableBuilder()
                    .append(appContext.getText(R.string.permission_request))
                    .append("...")
                    .textColor(0xFF999999.toInt())
                    .build()
            } else {
                updateNoAccessContent()
            }
        }
    }

    fun updateNoAccessContent() {
        // In the error state the separate refresh link is hidden, because the error text itself
        // carries a clickable retry span.
        binding.noPrivilege.tvFresh.visibility = if (!isRequestError) View.VISIBLE else View.GONE
        if (isRequestError) {
            // 显示权限请求失败
            binding.noPrivilege.noAccessTitle.setText(R.string.permission_request_fail)
            // Without LinkMovementMethod, ClickableSpan taps on this TextView would not be
            // delivered.
            binding.noPrivilege.noAccessContent.movementMethod = LinkMovementMethod.getInstance()
            val normalText = appContext.getText(R.string.permission_request_retry)
            val clickText = appContext.getText(R.string.permission_request_retry_click)
            binding.noPrivilege.noAccessContent.text = SpannableBuilder()
                .append(normalText).append(clickText)
                .textColor("#356DFF".toColorInt())
                .clickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        viewModel.refreshPermission()
                    }

                    // Keeping the paint's current color and dropping the underline stops
                    // ClickableSpan from applying its default link styling.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ds.getColor()
                        ds.isUnderlineText = false
                    }
                })
                .build()
        } else {
            // 显示无 xx 权限的标题和内容
            binding.noPrivilege.noAccessTitle.setText(R.string.Permission_HasNoPermission_Title)
            binding.noPrivilege.noAccessContent.movementMethod = LinkMovementMethod.getInstance()
            // 去除点击高亮
            binding.noPrivilege.noAccessContent.highlightColor = Color.TRANSPARENT

            val icon = R.drawable.ic_question_20
            binding.noPrivilege.noAccessContent.text = SpannableBuilder()
                .append(appContext.getString(R.string.Permission_HasNoPermission_Sub_Title))
                .setIconSpacing((8.dp + 0.5f).toInt())
                .appendIcon(icon)
                .build().apply {
                    // The span covers only the last five characters of the built text, so taps
                    // elsewhere in the sentence do nothing.
                    setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            Logger2.logger.logInfo("noAccessContent click")
                            GetPermissionIntroDialog().showFromContext(requireContext())
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ds.getColor()
                            ds.isUnderlineText = false
                        }
                    }, length - 5, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
        }
    }

    /**
     * Each code is tried in order, and the first one that want accepts ends the method. A failure
     * on the last code rethrows that code's exception. For example, with codes [a, b, c]: if a
     * throws and b passes, the method returns; if all three throw, the exception from c reaches
     * the caller. An empty or null list returns at once.
     */
    fun requestPrivilegeByCodes() {
        if (noPrivilegeCodes.isNullOrEmpty()) {
            return
        }
        // 这里只要遍历到第一个有权限的就可以了
        noPrivilegeCodes?.forEachIndexed { index, item ->
            try {
                ServiceLocator.getService(ShopSessionService::class.java)?.want(PrivilegeData.toPrivilege(item))
                return
            } catch (e: Throwable) {
                if (index == (noPrivilegeCodes?.size ?: 0) - 1) {
                    // 如果是最后一个权限, 才抛异常
                    throw e
                }
            }
        }
    }

    /**
     * Fields are filled before super.onCreate, so anything the base class does from onCreate
     * onward sees them. Each key falls back to the field's current value when it is absent or of
     * another type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.apply {
            isRequestError = this["is_request_error"] as? Boolean ?: isRequestError
            needTitle = this["need_title"] as? Boolean ?: needTitle
            targetUri = this["NO_PRIVILEGE_TARGET_URI"] as? String ?: targetUri
            targetWebUri = this["NO_PRIVILEGE_TARGET_WEB_URI"] as? String ?: targetWebUri
            noPrivilegeCodes = this["NO_PRIVILEGE_CODE_LIST"] as? ArrayList<String> ?: noPrivilegeCodes
            targetBundle = this["NO_PRIVILEGE_TARGET_BUNDLE"] as? Bundle ?: targetBundle
            needAnyone = this["NO_PRIVILEGE_NEED_ANYONE"] as? Boolean ?: needAnyone
        }
        super.onCreate(savedInstanceState)
    }
}
