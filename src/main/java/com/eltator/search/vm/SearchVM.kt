/*
 * Drives a search screen: search() saves the keyword into a history of at most five entries in the
 * key-value store, fetches results for the keyword and types over HTTP on the IO dispatcher, and
 * turns each result into a SearchInfo row on the Default dispatcher. SearchInfo rows, a Boolean
 * history header and History rows all go into the shared resultItems list. Both search() and
 * showHistory() clear and refill that list, then post a full refresh through listData, while
 * uiState reports loading, empty or content. Server highlights are marked with <SLem>...</SLem>:
 * wrapHighlight and joinContents produce that markup, and parseHighlights turns it into ranges
 * within the tag-free text each row shows. Tracking events tagged with fromPage are reported when
 * results of a type appear and when history is shown.
 */
package com.eltator.search.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.eltator.admin.R
import com.eltator.baseui.UiState
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.search.api.model.HighlightOrder
import com.eltator.search.api.model.HighlightProduct
import com.eltator.search.api.model.HighlightUser
import com.eltator.search.api.model.QuerySearchListReq
import com.eltator.search.api.model.SearchType
import com.eltator.search.vb.HighLightInfo
import com.eltator.search.vb.History
import com.eltator.search.vb.SearchInfo
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ETrackSingleton
import unnamed.GsonProvider
import unnamed.AppPrefsProvider as KvStoreRegistry
import unnamed.NotifyRvRefresh
import unnamed.SearchAllApi

class SearchVM : BaseBizVM() {

    /**
     * Reset at the start of every result item and set only when the chosen subtitle is an address
     * or description match, so it ends up as that item's hasContain value.
     */
    private var hasHighlight: Boolean = false
    /**
     * The type flags are reset before each non-empty build and decide which per-type tracking
     * events search() reports once the rows are built.
     */
    private var hasUserResult: Boolean = false
    private var hasOrderResult: Boolean = false
    private var hasProductResult: Boolean = false
    /**
     * Sent as the "from" value of every tracking event, with null sent as an empty string.
     */
    var fromPage: String? = null
    /**
     * Holds mixed item types: SearchInfo rows after a search, or a Boolean true header followed by
     * History rows from showHistory. Each refresh posted on listData follows a full rebuild of
     * this list.
     */
    val resultItems: ArrayList<Any> = arrayListOf()
    val listData = MutableLiveData<NotifyRvRefresh>()
    val listLiveData: LiveData<NotifyRvRefresh>
        get() = listData

    /**
     * Starts as CONTENT, so nothing shows as loading before the first search.
     */
    val uiState: MutableLiveData<UiState> = MutableLiveData<UiState>(UiState.CONTENT)
    val uiStateLiveData: LiveData<UiState>
        get() = uiState

