/*
 * Holds a domain-connection status response and its DNS records, and turns the A and CNAME records
 * into four display columns. getUiData filters the records and builds type, host, current-record
 * and placed-record columns, each headed by a string-resource label. For each row it calls
 * getMaxHeight, which measures the wrapped line count of the four cells at MAX_WIDTH and keeps the
 * largest. The result is a list of columns, not rows, or null when no A or CNAME record exists.
 */
package com.eltator.shop.setting.models

import com.eltator.admin.R
import com.eltator.framework.common.ext.CommonExt
import unnamed.AppContextHolder
import unnamed.StartupHelper
import unnamed.TextViewLineCounter
import java.io.Serializable

/*
 *域名连接状态反馈数据
 */

data class ConnectDomainRsp(
    /**
     * 连接状态
     */
    val status: Int? = null, // UnConnected(0), Connected(1), RealConnected(2);
    /**
     * DNS 记录
     */
    val dnsRecords: List<DomainDnsVO>? = null
):Serializable{
    /**
     * Declared in the class body, so it is left out of equals, hashCode, copy and componentN.
     */
    var connectUrl: String? = null

    /**
     * getUiData reads only type, hostRecord, hostValue and currentHostValue; valid and reason are
     * not used in this file.
     */
    data class DomainDnsVO(
        val valid: Boolean? = null,
        val type: Int? = null,// A(1), CNAME(5);
        val hostRecord:String? = null,// DNS 主机记录
        val hostValue:String? = null,// 放置记录
        val currentHostValue:String? = null,// 当前记录
        val reason: String? = null
    ):Serializable

    /*连接状态*/
    enum class ConnectStatus(val key: Int) {
        UnConnected(0), Connected(1), RealConnected(2)
    }

    /**
     * One table cell. lineCount stays null unless its row needs more than one line.
     */
    data class DomainChartInfo(
        val content: String,
        var lineCount:Int? = null
        )

    companion object {
        /**
         * Every cell is measured against this width: 54 * 4 = 216 dp, converted to pixels once
         * when the companion object initializes.
         */
        val MAX_WIDTH = CommonExt.dpToPx(54 * 4)
    }

    //根据四列中内容最多的行数设置高度
    fun getMaxHeight(
        one: String,
        two: String,
        three: String,
        four: String,
        fontSize: Float
    ): Int {
        // Starting at 1 means the result is never below 1, even if every count comes back as 0.
        var maxHeight = 1
        val hOne = TextViewLineCounter.countTextLines(
            AppContextHolder.getAppContext(),
            MAX_WIDTH,
            fontSize,
            one,
            32
        )

        val hTwo = TextViewLineCounter.countTextLines(
            AppContextHolder.getAppContext(),
            MAX_WIDTH,
            fontSize,
            two,
            32
        )
        val hThree = TextViewLineCounter.countTextLines(
            AppContextHolder.getAppContext(),
            MAX_WIDTH,
            fontSize,
            three,
            32
        )
        val hFour = TextViewLineCounter.countTextLines(
            AppContextHolder.getAppContext(),
            MAX_WIDTH,
            fontSize,
            four,
            32
        )
        // The largest of the four counts wins. For example, counts 1, 3, 2 and 1 give 3.
        if (hOne > maxHeight)
            maxHeight = hOne
        if (hTwo > maxHeight)
            maxHeight = hTwo
        if (hThree > maxHeight)
            maxHeight = hThree
        if (hFour > maxHeight)
             maxHeight = hFour
        return maxHeight
    }

    //处理数据
    fun getUiData():List<List<DomainChartInfo>>? {
        // Records of any other type are dropped. A null dnsRecords leaves records null.
        val records = this.dnsRecords?.filter { it.type == 1 || it.type == 5 }
        // A null list, or one that is empty after filtering, skips the table and returns null.
        if (!records.isNullOrEmpty()) {
            val list = ArrayList<List<DomainChartInfo>>()
            //第一列：类型
            val typeList = mutableListOf<DomainChartInfo>()
            val typeLabel = StartupHelper.getStringResource(R.string.shop_connect_domain_type)
            typeList.add(DomainChartInfo(typeLabel))

            //第二列：host
            val hostList = mutableListOf<DomainChartInfo>()
            val hostLabel = StartupHelper.getStringResource(R.string.shop_connect_domain_host)
            hostList.add(DomainChartInfo(hostLabel))

            //第三列：当前记录
            val currentRecordList = mutableListOf<DomainChartInfo>()
            val currentRecordLabel =
                StartupHelper.getStringResource(R.string.shop_connect_domain_current_record)
            currentRecordList.add(DomainChartInfo(currentRecordLabel))


            //第四列：放置记录
            val recordList = mutableListOf<DomainChartInfo>()
            val recordLabel =
                StartupHelper.getStringResource(R.string.shop_connect_domain_record)
            recordList.add(DomainChartInfo(recordLabel))

            // Each record adds one cell to every column, so all four lists stay the same length
            // and index i means the same row in each. Index 0 is the header row.
            records.forEach {
                val type = when (it.type) {
                    1 -> "A"
                    5 -> "CNAME"
                    else -> ""
                }
                typeList.add(DomainChartInfo(type))
                // Missing values become empty strings, so every row still gets a cell.
                val host = it.hostRecord ?: ""
                hostList.add(DomainChartInfo(host))
                val currentRecord = it.currentHostValue ?: ""
                currentRecordList.add(DomainChartInfo(currentRecord))
                val domainRecord = it.hostValue ?: ""
                recordList.add(DomainChartInfo(domainRecord))
            }

            for (i in typeList.indices) {
                // The header row is measured at 14 and the data rows at 13, so a row is counted at
                // the font size it is shown in.
                val fontSize = if(i == 0) 14F else 13F
                val maxHeight = getMaxHeight(
                    typeList[i].content,
                    hostList[i].content,
                    currentRecordList[i].content,
                    recordList[i].content,
                    fontSize
                )
                // Single-line rows keep lineCount null. Taller rows get the same count on all four
                // cells so the columns line up.
                if (maxHeight > 1) {
                    typeList[i].lineCount = maxHeight
                    hostList[i].lineCount = maxHeight
                    currentRecordList[i].lineCount = maxHeight
                    recordList[i].lineCount = maxHeight
                }
            }

            // The order of these adds sets the column order the caller receives.
            list.add(typeList)
            list.add(hostList)
            list.add(currentRecordList)
            list.add(recordList)

            return list
        }
        return null
    }


}
