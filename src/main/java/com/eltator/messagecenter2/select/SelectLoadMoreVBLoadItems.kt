/*
 * Shows the next page of rows for the group with id 4 in the shared ConversationFilterManager
 * list. It copies up to 20 unshown rows from the group's data into pendingItems and into the list
 * just before the group's holder, tells the listener, then hides the loading bar on the main
 * thread.
 */
package com.eltator.messagecenter2.select

import android.view.View
import com.eltator.messagecenter2.databinding.Mc2SelectMoreLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ExpandableGroup
import unnamed.MutableStateSource
import unnamed.StateHolder

suspend fun Mc2SelectMoreLayoutBinding.loadMoreItems() {

    //加载更多数据
    val validItemData = ConversationFilterManager.instance.pendingItems
    val items = ConversationFilterManager.instance.items
    val listener = ConversationFilterManager.instance.listener

    // groupIndex: position of the "load more" holder of group 4, or -1 when it is absent
    var groupIndex = -1
    var group: ExpandableGroup? = null
    var index = 0
    // The group is expected before its holder, so the loop stops at the holder.
    for (item in items) {
        if (item is ExpandableGroup && item.id == 4) {
            group = item
        } else if (item is StateHolder && item.owner.id == 4) {
            groupIndex = index
            break
        }
        index++
    }
    //加载更多分组数据
    val moreGroupItems: ArrayList<MutableStateSource> = arrayListOf()

    //判断剩余数据是否全部显示，如果是则将更多按钮隐藏，否则移动位置后显示
    if (validItemData.size + 20 >= group!!.dataList.size) {
        moreGroupItems.addAll(
            group.dataList.subList(
                validItemData.size,
                group.dataList.size
            )
        )
        group.hasMore = false
    } else {
        moreGroupItems.addAll(
            group.dataList.subList(
                validItemData.size,
                validItemData.size + 20
            )
        )
        group.hasMore = true
    }
    //添加位置及数据
    validItemData.addAll(moreGroupItems)
    items.addAll(
        groupIndex,
        moreGroupItems
    )
    if (group.hasMore) {
        // The holder, now after the new rows, is refreshed as well.
        listener?.notifyItemRangeInserted(
            groupIndex,
            moreGroupItems.size
        )
        listener?.notifyItemChanged(groupIndex + moreGroupItems.size)
    } else {
        // The inserted rows push the holder to groupIndex + size, so it is removed at that
        // position.
        items.removeAt(groupIndex + moreGroupItems.size)
        listener?.notifyItemRangeInserted(groupIndex, moreGroupItems.size)
        listener?.notifyItemRangeRemoved(groupIndex + moreGroupItems.size, 1)
    }

    // Only the view change is moved to the main thread.
    withContext(Dispatchers.Main) {
        pbInitLoading.visibility = View.GONE
    }
}
