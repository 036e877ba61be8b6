/*
 * Holds the customer-list filter criteria and turns the ones that are set into a single localized
 * summary line. getConditonStr walks the filters in a fixed order and gives each a label looked up
 * by key through nullToEmpty. Dates, order counts, spend amounts and the product filter are
 * formatted by the valueOf helpers. The pieces are then joined with a localized "and" word.
 */
package com.eltator.customer.ui.vm.bean

import com.eltator.customer.ui.adapter.vb.data.CustomerGroupInfoData
import java.io.Serializable
import unnamed.MoneyFormatter
import unnamed.nullToEmpty

/**
 * Each filter is nullable, and a null field adds nothing to the summary; for most string filters a
 * blank value is skipped as well.
 */
data class ClientListParam(
    var queryParam: String? = null,
    var acceptsMarketing: Boolean? = null,
    var mobileSubscribeFlag: Int? = null,
    var state: Int? = null,
    var tagIds: MutableList<String>? = null,
    var tags: String? = null,
    var language: String? = null,
    var customerDate: String? = null,
    var lastAbandonedOrderDate: String? = null,
    var orderDate: String? = null,
    var ordersCount: String? = null,
    var totalSpent: String? = null,
    var lastBuyerOrderDate: String? = null,
    var firstOrderDate: String? = null,
    var emailSubscribeFlag: Int? = null,
    var productQueryParam: CustomerGroupInfoData.ProductQueryRequest? = null
) : Serializable {

    data class Sort(var sortBy: String? = null, var sortType: Int? = null) : Serializable

    /**
     * The order of the checks below sets the order of the entries in the result, not the order the
     * fields are declared in.
     */
    fun getConditonStr(): String {
        val list = mutableListOf<String?>()
        if (!queryParam.isNullOrBlank()) {
            list.add("${nullToEmpty("customer.detail.label")}:${queryParam}")
        }
        emailSubscribeFlag?.let {
            list.add(nullToEmpty("customer.detail.eamilSubStatus") + ":" + ClientCondition.Value_Email.emailStatusLabel(it))
        }
        state?.let {
            list.add(nullToEmpty("customer.detail.customerStatus") + ":" + ClientCondition.Value_UserStatus.userStatusLabel(it))
        }
        if (tags.isNullOrBlank().not()) {
            list.add("${nullToEmpty("customer.moreSearch.customerTag")}:${tags}")
        }
        if (language.isNullOrBlank().not()) {
            // The language code is appended to a key prefix, so "en" is looked up as
            // "Langset.language.en".
            val langIformation = nullToEmpty("Langset.language.${language}")
            list.add("${nullToEmpty("customer.moreSearch.language")}:$langIformation")
        }
        if (orderDate.isNullOrBlank().not()) {
            val content = valueOfEnumDate(orderDate!!)
            list.add("${nullToEmpty("customer.order.createTime")}:${content}")
        }
        if (lastAbandonedOrderDate.isNullOrBlank().not()) {
            val content = valueOfEnumDate(lastAbandonedOrderDate!!)
            list.add("${nullToEmpty("customer.moreSearch.cancelOrderDate")}:${content}")
        }
        mobileSubscribeFlag?.let {
            list.add("${nullToEmpty("customer.moreSearch.SMSStatus")}:${ClientCondition.Value_SMSSubStatus.smsSubStatusLabel(it)}")
        }
        productQueryParam?.let {
            list.add(valueOfProduct(it))
        }
        if (customerDate.isNullOrBlank().not()) {
            val content = valueOfEnumDate(customerDate!!)
            list.add("${nullToEmpty("customer.moreSearch.customerDate")}:${content}")
        }
        if (firstOrderDate.isNullOrBlank().not()) {
            val content = valueOfEnumDate(firstOrderDate!!)
            list.add("${nullToEmpty("customer.moreSearch.firstComsumeTime")}:${content}")
        }
        // These last three filters are checked only for null, so an empty string still adds an
        // entry with an empty or operator-only value.
        lastBuyerOrderDate?.let {
            val content = valueOfEnumDate(it)
            list.add("${nullToEmpty("customer.moreSearch.lastComsumeTime")}:${content}")
        }
        ordersCount?.let {
            val content = valueOfOrderCount(it)
            list.add("${nullToEmpty("customer.moreSearch.ordersCount")}:${content}")
        }
        totalSpent?.let {
            val content = valueOfOrderAmount(it)
            list.add("${nullToEmpty("customer.moreSearch.totalSpent")}:${content}")
        }

        // Entries are joined as "A <and> B", with a space on each side of the localized word; no
        // set filters gives an empty string.
        return list.joinToString(separator = " " + nullToEmpty("customer.crm.condition.relation.and") + " ")
    }

    /**
     * Named periods map to fixed localized labels, including both the "past_" and "last_"
     * spellings. Any other value is treated as a literal range: angle brackets are dropped and the
     * comma becomes " ~  ", so ">x,<y" becomes "x ~  y".
     */
    fun valueOfEnumDate(value: String): String{
        return when(value){
            "today" ->  nullToEmpty("customer.moreSearch.addTime.today")
            "past_week", "last_week" -> nullToEmpty("customer.moreSearch.addTime.last7")
            "last_month", "past_month" -> nullToEmpty("customer.moreSearch.addTime.last30")
            "last_3_months" -> nullToEmpty("customer.moreSearch.addTime.last90")
            "last_year","past_year" -> nullToEmpty("customer.moreSearch.addTime.lastlong")
            else -> value.replace(">","").replace("<","").replace(","," ~  ")
        }

    }

    /**
     * Each comma-separated bound gets an operator label and the default currency symbol read at
     * call time. For example, ">10,<50" becomes the GT label plus symbol plus "10", then the LT
     * label plus symbol plus "50", joined by a comma. A bound with no leading bracket gets the EQ
     * label.
     */
    fun valueOfOrderAmount(value: String): String{
        val list = value.split(",")
        val currencySymbol = MoneyFormatter.defaultCurrency.symbol
        val contentList = list.map {
            val content: String = when {
                it.startsWith(">") -> it.replace(">", nullToEmpty("customer.crm.condition.operator.GT") + currencySymbol)
                it.startsWith("<") -> it.replace("<", nullToEmpty("customer.crm.condition.operator.LT") + currencySymbol)
                else -> nullToEmpty("customer.crm.condition.operator.EQ") + currencySymbol + it
            }
            content
        }
        return contentList.joinToString(separator = ",")
    }

    /**
     * This works the same as valueOfOrderAmount but without a currency symbol, so "<5" becomes the
     * LT label followed by "5".
     */
    fun valueOfOrderCount(value: String): String{
        val list = value.split(",")
        val contentList = list.map {
            val content: String = when {
                it.startsWith(">") -> it.replace(">", nullToEmpty("customer.crm.condition.operator.GT"))//"大于"
                it.startsWith("<") -> it.replace("<", nullToEmpty("customer.crm.condition.operator.LT"))//"小于"
                else -> nullToEmpty("customer.crm.condition.operator.EQ") + it
            }
            content
        }
        return contentList.joinToString(separator = ",")
    }

    /**
     * The count is the size of productQueryInfo, or 0 when that is absent, and it replaces the
     * {num} placeholder. With no order date, the result starts with a single space.
     */
    fun valueOfProduct(value: CustomerGroupInfoData.ProductQueryRequest?) : String{
        var countProduct = 0
        var product = ""
        value?.let {
            countProduct = value.productQueryInfo?.size?:0
            if(value.productOrderDate.isNullOrBlank().not()){
                product = valueOfEnumDate(value.productOrderDate!!)
            }
        }
        return product + " " + nullToEmpty("customer.moreSearch.tag.buyProduct").replace("{num}", countProduct.toString())
    }

}
