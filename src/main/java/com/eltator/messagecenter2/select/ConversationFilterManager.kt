/*
 * Builds the flat list of filter groups and options for a conversation filter screen, tracks what
 * is picked in each group, and turns those picks into a ConversationSearchReqDTO. buildFilterItems
 * fills two shared lists once: groups holds every group that was built, and items is the adapter
 * list of headers and rows. toggleItem, insert, removeAll and resetFilters change those lists and
 * report the affected positions to listener, so a list view can refresh only those rows.
 * buildSearchRequest then reads the selections held in groups. Everything is reached through the
 * single shared instance, so buildFilterItems has to run before the other methods find any groups.
 */
package com.eltator.messagecenter2.select

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2Messagecenter2SelectLocalItemLayoutBinding
import com.eltator.messagecenter2.model.ConversationSearchReqDTO
import com.eltator.messagecenter2.select.bean.SelectLiveItem
import com.eltator.messagecenter2.select.bean.SelectStaffData
import com.eltator.messagecenter2.select.bean.SelectTagData
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.ExpandableGroup
import unnamed.Logger2
import unnamed.LoginProvider
import unnamed.PinyinTable
import unnamed.TabEntry
import unnamed.SelectLocalModel
import unnamed.SelectTreeNode
import unnamed.ServerTimeFormatter
import unnamed.ServiceLocator
import unnamed.StartupHelper
import unnamed.ViewState

/**
 * Holds mutable selection state in plain ArrayLists with no locking, so callers are expected to
 * use it from one thread.
 */
class ConversationFilterManager {

    /**
     * Inflated once from the application context and never attached to a window; in this class it
     * is used only by equalizeItemHeights, to measure how tall an option would be for a given
     * title.
     */
    private val binding: Mc2Messagecenter2SelectLocalItemLayoutBinding =
        Mc2Messagecenter2SelectLocalItemLayoutBinding.inflate(LayoutInflater.from(AppContextHolder.appContext))

    /**
     * Every group that buildFilterItems created, in the order they were built. This includes the
     * live group (id 2), which is not placed in items.
     */
    val groups = arrayListOf<ExpandableGroup>()
    /**
     * Adapter-facing flat list. It mixes ExpandableGroup headers with option rows
     * (SelectLocalModel) and ViewState rows, and every position sent to listener is an index into
     * this list.
     */
    val items = arrayListOf<Any>()
    val pendingItems = arrayListOf<SelectLocalModel>()
    var listener: SelectMsgListener? = null
    /**
     * Read only while groups is still empty, so it has to be set before the first buildFilterItems
     * call to have any effect.
     */
    var showExtraFilters = true

