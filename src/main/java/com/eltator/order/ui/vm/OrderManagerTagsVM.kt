/*
 * Holds the tag editing state for one order and turns it into a flat list of section headers and
 * tags for a RecyclerView. loadListData fills the selected and optional tag lists from the server.
 * selectTag and filterTags rebuild listItems from newTags, selectedTags and optionalTags, in that
 * section order, and post a full refresh through uiState. validateTag checks a typed name against
 * all three lists, and updateTags sends the names of new and selected tags back. The tag lists are
 * shared mutable state, so filterTags has to run after they change before listItems shows the
 * change.
 */
package com.eltator.order.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.order.api.model.detail.OrderTag
import com.eltator.order.api.model.detail.OrderTagListReq
import com.eltator.order.ui.adapter.vb.data.OrderManagerNewTagsData
import com.eltator.order.ui.adapter.vb.data.OrderManagerSelectedTagsData
import com.eltator.order.ui.adapter.vb.data.OrderManagerTagsSortData
import com.eltator.order.ui.adapter.vb.data.SortType
import com.eltator.order.ui.view.PropertyType
import java.util.Comparator
import com.eltator.framework.http.HttpManager
import unnamed.AppContextHolder
import unnamed.NotifyRvRefresh
import unnamed.OrderApi
import unnamed.ToastUtils

class OrderManagerTagsVM : BaseBizVM() {
    // 当前UI状态
    val uiState = MutableLiveData<NotifyRvRefresh>()
    
    // 标签是否有改动
    val loadingState = MutableLiveData(false)

    // 列表数据
    val listItems = ArrayList<Any>()

    // 排序状态
    var sortType = SortType.DEFAULT
    
    // 数据源
    val newTags = ArrayList<OrderTag>()
    val selectedTags = ArrayList<OrderTag>()
    val optionalTags = ArrayList<OrderTag>()

    // 当前过滤文本
    var keyword = ""

    // 加载数据
    fun loadListData(orderId: String?) {
        // The loading dialog is shown before the orderId check, so a null id ends the request with
        // nothing fetched or changed.
        launchRequest(showLoading = true) {
            showDialogMessage(appResources.getString(R.string.Common_Loading))
            orderId ?: return@launchRequest

            val service = HttpManager.getRetrofit().create(OrderApi::class.java)
            val response = service.fetchOrderTags(orderId).data
            // When the response has no data, the lists and uiState stay as they were. Fetched tags
            // are appended to the existing lists and to listItems rather than replacing them.
            if (response != null) {
                // 构建列表数据
                val dataList = ArrayList<Any>()

                // 1. 已选标签
                response.selectedOrderTagList?.takeIf { it.isNotEmpty() }?.let {
                    selectedTags.addAll(it)
                    dataList.add(OrderManagerSelectedTagsData(
                        appResources.getString(R.string.order_tag_selected),
                        selectedTags
                    ))
                }

                // 2. 可选标签
                response.optionalOrderTagList?.takeIf { it.isNotEmpty() }?.let {
                    // Optional tags are shown here in server order. The header always carries
                    // SortType.DEFAULT whatever sortType holds, and no sorting happens until
                    // filterTags runs.
                    optionalTags.addAll(it)
                    // 添加可选标签标题
                    dataList.add(OrderManagerTagsSortData(
                        appResources.getString(R.string.order_tag_option),
                        SortType.DEFAULT
                    ))
                    
                    // 添加所有可选标签
                    dataList.addAll(optionalTags)
                }

                // 设置列表数据
                listItems.addAll(dataList)

                // 通知UI更新
                uiState.value = NotifyRvRefresh(Op.ALL)
            }
        }
    }

    // 选择标签
    fun selectTag(tag: OrderTag) {
        loadingState.value = true
        
        // 从可选标签中移除，添加到已选标签
        optionalTags.remove(tag)
        // The tag is appended to the end of selectedTags whether or not remove found an equal tag
        // in optionalTags.
        selectedTags.add(tag)

        // 重新过滤标签
        filterTags(keyword)
    }

