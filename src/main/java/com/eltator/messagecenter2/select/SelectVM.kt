/*
 * Drives a filter list of expandable groups held in the shared ConversationFilterManager.instance:
 * toggleExpand opens or closes a group, loadSelectDate fetches a group's children over HTTP when
 * it has none cached, and loadLiveData fetches live entries into group 2. All three edit
 * filterManager.items in place and then call the manager's listener with the positions they
 * touched, so each insert or removal is paired with a listener call using the same indices. A
 * group's child rows sit right after the group row, followed by a StateHolder when hasMore is set,
 * or replaced by a single EmptyItem when a tag group came back empty and is marked checked.
 * Network failures go to a CoroutineExceptionHandler for each call, which logs and shows a toast.
 */
package com.eltator.messagecenter2.select

import androidx.lifecycle.viewModelScope
import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.customer.api.model.TagAttribute
import com.eltator.framework.common.ext.CommonExt
import com.eltator.messagecenter2.select.bean.LiveListRequestBody
import com.eltator.messagecenter2.select.bean.SelectStaffData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import unnamed.AppContextHolder
import unnamed.AppLogger
import unnamed.PinyinTable
import unnamed.EmptyItem
import unnamed.ExpandableGroup
import unnamed.FooterItem
import unnamed.LoginProvider
import unnamed.MutableStateSource
import unnamed.ParcelWriter
import unnamed.SelectApi
import unnamed.SelectTagItem
import unnamed.ServiceLocator
import unnamed.StaffItemData
import unnamed.StateHolder
import unnamed.TabEntry
import com.eltator.framework.http.HttpManager
import unnamed.getStringResource as stringRes

/**
 * Holds no list state of its own; every row list lives in ConversationFilterManager.instance, and
 * viewModelScope only bounds the lifetime of the requests.
 */
class SelectVM : BaseBizVM() {
    /**
     * Flips rc.isExpand first, then branches on the old value: expanding inserts cached children
     * or starts a load when none are cached, and collapsing removes the rows that were inserted.
     */
    fun toggleExpand(rc: ExpandableGroup){
        val typeValue = rc.id
        val hasExpand = rc.isExpand
        rc.isExpand=!hasExpand
        var positionStart = -1
        var itemCount = 0
        // Expanding: the tag group (id 4) reuses pendingItems, filled by the tag load with the
        // rows it showed; other ids reuse rc.dataList, but only when the group is registered in
        // filterManager.groups.
        if(!hasExpand){
            var filterManager = ConversationFilterManager.instance
            var items = filterManager.items
            // 当type==4 需要tag tag的itemData结构不相同 所以需要
            // 将相同的数据赋值到指定的listItem
            val listItem = mutableListOf<Any>()
            if(typeValue==4 ){
                listItem.addAll(filterManager.pendingItems)
            }else{
                if(filterManager.groups.any{it.id == typeValue }){
                    listItem.addAll(rc.dataList!!)
                }
            }
            // Nothing is cached, so loadSelectDate fetches, builds and inserts the rows
            // asynchronously and nothing is inserted here.
            if(listItem.isEmpty()){
                loadSelectDate(rc)
            }else{
                // run with return@run stops at the first matching group; if none matches,
                // positionStart stays -1 and the rows go in at index 0.
                kotlin.run {
                    items.forEachIndexed { index, any ->
                        if(any is ExpandableGroup && any.id==typeValue){
                            positionStart=index
                            return@run
                        }
                    }
                }
                itemCount=listItem.size
                // size is the index just past the inserted children: a group at 2 with 3 children
                // fills 3..5, so the StateHolder lands at 6 and itemCount becomes 4.
                val size = listItem.size+positionStart+1
                items.addAll(positionStart+1,listItem)
                if(rc.hasMore!!){
                    items.add(size,StateHolder(rc))
                    itemCount++
                }
                // The group row is reported first, then the inserted range starting right after
                // it.
                filterManager.listener?.onItemRemoved(positionStart)
                filterManager.listener?.onItemRangeInserted(positionStart+1,itemCount)
            }
        }else{
            var filterManager = ConversationFilterManager.instance
            val checked = rc.checked
            val items = filterManager.items
            // Collapsing a checked group only removes the EmptyItem placeholder that
            // loadSelectDate adds when the tag list comes back empty.
            if(checked){
                val position = items.indexOfFirst { it is EmptyItem && typeValue == it.group.id }
                if(position!=-1){
                    items.removeAt(position)
                    filterManager.listener?.onItemRangeRemoved(position, 1)
                }
            }else{
                var groupPosition = -1
                var footerFlag = -1
                var stateHolder = -1
                // One pass finds the group row by equality, the first child row (footerFlag) and
                // the last row owned by the group, child or StateHolder (stateHolder); the group
                // row itself is never counted as a child.
                items.forEachIndexed { index, any ->

                    if(rc==any){
                        groupPosition = index
                    }else {
                        if(any is MutableStateSource && any.model.id == typeValue){
                            if (footerFlag == -1 ) {
                                footerFlag = index
                            }
                            stateHolder = index
                        } else if (any is StateHolder && any.owner.id == typeValue) {
                            stateHolder = index
                        }
                    }
                }
                filterManager.listener?.onItemRemoved(groupPosition)
                filterManager.listener?.onItemChanged(groupPosition)

                // Removal runs from the highest index down so lower indices stay valid, and every
                // row from footerFlag to stateHolder goes, so the group's rows must be contiguous.
                // Example: children at 5..8 and a StateHolder at 9 remove five rows and report (5,
                // 5). With no child rows footerFlag stays -1 and nothing is removed.
                if(footerFlag!=-1 && stateHolder!=-1){
                    for (i in stateHolder downTo footerFlag) {
                        items.removeAt(i)
                    }
                    filterManager.listener?.onItemRangeRemoved(
                        footerFlag,
                        (stateHolder - footerFlag) + 1
                    )
                }
            }
        }
    }

