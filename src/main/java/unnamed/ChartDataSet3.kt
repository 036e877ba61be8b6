/*
 * Chart data set of he entries that also stores an entry count, a visible index range, a data-set
 * index, labels and fills for the interface getters. x0 drops null or NaN entries, lowers q or
 * raises p to cover entry.a, and then passes the entry to y0.
 */
package unnamed

import com.github.mikephil.charting.utils.Fill

class ChartDataSet3(yVals: ArrayList<he>?, label: String?) :
    me_2(yVals, label), zd1 {

    var entryCount: Int = 0
    var highestVisibleIndex: Int = 0
        protected set
    var lowestVisibleIndex: Int = 0
        protected set
    var dataSetIndex: Int = 0
        protected set
    var labels: Array<String>? = null

    protected var fills: ArrayList<Fill>? = null

    override fun f0(): Boolean {
        return entryCount > 1
    }

    override fun y(e: or0?): Int {
        return o.indexOf(e as he?)
    }

    override fun n(): Int {
        return lowestVisibleIndex
    }

    override fun X(): Int {
        return entryCount
    }

    override fun b0(): Int {
        return dataSetIndex
    }

    override fun c(): List<Fill>? {
        return fills
    }


    override fun z(index: Int): Fill {
        val fills = this.fills!!
        // The modulo wraps the index. With 3 fills, index 4 yields fills[1]. fills must be set and
        // non-empty, or this call throws.
        return fills[index % fills.size]
    }

    override fun x0(e: or0?) {
        val entry = e as he?
        if (entry == null || entry.a.isNaN()) return
        if (entry.a < q) q = entry.a
        if (entry.a > p) p = entry.a
        y0(entry)
    }
    override fun O(): Int {
        return highestVisibleIndex
    }
    override fun h0(): Array<String>? {
        return labels
    }
}