    // 过滤标签
    fun filterTags(filterText: String) {
        // Stores the text so that selectTag can apply the same filter again.
        this.keyword = filterText

        // 重建列表数据
        val dataList = ArrayList<Any>()
        // listItems is emptied first and refilled only at the end, so each call rebuilds the whole
        // list.
        listItems.clear()

        // 1. 过滤新建标签列表
        val filteredNewTags = newTags.filter { filterText.isEmpty() || it.tagName.orEmpty().contains(filterText) }
        if (filteredNewTags.isNotEmpty()) {
            dataList.add(OrderManagerNewTagsData(
                appResources.getString(R.string.order_tag_new_add),
                filteredNewTags
            ))
        }

        // 2. 过滤已选标签列表
        val filteredSelectedTags = selectedTags.filter { filterText.isEmpty() || it.tagName.orEmpty().contains(filterText) }
        if (filteredSelectedTags.isNotEmpty()) {
            dataList.add(OrderManagerSelectedTagsData(
                appResources.getString(R.string.order_tag_selected),
                filteredSelectedTags
            ))
        }

        // 3. 过滤可选标签列表
        // 根据当前排序方式对可选标签进行排序
        if (sortType == SortType.HOT) {
            // 按引用次数排序
            if (optionalTags.size > 1) {
                // sortWith reorders optionalTags in place, so the order persists after this call.
                // Lists of 0 or 1 tags skip sorting.
                optionalTags.sortWith(ReferenceCountComparator())
            }
        } else {
            // 按更新时间排序
            if (optionalTags.size > 1) {
                optionalTags.sortWith(UpdateTimeComparator())
            }
        }

        // Filtering runs after sorting, so the shown optional tags keep the sorted order.
        val filteredOptionalTags = optionalTags.filter { filterText.isEmpty() || it.tagName.orEmpty().contains(filterText) }
        if (filteredOptionalTags.isNotEmpty()) {
            // 添加可选标签标题
            dataList.add(OrderManagerTagsSortData(
                appResources.getString(R.string.order_tag_option),
                sortType
            ))
            
            // 添加过滤后的可选标签
            dataList.addAll(filteredOptionalTags)
        }

        // 设置列表数据
        listItems.addAll(dataList)

        // 通知UI更新
        uiState.value = NotifyRvRefresh(Op.ALL)
    }

    // 验证标签
    fun validateTag(tagName: String): PropertyType {
        // 检查是否已存在于可选标签中
        if (optionalTags.map { it.tagName }.contains(tagName)) {
            return PropertyType.AddSelected
        }

        // 检查是否已存在于新建标签中
        if (newTags.map { it.tagName }.contains(tagName)) {
            return PropertyType.Repeat
        }

        // 检查是否已存在于已选标签中
        if (selectedTags.map { it.tagName }.contains(tagName)) {
            return PropertyType.Repeat
        }

        // 检查标签名称长度
        if (tagName.length > 40) {
            return PropertyType.Long
        }

        // 检查标签总数是否达到99
        val totalTags = optionalTags.size + newTags.size + selectedTags.size
        // For example, 50 optional, 9 new and 40 selected tags total 99, so the toast shows and
        // Idle is returned. A total of 98 still passes.
        if (totalTags >= 99) {
            ToastUtils.showToast(AppContextHolder.getApp().resources.getString(R.string.draft_tags_max_limit))
            return PropertyType.Idle
        }

        return PropertyType.Valid
    }

    // 保存标签更改
    fun updateTags(orderId: String?, onSuccess: () -> Unit) {
        launchRequest(showLoading = true) {
            showDialogMessage(appResources.getString(R.string.Common_Loading))
            orderId ?: return@launchRequest

            // 将已选标签合并到新建标签中一起提交
            val submitTags = newTags + selectedTags
            val service = HttpManager.getRetrofit().create(OrderApi::class.java)
            val response = service.saveOrderTags(
                OrderTagListReq(
                    orderId,
                    submitTags.map { it.tagName.orEmpty() }
                )
            )

            // onSuccess runs only when the response carries data.
            if (response.data != null) {
                // 保存成功
                onSuccess()
            }
        }
    }

    // 引用次数比较器（降序）
    class ReferenceCountComparator : Comparator<OrderTag> {
        override fun compare(o1: OrderTag, o2: OrderTag): Int {
            // The arguments are swapped so the sort is descending: a referenceCount of 12 comes
            // before 3. With compareValues, a null value sorts after every non-null one.
            return compareValues(o2.referenceCount, o1.referenceCount)
        }
    }

    // 更新时间比较器（降序）
    class UpdateTimeComparator : Comparator<OrderTag> {
        override fun compare(o1: OrderTag, o2: OrderTag): Int {
            // Uses the same swap for updateTime, so the newest tags come first.
            return compareValues(o2.updateTime, o1.updateTime)
        }
    }
}