    /**
     * Fetches and inserts the children for group 1 (staff) or group 4 (tags); any other id throws
     * inside the coroutine, so the exception handler runs instead.
     */
    private fun loadSelectDate(selectData: ExpandableGroup) {
        // On any failure, including the IllegalArgumentException for unknown ids, this logs, calls
        // removeAll for the group and shows the network-error toast through a separate launch on
        // Dispatchers.Main.
        val initExceptionHandler = object : CoroutineExceptionHandler {
            override val key: CoroutineContext.Key<*>
                get() = CoroutineExceptionHandler

            override fun handleException(context: CoroutineContext, exception: Throwable) {
                AppLogger.e("initException : ${exception.localizedMessage}")
                ConversationFilterManager.instance.removeAll(selectData)
                viewModelScope.launch(Dispatchers.Main) {
                    val appContext = AppContextHolder.getAppContext()
                    ParcelWriter.showToast(appContext.resources.getString(R.string.Common_NetworkError1))
                }
            }
        }
        viewModelScope.launch(initExceptionHandler) {
            val filterManager = ConversationFilterManager.instance
            // insert runs before the request; the branches call removeAll once a response arrives
            // (the tag branch only when it is non-null), matching the handler's removeAll on
            // failure.
            filterManager.insert(selectData)
            when (selectData.id) {
                1 -> {
                    val response = HttpManager.getRetrofit().create(SelectApi::class.java).getStaffList()
                    filterManager.removeAll(selectData)
                    // A null response or null data counts as an empty staff list, so the three
                    // fixed tabs are still shown.
                    val staffData = response?.data ?: ArrayList<SelectStaffData>()
                    val items = filterManager.items
                    val dataList = selectData.dataList!!
                    // Three fixed entries always precede the staff rows; their third argument runs
                    // 0, 1, 2.
                    dataList.add(TabEntry(3, stringRes(R.string.Message_Unassigned), 0, selectData))
                    dataList.add(TabEntry(4, stringRes(R.string.Message_Me), 1, selectData))
                    dataList.add(TabEntry(5, stringRes(R.string.Common_All1), 2, selectData))
                    filterManager.equalizeItemHeights(dataList[0], dataList[1])
                    val userId = ServiceLocator.get(LoginProvider::class.java)!!.getUserId()

                    val staffList = ArrayList<SelectStaffData>()
                    val secondaryStaff = ArrayList<SelectStaffData>()
                    val primaryStaff = ArrayList<SelectStaffData>()
                    // Keeps only staff other than the current user who have hasMcPrivilege:
                    // roleType 1 is kept and also remembered as primary, 3 is kept directly, 2
                    // waits for the e-mail check below, and any other role is dropped.
                    for (staff in staffData) {
                        if (staff.staffId != userId && staff.hasMcPrivilege) {
                            when (staff.roleType) {
                                1 -> {
                                    primaryStaff.add(staff)
                                    staffList.add(staff)
                                }
                                2 -> secondaryStaff.add(staff)
                                3 -> staffList.add(staff)
                            }
                        }
                    }
                    // role 2 staff sharing an e-mail with a role 1 staff are left out
                    for (staff in secondaryStaff) {
                        val email = staff.email
                        // A role 2 entry with a null or empty e-mail is always kept.
                        if (email.isNullOrEmpty() || primaryStaff.none { it.email == staff.email }) {
                            staffList.add(staff)
                        }
                    }

                    // Chinese nicknames first, then Latin letters, then the rest
                    val otherNameStaff = ArrayList<SelectStaffData>()
                    val letterNameStaff = ArrayList<SelectStaffData>()
                    val chineseNameStaff = ArrayList<SelectStaffData>()
                    for (staff in staffList) {
                        // nickname[0] needs a non-empty nickname; an empty one throws and the
                        // handler takes over. Chinese here means U+4E00..U+9FA5 with a positive
                        // PinyinTable index, or U+3007.
                        val firstChar = staff.nickname[0]
                        if (('\u4e00' <= firstChar && firstChar <= '\u9fa5' && PinyinTable.pinyinIndex(firstChar) > 0) || '\u3007' == firstChar) {
                            chineseNameStaff.add(staff)
                            continue
                        }
                        // Only ASCII A-Z and a-z count as letters; digits, accented letters and
                        // symbols fall into otherNameStaff.
                        val firstLetter = staff.nickname.substring(0, 1)[0]
                        if (firstLetter in 'A'..'Z' || firstLetter in 'a'..'z') {
                            letterNameStaff.add(staff)
                            continue
                        }
                        otherNameStaff.add(staff)
                    }
                    // Chinese names sort with the pinyin comparator and Latin names with the
                    // nickname comparator, while otherNameStaff keeps the server order.
                    if (chineseNameStaff.isNotEmpty()) {
                        Collections.sort(chineseNameStaff, ConversationFilterManager.PinyinNicknameComparator())
                    }
                    if (letterNameStaff.isNotEmpty()) {
                        Collections.sort(letterNameStaff, ConversationFilterManager.NicknameComparator())
                    }
                    val sortedStaff = ArrayList<SelectStaffData>()
                    sortedStaff.addAll(chineseNameStaff)
                    sortedStaff.addAll(letterNameStaff)
                    sortedStaff.addAll(otherNameStaff)
                    // Staff ids continue from dataList's size, e.g. after the three tabs on an
                    // empty list the first staff gets id 3.
                    val startSize = dataList.size
                    sortedStaff.forEachIndexed { index, staff ->
                        dataList.add(StaffItemData(title = staff.nickname, originData = staff, id = index + startSize, parent = selectData))
                    }

                    // The whole dataList, tabs included, goes in right after the group 1 row.
                    val groupPosition = items.indexOfFirst { it is ExpandableGroup && it.id == 1 }
                    val insertStart = groupPosition + 1
                    items.addAll(insertStart, dataList)
                    filterManager.listener?.onItemRemoved(groupPosition)
                    filterManager.listener?.onItemRangeInserted(insertStart, dataList.size)
                }
                4 -> {
                    val response = HttpManager.getRetrofit().create(SelectApi::class.java).getTagList()
                    // A null tag response leaves the list untouched: no removeAll and no rows.
                    if (response != null) {
                        filterManager.removeAll(selectData)
                        val items = filterManager.items
                        if (!response.data.isNullOrEmpty()) {
                            val tagDataList = ArrayList(response.data!!)
                            selectData.checked = false
                            // Example: 25 tags give hasMore = true and 20 visible rows plus a
                            // StateHolder, while all 25 go into dataList.
                            selectData.hasMore = tagDataList.size > 20
                            val groupPosition = items.indexOfFirst { it is ExpandableGroup && it.id == 4 }
                            // only the first 20 tags are shown until the group is expanded further
                            val tagItems = ArrayList<Any>()
                            tagDataList.forEachIndexed { index, tagData ->
                                val name = tagData.name
                                // Tags without _color use TagAttribute.DEFAULT, and the border
                                // takes the text color.
                                val textColor = CommonExt.parseColor((tagData._color ?: TagAttribute.DEFAULT).textColor)
                                val backgroundColor = CommonExt.parseColor((tagData._color ?: TagAttribute.DEFAULT).backgroundColor)
                                val borderColor = CommonExt.parseColor((tagData._color ?: TagAttribute.DEFAULT).textColor)
                                val tagItem = SelectTagItem(name, textColor, borderColor, backgroundColor, tagData, index, selectData)
                                if (index < 20) {
                                    tagItems.add(tagItem)
                                }
                                selectData.dataList!!.add(tagItem)
                            }
                            // pendingItems gets the visible rows before the StateHolder is
                            // appended, and toggleExpand reuses these on the next expand, adding
                            // its own StateHolder when hasMore is set.
                            filterManager.pendingItems.addAll(tagItems.filterIsInstance<MutableStateSource>())
                            if (selectData.hasMore) {
                                tagItems.add(StateHolder(selectData))
                            }
                            items.addAll(groupPosition + 1, tagItems)
                            // The whole list is reported as changed here rather than as a range.
                            filterManager.listener?.onDataSetChanged()
                        } else {
                            // An empty tag list marks the group checked and shows one EmptyItem,
                            // which the checked branch of toggleExpand removes on collapse.
                            selectData.checked = true
                            val groupIndex = items.indexOf(selectData)
                            if (groupIndex != -1) {
                                items.add(groupIndex + 1, EmptyItem(selectData))
                                filterManager.listener?.onItemRangeInserted(groupIndex + 1, 1)
                            }
                        }
                    }
                }
                else -> throw IllegalArgumentException("no this type pls check data again")
            }
        }
    }

