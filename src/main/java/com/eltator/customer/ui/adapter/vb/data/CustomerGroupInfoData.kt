/*
 * Wraps one saved customer group from the server, with its nested condition and search types, and
 * turns it into display text through string resources. The mutable isLocalData and total sit
 * outside the constructor, so copy(), equals and hashCode ignore them. Callers set them before
 * calling the text getters. When isLocalData is true, the entry shows the "all" label and total in
 * place of the saved name and creation time. total is also the denominator for the percentage in
 * getGroupTotalInfo.
 */
package com.eltator.customer.ui.adapter.vb.data

import com.eltator.admin.R
import com.eltator.customer.ui.vm.bean.ClientCondition
import com.eltator.customer.ui.vm.bean.ClientListParam
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import unnamed.AppContextHolder
import unnamed.LiveUtils
import unnamed.Logger2
import unnamed.NullSafeStrings
import unnamed.ServerTimeFormatter
import unnamed.getStringResource
import unnamed.isBlankText

data class CustomerGroupInfoData(
    val searchSaveCode: String? = null,
    val searchSaveName: String? = null,
    val createTime: Long? = null,
    val updateTime:Long? = null,
    val searchSaveInfo: ClientListParam? = null,
    val data: ConditionsData? = null,
    val groupType: Int? = null,

) : Serializable {
    /**
     * When true, getGroupName and getGroupInfo return the "all" texts instead of searchSaveName
     * and the creation time.
     */
    var isLocalData = false
    /**
     * Count shown for the local entry and the percentage base; zero or below makes
     * getGroupTotalInfo fall back to the plain count.
     */
    var total = 0L

    /** A group defined by saved search conditions (type 1), whose count is shown against the total. */
    fun isSearchConditions(): Boolean = groupType == 1
    fun getCreateTime(): String {
        // A null createTime becomes 0 and is still formatted, so a missing time yields a formatted
        // date rather than an error.
        val createTime = createTime?:0L
        val formattedTime = ServerTimeFormatter.formatDate(createTime,
            AppContextHolder.getAppContext().getResources().getString(R.string.Store_YyyyMmDdHhMmSs)
        )
        return AppContextHolder.getAppContext().getResources().getString(R.string.create_at,formattedTime)
    }
    fun getGroupName(): String {
        if (isLocalData) {

            return getStringResource(R.string.customer_group_item_all)
        }
        // A missing name yields an empty string, never null.
        return searchSaveName ?: ""
    }

    fun getGroupCount(count:Long): String {
       // The count is passed as a string, so the resource's placeholder receives text.
       return  java.lang.String.format(getStringResource(R.string.customer_group_item_all_detail),count.toString())

    }

    fun getGroupInfo(): String {
        if (isLocalData) {
            return java.lang.String.format(
                getStringResource(R.string.customer_group_item_all_detail),
                total.toString()
            )
        }
        // Server groups show the same creation text as getCreateTime.
        val createTime = createTime?:0L
        val formattedTime = ServerTimeFormatter.formatDate(createTime,
            AppContextHolder.getAppContext().getResources().getString(R.string.Store_YyyyMmDdHhMmSs)
        )
        return AppContextHolder.getAppContext().getResources().getString(R.string.create_at,formattedTime)
    }


    fun getGroupTotalInfo(count:Long): String {
        // This guard keeps the division below from running with a zero or negative total.
        if (total <= 0) {
            return getGroupCount(count)
        } else {
            val format = getStringResource(R.string.customer_group_detail_item_all_detail)
            val countText =  count.toString()
            var percentText:String
            // count * 100.0 is a Double, so the BigDecimal carries the double's exact value; for
            // count 2 and total 3 that is 66.666…
            val percent = BigDecimal(count*100.0/ total)
            try {
                // Locale.ENGLISH fixes '.' as the decimal mark whatever the device locale; two
                // digits with HALF_UP turns 66.666… into "66.67" and 1 of 3 into "33.33".
                val ft = NumberFormat.getInstance(Locale.ENGLISH)
                ft.maximumFractionDigits = 2
                ft.roundingMode = RoundingMode.HALF_UP
                percentText =ft.format(percent)
            }catch (e:Exception){
                Logger2.logger.d("format number error %s",e.message)
                // The fallback is the BigDecimal's full unrounded expansion.
                percentText=percent.toString()

            }
            // The percent sign is joined to the number first, so the format receives text such as
            // "66.67%".
            return java.lang.String.format(
                        format,countText, LiveUtils.concatStrings( percentText,"%")
                )
        }
    }

    data class ConditionsData(
        val conditions: ClientCondition? = null,
        val not: ClientCondition? = null
    ) : Serializable{
        override fun toString(): String {
            // Builds the conditions text, a space, then the "not" relation text and the negated
            // conditions; blank parts are left out, so with only a "not" part the result starts
            // with the relation text.
            var ret =conditions?.toString() ?: ""
            if(!ret.isBlankText()){
                ret +=" "
            }
            val retNot = this.not?.toString() ?: ""
            if(!retNot.isBlankText()){
                ret +=NullSafeStrings.nullToEmpty("customer.crm.condition.relation.not")+" "+retNot
            }
            return ret
        }
    }

    data class GroupCrowdConditionVo(
        val conditions: ConditionBo? = null,
        val not: ConditionBo? = null
    )

    /**
     * children holds further ConditionBo nodes, so one condition can form a nested tree.
     */
    data class ConditionBo(
        val type: Int? = null,
        val blockType: Int? = null,
        val key: String? = null,
        val value: String? = null,
        val operator: String? = null,
        val relation: String? = null,
        val extInfo: String? = null,
        val children: List<ConditionBo>? = null
    )

    data class SearchSaveInfo (
        val queryParam: String? = null,
        val acceptsMarketing: Boolean? = null,
        val mobileSubscribeFlag: Int? = null,
        val state: Int? = null,
        val tagIds: MutableList<String>? = null,
        val tags: String? = null,
        val language: String? = null,
        val customerDate: String? = null,
        val lastAbandonedOrderDate: String? = null,
        val orderDate: String? = null,
        val ordersCount: String? = null,
        val totalSpent: String? = null,
        val lastBuyerOrderDate: String? = null,
        val firstOrderDate: String? = null,
        val emailSubscribeFlag: String? = null,
    // 订购商品
        val productQueryParam: ProductQueryRequest? = null

    ) : Serializable

    /**
     * Product filter for the saved search: an order date plus the id and name of each chosen
     * product.
     */
    data class ProductQueryRequest  (
        val productOrderDate:String? = null,
        val productQueryInfo:List<productQueryInfo>? = null
    ) : Serializable

    data class productQueryInfo  (
        val productId:String? = null,
        val productName:String? = null
    ) : Serializable
}