    /**
     * Runs one search inside launchBiz. It sets LOADING, stores the keyword in history, fetches
     * and builds rows, sets EMPTY or CONTENT, and always ends by posting a full list refresh.
     * Blank keywords or empty type lists return before anything changes, so the state, list and
     * history stay as they were.
     */
    fun search(
        keyword: String?,
        typeList: ArrayList<String>?,
        /**
         * true 点击 所有 Tab 的搜索
         * false 点击其他 Tab 的搜索
         */
        isSelectAll: Boolean
    ) {
        if (keyword.isNullOrBlank() || typeList.isNullOrEmpty()) return
        launchBiz {
            // LiveData value assignment must run on the main thread, so this coroutine body runs
            // there and only the fetch and the row building switch dispatchers.
            uiState.value = UiState.LOADING
            // 把历史保存起来
            if (keyword.isNotBlank()){
                // The keyword goes first, so the history is ordered newest first.
                val lsh = arrayListOf<String>()
                // 先拿到之前的数据查看是否有不一样的，最大只保留 5 条
                val lastSearchHistory = loadHistory()
                if (lastSearchHistory.isNullOrEmpty()){
                    lsh.add(keyword)
                } else {
                    lsh.add(keyword)
                    val saveHistory = lastSearchHistory.filter { item -> item != keyword }
                    // The keyword is removed from the old entries, so repeating a search moves it
                    // to the front instead of duplicating it. For example, old [a,b,c,d,e] with
                    // keyword c filters to [a,b,d,e] and stores [c,a,b,d,e]. Old [a,b,c,d,e] with
                    // keyword x keeps four and stores [x,a,b,c,d]. Old [a,b] with keyword x stores
                    // [x,a,b].
                    if (lastSearchHistory.size < 5) lsh.addAll(saveHistory) else lsh.addAll(saveHistory.take(4))
                }
                // Stored as a JSON string array under the same key that loadHistory reads back.
                KvStoreRegistry.getDefault()?.putString("HISTORY_SEARCH_DATA", GsonProvider.gson.toJson(lsh))
            }

            // 查询搜索结果
                val result =
                    withContext(Dispatchers.IO) {
                        // The keyword is non-null here because the blank check above returned
                        // early otherwise.
                        val req = QuerySearchListReq(keyword, typeList, listOf("result"))
                        HttpManager.getRetrofit().create(SearchAllApi::class.java)
                            .searchAll(req)
                            .data
                            ?.searchResultList
                    }

            // 原始列表清除
            resultItems.clear()

            // A null or empty result shows EMPTY with a cleared list. The refresh at the end still
            // runs, so stale rows disappear.
            if (result.isNullOrEmpty()) {
                uiState.value = UiState.EMPTY
            } else {

                // 处理结果
                hasUserResult = false
                hasOrderResult = false
                hasProductResult = false

                // Rows are built off the main thread, but they go into a local list and reach
                // resultItems only after switching back.
                val built = withContext(Dispatchers.Default) {
                    buildList<SearchInfo> {
                        // Each item produces exactly one row, including items whose type matches
                        // no branch. Those rows keep a null id, title and content, and index is
                        // used only for the first and last markers.
                        result.forEachIndexed { index, item ->
                            hasHighlight = false

                            var uid: String? = null
                            var title: String? = null
                            var subTitle: String? = null

                            // Each branch fills uid, title and subTitle from its own info object.
                            // Highlight fields replace plain values with their <SLem> markup, and
                            // each highlight uses the last string in its content list.
                            when (item.type) {
                                SearchType.USER.type -> {
                                    // 用户
                                    hasUserResult = true
                                    uid = item.userInfo?.uid

                                    // The names start from plain user data and are replaced only
                                    // when a name highlight is present.
                                    var firstName: String? = item.userInfo?.firstName
                                    var lastName: String? = item.userInfo?.lastName
                                    var email: String? = null
                                    var address: String? = null
                                    var phone: String? = null

                                    item.highlight?.forEach { highlight ->
                                        val contentValue = if (highlight.content?.isNotEmpty() == true) { highlight.content?.last() } else { null }
                                        when (highlight.field) {
                                            HighlightUser.EMAIL.field -> {
                                                email = wrapHighlight(contentValue, item.userInfo?.email)
                                            }
                                            HighlightUser.FIRST_NAME.field -> {
                                                firstName = wrapHighlight(contentValue, firstName)
                                            }
                                            HighlightUser.LAST_NAME.field -> {
                                                lastName = wrapHighlight(contentValue, lastName)
                                            }
                                            HighlightUser.USER_ADDRESS.field -> {
                                                // An address exists only as highlight text; with no
                                                // highlight content this stays null.
                                                address = wrapHighlight(contentValue, null)
                                            }
                                            HighlightUser.PHONE.field -> {
                                                val str = if (item.userInfo != null) {
                                                    val countryCode = item.userInfo?.countryCode?.toString()
                                                    // Drops the first countryCode.length + 2 characters
                                                    // of the stored phone (its "00" + code prefix) and
                                                    // prefixes "(+code)" instead. A phone shorter than
                                                    // that prefix leaves nothing after the code.
                                                    if (countryCode.isNullOrBlank()) item.userInfo?.phone else "(+$countryCode)${item.userInfo?.phone?.drop(countryCode.length + 2)}"
                                                } else {
                                                    null
                                                }
                                                phone = wrapHighlight(contentValue, str)
                                            }
                                        }
                                    }

                                    // Both names are joined with a space. If only one is present,
                                    // that one is used. If neither is present, the title is null.
                                    title = if (firstName != null && lastName != null) { "$firstName $lastName" } else { if (firstName != null ) { firstName } else { lastName } }
                                    // Only the first non-null candidate in the order email,
                                    // address, phone becomes the subtitle, even when several
                                    // fields matched. Only the address case sets hasHighlight.
                                    subTitle = if (email != null) {
                                        "${getAppResources().getString(R.string.search_user_email)}:$email"
                                    } else if (address != null) {
                                        hasHighlight = true
                                        "${getAppResources().getString(R.string.search_user_address)}:${getAppResources().getString(R.string.search_contain_highlight, address)}"
                                    } else if (phone != null) {
                                        "${getAppResources().getString(R.string.search_user_phone)}:$phone"
                                    } else {
                                        null
                                    }

                                }

                                SearchType.ORDER.type -> {
                                    // 订单
                                    hasOrderResult = true
                                    uid = item.orderInfo?.orderSeq

                                    // The plain title is the order-sequence label followed by
                                    // appOrderSeq. It is null when appOrderSeq is null.
                                    title = item.orderInfo?.appOrderSeq?.let { getAppResources().getString(R.string.search_order_seq) + it }

                                    var orderId: String? = null
                                    var productName: String? = null
                                    var customer: String? = null
                                    var user: String? = null
                                    var tag: String? = null

                                    item.highlight?.forEach { highlight ->
                                        val contentValue = if (highlight.content?.isNotEmpty() == true) { highlight.content?.last() } else { null }
                                        when (highlight.field) {
                                            HighlightOrder.ORDER_ID.field -> {
                                                orderId = wrapHighlight(contentValue, item.orderInfo?.appOrderSeq)
                                                // An order-id highlight replaces the title. If both
                                                // the highlight content and appOrderSeq are null,
                                                // the title becomes null.
                                                title = orderId?.let { getAppResources().getString(R.string.search_order_seq) + it }
                                            }
                                            HighlightOrder.PRODUCT_NAME.field -> {
                                                // Every matched fragment is kept, comma-joined,
                                                // rather than only the last one.
                                                productName = joinContents(highlight.content)
                                            }
                                            HighlightOrder.CUSTOMER.field -> {
                                                customer = wrapHighlight(contentValue, item.orderInfo?.buyerInfoNickname)
                                            }
                                            HighlightOrder.USER.field -> {
                                                user = wrapHighlight(contentValue, item.orderInfo?.buyerInfoEmail)
                                            }
                                            HighlightOrder.TAGS.field -> {
                                                tag = joinContents(highlight.content)
                                            }
                                        }
                                    }

                                    // The subtitle uses the first available value in this order:
                                    // product name, customer, user, tags.
                                    subTitle = if (productName != null) {
                                        "${getAppResources().getString(R.string.search_order_product_name)}:$productName"
                                    } else if (customer != null) {
                                        "${getAppResources().getString(R.string.search_order_customer)}:$customer"
                                    } else if (user != null) {
                                        "${getAppResources().getString(R.string.search_order_user)}:$user"
                                    } else if (tag != null) {
                                        "${getAppResources().getString(R.string.search_order_tags)}:$tag"
                                    } else {
                                        null
                                    }
                                }

                                SearchType.PRODUCT.type -> {
                                    // 商品
                                    hasProductResult = true
                                    uid = item.productInfo?.productId

                                    // Later highlight processing may change the product title, so
                                    // it starts from the plain title.
                                    title = item.productInfo?.title

                                    var productDescription: String? = null
                                    var productItemNo: String? = null
                                    var productAttributeNames: String? = null
                                    var productAttributeValues: String? = null

                                    item.highlight?.forEach { highlight ->
                                        val contentValue = if (highlight.content?.isNotEmpty() == true) { highlight.content?.last() } else { null }
                                        when (highlight.field) {
                                            HighlightProduct.TITLE.field -> {
                                                title = wrapHighlight(contentValue, title)
                                            }
                                            HighlightProduct.DESCRIPTION.field -> {
                                                productDescription = joinContents(highlight.content)
                                            }
                                            HighlightProduct.ITEM_NO.field -> {
                                                productItemNo = joinContents(highlight.content)
                                            }
                                            HighlightProduct.ATTRIBUTE_NAMES.field -> {
                                                productAttributeNames = joinContents(highlight.content)
                                            }
                                            HighlightProduct.ATTRIBUTE_VALUES.field -> {
                                                productAttributeValues = joinContents(highlight.content)
                                            }
                                        }
                                    }

                                    // Only the description case sets hasHighlight. The other
                                    // product subtitles are plain label:value text.
                                    subTitle = if (productDescription != null) {
                                        hasHighlight = true
                                        "${getAppResources().getString(R.string.search_product_desc)}:${getAppResources().getString(R.string.search_contain_highlight, productDescription)}"
                                    } else if (productItemNo != null) {
                                        "SKU:$productItemNo"
                                    } else if (productAttributeNames != null) {
                                        "${getAppResources().getString(R.string.search_product_attr_names)}:$productAttributeNames"
                                    } else if (productAttributeValues != null) {
                                        "${getAppResources().getString(R.string.search_product_attr_values)}:$productAttributeValues"
                                    } else {
                                        null
                                    }

                                }
                            }

                            // The displayed title and content have the tags stripped. The
                            // highlight lists are parsed from the tagged strings, and
                            // parseHighlights measures its ranges in tag-free positions, so they
                            // line up with the stripped text. Content ranges include the label
                            // prefix such as "SKU:".
                            add(
                                SearchInfo(
                                    id = uid,
                                    type = item.type,
                                    title = title?.replace("<SLem>", "")?.replace("</SLem>", ""),
                                    content = subTitle?.replace("<SLem>", "")?.replace("</SLem>", ""),
                                    img = item.productInfo?.image,
                                    isFirst = index == 0,
                                    isLast = index == result.size - 1,
                                    hasPrefix = subTitle != null,
                                    hasContain = hasHighlight,
                                    titleHighLightList = parseHighlights(title),
                                    contentHighLightList = parseHighlights(subTitle)

                                )
                            )
                        }
                    }
                }
                // While this coroutine was suspended, main-thread calls such as showHistory could
                // have added items to resultItems. Clearing again keeps only this search's rows.
                resultItems.clear()
                resultItems.addAll(built)
                // This event fires for all-tab searches, while the type events below fire for each
                // type that produced at least one row.
                if (isSelectAll) {
                    ETrackSingleton.reportNamedEvent("","6533","025","022","002","101", mapOf(Pair("from",fromPage.orEmpty())))
                }
                if (hasUserResult) {
                    ETrackSingleton.reportNamedEvent("","6543","025","023","008","101", mapOf(Pair("from",fromPage.orEmpty())))
                }
                if (hasOrderResult) {
                    ETrackSingleton.reportNamedEvent("","6541","025","023","007","101", mapOf(Pair("from",fromPage.orEmpty())))
                }
                if (hasProductResult) {
                    ETrackSingleton.reportNamedEvent("","6539","025","023","006","101", mapOf(Pair("from",fromPage.orEmpty())))
                }
                uiState.value = UiState.CONTENT
            }

            // 通知更新列表
            listData.value = NotifyRvRefresh(Op.ALL)

        }.invokeOnCompletion {  }
    }

