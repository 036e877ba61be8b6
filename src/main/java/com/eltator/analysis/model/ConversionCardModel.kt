/*
 * Mutable state for one conversion card. setData fills in counts, percentages and the overall rate
 * from a ConversionData, plus optional comparison values. Before the first call, the model holds
 * four zero counts and three zero ratios.
 */
package com.eltator.analysis.model

class ConversionCardModel {
    var overallRate = 0.0//总转化率
    var overallRateCompare: Double? = null//总转化率对比
    var originData = Array<Long>(4) { 0L } //原始数据
   private set
    private var compareData: Array<Long>? = null // 对比数据
    var originPercentData = Array<Double>(3) { 0.0 } //原始比例
        private set
    var comparePercentData: Array<Double>? = null ////对比比例
        private set

    /**
     * Calling this without compareData sets every comparison field back to null. Array sizes then
     * follow cntToArray and percentToArray.
     */
    fun setData(originData: ConversionData, compareData: ConversionData? = null) {
        this.originData = originData.cntToArray()
        this.compareData = compareData?.cntToArray()
        this.overallRate = originData.overallRate
        this.overallRateCompare = compareData?.overallRate
        this.originPercentData = originData.percentToArray()
        this.comparePercentData = compareData?.percentToArray()
    }
}
