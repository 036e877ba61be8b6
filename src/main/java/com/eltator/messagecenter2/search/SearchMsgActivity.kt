package com.eltator.messagecenter2.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.messagecenter2.api.ConversationPlatform
import com.eltator.messagecenter2.databinding.Mc2MessageActivitySearchMsgBinding
import com.eltator.messagecenter2.search.bean.SearchMoreUser
import com.eltator.messagecenter2.search.bean.SearchUserInfo
import com.eltator.messagecenter2.search.view.ClearEditText
import com.eltator.messagecenter2.search.vm.SearchMsgVM
import com.eltator.messagecenter2.model.ConversationItem
import unnamed.ActivityHolder2
import unnamed.ConversationHolder
import unnamed.ConversationMsgBinder
import unnamed.BindingViewHolder2
import unnamed.MultiTypeAdapter
import unnamed.SearchMoreUserAdapter
import unnamed.SearchTitleItemBinder
import unnamed.SearchUserItemBinder
import unnamed.SingleToastUtil
import unnamed.TextHolder

/**
 * Message search of one channel (`/fragment/message/search2`, extras PLATFORM and CHANNEL_ID):
 * customers whose name, e-mail or phone match the keyword, then the chat history that matches.
 */
class SearchMsgActivity : ActivityHolder2<Mc2MessageActivitySearchMsgBinding, SearchMsgVM>() {

    /** Gives the row binders the screen. */
    fun interface ActivityHolder {
        fun getActivity(): SearchMsgActivity
    }

    /** Asked for more customers than the first rows show. */
    fun interface MoreUserCallback {
        fun loadMoreUser(holder: BindingViewHolder2<*>)
    }

    /** What the keyword is matched against: 0 e-mail, 1 phone, 3 order, 4 name. */
    val searchTypes: ArrayList<Int> = arrayListOf(0, 1, 3, 4)

    /** The keyword searched last. */
    var searchKey: String = ""

    private var platform: ConversationPlatform = ConversationPlatform.Online

    private val resultAdapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.extras?.let {
            platform = it.get("PLATFORM") as? ConversationPlatform ?: platform
        }
        super.onCreate(savedInstanceState)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindingReady() {
        super.onBindingReady()
        val vm = viewModel
        vm.activity = this
        vm.searchType = platform
        val holder = ActivityHolder { this }
        resultAdapter.apply {
            register(TextHolder::class.java as Class<Any?>, SearchTitleItemBinder())
            register(SearchUserInfo::class.java as Class<Any>, SearchUserItemBinder(holder))
            register(SearchMoreUser::class.java, SearchMoreUserAdapter(MoreUserCallback { showAllUsers() }))
            register(ConversationItem::class.java as Class<Any>, ConversationMsgBinder(ConversationHolder(this@SearchMsgActivity)))
            items = vm.resultItems
        }
        with(getBinding()) {
            revSearchList.layoutManager = LinearLayoutManager(this@SearchMsgActivity)
            revSearchList.adapter = resultAdapter
            revSearchList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (vm.hasMore.value == true && !recyclerView.canScrollVertically(1)) vm.loadMore(searchKey)
                }
            })
            tvCancel.setOnClickListener { finish() }
            ivBack.setOnClickListener { finish() }
            etInput.requestFocus()
            etInput.setTextChangedListener(object : ClearEditText.TextChangedListener {
                override fun onTextChanged2(text: String) {
                    val key = text.trim()
                    if (key.isEmpty()) {
                        vm.resultItems.clear()
                        resultAdapter.notifyDataSetChanged()
                        stateLayout.setViewState(0)
                        return
                    }
                    search(key)
                }
            })
            etInput.setOnEditorActionListener { view, _, _ ->
                val key = view.text.toString().trim()
                if (key.isEmpty()) {
                    SingleToastUtil.showToastOrDefault(resources.getString(R.string.Message_PleaseEnterTheKeyword))
                } else {
                    search(key)
                }
                true
            }
        }
        vm.uiState.observe(this) { change ->
            val empty = vm.resultItems.isEmpty()
            getBinding().stateLayout.setViewState(if (empty) 2 else 0)
            getBinding().revSearchList.visibility = if (empty) View.GONE else View.VISIBLE
            change.notifyAdapter(resultAdapter)
        }
        vm.errorEvent.observe(this) { error ->
            if (error == true && vm.resultItems.isEmpty()) getBinding().stateLayout.setViewState(1)
        }
    }

    fun search(key: String) {
        searchKey = key
        viewModel.keyword = key
        viewModel.searchMode = 1
        getBinding().stateLayout.setViewState(3)
        viewModel.searchUsers(key)
    }

    /** Lists every customer that matches, without the chat history. */
    private fun showAllUsers() {
        viewModel.searchMode = 0
        viewModel.searchUsers(searchKey)
    }

    /** Runs the last search again (after a conversation changed hands). */
    fun refreshPage() {
        if (searchKey.isNotEmpty()) search(searchKey)
    }

    companion object {
        const val INIT_MARKER = 0
    }
}