    companion object {
        /**
         * Every caller gets the same object, created the first time SingletonHolder is accessed.
         */
        val instance: ConversationFilterManager get() = SingletonHolder.INSTANCE

        /**
         * Returns epoch millis for midnight, daysAgo days before the server-side current date. A
         * negative day of month rolls back into the previous month on a lenient Calendar: from the
         * 3rd of a month, daysAgo 6 sets day -3, which becomes the 25th of a 28-day February.
         */
        private fun daysAgoStartMillis(daysAgo: Int): Long {
            val cal = ServerTimeFormatter.getCurrentCalendar()
            cal.set(
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH) - daysAgo, 0, 0, 0
            )
            // Calendar.set with six fields leaves milliseconds untouched, so they are cleared here
            // to land exactly on midnight.
            cal.set(Calendar.MILLISECOND, 0)
            return cal.time.time
        }
    }

    /**
     * A Kotlin object is initialized when it is first accessed, so INSTANCE is built lazily and
     * only once.
     */
    object SingletonHolder {
        val INSTANCE = ConversationFilterManager()
    }

    /**
     * Returns the shared items list itself, not a copy, so changes made by the caller change the
     * manager's state too.
     */
    fun buildFilterItems(): ArrayList<Any> {
        val results = items
        // Groups are built only on the first call. Later calls return items as it currently
        // stands, with any inserted rows and any selections still in place.
        if (groups.isEmpty()) {
            // Group ids 0 to 13 given here are the keys that buildSearchRequest switches on, and
            // each option's type is the number that its branch compares against.
            if (showExtraFilters) {
                //消息来源
                val sourceGroup = ExpandableGroup(
                    id = 0,
                    title = StartupHelper.getStringResource(R.string.Message_conversationSource),
                    multiSelect = false
                )
                sourceGroup.dataList.add(
                    TabEntry(
                        type = 1,
                        title = StartupHelper.getStringResource(R.string.Message_title),
                        groupId = 1,
                        tabInfo = sourceGroup
                    )
                )
                sourceGroup.dataList.add(
                    TabEntry(
                        type = 2,
                        title = StartupHelper.getStringResource(R.string.Common_Live),
                        groupId = 2,
                        tabInfo = sourceGroup
                    )
                )
                // The two source tabs are given the larger of their two measured heights, so they
                // render at the same size.
                equalizeItemHeights(sourceGroup.dataList[0], sourceGroup.dataList[1])
                results.add(sourceGroup)
                groups.add(sourceGroup)
                // The live group is registered in groups but not added to items, so it appears in
                // the list only if a row for it is inserted later.
                groups.add(
                    ExpandableGroup(
                        2,
                        StartupHelper.getStringResource(R.string.Message_filterLive),
                        multiSelect = false
                    )
                )
            }
            //指派状态
            val assignGroup = ExpandableGroup(
                1,
                StartupHelper.getStringResource(R.string.Message_assignStatus),
                multiSelect = true
            )
            // Assignment status is added with no option entries here, as are the tags group and
            // the live group.
            results.add(assignGroup)
            groups.add(assignGroup)
            //消息状态
            val statusGroup = ExpandableGroup(
                3,
                StartupHelper.getStringResource(R.string.Message_conversationStatus),
                multiSelect = true
            )
            statusGroup.dataList.add(
                TabEntry(
                    type = 7,
                    title = StartupHelper.getStringResource(R.string.Message_Read),
                    groupId = 1,
                    tabInfo = statusGroup
                )
            )
            statusGroup.dataList.add(
                TabEntry(
                    type = 8,
                    title = StartupHelper.getStringResource(R.string.Message_Unread),
                    groupId = 2,
                    tabInfo = statusGroup
                )
            )
            statusGroup.dataList.add(
                TabEntry(
                    type = 9,
                    title = StartupHelper.getStringResource(R.string.Message_filterTracking),
                    groupId = 3,
                    tabInfo = statusGroup
                )
            )
            // Only the first two of the three status options are paired for height, so the
            // follow-up option keeps whatever index setIndex last gave it.
            equalizeItemHeights(statusGroup.dataList[0], statusGroup.dataList[1])
            results.add(statusGroup)
            groups.add(statusGroup)
            //标签
            val tagsGroup = ExpandableGroup(
                4,
                StartupHelper.getStringResource(R.string.Message_tag),
                multiSelect = false
            )
            // The tags group starts empty; buildSearchRequest expects each of its selected values
            // to be a SelectTagData.
            results.add(tagsGroup)
            groups.add(tagsGroup)
            //黑名单
            val blackGroup = ExpandableGroup(
                5,
                StartupHelper.getStringResource(R.string.Message_blacklist),
                multiSelect = true
            )
            blackGroup.dataList.add(
                TabEntry(
                    type = 30,
                    title = StartupHelper.getStringResource(R.string.Message_yes),
                    groupId = 1,
                    tabInfo = blackGroup
                )
            )
            blackGroup.dataList.add(
                TabEntry(
                    type = 31,
                    title = StartupHelper.getStringResource(R.string.Message_no),
                    groupId = 2,
                    tabInfo = blackGroup
                )
            )
            equalizeItemHeights(blackGroup.dataList[0], blackGroup.dataList[1])
            results.add(blackGroup)
            groups.add(blackGroup)
            //有无提供电话
            val phoneGroup = ExpandableGroup(
                6,
                StartupHelper.getStringResource(R.string.Message_withPhone),
                multiSelect = true
            )
            phoneGroup.dataList.add(
                TabEntry(
                    type = 32,
                    title = StartupHelper.getStringResource(R.string.Message_yes),
                    groupId = 1,
                    tabInfo = phoneGroup
                )
            )
            phoneGroup.dataList.add(
                TabEntry(
                    type = 33,
                    title = StartupHelper.getStringResource(R.string.Message_no),
                    groupId = 2,
                    tabInfo = phoneGroup
                )
            )
            equalizeItemHeights(phoneGroup.dataList[0], phoneGroup.dataList[1])
            results.add(phoneGroup)
            groups.add(phoneGroup)
            // Every group from here to the end of the method exists only when showExtraFilters was
            // true on the first build.
            if (showExtraFilters) {
                //来自广告
                val adGroup = ExpandableGroup(
                    7,
                    StartupHelper.getStringResource(R.string.Message_fromAd),
                    multiSelect = true
                )
                adGroup.dataList.add(
                    TabEntry(
                        34,
                        title = StartupHelper.getStringResource(R.string.Message_yes),
                        groupId = 1,
                        tabInfo = adGroup
                    )
                )
                adGroup.dataList.add(
                    TabEntry(
                        35,
                        title = StartupHelper.getStringResource(R.string.Message_no),
                        groupId = 2,
                        tabInfo = adGroup
                    )
                )
                equalizeItemHeights(adGroup.dataList[0], adGroup.dataList[1])
                results.add(adGroup)
                groups.add(adGroup)
                //订单据 - 包含付款凭证
                val orderGroup = ExpandableGroup(
                    8,
                    StartupHelper.getStringResource(R.string.Message_paymentSlip),
                    dataList = arrayListOf(),
                    multiSelect = true
                )
                orderGroup.dataList.add(
                    TabEntry(
                        type = 36,
                        title = StartupHelper.getStringResource(R.string.Message_withPaymentSlip),
                        groupId = 1,
                        tabInfo = orderGroup
                    )
                )
                orderGroup.dataList.add(
                    TabEntry(
                        type = 37,
                        title = StartupHelper.getStringResource(R.string.Message_withoutPaymentSlip),
                        groupId = 2,
                        tabInfo = orderGroup
                    )
                )
                equalizeItemHeights(orderGroup.dataList[0], orderGroup.dataList[1])
                results.add(orderGroup)
                groups.add(orderGroup)
                //会员身份
                val memberGroup = ExpandableGroup(
                    9,
                    StartupHelper.getStringResource(R.string.Message_memberStatus),
                    multiSelect = true
                )
                memberGroup.dataList.add(
                    TabEntry(
                        type = 38,
                        title = StartupHelper.getStringResource(R.string.Message_isMember),
                        groupId = 1,
                        tabInfo = memberGroup
                    )
                )
                memberGroup.dataList.add(
                    TabEntry(
                        type = 39,
                        title = StartupHelper.getStringResource(R.string.Message_notMember),
                        groupId = 2,
                        tabInfo = memberGroup
                    )
                )
                equalizeItemHeights(memberGroup.dataList[0], memberGroup.dataList[1])
                results.add(memberGroup)
                groups.add(memberGroup)

                //订单状态
                val orderStatusGroup = ExpandableGroup(
                    10,
                    StartupHelper.getStringResource(R.string.Common_OrderStatus),
                    multiSelect = false
                )
                orderStatusGroup.dataList.add(
                    TabEntry(
                        type = 11,
                        title = StartupHelper.getStringResource(R.string.Message_filterDraftOrder),
                        groupId = 1,
                        tabInfo = orderStatusGroup
                    )
                )
                orderStatusGroup.dataList.add(
                    TabEntry(
                        type = 12,
                        title = StartupHelper.getStringResource(R.string.Message_filterProcessingOrder),
                        groupId = 2,
                        tabInfo = orderStatusGroup
                    )
                )
                orderStatusGroup.dataList.add(
                    TabEntry(
                        type = 13,
                        title = StartupHelper.getStringResource(R.string.Order_Canceled),
                        groupId = 3,
                        tabInfo = orderStatusGroup
                    )
                )
                orderStatusGroup.dataList.add(
                    TabEntry(
                        type = 14,
                        title = StartupHelper.getStringResource(R.string.Message_filterArchiveOrder),
                        groupId = 4,
                        tabInfo = orderStatusGroup
                    )
                )
                // Options are equalized in consecutive pairs by index (0 with 1, 2 with 3), and
                // each pair gets its own height.
                equalizeItemHeights(orderStatusGroup.dataList[0], orderStatusGroup.dataList[1])
                equalizeItemHeights(orderStatusGroup.dataList[2], orderStatusGroup.dataList[3])
                results.add(orderStatusGroup)
                groups.add(orderStatusGroup)
                //支付状态
                val payStatusGroup = ExpandableGroup(
                    11,
                    StartupHelper.getStringResource(R.string.Message_paymentStatus),
                    multiSelect = false
                )
                payStatusGroup.dataList.add(
                    TabEntry(
                        type = 15,
                        title = StartupHelper.getStringResource(R.string.Message_unpaidStatus),
                        groupId = 1,
                        tabInfo = payStatusGroup
                    )
                )
                payStatusGroup.dataList.add(
                    TabEntry(
                        type = 16,
                        title = StartupHelper.getStringResource(R.string.Message_partlyPaidStatus),
                        groupId = 2,
                        tabInfo = payStatusGroup
                    )
                )
                payStatusGroup.dataList.add(
                    TabEntry(
                        type = 17,
                        title = StartupHelper.getStringResource(R.string.Order_Paid),
                        groupId = 3,
                        tabInfo = payStatusGroup
                    )
                )
                payStatusGroup.dataList.add(
                    TabEntry(
                        type = 18,
                        title = StartupHelper.getStringResource(R.string.Order_Refunded),
                        groupId = 4,
                        tabInfo = payStatusGroup
                    )
                )
                payStatusGroup.dataList.add(
                    TabEntry(
                        type = 19,
                        title = StartupHelper.getStringResource(R.string.Message_partlyRefundStatus),
                        groupId = 5,
                        tabInfo = payStatusGroup
                    )
                )
                payStatusGroup.dataList.add(
                    TabEntry(
                        type = 20,
                        title = StartupHelper.getStringResource(R.string.Order_Authorized),
                        groupId = 6,
                        tabInfo = payStatusGroup
                    )
                )
                // Six payment options form three pairs, so each pair of neighbours shares the
                // height of its taller title.
                equalizeItemHeights(payStatusGroup.dataList[0], payStatusGroup.dataList[1])
                equalizeItemHeights(payStatusGroup.dataList[2], payStatusGroup.dataList[3])
                equalizeItemHeights(payStatusGroup.dataList[4], payStatusGroup.dataList[5])
                results.add(payStatusGroup)
                groups.add(payStatusGroup)
                //配送
                val deliveryGroup = ExpandableGroup(
                    12,
                    StartupHelper.getStringResource(R.string.Message_shipStatus),
                    multiSelect = false
                )
                deliveryGroup.dataList.add(
                    TabEntry(
                        type = 21,
                        title = StartupHelper.getStringResource(R.string.Message_waitToShip),
                        groupId = 1,
                        tabInfo = deliveryGroup
                    )
                )
                deliveryGroup.dataList.add(
                    TabEntry(
                        type = 22,
                        title = StartupHelper.getStringResource(R.string.Message_partlyShipped),
                        groupId = 2,
                        tabInfo = deliveryGroup
                    )
                )
                deliveryGroup.dataList.add(
                    TabEntry(
                        type = 23,
                        title = StartupHelper.getStringResource(R.string.Order_Delivered),
                        groupId = 3,
                        tabInfo = deliveryGroup
                    )
                )
                // Of the three delivery options, only the first two are paired.
                equalizeItemHeights(deliveryGroup.dataList[0], deliveryGroup.dataList[1])
                results.add(deliveryGroup)
                groups.add(deliveryGroup)
                //订单更新时间
                val updateTimeGroup = ExpandableGroup(
                    13,
                    StartupHelper.getStringResource(R.string.Message_orderTime),
                    multiSelect = true
                )
                updateTimeGroup.dataList.add(
                    TabEntry(
                        type = 24,
                        title = StartupHelper.getStringResource(R.string.Message_today),
                        groupId = 1,
                        tabInfo = updateTimeGroup
                    )
                )
                updateTimeGroup.dataList.add(
                    TabEntry(
                        type = 25,
                        title = StartupHelper.getStringResource(R.string.Analytics_Past7days23),
                        groupId = 2,
                        tabInfo = updateTimeGroup
                    )
                )
                updateTimeGroup.dataList.add(
                    TabEntry(
                        type = 26,
                        title = StartupHelper.getStringResource(R.string.Analytics_Past30days34),
                        groupId = 3,
                        tabInfo = updateTimeGroup
                    )
                )
                updateTimeGroup.dataList.add(
                    TabEntry(
                        type = 27,
                        title = StartupHelper.getStringResource(R.string.Analytics_Past90days),
                        groupId = 4,
                        tabInfo = updateTimeGroup
                    )
                )
                updateTimeGroup.dataList.add(
                    TabEntry(
                        type = 28,
                        title = StartupHelper.getStringResource(R.string.Message_pastTwelveMonths),
                        groupId = 5,
                        tabInfo = updateTimeGroup
                    )
                )
                // The fifth time range (twelve months) falls outside both pairs and is not
                // measured.
                equalizeItemHeights(updateTimeGroup.dataList[0], updateTimeGroup.dataList[1])
                equalizeItemHeights(updateTimeGroup.dataList[2], updateTimeGroup.dataList[3])
                results.add(updateTimeGroup)
                groups.add(updateTimeGroup)

            }
        }
        // When groups was already filled, nothing above runs and this is the same list returned by
        // earlier calls.
        return results
    }

    /**
     * Builds a fresh DTO on every call. Fields are filled only for groups whose showFooter is
     * true, and each field keeps the DTO's default if its group has showFooter false.
     */
    fun buildSearchRequest(): ConversationSearchReqDTO {
        val dto = ConversationSearchReqDTO()
        // searchType is set when any group, whatever its showFooter value, has at least one
        // selection.
        if (hasSelectedFilters())
            dto.searchType = "screen"
        // A group with showFooter true but nothing selected still writes an empty list for the
        // list-valued fields (source, live, tags, order, payment and delivery).
        groups.forEach {
            if (it.showFooter) {
                val list = it.selectedItems
                when (it.id) {
                    // 消息来源
                    0 -> {
                        // Source tab ids 1 and 2 are sent through unchanged; any other id is
                        // dropped.
                        val messageSource = arrayListOf<Int>()
                        list.forEach { source ->
                            when (source.id) {
                                1 -> messageSource.add(1)
                                2 -> messageSource.add(2)
                            }
                        }
                        dto.messageSource = messageSource
                    }
                    // 分派状态
                    1 -> {
                        // If several rows are selected, the last one in list order decides
                        // assignStaffId.
                        list.forEach { staff ->
                            // a staff row's id is its place in the group; its type (6) is what the tabs' ids are
                            when ((staff as? SelectTreeNode)?.type ?: staff.id) {
                                // Matching 3 sends 0L as the staff id, which differs from 5, where
                                // the field is set to null.
                                3 -> dto.assignStaffId = 0L
                                4 -> {
                                    // If no LoginProvider is registered, or it has no user id,
                                    // assignStaffId ends up null.
                                    val login = ServiceLocator.get(LoginProvider::class.java)
                                    dto.assignStaffId = login?.getUserId()?.toLong()
                                }

                                5 -> dto.assignStaffId = null
                                // A row matching 6 must carry SelectStaffData as its value; any
                                // other value type makes this cast throw ClassCastException.
                                6 -> dto.assignStaffId =
                                    (staff.value as SelectStaffData).staffId?.toLong()

                            }
                        }
                    }
                    //直播频道
                    2 -> {
                        // Each selected live row's value must be a SelectLiveItem, and its
                        // mediumSalesId is converted to Long for the request.
                        val shopId = arrayListOf<Long>()
                        list.forEach { live ->
                            shopId.add(((live.value) as SelectLiveItem).mediumSalesId.toLong())
                        }
                        dto.messageSourceId = shopId
                    }
                    //消息状态
                    3 -> {
                        // state holds one string, so if several options were selected, the last in
                        // list order wins. toggleItem keeps at most one selection in groups
                        // flagged multiSelect, as this one is.
                        list.forEach { messageState ->
                            when (messageState.id) {
                                7 -> dto.state = "read"
                                8 -> dto.state = "unread"
                                9 -> dto.state = "follow_up"
                            }
                        }
                    }
                    //标签
                    4 -> {
                        // Tag ids are collected as strings in selection order, and duplicates are
                        // kept if the selection holds them.
                        val tags = arrayListOf<String>()
                        list.forEach { tag ->
                            tags.add(((tag.value) as SelectTagData).id)
                        }
                        dto.searchTags = tags
                    }
                    //黑名单
                    5 -> {
                        // The yes and no options become true and false. With neither selected,
                        // blackMember keeps its DTO default.
                        list.forEach { isBlack ->
                            when (isBlack.id) {
                                30 -> dto.blackMember = true
                                31 -> dto.blackMember = false
                            }
                        }
                    }
                    //是否提供电话
                    6 -> {
                        // Same yes/no mapping as the blacklist group, using options 32 and 33.
                        list.forEach { withPhone ->
                            when (withPhone.id) {
                                32 -> dto.withPhone = true
                                33 -> dto.withPhone = false
                            }
                        }
                    }
                    //来自广告
                    7 -> {
                        // Options 34 and 35 set withAd to true and false, in the same way.
                        list.forEach { withAd ->
                            when (withAd.id) {
                                34 -> dto.withAd = true
                                35 -> dto.withAd = false
                            }
                        }
                    }
                    //订单据-包含付款凭证
                    8 -> {
                        // Options 36 and 37 map to withOrderVoucher true and false.
                        list.forEach { voucher ->
                            when (voucher.id) {
                                36 -> dto.withOrderVoucher = true
                                37 -> dto.withOrderVoucher = false
                            }
                        }
                    }
                    //会员身份
                    9 -> {
                        // Options 38 and 39 map to member true and false.
                        list.forEach { member ->
                            when (member.id) {
                                38 -> dto.member = true
                                39 -> dto.member = false
                            }
                        }
                    }
                    //订单状态
                    10 -> {
                        // Order options 11 to 14 become codes 1 to 4 in the order they were
                        // listed. For example, the archive option (14) is sent as 4.
                        val orderStatus = arrayListOf<Int>()
                        list.forEach { order ->
                            when (order.id) {
                                11 -> orderStatus.add(1)
                                12 -> orderStatus.add(2)
                                13 -> orderStatus.add(3)
                                14 -> orderStatus.add(4)
                            }
                        }
                        dto.orderStatus = orderStatus
                    }
                    //支付状态
                    11 -> {
                        // Payment options 15 to 20 map in order to codes 1 to 6, so Authorized
                        // (20) becomes 6.
                        val payStatus = arrayListOf<Int>()
                        list.forEach { pay ->
                            when (pay.id) {
                                15 -> payStatus.add(1)
                                16 -> payStatus.add(2)
                                17 -> payStatus.add(3)
                                18 -> payStatus.add(4)
                                19 -> payStatus.add(5)
                                20 -> payStatus.add(6)
                            }
                        }
                        dto.payStatus = payStatus
                    }
                    //配送
                    12 -> {
                        // The delivery codes do not follow the option order: partly shipped (22)
                        // is sent as 3 and delivered (23) as 2.
                        val deliveryStatus = arrayListOf<Int>()
                        list.forEach { delivery ->
                            when (delivery.id) {
                                21 -> deliveryStatus.add(1)
                                22 -> deliveryStatus.add(3)
                                23 -> deliveryStatus.add(2)
                            }
                        }
                        dto.deliveryStatus = deliveryStatus
                    }
                    // 订单更新时间
                    13 -> {
                        // Each option sets a start time in epoch millis. The 7-, 30- and 90-day
                        // ranges pass 6, 29 and 89 days back because today counts as the first day
                        // of the range.
                        list.forEach { orderTime ->
                            when (orderTime.id) {
                                24 -> dto.orderTimes = daysAgoStartMillis(0)//当天
                                25 -> dto.orderTimes = daysAgoStartMillis(6)//最近7天
                                26 -> dto.orderTimes = daysAgoStartMillis(29)//最近30天
                                27 -> dto.orderTimes = daysAgoStartMillis(89)//最近90天
                                28 -> {//最近12个月
                                    // Goes back one year, moves forward one month and takes day 1.
                                    // If the current month index is 4, the start is the first day
                                    // of month index 5 in the previous year, which gives twelve
                                    // calendar months including the current one. In December,
                                    // month 12 rolls over into January of the current year.
                                    val cal = ServerTimeFormatter.getCurrentCalendar()
                                    cal.set(
                                        cal.get(Calendar.YEAR) - 1, cal.get(Calendar.MONTH) + 1,
                                        1, 0, 0, 0
                                    )
                                    cal.set(Calendar.MILLISECOND, 0)
                                    dto.orderTimes = cal.time.time
                                }
                            }
                        }
                    }
                }
            }
        }
        return dto
    }

    /**
     * Looks at every group, including ones whose showFooter is false and ones not shown in items.
     */
    fun hasSelectedFilters(): Boolean = groups.any { it.selectedItems.isNotEmpty() }

    /**
     * Walks items with an explicit iterator so rows can be removed during the loop; removing
     * through the list instead would throw ConcurrentModificationException.
     */
    fun resetFilters() {
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            when (val item = iterator.next()) {
                is ExpandableGroup -> {
                    // Collapses each header, clears the flag on each of its selected options, and
                    // then empties its selection. Groups that are not in items keep their
                    // selections.
                    item.isExpand = false
                    val selected = item.selectedItems
                    selected.onEach { mutateState ->
                        mutateState.setFlag(false)
                    }
                    selected.clear()
                    // The live group's header is taken out of the list, and every non-group row
                    // (option rows and ViewState rows) is removed as well.
                    if (item.id == 2) iterator.remove() // item.id = 2 is 消息来源 - 直播频道
                }

                else -> iterator.remove()
            }
        }
        // Both callbacks fire even if nothing was removed, so the adapter rebuilds from the
        // trimmed list.
        listener?.notifyItemsReset(0)
        listener?.notifyDataSetChanged()
    }

    /**
     * Measures the shared off-screen binding once with each title and stores the taller result on
     * both items through setIndex. Both measurements go through the same binding, one after the
     * other, so this must not run on two threads at once.
     */
    fun equalizeItemHeights(item1: SelectLocalModel, item2: SelectLocalModel) {
        binding.tvSelect.text = item1.title
        // The width spec is the raw AT_MOST mode constant and the height spec is 0 (UNSPECIFIED),
        // so the measured height comes from the title text under that width spec.
        binding.root.measure(View.MeasureSpec.AT_MOST, 0)
        val height1 = binding.root.measuredHeight

        binding.tvSelect.text = item2.title
        binding.root.measure(View.MeasureSpec.AT_MOST, 0)
        val height2 = binding.root.measuredHeight

        val maxHeight = max(height1, height2)
        // The log line records both measured heights and the chosen maximum.
        Logger2.instance.log("sameItemHeight : height1: $height1, height2: $height2, max:$maxHeight")
        item1.setIndex(maxHeight)
        item2.setIndex(maxHeight)
    }

    /**
     * 更新选项的选中状态并刷新列表
     */
    fun toggleItem(item: SelectLocalModel) {
        // item.model is the group that owns the option; its selectedItems list is changed in
        // place.
        val group = item.model
        val isMultiple = group.multiSelect
        val selected = group.selectedItems
        var preItem: SelectLocalModel? = null
        // Tapping an option that is already selected deselects it. In a multiSelect group, which
        // holds at most one item, clearing the list has the same effect as removing it.
        if (selected.contains(item)) {//已选中
            item.setFlag(false)
            if (isMultiple)
                selected.clear()
            else
                selected.remove(item)
        } else {//未被选中
            // In a multiSelect group, a new pick replaces the earlier one: the old item is
            // unflagged and saved in preItem so its row can be redrawn. Groups without the flag
            // simply add to their selection.
            item.setFlag(true)
            if (isMultiple) {
                preItem = selected.getOrNull(0)
                preItem?.setFlag(false)
                selected.clear()
                selected.add(item)
            } else {
                selected.add(item)
            }
        }

        // Each position stays 0 if no match is found, so notifications then fall on index 0.
        var currentGroupPosition = 0
        var modifiedPosition = 0
        var totalSelectedItems = 0
        // One pass over the list finds the group header, finds the tapped row, and adds up the
        // selections of every group header in items. Example: two headers with 1 and 2 picks give
        // a total of 3.
        val flatItems = items
        // 获取当前修改的 group ， 刷新UI
        flatItems.forEachIndexed { index, any ->
            if (any is ExpandableGroup) {
                totalSelectedItems += any.selectedItems.size
                if (group == any) {
                    currentGroupPosition = index
                }
            } else {
                if (item == any) {
                    modifiedPosition = index
                }
            }
        }
        // Redraws the row that lost its selection, found by a linear search from the top of the
        // list.
        if (group.multiSelect && preItem != null) {
            var preIndex = 0
            for ((index, any) in items.withIndex()) {
                if (preItem == any) {
                    preIndex = index
                    break
                }
            }
            listener?.notifyItemChanged(preIndex)
        }
        listener?.notifyItemChanged(modifiedPosition)
        listener?.notifyItemChanged(currentGroupPosition)
        // Only when listener has a dialog is the total copied onto it and onSelectTotal posted to
        // the main thread, within the dialog view's lifecycle scope.
        listener?.dialog?.let {
            it.selectedCount = totalSelectedItems
            it.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                listener?.onSelectTotal(totalSelectedItems)
            }
        }
    }

    /**
     * Puts one ViewState row for the group right after the last row that belongs to it, whether
     * that is the header or one of its options. Example: header at 3 and options at 4 and 5 give
     * position 5, so the row goes in at 6.
     */
    fun insert(item: ExpandableGroup) {
        val groupId = item.id
        var position = -1
        var modify = -1
        items.forEachIndexed { index, any ->
            when (any) {
                is ExpandableGroup -> {
                    if (any.id == groupId) {
                        modify = index
                        position = index
                    }
                }

                is SelectLocalModel -> {
                    if (any.model.id == groupId) {
                        position = index
                    }
                }
            }
        }
        // If no row matches groupId, position stays -1, so the row is placed at index 0 and
        // notifyItemChanged is called with -1.
        items.add(position + 1, ViewState(item))
        listener?.notifyItemChanged(modify)
        listener?.notifyItemRangeInserted(position + 1, 1)
    }

    /**
     * Removes only the first ViewState whose source is this group; a group with several such rows
     * needs several calls.
     */
    fun removeAll(item: ExpandableGroup) {
        val itemIndex = items.indexOfFirst { it is ViewState && it.source == item }
        if (itemIndex != -1) {
            items.removeAt(itemIndex)
            listener?.notifyItemRangeRemoved(itemIndex, 1)
        }
    }

    /**
     * Orders staff by the first character of their nickname, compared as UTF-16 code units.
     * Nicknames must be non-empty, or substring throws.
     */
    class NicknameComparator : java.util.Comparator<SelectStaffData> {
        override fun compare(o1: SelectStaffData, o2: SelectStaffData): Int {
            val value1 = o1.nickname.substring(0, 1)
            val value2 = o2.nickname.substring(0, 1)
            return value1.compareTo(value2)
        }
    }

    /**
     * Sorts staff by an initial letter. For a first character in the common CJK range with a
     * positive index in PinyinTable, the table entry is used; '〇' counts as "LING"; any other
     * character stands for itself.
     */
    class PinyinNicknameComparator : java.util.Comparator<SelectStaffData> {
        override fun compare(o1: SelectStaffData, o2: SelectStaffData): Int {
            val table = PinyinTable.pinyinTable
            // 汉字取拼音首字母，'〇' 按 "LING" 处理，其余字符取自身
            val value1 = if (o1.nickname[0] in '\u4e00'..'\u9fa5' && PinyinTable.pinyinIndex(o1.nickname[0]) > 0 || '〇' == o1.nickname[0]) {
                if (o1.nickname[0] == '〇') {
                    "LING"
                } else {
                    table[PinyinTable.pinyinIndex(o1.nickname[0])]
                }
            } else
                o1.nickname[0].toString()
            val value2 = if (o2.nickname[0] in '\u4e00'..'\u9fa5' && PinyinTable.pinyinIndex(o2.nickname[0]) > 0 || '〇' == o2.nickname[0]) {
                if (o2.nickname[0] == '〇') {
                    "LING"
                } else {
                    table[PinyinTable.pinyinIndex(o2.nickname[0])]
                }
            } else
                o2.nickname[0].toString()
            // Only the first character of each key is compared, so two names with the same initial
            // compare as equal. The comparison is by char code, so a Latin 'l' sorts after "LING".
            return value1[0].compareTo(value2[0])
        }
    }
}