    /**
     * Fetches live entries with LiveListRequestBody(1) and inserts group 2, expanded with one
     * FooterItem per entry, as a block in front of group 1.
     */
    fun loadLiveData(localSelectItemData: TabEntry) {
        val liveExceptionHandler = object : CoroutineExceptionHandler {
            override val key: CoroutineContext.Key<*>
                get() = CoroutineExceptionHandler

            // On failure, shows the network-error toast and calls removeAll for the entry's
            // tabInfo, both inside one launch on Dispatchers.Main.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                AppLogger.d("liveException : ${exception.localizedMessage}")
                viewModelScope.launch(context = Dispatchers.Main) {
                    val appContext = AppContextHolder.getAppContext()
                    ParcelWriter.showToast(appContext.resources.getString(R.string.Common_NetworkError1))
                    ConversationFilterManager.instance.removeAll(localSelectItemData.tabInfo)
                }
            }
        }
        viewModelScope.launch(liveExceptionHandler) {
            val liveDataResp = HttpManager.getRetrofit().create(SelectApi::class.java)
                .getLiveList(LiveListRequestBody(1))

            // A null response does nothing; an empty list calls removeAll and shows the no-data
            // toast without adding rows.
            liveDataResp?.let {
                var filterManager = ConversationFilterManager.instance
                filterManager.removeAll(localSelectItemData.tabInfo)
                val listData = it.data?.list

                if (listData.isNullOrEmpty()) {
                    viewModelScope.launch(Dispatchers.Main) {
                        val appContext = AppContextHolder.getAppContext()
                        ParcelWriter.showToast(appContext.resources.getString(R.string.Common_NoDataAvailable))
                    }
                    return@let
                }

                val items = filterManager.items
                var startIndex=0

                // startIndex is the group 1 row, or 0 if there is none; the block is inserted at
                // that index, pushing group 1 down.
                kotlin.run {
                    items.forEachIndexed { index, any ->
                        if(any is ExpandableGroup && any.id== 1){
                            startIndex=index
                            return@run
                        }
                    }
                }

                // If groups has no id 2, the rc!! below throws and the handler runs.
                val rc = filterManager.groups.firstOrNull { group -> group.id == 2 }

                rc?.showFooter = true
                rc?.isExpand = true

                listData.forEachIndexed{ index, selectLiveItem ->
                    if (rc != null) {
                        // FooterItem ids are the positions in the response list, and the items are
                        // appended after whatever dataList already holds.
                        rc.dataList?.add(FooterItem(selectLiveItem.name,selectLiveItem,index,rc))
                    }
                }
                // The block is the group row followed by all of its dataList, reported as one
                // inserted range, e.g. 4 entries on an empty dataList give 5 rows.
                var listItem = mutableListOf<Any>()
                listItem.add(rc!!)
                listItem.addAll(rc!!.dataList!!)
                items.addAll(startIndex, listItem)
                filterManager.listener?.onItemRangeInserted(startIndex, listItem.size)
            }
        }
    }
}
