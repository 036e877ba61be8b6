package unnamed

import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq
import com.eltator.admin.live.api.ui.template.FragmentContainer
import com.eltator.admin.live.api.ui.template.LiveTemplateMode
import com.eltator.admin.live.product.databinding.LiveProductDialogEditKeywordBinding
import com.eltator.admin.live.product.databinding.LiveProductSelectEditBodyBinding
import com.eltator.admin.live.product.ui.LiveProductSelectActivity
import com.eltator.admin.live.product.ui.LiveProductSelectEditFragment
import com.eltator.admin.live.product.ui.dialog.LiveProductEditKeywordDialog
import com.eltator.admin.live.stream.ui.LiveRootFragment
import com.eltator.admin.live.stream.ui.component.LiveVideoComponent
import com.eltator.admin.live.stream.ui.component.MarqueeEditFragment
import com.eltator.admin.live.stream.ui.component.mvvm.AuthLiveViewModel
import com.eltator.admin.live.stream.utils.LiveAuthHelper
import com.eltator.baseui.UiState
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.common.ui.select.PageState
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.discount.databinding.DiscountSelectRightTitleBinding
import com.eltator.discount.ui.dialog.select.McSelectDiscountDialog
import com.eltator.discount.ui.dialog.select.SelectDiscountFragment
import com.eltator.discount.ui.dialog.select.vm.SelectDiscountVm
import com.eltator.discount.ui.model.DiscountType
import com.eltator.home.databinding.FragmentMainBinding
import com.eltator.home.ui.MainFragment
import com.eltator.home.viewmodel.MainFragmentVM
import com.eltator.live.product.api.model.LiveProductModel
import com.eltator.login.api.model.ThirdLoginResult
import com.eltator.login.ui.LoginActivity
import com.eltator.messagecenter2.databinding.Mc2MessageItemChannelBinding
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutCustomerImageItemBinding
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutCustomerInsUrlItemBinding
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutCustomerTextImageItemBinding
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutMerchantImageItemBinding
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutMerchantInsUrlItemBinding
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutMerchantTextImageItemBinding
import com.eltator.messagecenter2.databinding.Mc2MessageSettingsActivityBinding
import com.eltator.messagecenter2.databinding.Mc2MessageTemplateCardItemBinding
import com.eltator.messagecenter2.model.MessageChannel
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.ui.MessageSettingsActivity
import com.eltator.order.databinding.OrderFragmentDraftMainBinding
import com.eltator.order.databinding.OrderFragmentOrderBinding
import com.eltator.order.databinding.OrderItemPaymentTitleBinding
import com.eltator.order.ui.OrderDetailActivity
import com.eltator.order.ui.OrderDraftMainFragment
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailTagsData
import com.eltator.order.ui.dialog.OrderFilterDialog
import com.eltator.order.ui.view.OrderKeywordsEditView
import com.eltator.shop.api.model.BffAccountVO
import com.eltator.shop.api.model.DeleteAccountTaskProgressVO
import com.eltator.shop.databinding.ShopLogoffRevokeFragmentBinding
import com.eltator.shop.databinding.ShopLogoffStep1FragmentBinding
import com.eltator.shop.databinding.ShopLogoffStep2FragmentBinding
import com.eltator.shop.databinding.ShopLogoffStep3FragmentBinding
import com.eltator.shop.setting.ui.LogoffRevokeFragment
import com.eltator.shop.setting.ui.LogoffStep1Fragment
import com.eltator.shop.setting.ui.LogoffStep2Fragment
import com.eltator.shop.setting.ui.LogoffStep3Fragment
import com.eltator.shopmanage.api.model.AccountBaseInfo
import java.io.Serializable
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Shared callback that holds two captured values and selects its behaviour by [_case].
 */
