/*
 * A search screen sends the trimmed text of a ClearEditText to InboxSearchMsgVM. Results appear in
 * a RecyclerView that chains a multi-type result adapter with a load-more footer, and three
 * LiveData observers relay the view model's state to the screen. onCreate copies the list type, a
 * preloaded user list and a starting keyword out of the intent extras before super.onCreate.
 * onBindingReady then wires the input and the list, resets the view model's paging state and, when
 * users were preloaded, seeds a title row and one row per user. The keyboard is hidden after a
 * submitted search and whenever a fling starts to settle.
 */
package com.eltator.messagecenter2.inbox.search

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.baseui.util.Op
import com.eltator.framework.common.utils.ImeUtil
import com.eltator.messagecenter2.IMManager
import com.eltator.messagecenter2.api.ConversationPlatform
import com.eltator.messagecenter2.databinding.MessageActivitySearchMsgBinding
import com.eltator.messagecenter2.inbox.search.vm.InboxSearchMsgVM
import com.eltator.messagecenter2.model.ConversationItem
import com.eltator.messagecenter2.search.bean.SearchMoreUser
import com.eltator.messagecenter2.search.bean.SearchUserInfo
import com.eltator.messagecenter2.search.bean.SearchUserList
import com.eltator.messagecenter2.search.view.ClearEditText
import unnamed.ActivityHolder2
import unnamed.CatalogSelector
import unnamed.ClickDispatcher
import unnamed.ConversationEvent
import unnamed.ConversationHolder
import unnamed.ConversationMsgBinder
import unnamed.DimensionUtils
import unnamed.LoadMoreAdapter2
import unnamed.LoadMoreHost
import unnamed.Logger2
import unnamed.ObserverDispatcher
import unnamed.SearchMoreHolder
import unnamed.SearchMoreUserBinder
import unnamed.SearchResultObserver
import unnamed.SearchTitleItemBinder
import unnamed.SearchUserDelegate
import unnamed.SingleToastUtil
import unnamed.TextHolder
import unnamed.MultiTypeAdapter
import unnamed.observeWithOwner
import unnamed.EventBus

class InboxSearchMsgActivity : ActivityHolder2<MessageActivitySearchMsgBinding, InboxSearchMsgVM>() {
    /**
     * When present, these users are put into the view model's items in onBindingReady before any
     * search runs.
     */
    var userList: SearchUserList? = null
    val onlinePlatform: String = ConversationPlatform.Online.toValue()
    val emptyKeyword: String = ""
    /**
     * Defaults to 1 unless the "SEARCH_LIST_TYPE" extra holds an Int, and is copied to the view
     * model's listType.
     */
    var searchListType = 1

    /**
     * 需要搜索的类型，目前是邮箱和手机号
     */
    /** The search screen as its result rows see it (the keyword and the kinds searched). */
    class SearchHost(val activity: InboxSearchMsgActivity)

    val searchTypes: ArrayList<Int> = ArrayList()
    /**
     * Holds the latest non-empty trimmed input, so loadMore pages through the most recent search
     * rather than whatever the field shows now.
     */
    var searchKeyword: String = ""

    /**
     * Each registered class gets its own row binder, so the view model's items list can mix title,
     * user, "more users" and conversation rows.
     */
    val userAdapter: MultiTypeAdapter =
        MultiTypeAdapter().apply {
            // 用户信息
            register(TextHolder::class.java, SearchTitleItemBinder())
            register(SearchUserInfo::class.java, SearchUserDelegate(SearchHost(this@InboxSearchMsgActivity)))
            register(SearchMoreUser::class.java, SearchMoreUserBinder(SearchMoreHolder(this@InboxSearchMsgActivity)))

            register(ConversationItem::class.java, ConversationMsgBinder(ConversationHolder(this@InboxSearchMsgActivity)))

            tagViewTypes = true
        }

    val loadMoreAdapter: LoadMoreAdapter2 =
        LoadMoreAdapter2(
            object : LoadMoreHost {
                override fun getLoadMoreStatus(): LoadMoreStatus {
                    // A null hasMore means no page result has been posted yet, so the footer stays
                    // hidden. Otherwise true shows the loading footer and false shows the end
                    // marker.
                    val hasMore = getViewModel().hasMore.value ?: return LoadMoreStatus.HIDE
                    return if (hasMore) {
                        LoadMoreStatus.LOADING
                    } else {
                        LoadMoreStatus.NO_MORE
                    }
                }

                override fun loadMore() {
                    getViewModel().loadMore(searchKeyword)
                }
            },
        )