    /**
     * 展示历史搜索
     */
    fun showHistory(isEmpty: Boolean) {
        // Every call rebuilds the list from scratch, so any previous results or history rows are
        // removed.
        resultItems.clear()
        // When no history is stored or it is empty, the chain yields null. Only the clear and the
        // final state updates take effect, and no header or event is produced.
        loadHistory()?.takeIf {
            it.isNotEmpty()
        }?.apply {
            ETrackSingleton.reportNamedEvent("","6547","025","027","-999","101", mapOf(Pair("from",fromPage.orEmpty())))
            // A Boolean true goes in ahead of the History rows and marks the start of the history
            // section.
            resultItems.add(true)
        }?.run {
            // Each entry becomes a one-element list that is flattened below. The entry at the last
            // index gets true as its second History argument; for [a,b,c], only c does.
            mapIndexed { index, item ->
                val count = this.size - 1
                buildList<History> {
                    add(History(item, count == index))
                }
            }
        }?.flatten().let {
            resultItems.addAll(it.orEmpty())
        }
        // The empty-history event fires only when the caller passes isEmpty and no history rows
        // were added.
        if (isEmpty && resultItems.isEmpty()) {
            ETrackSingleton.reportNamedEvent("","6530","025","-999","-999","101", mapOf(Pair("from",fromPage.orEmpty())))
        }

        listData.value = NotifyRvRefresh(Op.ALL)
        uiState.value = UiState.CONTENT
    }

