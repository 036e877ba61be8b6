package com.eltator.messagecenter2.ui

import unnamed.UiCallback
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.LoadStateProvider
import com.eltator.common.ui.ConfirmDialog
import com.eltator.common.ui.MenuPopupDialog
import com.eltator.framework.common.ext.safeRunMain
import com.eltator.framework.common.utils.ImeUtil
import com.eltator.framework.ui.recyclerview.RecyclerViewWrapper
import com.eltator.messagecenter2.databinding.Mc2FragmentConversationBinding
import com.eltator.messagecenter2.databinding.Mc2FragmentConversationInputBinding
import com.eltator.messagecenter2.db.entity.DbAdvertisement
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.model.MessageNewLine
import com.eltator.messagecenter2.model.MessageTime
import com.eltator.messagecenter2.utils.AudioPlayManager
import com.eltator.messagecenter2.viewmodel.ConversationInputVM
import com.eltator.messagecenter2.viewmodel.ConversationVM
import com.eltator.messagecenter2.viewmodel.MessageListVM
import com.eltator.messagecenter2.vb.message.NewLineItemBinder
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdminPermission
import unnamed.AppContextHolder
import unnamed.CallbackDispatcher
import unnamed.ChatTextItemBinder
import unnamed.ConversationFunction
import unnamed.ConversationInputController
import unnamed.ConversationLoadMoreSource
import unnamed.ConversationScrollListener
import unnamed.CustomerTextImageMessageDelegate
import unnamed.EventBus
import unnamed.FileMessageBinder
import unnamed.IgPostMessageBinder
import unnamed.IgPostMessageBinder2
import unnamed.LoadMoreAdapter2
import unnamed.LongClickConstants
import unnamed.Logger2
import unnamed.MerchantImageDelegate
import unnamed.MerchantTextBinder
import unnamed.MessageDateDecoration
import unnamed.MessageFileDelegate
import unnamed.MessageTemplateBinder
import unnamed.MessageTimeBinder
import unnamed.MultiTypeAdapter
import unnamed.NotifyRvRefresh
import unnamed.ProductMessageBinder
import unnamed.ReceiveAudioBinder
import unnamed.ReceiveTextVideoBinder
import unnamed.ReplyWithPosition
import unnamed.SelectionState
import unnamed.SendAudioMessageBinder
import unnamed.SendFileMessageBinder
import unnamed.SendImageMessageBinder
import unnamed.SendTextVideoMessageBinder
import unnamed.TemplateCardMessageBinder
import unnamed.TextMessageBinder
import unnamed.VideoMessageBinder
import unnamed.instance as dataKvStore
import unnamed.observeInFragment

/**
 * 消息中心的对话详情页
 */