class UiActionDispatcher(
    @JvmField val _case: Int,
    @JvmField val receiver: Any?,
    @JvmField val extra: Any?,
) : Function1<Any?, Any?>, androidx.lifecycle.Observer<Any?> {

    /** Case 3: the live root's error-message observer. */
    constructor(fragment: LiveRootFragment, model: LiveTemplateViewModel) : this(3, fragment, model)

    /**
     * Lets the same instance serve as an androidx Observer: each emitted value is passed to invoke
     * and the result is dropped, so LiveData observers and Kotlin lambda callers run the same
     * branch for a given _case.
     */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    /**
     * Builds a case 14 instance that keeps only the channel and its item binding; the binder
     * argument is not stored and plays no part in the image-fallback branch.
     */
    constructor(
        channel: MessageChannel,
        binding: Mc2MessageItemChannelBinding,
        binder: ChannelItemBinder,
    ) : this(14, channel, binding)

    /**
     * Each branch casts receiver, extra and arg to the types that its _case expects, so an
     * instance built with a mismatched pairing fails with ClassCastException at the first cast.
     * Most branches return Unit; case 11 returns a Boolean.
     */
    override fun invoke(arg: Any?): Any? {
        // Values 0 to 28 pick a named branch, and any other value, including negatives, falls
        // through to the order tab branch at the end.
        return when (_case) {
            0 -> {
                //sku 输入监听
                val sku = receiver as LiveProductModel.Sku
                val binding = extra as LiveProductSelectEditBodyBinding
                val content = arg as String
                // The typed text is written back onto the sku model before the counter is touched,
                // so the model keeps even an empty string.
                sku.editText = content
                if (content.isNotEmpty()) {
                    //输入不为空的时候显示出来
                    binding.tvTitleCounter.visibility = View.VISIBLE
                    // The label shows the current length against 200, for example "abc" gives
                    // "(3/200)"; only the label is set here and nothing limits the input.
                    binding.tvTitleCounter.text = "(${content.length}/200)"
                } else {
                    binding.tvTitleCounter.visibility = View.GONE
                }
                Unit
            }
            1 -> {
                val dialog = receiver as LiveProductEditKeywordDialog
                val binding = extra as LiveProductDialogEditKeywordBinding
                // The text is cast only to check its type, because updateSubmitState takes just
                // the binding and reads the current input from it.
                arg as String
                dialog.updateSubmitState(binding)
                Unit
            }
            2 -> {
                val skuPageIntent = receiver as Intent
                val activity = extra as LiveProductSelectActivity
                val selectedSkuList = arg as List<*>

                // Every emission builds a fresh edit fragment, so selecting again pushes a new
                // page instead of reusing an earlier one.
                val fragment: LiveProductSelectEditFragment = LiveProductSelectEditFragment()

                //初始化fragment
                val bundle = skuPageIntent.extras ?: Bundle()
                //将数据放进bundle
                bundle.putSerializable("select_list", selectedSkuList as Serializable)
                // The bundle is the launching intent's own extras when present, so those extras
                // travel to the fragment along with select_list; with no extras a new Bundle is
                // used. The list must also be Serializable or the cast throws.
                fragment.arguments = bundle

                //跳转到新fragment
                val ft = activity.supportFragmentManager.beginTransaction()
                // The transaction joins the back stack before it commits, so the back action pops
                // the edit page and shows the previous content of flContent again.
                ft.addToBackStack(null)
                ft.replace(R.id.flContent, fragment, null)
                ft.commit()
                Unit
            }
            3 -> {
                with(receiver as LiveRootFragment) {
                    val model = extra as LiveTemplateViewModel
                    val result = arg as String

                    // For any result other than an end or close code (isLiveEnded), stopLiveParams
                    // tells the video component not to stop the stream. For an end or close code the
                    // params are cleared instead.
                    if (!LiveAuthHelper.isLiveEnded(result)) {
                        // activity is null once the fragment is detached, and then the stop
                        // parameters are left unchanged.
                        activity?.apply {
                            // The lookup takes the first FragmentContainer among the activity's
                            // top-level fragments and then the first LiveVideoComponent among its
                            // children; if either is missing, the view model is not touched.
                            val container = supportFragmentManager.fragments
                                .firstOrNull { it is FragmentContainer } as FragmentContainer?
                            val component = container?.childFragmentManager?.fragments
                                ?.firstOrNull { it is LiveVideoComponent } as LiveVideoComponent?

                            component?.let { videoComponent ->
                                val viewModel = videoComponent.viewModel as AuthLiveViewModel
                                // The values are strings, not numbers or booleans, because
                                // stopLiveParams holds a map of text pairs.
                                viewModel.stopLiveParams = hashMapOf("needStop" to "0", "stopFrom" to "onLiveHasStarted")
                            }
                        }
                    } else {
                        activity?.apply {
                            val container = supportFragmentManager.fragments
                                .firstOrNull { it is FragmentContainer } as FragmentContainer?
                            val component = container?.childFragmentManager?.fragments
                                ?.firstOrNull { it is LiveVideoComponent } as LiveVideoComponent?

                            component?.let { videoComponent ->
                                val viewModel = videoComponent.viewModel as AuthLiveViewModel
                                // Clearing the parameters means a later stop gets no needStop flag
                                // from this observer.
                                viewModel.stopLiveParams = null
                            }
                        }
                    }

                    // A live that has not ended returns to preview unless the mode is the forced
                    // reconnect. For example, a non-end code during LIVE_MODE_RECONNECT_FORCE
                    // leaves the mode as it is, and any end code never changes the mode here.
                    if (!LiveAuthHelper.isLiveEnded(result) && model.mode.value != LiveTemplateMode.LIVE_MODE_RECONNECT_FORCE) {
                        model.mode.value = LiveTemplateMode.PREVIEW_MODE
                    }

                    // The liveRunning flag makes handleAuthError run only once for end codes: the
                    // first end code sets it and continues, and a later end code logs and leaves.
                    // Non-end codes never read or change the flag.
                    activity?.apply {
                        if (LiveAuthHelper.isLiveEnded(result)) {
                            if (liveRunning) {
                                Logger2.instance.tag(logTag)
                                Logger2.instance.debug("mHasLiveEnded return")
                                // This return exits invoke itself, not only the apply block, so
                                // the final Unit after the with block is skipped.
                                return Unit
                            }
                            liveRunning = true
                        }
                        // Every result that gets this far is handed, with the hosting activity, to
                        // LiveAuthHelper for handling.
                        LiveAuthHelper.handleAuthError(this, result)
                    }
                }
                Unit
            }
            4 -> {
                with(receiver as LoginActivity) {
                    val channel = extra as ThirdLoginResult
                    val phone = arg as String
                    // The phone number comes from the callback, while param, stoken and serialNo
                    // come from the third-party login result held at construction.
                    viewModel.sendVerify(channel.param, phone, channel.stoken, channel.serialNo)
                }
                Unit
            }
            5 -> {
                val logoffFragment = receiver as LogoffRevokeFragment
                val binding = extra as ShopLogoffRevokeFragmentBinding
                val accountInfo = arg as BffAccountVO
                // When merchantChain or allowRecoverTime is null, the tips text is left as it was.
                accountInfo.merchantChain?.allowRecoverTime?.let { timestamp ->
                    val _time = kotlin.runCatching { logoffFragment.timFormat.format(Date(timestamp.toLong())) }.getOrNull() ?: ""
                    // A formatting failure or a null result becomes an empty string, so the tips
                    // string still shows with a blank time rather than throwing.
                    binding.logoffTimeTv.text =
                        logoffFragment.getString(R.string.shop_logoff_revoke_tips, _time)
                }
                Unit
            }
            6 -> {
                val fragment = receiver as LogoffStep1Fragment
                val target = extra as String
                val code = arg as String
                // The emitted code goes in as the first argument and the target fixed at
                // construction as the second, with null as the third.
                fragment.viewModel.sendVerifyCode(code, target, null)
                Unit
            }
            7 -> {
                val fragment = receiver as LogoffStep1Fragment
                val bd = extra as ShopLogoffStep1FragmentBinding
                // The emitted AccountBaseInfo is only type-checked; the text is read again from
                // the view model's merchantInfo.
                arg as AccountBaseInfo?
                bd.accountTv.text = fragment.viewModel.merchantInfo.value?.email
                    ?: fragment.viewModel.merchantInfo.value?.phone
                    ?: ServiceLocator.get(LoginProvider::class.java)?.getLoginAccount()
                Unit
            }
            8 -> {
                val fragment = receiver as LogoffStep2Fragment
                val binding = extra as ShopLogoffStep2FragmentBinding
                val config = arg as AbTestConfig
                // The agreement text is rebuilt from the binding each time the config emits; the
                // config value itself is not passed on.
                fragment.setupAgreementText(binding)
                Unit
            }
            9 -> {
                val fragment = receiver as LogoffStep3Fragment
                // Message 0 on this handler is the progress poll, and every branch below either
                // cancels it or schedules it again.
                val handler = fragment.pollHandler
                val binding = extra as ShopLogoffStep3FragmentBinding
                val vo = arg as DeleteAccountTaskProgressVO
                // There are three outcomes: an exception shows only the error view, a finished
                // task shows the pass or fail result, and anything else shows progress and keeps
                // polling.
                if (vo.exception()) {
                    handler.removeMessages(0)
                    binding.progressLayout.visibility = View.GONE
                    binding.checkFail.visibility = View.GONE
                    binding.checkSuc.visibility = View.GONE
                    binding.error.visibility = View.VISIBLE
                } else if (vo.taskStatus() == DeleteAccountTaskProgressVO.TaskStatus.FINISHED) {
                    handler.removeMessages(0)
                    // The check is against true, so a null taskIsPass takes the fail path.
                    if (vo.taskIsPass == true) {
                        binding.progressLayout.visibility = View.GONE
                        binding.checkFail.visibility = View.GONE
                        binding.checkSuc.visibility = View.VISIBLE
                        binding.error.visibility = View.GONE
                        // Join the frozen shops with an ideographic comma
                        var freezeShops = ""
                        // The handles are joined with the ideographic comma and no trailing
                        // separator, for example ["a", "b", "c"] gives "a、b、c". A null or empty
                        // list gives an empty string.
                        vo.allHandle?.forEach { handle ->
                            freezeShops = if (freezeShops.isEmpty()) handle else freezeShops + "\u3001" + handle
                        }
                        binding.freezeShops.text = freezeShops
                    } else {
                        binding.checkFail.visibility = View.VISIBLE
                        binding.progressLayout.visibility = View.GONE
                        binding.checkSuc.visibility = View.GONE
                        binding.error.visibility = View.GONE
                        // The counter is raised before use, so the first reason view is numbered
                        // "1、".
                        var index = 0
                        vo.failResults?.forEach { result ->
                            index++
                            val title = when (result.failType()?.ordinal) {
                                // Ordinals 0 to 3 pick titles content1 to content4. Any other
                                // ordinal, including a null failType, picks content5, and a
                                // missing translation becomes an empty title.
                                0 -> I18n.text("Accountmanagement.logoff.process3.text3.content1") ?: ""
                                1 -> I18n.text("Accountmanagement.logoff.process3.text3.content2") ?: ""
                                2 -> I18n.text("Accountmanagement.logoff.process3.text3.content3") ?: ""
                                3 -> I18n.text("Accountmanagement.logoff.process3.text3.content4") ?: ""
                                else -> I18n.text("Accountmanagement.logoff.process3.text3.content5") ?: ""
                            }
                            val reasons = ArrayList<String>()
                            // Each map entry becomes one reason line: its handles joined with "、"
                            // followed by the translated entry key, for example handles ["x", "y"]
                            // give "x、y" plus the key's text.
                            result.failCodeHandleMap?.entries?.forEach { entry ->
                                var handles = ""
                                for (handle in entry.value) {
                                    handles = if (handles.isNotEmpty()) handles + "\u3001" + handle else handle
                                }
                                reasons.add(handles + I18n.text(entry.key))
                            }
                            // A separate reason view is inflated for each fail result and added to
                            // checkFail in list order.
                            val reasonView = LogoffFailReasonView(fragment.requireContext())
                            val reasonBinding = reasonView.binding
                            reasonBinding.indexTv.text = "$index\u3001"
                            reasonBinding.titleTv.text = title
                            var reasonText = ""
                            // The reason lines are joined with newlines so that each map entry
                            // shows on its own line.
                            for (reason in reasons) {
                                reasonText = if (reasonText.isEmpty()) reason else reasonText + "\n" + reason
                            }
                            reasonBinding.reasonTv.text = reasonText
                            val params = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // 12dp top margin
                            params.topMargin = (12 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                            // The top margin converts 12dp to pixels with rounding, for example a
                            // density of 2.0 gives 24.5, which truncates to 24px, and 3.0 gives
                            // 36px.
                            binding.checkFail.addView(reasonView, params)
                        }
                    }
                } else {
                    binding.progressLayout.visibility = View.VISIBLE
                    binding.checkFail.visibility = View.GONE
                    binding.checkSuc.visibility = View.GONE
                    binding.error.visibility = View.GONE
                    // A null progress counts as 0 for both the bar and the label, for example 45
                    // gives "45%".
                    binding.progress.progress = vo.progress ?: 0
                    binding.progressTv.text = "${vo.progress ?: 0}%"
                    // Poll the task progress again in 2 seconds
                    handler.removeMessages(0)
                    handler.sendEmptyMessageDelayed(0, 2000L)
                }
                Unit
            }
            10 -> {
                val binding = receiver as FragmentMainBinding
                val fragment = extra as MainFragment
                val currentTabIndex = arg as Int
                // The radio button is checked first and the page adapter is updated for the index
                // before the pager moves.
                binding.rgBottom.check(MainFragmentVM.tabToRadioId(currentTabIndex))
                fragment.adapter.updateFragmentIfNeeded(currentTabIndex)
                // The page change is posted to run after the current frame's work, and false
                // switches pages without the scroll animation.
                binding.viewPager.post {
                    binding.viewPager.setCurrentItem(currentTabIndex, false)
                }
                Unit
            }
            11 -> {
                val fragment = receiver as MarqueeEditFragment
                val req = extra as AppLiveEffectMarqueeReq
                val color = arg as String
                // The result is a match test, not an assignment. With colorMode not selected the
                // color is compared with bgColor, otherwise with fontColor, and true means it
                // equals the active one.
                if (!fragment.binding.colorMode.isSelected) req.bgColor == color else req.fontColor == color
            }
            12 -> {
                val dialog = receiver as McSelectDiscountDialog
                val fragment = extra as SelectDiscountFragment
                val state = arg as PageState
                val vm: SelectDiscountVm = fragment.viewModel
                // The filter is disabled only when the VM has no discount types and the page state
                // is EMPTY. An empty page with filters still applied keeps the filter enabled, so
                // the user can clear them.
                if (vm.discountTypes.isNullOrEmpty() && state == PageState.EMPTY) {
                    // With no right title binding, nothing changes in either branch.
                    dialog.rightTitleBinding?.let {
                        it.ivSelectFilter.isEnabled = false
                        it.ivSelectFilter.setImageResource(R.drawable.common_ic_filter_disable)
                    }
                } else {
                    dialog.rightTitleBinding?.let {
                        it.ivSelectFilter.isEnabled = true
                        it.ivSelectFilter.setImageResource(R.drawable.common_ic_filter_mc)
                    }
                }
                Unit
            }
            13 -> {
                val filterBinding = receiver as DiscountSelectRightTitleBinding
                val selectFragment = extra as AbsSelectFragment<*, *>
                val selectedFilters = arg as List<DiscountType>
                // 更新过滤器数量显示
                filterBinding.tvFilterBarCount.visibility = if (selectedFilters.isNotEmpty()) View.VISIBLE else View.GONE
                filterBinding.tvFilterBarCount.text = selectedFilters.size.toString()
                // 更新选中的过滤器并刷新列表
                (selectFragment as? SelectDiscountFragment)?.let { fragment: SelectDiscountFragment ->
                    with(fragment.viewModel) {
                        // The list is created on first use and then cleared and refilled, so the
                        // VM keeps the same list object and its contents match the selection
                        // exactly.
                        if (discountTypes == null) {
                            discountTypes = ArrayList()
                        }
                        discountTypes?.clear()
                        discountTypes?.addAll(selectedFilters)
                        refresh(3)
                    }
                }
                Unit
            }
            14 -> {
                val channel = receiver as MessageChannel
                val binding = extra as Mc2MessageItemChannelBinding
                arg as Drawable?
                channel.channelPicUrlNotWork = true
                binding.txtIcon.visibility = View.VISIBLE
                // INVISIBLE keeps the image view's space, so the text icon replaces it without
                // shifting the layout.
                binding.ivIcon.visibility = View.INVISIBLE
                val channelName = channel.channelName
                binding.txtIcon.text = if (channelName.isNotEmpty()) {
                    // Only the first character is uppercased with Locale.ROOT, for example "shop"
                    // gives "S". An empty name gives an empty icon text.
                    channelName.substring(0, 1).uppercase(Locale.ROOT)
                } else {
                    ""
                }
                Unit
            }
            15 -> {
                val keyword = receiver as String
                val bindValues = extra as ArrayList<String>
                val conn = arg as androidx.sqlite.SQLiteConnection
                // The receiver string is the SQL text, and each call prepares it again on the
                // connection that is passed in.
                val stmt = conn.prepare(keyword)
                try {
                    // SQLite bind indexes start at 1, so the list's first value binds to parameter
                    // 1 and the second to parameter 2.
                    bindValues.forEachIndexed { i, v -> stmt.bindText(i + 1, v) }
                    // The statement is stepped once, and finally closes it even when binding or
                    // stepping throws.
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            16 -> {
                val binding = receiver as Mc2MessageSettingsActivityBinding
                val activity = extra as MessageSettingsActivity
                // Each UiState maps to a fixed viewState number of the state layout; any other
                // state leaves the layout unchanged.
                when (arg as UiState) {
                    UiState.LOADING -> binding.stateLayout.viewState = 3
                    UiState.CONTENT -> binding.stateLayout.viewState = 0
                    UiState.EMPTY -> binding.stateLayout.viewState = 2
                    UiState.ERROR -> {
                        binding.stateLayout.viewState = 1
                        // The error view's retry button is shown and tied to onRefreshInternal
                        // each time ERROR arrives; without a btn_retry view only the state
                        // changes.
                        binding.stateLayout.findViewById<View>(R.id.btn_retry)?.apply {
                            visibility = View.VISIBLE
                            click(activity::onRefreshInternal)
                        }
                    }
                    else -> Unit
                }
                Unit
            }
            17 -> {
                val binding = receiver as Mc2MessageLayoutCustomerImageItemBinding
                val chat = extra as MessageChat
                arg as Boolean
                // The emitted flag is only type-checked, and visibility follows the chat's
                // isUploadingImage at the time of the call; cases 18 to 21 and 23 do the same for
                // the other message layouts.
                binding.loadState.visibility = if (chat.isUploadingImage) View.VISIBLE else View.GONE
                Unit
            }
            18 -> {
                val binding = receiver as Mc2MessageLayoutCustomerInsUrlItemBinding
                val chat = extra as MessageChat
                arg as Boolean
                binding.loadState.visibility = if (chat.isUploadingImage) View.VISIBLE else View.GONE
                Unit
            }
            19 -> {
                val binding = receiver as Mc2MessageLayoutCustomerTextImageItemBinding
                val chat = extra as MessageChat
                arg as Boolean
                binding.loadState.visibility = if (chat.isUploadingImage) View.VISIBLE else View.GONE
                Unit
            }
            20 -> {
                val binding = receiver as Mc2MessageLayoutMerchantImageItemBinding
                val chat = extra as MessageChat
                arg as Boolean
                binding.loadState.visibility = if (chat.isUploadingImage) View.VISIBLE else View.GONE
                Unit
            }
            21 -> {
                val binding = receiver as Mc2MessageLayoutMerchantInsUrlItemBinding
                val chat = extra as MessageChat
                arg as Boolean
                binding.loadState.visibility = if (chat.isUploadingImage) View.VISIBLE else View.GONE
                Unit
            }
            22 -> {
                val context = receiver as Ref.IntRef
                val binding = extra as Mc2MessageTemplateCardItemBinding
                val maxHeight = arg as Int
                // The IntRef is shared across calls and holds the largest height seen, so the
                // pager only grows. For example, heights 300 then 250 leave it at 300, and a later
                // 320 raises it to 320.
                if (maxHeight > context.element) {
                    context.element = maxHeight
                    Logger2.instance.debug("maxHeight $maxHeight")
                    val layoutParams = binding.viewPager.layoutParams
                    // The layout params are assigned back to the pager, so it lays out again at
                    // the new height.
                    layoutParams.height = context.element
                    binding.viewPager.layoutParams = layoutParams
                }
                Unit
            }
            23 -> {
                val binding = receiver as Mc2MessageLayoutMerchantTextImageItemBinding
                val chat = extra as MessageChat
                arg as Boolean
                binding.loadState.visibility = if (chat.isUploadingImage) View.VISIBLE else View.GONE
                Unit
            }
            24 -> {
                val activity = receiver as OrderDetailActivity
                val holder = extra as OrderDetailActivity.Adapter2
                val orderType = arg as String
                // The list is redrawn only when the order type change calls back.
                // (The VM's member of this shape, order seq + text + callback, is the tag removal.)
                activity.viewModel.removeTag(activity.orderId, orderType) {
                    holder.notifyDataSetChanged()
                }
                Unit
            }
            25 -> {
                val activity = receiver as OrderDetailActivity
                val fulfillmentOrderSeq = extra as String
                val reason = arg as String
                // The cancel dialog's reason (RetryActionHandler passes the fulfillment seq): the
                // request of that fulfillment is cancelled, then the order is fetched again.
                activity.viewModel.cancelFulfillmentRequest(activity.orderType, fulfillmentOrderSeq, reason)
                Unit
            }
            26 -> {
                with(receiver as OrderDraftDetailTagsData) {
                    val tagsView = extra as OrderKeywordsEditView
                    val values = arg as String
                    // The keyword is read again from the edit view instead of from the emitted
                    // text, and the right action is enabled only when it is not blank.
                    keyword = tagsView.keywords
                    tagsView.setEnableRight(!keyword.isNullOrBlank())
                }
                Unit
            }
            27 -> {
                with(receiver as OrderFragmentDraftMainBinding) {
                    val fragment = extra as OrderDraftMainFragment
                    val newState = arg as Int
                    with(orderForwardSsl) {
                        // The new state is written first and then read back, so the branch follows
                        // the value the view holds after the assignment.
                        this.viewState = newState
                        when (viewState) {
                            0 -> {
                            }

                            1 -> {
                                // In state 1 the retry button is shown and tied to setupPend;
                                // state 0 and any other value change nothing else.
                                findViewById<View>(R.id.btn_retry)?.apply {
                                    visibility = View.VISIBLE
                                    click(fragment::setupPend)
                                }
                            }
                        }
                    }
                }
                Unit
            }
            28 -> {
                with(receiver as OrderFilterDialog) {
                    val tabPositions = extra as OrderItemPaymentTitleBinding
                    val selectedMethods = arg as List<Nothing>
                    // The steps run in order: store the selection, clear all marks, mark the
                    // selected methods in the groups, then redraw the title, so selections left
                    // from an earlier emission are cleared first.
                    payMethods = selectedMethods
                    resetSelections()
                    OrderFilterDialog.markSelectedMethods(selectedMethods, paymentMethodGroups)
                    updatePaymentTitle(tabPositions)
                }
                Unit
            }
            else -> {
                val binding = receiver as OrderFragmentOrderBinding
                val tabs = extra as Array<Pair<*, *>>
                // The argument is a pair of a numeric position and a Boolean flag; a non-Number
                // position or a non-Boolean flag fails the cast.
                val (position, smoothScroll) = arg as Pair<*, *>
                val index = (position as Number).toInt()
                if (smoothScroll as Boolean) {
                    val orderVp2 = binding.orderVp2
                    // The pager moves only when the flag is true, and always without animation.
                    // The index is capped at the last page, for example 5 with 3 pages gives 2,
                    // and a missing adapter gives 0.
                    orderVp2.setCurrentItem(minOf(index, (orderVp2.adapter?.itemCount ?: 1) - 1), false)
                }
                // Tabs are styled by the uncapped index: the matching one gets 20sp bold and every
                // other one 16sp normal, so an index past the end leaves no tab bold.
                tabs.forEachIndexed { i, pair ->
                    val view = pair.first as TextView
                    if (i == index) {
                        view.textSize = 20f
                        view.setTypeface(null, Typeface.BOLD)
                    } else {
                        view.textSize = 16f
                        view.setTypeface(null, Typeface.NORMAL)
                    }
                }
                Unit
            }
        }
    }
}
