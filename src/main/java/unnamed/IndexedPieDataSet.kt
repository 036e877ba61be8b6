/*
 * Pie data set whose y() answers with the entry's position found by indexOf in the inherited o.
 */
package unnamed

import com.github.mikephil.charting.data.PieDataSet

class IndexedPieDataSet(entries: ArrayList<PieEntryWithoutX>, labelTitle: String) : PieDataSet(entries, labelTitle) {

    override fun y(target: ChartEntry?): Int {
        val pie = target as PieEntryWithoutX?
        return this.o.indexOf(pie)
    }
}