class ConversationFragment : BaseMvvmFragment<Mc2FragmentConversationBinding, MessageListVM>(),
    LoadStateProvider, SelectionState {
    private val conversationViewModel: ConversationVM by activityViewModels()
    private val inputViewModel: ConversationInputVM by viewModels()

    /** The conversation's view model, shared with the activity and its other pages. */
    fun getSharedViewModel(): ConversationVM = conversationViewModel

    val layoutManager by lazy {
        LinearLayoutManager(requireContext())
    }


    lateinit var msgAdapter: MultiTypeAdapter
    internal lateinit var headerAdapter: LoadMoreAdapter2
    internal lateinit var footerAdapter: LoadMoreAdapter2
    lateinit var inputController: ConversationInputController

    //对话列表是否是第一次加载，需要滚动到底部，几条或者一屏不滚动
    //此值在加载第一页很快时及为true 滚动到列表底部
    //加载第一屏结束时置为false
    var isFirstLoad = false

    //收到新消息是否需要滚动
    var isScrollPending = false

    //键盘是否显示中
    private var isKeyboardShowing = false

    private var scrollJob: Job? = null

    override fun onPause() {
        super.onPause()
        AudioPlayManager.stopPlayback()
        // Playback and recording are stopped so neither continues while the page is hidden.
        inputController.endRecording(false)
        //  键盘修复
        val activity = requireActivity()
        // currentFocus is null when nothing holds focus, and then the keyboard is left as is.
        val textView = activity.currentFocus
        Logger2.d("currentFocus: $textView")
        if (textView != null) {
            ImeUtil.hideIme(activity, textView)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.queryOptIntPermission()
    }

    override fun getCount(): Int {
        // This is 0 until the input area has been measured.
        return Mc2FragmentConversationInputBinding.bind(binding.root).run { inputFunctionArea.measuredHeight }
    }

    override fun clear() {
        scrollToBottom(0)
    }

    /** The shared conversation model is joined before the list model's onInit reads it. */
    override fun onViewModelReady(model: MessageListVM) {
        model.conversationVM = conversationViewModel
    }

    override fun initViews() {
        if (conversationViewModel.isWhatsApp) {
            // the number's catalog share template, which a catalog picked in this chat goes out with
            conversationViewModel.conversationItem.partyChannelId?.let {
                inputViewModel.queryTemplate(it, conversationViewModel.nicknameLive.value.orEmpty())
            }
            // The key defaults to true, so the reminder appears once per install and is then
            // switched off.
            if (dataKvStore.prefs.getBoolean("WA_PAID_BALANCE", true)) {
                val title = getString(R.string.MC_Paid_reminder)
                val content = getString(R.string.MC_want_send_WhatsApp_message_successfully)
                ConfirmDialog().apply {
                    arguments = Bundle().apply {
                        putString("title", title)
                        putString("content", content)
                    }
                    rightClickListener = {}
                    rightButtonText = AppContextHolder.getAppContext().getString(R.string.Common_IGotIt)
                    hideLeftButton = true
                }.showFromContext(requireContext())
                dataKvStore.mmkv.encode("WA_PAID_BALANCE", false)
            }
        }
        viewModel.apply {
            queryOptIntPermission()
        }
        // 输入框相关控制器
        inputController = ConversationInputController(
            binding = Mc2FragmentConversationInputBinding.bind(binding.root),
            conversationVM = inputViewModel,
            messageListVM = viewModel,
            fragment = this,
            pageLayout = binding.msgListContainer,
            layoutManager = layoutManager
        )
        binding.rvMsg.onClickEvent = inputController.softInputObserver::hide
        binding.rvMsg.addOnScrollListener(ConversationScrollListener(this))
        binding.rvMsg.itemAnimator = null
        headerAdapter = LoadMoreAdapter2(ConversationLoadMoreSource(this, 0))
        footerAdapter = LoadMoreAdapter2(ConversationLoadMoreSource(this, 1))
        msgAdapter = MultiTypeAdapter().apply { tagViewTypes = true }
        binding.rvMsg.adapter = ConcatAdapter().apply {
            addAdapter(headerAdapter)
            addAdapter(msgAdapter)
            addAdapter(footerAdapter)
        }

        binding.rvMsg.addItemDecoration(MessageDateDecoration(viewModel))
        binding.rvMsg.itemAnimator = null

        binding.rvMsg.layoutManager = layoutManager
        val onItemLongListener = CallbackDispatcher(this@ConversationFragment, 8)
        msgAdapter.apply {
            // The linker returns chat.delegateIndex, which indexes this array. Reordering,
            // inserting or removing an entry changes which binder draws existing messages.
            val itemDelegates = arrayOf(
                //文字
                ChatTextItemBinder(viewModel, ConversationFunction(this@ConversationFragment, 1)),
                LongClickConstants(viewModel, onItemLongListener),
                //图片
                CustomerTextImageMessageDelegate(
                    viewModel,
                    onItemLongListener,
                    ConversationFunction(this@ConversationFragment, 2)
                ),
                //商家 文字
                MerchantTextBinder(viewModel),
                //商家 图片
                MerchantImageDelegate(
                    viewModel,
                    onItemLongListener
                ),
                //订单类型
                ProductMessageBinder(viewModel, onItemLongListener),
                //模版
                MessageTemplateBinder(viewModel, onItemLongListener),
                //IG帖子 2.0
                IgPostMessageBinder2(viewModel, requireContext()),
                //IG帖子 1.0
                IgPostMessageBinder(viewModel, requireContext()),

                //语音消息 左侧
                ReceiveAudioBinder(viewLifecycleOwner, viewModel, ConversationFunction(this@ConversationFragment, 3)),
                //语音消息 右侧
                SendAudioMessageBinder(viewLifecycleOwner, viewModel, ConversationFunction(this@ConversationFragment, 4)),

                FileMessageBinder(viewLifecycleOwner, viewModel) { file: File -> showFileMenu(file) },
                MessageFileDelegate(viewLifecycleOwner, viewModel) { file: File -> showFileMenu(file) },
                SendFileMessageBinder(viewLifecycleOwner, viewModel) { file: File -> showFileMenu(file) },
                VideoMessageBinder(viewLifecycleOwner, viewModel) { file: File -> showFileMenu(file) },
                TextMessageBinder(viewModel),
                SendImageMessageBinder(viewModel),
                ReceiveTextVideoBinder(viewModel),
                SendTextVideoMessageBinder(viewModel),
                TemplateCardMessageBinder(viewModel),
            )
            // 同一种消息按消息内容分发到不同的 binder
            register(MessageChat::class).to(*itemDelegates).withLinker { _, chat ->
                chat.delegateIndex
            }
        }

        msgAdapter.apply {
            register(MessageTime::class.java, MessageTimeBinder())
            register(MessageNewLine::class.java, NewLineItemBinder(viewModel))
        }
        // The adapter receives a copy of chatList. Later changes to chatList are not seen by the
        // adapter until items is replaced.
        msgAdapter.items = CopyOnWriteArrayList(viewModel.chatList)

        binding.orderIdTv.run {
            visibility = View.GONE
            text = "#" + viewModel.conversationItem.orderId
            setOnClickListener {
                // 跳转订单详情
                val orderId = viewModel.conversationItem.orderId
                if (!orderId.isNullOrEmpty()) {
                    routerJumpHelper().toOrderDetail(context, orderId)
                }
            }
        }
        binding.icProfile.setOnClickListener {
            routerJumpHelper().toConversationDetail(requireContext(), viewModel.conversationItem)
        }
        observeInFragment(
            this,
            conversationViewModel.nicknameLive
        ) {
            if (!it.isNullOrEmpty()) {
                binding.icProfile.displayTitle(it)
                UiCallback(binding, 23).invoke(it)
            }
        }

        binding.ivLeft.setOnClickListener {
            requireActivity().finish()
        }
        binding.orderList.run {
            // The order list shows for Instant2 chats, and for Inbox2 chats except with guests.
            visibility = if (viewModel.conversationVM.isInstant2 ||
                (viewModel.conversationVM.isInbox2 && !viewModel.conversationVM.isGuest)
            ) View.VISIBLE else View.GONE
            setOnClickListener {
                // A missing userNo is passed as an empty string.
                routerJumpHelper().toInboxOrderList(requireContext(), viewModel.conversationItem.userId ?: "")
            }
        }
        binding.ivLoadingNewMsg.setAnimation(
            AnimationUtils.loadAnimation(
                requireContext(), R.anim.mc2_anim_msg_loading
            )
        )
        binding.flNewMessageReminder.setOnClickListener {
            viewModel.clearCachedMsgCount()
            scrollToBottom(0L)
        }
        binding.flNewMessageReminder.post {
            // The alpha is applied after the first layout, so the reminder starts invisible.
            binding.flNewMessageReminder.alpha = 0.0f
        }
        if (viewModel.conversationVM.isInstant2) {
            // allowStateLoss lets the commit run even after state has been saved.
            childFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.conversationValidTime, ConversationValidTimeFragment())
            }
        }

        // The assign entry, assigning allowed to staff holding the assign privilege.
        observeInFragment(this, conversationViewModel.userPrivileges) { privileges ->
            val canAssign = privileges.orEmpty().any { it.toPrivilege() == AdminPermission.assignConversation }
            childFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.assign_fragment, AssignFragment().apply { arguments = Bundle().apply { putBoolean("CAN_ASSIGN", canAssign) } })
            }
        }

        // The adapter takes the view model's list on each change before the page scrolls.
        viewModel.listOpLiveData.observe(viewLifecycleOwner, ConversationObserver(this))
        observeSafely(viewModel.listOpLiveData) { notifyRvRefresh ->
            if (NotifyRvRefresh.CLEAR == notifyRvRefresh) {
                return@observeSafely
            }
            //加载第一页的时候需要滚动到底部 加载第一屏需要滚动到列表刚好填满的位置
            if (isFirstLoad && notifyRvRefresh is NotifyRvRefresh.LocalMessage) {
                // During the first load the list is scrolled to the bottom only when the first
                // visible child's bottom edge is within the input area height plus the container
                // height. Otherwise the view is kept at the boundary of the newly loaded page.
                if ((getFirstVisibleChild()?.bottom ?: 0) > getCount() + binding.msgListContainer.height) {
                    scrollToLastPosition(notifyRvRefresh)
                } else {
                    scrollToBottom(0L)
                }
                return@observeSafely
            }
            if (notifyRvRefresh.count > 0) {
                //老消息
                if (NotifyRvRefresh.ADD_LAST == notifyRvRefresh) {
                    // Interception set here stays on until the scrollLiveData observer clears it.
                    binding.rvMsg.interceptTouchEvent = true
                }
            } else if (notifyRvRefresh is NotifyRvRefresh.LocalMessage) {
                //发送新消息
                isScrollPending = true
                scrollToBottom(0L)
                showOrHideNewMessageReminder()
            }
        }
        observeSafely(viewModel.scrollLiveData) {
            getFirstVisibleChild()?.let { view ->
                binding.rvMsg.stopScroll()
                // The scroll target is position 1 of the concatenated adapter, and the header
                // adapter comes first. The offset equals the child's height.
                layoutManager.scrollToPositionWithOffset(1, view.height)
            }
            binding.rvMsg.interceptTouchEvent = false
            // Both load flags are reset together once the jump is done, so either direction can
            // load again.
            viewModel.isMidLoadingMap[MESSAGE_ATTACHED_LOADING_NEXT] = false
            viewModel.isMidLoadingMap[MESSAGE_ATTACHED_LOADING_PREVIOUS] = false
        }

        observeSafely(viewModel.unreadCountLiveData) {
            //同时使用当前滚动时消息列表的位置和入参中未读消息数量来判断是否显示按钮
            val newMsgCount = (it ?: 0)
            // The reminder is only ever shown from here. It is hidden in
            // showOrHideNewMessageReminder once the list reaches the bottom.
            if (newMsgCount > 0
                && !isListOnBottom()
            ) binding.flNewMessageReminder.show()
            binding.newMessageReminderTv.run {
                // A null count is treated as 0. A count of 0 clears the label and the cached
                // count. Counts above 99 show "99+", so 150 shows "99+", and the cache is cleared.
                text = (it ?: 0).let { count ->
                    if (count == 0) {
                        viewModel.clearCachedMsgCount()
                        null
                    } else if (count > 99) {
                        viewModel.clearCachedMsgCount()
                        "99+"
                    } else {
                        "$count"
                    }
                }
                binding.ivLoadingNewMsg.clearAnimation()
            }
        }

        // A quick reply picked in the reply list (position 3) goes into the input box. A full
        // rebind follows because the event does not say which items are affected.
        val statusObserver = Observer<ReplyWithPosition> { picked ->
            viewModel.isSimulMessage = true
            if (picked.position == 3) inputController.setInputText(picked.reply.content)
            msgAdapter.notifyDataSetChanged()
        }
        EventBus.forType<ReplyWithPosition>().observe(viewLifecycleOwner, statusObserver)

        //禁言和浮窗live
        observeInFragment(
            this,
            conversationViewModel.inputDisabledMediator.distinctUntilChanged()
        ) {
            Logger2.d("$MESSAGE_ATTACHED_LOADING_SELECTION inputDisabledMediator:$it")
            // A null value from the same mediator counts as true here but as false in the observer
            // further below.
            viewModel.isMidLoadingMap[MESSAGE_ATTACHED_LOADING_SELECTION] = it ?: true
            viewModel.markReadInServer()
        }

        val evObserver = Observer<DbAdvertisement> {
            // The index found in chatList is used as the adapter position, so both lists must keep
            // the same order.
            val index = viewModel.chatList.indexOfFirst { item ->
                item is MessageChat && item.conversationId == it.conversationId
            }
            if (-1 != index) {
                msgAdapter.notifyItemChanged(index)
            }
        }
        EventBus.forType<DbAdvertisement>().observe(viewLifecycleOwner, evObserver)
        observeInFragment(
            this,
            viewModel.pendingCountLiveData
        ) {
            binding.tvSendMessageFail.apply {
                visibility = if (it != 0) View.VISIBLE else View.GONE
                text = getString(R.string.MC_count_messages_not_send, "$it")
                setOnClickListener { _ ->
                    viewModel.sendPendingMessage()
                }
            }
        }
        //输入框禁言和斜滑block
        observeInFragment(
            this,
            conversationViewModel.inputDisabledMediator
        ) {
            Logger2.w("conversation enabled $it")
            // The Zalo observer below writes the same key and the same disabledView. Whichever
            // fires last decides what is shown.
            viewModel.isMidLoadingMap[MESSAGE_ATTACHED_INPUT] = it ?: false
            Logger2.w("conversation fragment: ${it == true}")
            binding.disabledView.run {
                visibility = if (it == true) {
                    this.text = conversationViewModel.imInputDisabledDesc.value ?: getString(R.string.Mc2_App_01_06_11)
                    View.VISIBLE
                } else View.GONE
            }
        }
        //zalo超过回复时限
        observeInFragment(
            this,
            conversationViewModel.zaloReplyLimitedView
        ) {
            Logger2.w("conversation enabled out zalo back hours: $it")
            viewModel.isMidLoadingMap[MESSAGE_ATTACHED_INPUT] = it ?: false
            Logger2.w("conversation fragment out zalo back hours: ${it == true}")
            binding.disabledView.run {
                visibility = if (it == true) {
                    this.text = requireContext().getString(R.string.mc2_zalo_back_3h, viewModel.getRemainingTime())
                    View.VISIBLE
                } else View.GONE
            }
        }
        observeInFragment(
            this,
            conversationViewModel.mergedStatusView
        ) {
            Logger2.w("mergedStatus enabled out zalo back hours: $it")
            viewModel.isDefault = false
            Logger2.w("mergedStatus fragment out zalo back hours: ${it != 0}")
            binding.disabledDefalutView.visibility = if (it != 0) View.VISIBLE else View.GONE
        }
    }

    override fun isLoading(): Boolean {
        val inputVisible = inputController.softInputObserver
        Logger2.d("onBackPress ${inputVisible.isShown}")
        //键盘显示，点击返回收起键盘，不关闭界面
        if (inputVisible.isShown && !inputVisible.isHiding) {
            inputVisible.hide()
            return true
        }
        return false
    }

    private fun showFileMenu(file: File) {
        val lists = ArrayList<String>()
        val itemCallbacks = HashMap<String, (() -> Unit)>()
        getString(R.string.mc_open_by_other_apps).let {
            // The list is fresh, so this check never matches. Each file menu has exactly one
            // entry.
            if (lists.contains(it)) {
                lists.remove(it)
            }
            lists.add(it)
            itemCallbacks[it] = {
                openByOtherApps(requireContext(), file)
            }
        }
        val dialog = MenuPopupDialog()
        dialog.arguments = Bundle().apply {
            putString("title", null)
            putSerializable("menus", lists)
        }
        dialog.showFromContext(requireContext())
        // Callbacks are attached after showing. A tap before this line has no handler.
        dialog.itemCallbacks = itemCallbacks
    }

    private fun getFirstVisibleChildIndex(): Int {
        // Child 0 is measured only while isFirstLoad is true. Afterwards the second laid-out child
        // is measured. getChildAt counts laid-out views, not adapter positions.
        return if (isFirstLoad) 0 else 1
    }

    private fun getFirstVisibleChild(): View? {
        return (layoutManager).getChildAt(getFirstVisibleChildIndex())
    }

    internal fun isListOnBottom(): Boolean {
        val findLastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        Logger2.i("isListOnBottom $findLastCompletelyVisibleItemPosition ${layoutManager.itemCount}")
        // itemCount includes the header and footer items, so "bottom" means the footer item is
        // fully visible. With an empty list both sides are -1, so it counts as the bottom.
        return findLastCompletelyVisibleItemPosition == layoutManager.itemCount - 1
    }

    private fun realScrollToBottom(rvMsg: RecyclerViewWrapper) {
        try {
            // Below CREATED the fragment is not usable, so scrolling is skipped.
            if (lifecycle.currentState < Lifecycle.State.CREATED) return
            Logger2.i("scrollToBottom count: ${msgAdapter.itemCount} ${rvMsg.adapter!!.itemCount}")
            // The work is posted so it runs after any pending layout pass. Otherwise the item
            // count used below could be stale.
            rvMsg.post {
                rvMsg.stopScroll()

                //没有下一页时,隐藏底部的loadmore布局
                footerAdapter.hideIfNoMore()
                showOrHideNewMessageReminder()
                // The first-load branch in the listOpLiveData observer ends after the first bottom
                // scroll runs.
                isFirstLoad = false
                if (!isKeyboardShowing) {
                    // This is a ConcatAdapter position, so the footer is the target. A null
                    // adapter gives position 0.
                    rvMsg.scrollToPosition((rvMsg.adapter?.itemCount ?: 1) - 1)
                }
            }
        } catch (e: Throwable) {
            Logger2.e(e, "realScrollToBottom error")
        }
    }

    internal fun scrollToBottom(delayInt: Long) {
        val rvMsg = binding.rvMsg
        // Any delayed scroll still pending is dropped, so only the latest request runs.
        scrollJob?.cancel()
        if (delayInt == 0L) {
            realScrollToBottom(rvMsg)
        } else {
            // launchWhenCreated suspends while the lifecycle is below CREATED, so the delay does
            // not expire on a dead view.
            scrollJob = lifecycleScope.launchWhenCreated {
                safeRunMain {
                    delay(delayInt)
                    realScrollToBottom(rvMsg)
                }
            }
        }
    }

    /**
     * 加载新消息显示后滚动到当前位置
     */
    internal fun scrollToLastPosition(selector: NotifyRvRefresh) {
        val firstView = getFirstVisibleChild()
        selector.let {
            lifecycleScope.launch {
                binding.rvMsg.stopScroll()
                binding.rvMsg.interceptTouchEvent = true
                // Jumps past the count newly inserted items, offset by the measured child's
                // height. For example, with 20 loaded items it goes to position 21.
                layoutManager.scrollToPositionWithOffset(it.count + 1, firstView?.height ?: 0)
                // Touches are intercepted for 200 ms so a drag during this window does not fight
                // the programmatic jump.
                delay(200L)
                binding.rvMsg.interceptTouchEvent = false
            }
        }
    }

    internal fun showOrHideNewMessageReminder() {
        if (isListOnBottom()) {
            viewModel.clearCachedMsgCount()
            binding.flNewMessageReminder.hide()
        }
    }

    override fun isReady(): Boolean {
        return viewModel.isListOnBottom
    }
}