    /**
     * Each fragment is wrapped in <SLem> tags unless it already has both tags, and the fragments
     * are joined with ",". For example, ["ab","c<SLem>d</SLem>"] becomes
     * "<SLem>ab</SLem>,c<SLem>d</SLem>". A null or empty list gives null.
     */
    private fun joinContents(content: List<String>?): String? {
        if (content.isNullOrEmpty()) return null
        val sb = StringBuilder()
        content.forEachIndexed { index, value ->
            sb.append(wrapHighlight(value, null))
            if (index < content.size - 1) {
                sb.append(",")
            }
        }
        return sb.toString()
    }

    companion object {

        /**
         * A non-null highlight always wins. It is returned unchanged if it already contains both
         * tags; otherwise the whole value is wrapped, so "abc" becomes "<SLem>abc</SLem>". The
         * fallback is returned only when the highlight is null.
         */
        fun wrapHighlight(highlightValue: String?, alternativeValue: String?): String? {
            highlightValue?.let {
                if (it.contains("<SLem>") && it.contains("</SLem>")) {
                    return it
                }
                return "<SLem>$it</SLem>"
            }
            return alternativeValue
        }

        /**
         * Returns [start, end) ranges in the string with all tags removed. Nested or repeated tags
         * are matched innermost first through a stack, and an unclosed opening tag runs to the end
         * of the stripped text. Returns null for blank text or text without an opening tag.
         */
        fun parseHighlights(content: String?): ArrayList<HighLightInfo>? {
            // content : ab<SLem>cd</SLem>ef<SLem>gh</SLem>ij
            if (content.isNullOrBlank() || content.isEmpty() || !content.contains("<SLem>")) {
                return null
            } else {
                ArrayList<HighLightInfo>().apply {
                    val stack: LinkedList<HighLightInfo> = LinkedList()
                    // tmp counts the tag characters seen so far; subtracting it turns raw indices
                    // into stripped-text indices.
                    var tmp: Int = 0
                    for (i in content.indices) {
                        // In "ab<SLem>cd</SLem>ef" the opening tag at index 2 pushes start 2 and
                        // tmp becomes 6. The closing tag at index 10 raises tmp to 13 and gives
                        // end 10-13+7=4, so the stored range is (2,4), which covers "cd" in
                        // "abcdef".
                        if (content.substring(i, i + 6) == "<SLem>") {
                            stack.push(HighLightInfo(i - tmp, i - tmp + 6))
                            tmp += 6
                        }
                        // Exits once six characters remain. That keeps the 6-character check in
                        // range, and the 7-character closing check below is never reached at the
                        // last position. A closing tag ending the string starts at length-7, which
                        // is still checked.
                        if (i >= content.length - 6) {
                            break
                        }
                        if (content.substring(i, i + 7) == "</SLem>") {
                            tmp += 7
                            // A closing tag with no open tag on the stack adds no range but still
                            // counts toward tmp.
                            if (!stack.isEmpty()) {
                                HighLightInfo(
                                    stack.pop().start,
                                    HighLightInfo(i - tmp, i - tmp + 7).end
                                ).let {
                                    add(it)
                                }
                            }
                        }
                    }
                    // push adds at the head, so last is the earliest unclosed opening tag, and its
                    // range runs to the end of the tag-free text. Plain "<SLem>" gives the range
                    // (0,0).
                    if (stack.isNotEmpty()) {
                        HighLightInfo(
                            stack.last.start,
                            content.replace("<SLem>", "").replace("</SLem>", "").length
                        ).let {
                            add(it)
                        }
                    }
                    return this
                }
            }
        }

        /**
         * Reads the JSON array that search() stores under the same key. A missing store or an
         * empty value gives null, and otherwise Gson parses it into a string list.
         */
        private fun loadHistory(): List<String>? {
            val historyJson = KvStoreRegistry.getDefault()?.kv?.getString("HISTORY_SEARCH_DATA", null)
            if (!historyJson.isNullOrEmpty()) {
                GsonProvider.gson.fromJson<List<String>>(historyJson, object : TypeToken<List<String>>() {}.type).let {
                    return it
                }
            }
            return null
        }

    }
}