    override fun onBindingReady() {
        with(getBinding()) {
            etInput.isFocusable = true
            etInput.isFocusableInTouchMode = true
            etInput.requestFocus()
            // This runs before the text-change listener is attached at the lines below, so
            // prefilling the keyword does not start a search.
            if (searchKeyword.isNotEmpty()) {
                ivBack.visibility = View.VISIBLE
                ivBack.setOnClickListener {
                    onBackPressed()
                }
                etInput.setText(searchKeyword, TextView.BufferType.EDITABLE)
                etInput.setSelection(searchKeyword.length)
            }
            tvCancel.setOnClickListener { closePage() }
            searchTypes.add(0)
            searchTypes.add(1)
            etInput.hint = this@InboxSearchMsgActivity.resources.getString(R.string.Message_SearchEmail_MobilePhone)
            etInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                    // Runs for the IME send action or the Enter key. For key events, the search
                    // starts only on ACTION_UP, so one press does not search twice. Both key
                    // phases are still consumed by returning true.
                    if (actionId == EditorInfo.IME_ACTION_SEND || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (event == null || event.action == KeyEvent.ACTION_UP) {
                            val key = etInput.text.toString().trim()
                            // A blank keyword only shows a toast and is consumed without
                            // searching.
                            if (key.isEmpty()) {
                                val text = this@InboxSearchMsgActivity.resources.getString(R.string.Message_PleaseEnterTheKeyword)
                                SingleToastUtil.showToast(text)
                                return true
                            }
                            searchKeyword = key
                            stateLayout.setViewState(3)
                            getViewModel().search(key)
                            val focus = currentFocus
                            Logger2.debug("currentFocus: $focus")
                            // The keyboard is hidden only when some view holds focus, because that
                            // view supplies the window to hide it from.
                            if (focus != null) {
                                ImeUtil.hideIme(this@InboxSearchMsgActivity, focus)
                            }
                        }
                        return true
                    }
                    return false
                }
            })
            etInput.setTextChangedListener(object : ClearEditText.TextChangedListener {
                override fun onTextChanged2(s: String) {
                    val key = s.trim()
                    // Clearing the text cancels the view model's running search and load-more jobs
                    // and hides the result list.
                    if (key.isEmpty()) {
                        getViewModel().searchJob?.cancel()
                        getViewModel().loadMoreJob?.cancel()
                        stateLayout.setViewState(0)
                        revSearchList.visibility = View.GONE
                        return
                    }
                    // Every non-blank edit starts a new search at once, with no delay between
                    // keystrokes in this code.
                    searchKeyword = key
                    stateLayout.setViewState(3)
                    getViewModel().search(key)
                }
            })

            // ConcatAdapter appends the load-more footer after all result rows.
            revSearchList.adapter =
                ConcatAdapter(
                    userAdapter,
                    loadMoreAdapter,
                )
            revSearchList.addItemDecoration(SpaceItemDecoration())
            revSearchList.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Hides the keyboard once a fling starts settling, using the input field's
                        // window token.
                        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                            val context = recyclerView.context
                            val input: View = getBinding().etInput
                            val logger = Logger2
                            logger.tag("ImeUtil")
                            (
                                DimensionUtils.logAndGetService(
                                    logger,
                                    "hideIME",
                                    arrayOf<Any>(),
                                    context,
                                    Context.INPUT_METHOD_SERVICE,
                                ) as InputMethodManager
                            ).hideSoftInputFromWindow(input.windowToken, 0)
                        }
                    }
                },
            )

            // uiState, errorState and hasMore each get a SearchResultObserver on this activity,
            // told apart by the second argument.
            observeWithOwner(
                this@InboxSearchMsgActivity,
                getViewModel().uiState,
                SearchResultObserver(this@InboxSearchMsgActivity, 0),
            )
            observeWithOwner(
                this@InboxSearchMsgActivity,
                getViewModel().errorState,
                SearchResultObserver(this@InboxSearchMsgActivity, 1),
            )
            observeWithOwner(
                this@InboxSearchMsgActivity,
                getViewModel().hasMore,
                SearchResultObserver(this@InboxSearchMsgActivity, 2),
            )

            // Resets paging by clearing nextCursor before any search or seeding, and passes the
            // unread-first setting as 1 or 0.
            getViewModel().apply {
                context = this@InboxSearchMsgActivity
                listType = searchListType
                nextCursor = null
                extUnreadFirstFlag = if (IMManager.getInstance().unreadFirstEnabled) 1 else 0
            }.also {
                // Without a preloaded list, the view model's items stay untouched.
                val data = userList ?: return@also
                val userList = data.list
                with(receiver = it.items) {
                    // 1. title: 用户
                    add(TextHolder(it.context.resources.getString(R.string.Message_UserData)))
                    // 2. 用户信息
                    for (user in userList) {
                        // lastCreateTime is overwritten on each pass, so it ends as the last
                        // user's value. That is the user's last message time or, with no last
                        // message, the user's own createTime.
                        val lastCreateTime = user.lastMessage?.createTime ?: user.createTime
                        it.lastCreateTime = lastCreateTime
                        add(
                            SearchUserInfo(
                                user,
                            ),
                        )
                    }
                }
                it.uiState.value = CatalogSelector(Op.ALL)
                // A full page of 20 users marks more as available, so the footer shows loading; 7
                // users would show the end marker instead.
                it.hasMore.value = userList.size == 20
            }
            // 事件
            EventBus.get(ConversationEvent::class.java).observe(
                this@InboxSearchMsgActivity,
                ObserverDispatcher(this@InboxSearchMsgActivity, 15),
            )
        }
    }

    /**
     * Back always closes the page through closePage.
     */
    override fun onBackPressed() = closePage()

    /** Closes the search page. */
    fun closePage() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.extras?.apply {
            // Each extra replaces its field only when present with the expected type; otherwise
            // the field keeps its value.
            searchListType = this.get("SEARCH_LIST_TYPE") as? Int ?: searchListType
            userList = this.get("USER_LIST") as? SearchUserList ?: userList
            searchKeyword = this.get("SEARCH_KEY") as? String ?: searchKeyword
        }
        // The extras are read first so the fields already hold them when super.onCreate runs.
        super.onCreate(savedInstanceState)
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // max is the last adapter position; with no items it is -1 and matches no row.
            val max = state.itemCount - 1
            val pos = parent.getChildLayoutPosition(view)
            val top = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4.0f,
                view.resources.displayMetrics,
            ).toInt()
            // The first row gets 4dp of top space and the last row 16dp of bottom space; a single
            // row gets both.
            when (pos) {
                DEFAULT_POSITION -> {
                    outRect.top = top
                }
            }
            when (pos) {
                max -> {
                    outRect.bottom = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16.0f,
                        view.resources.displayMetrics,
                    ).toInt()
                }
            }
        }
    }
}
