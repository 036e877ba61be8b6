/*
 * Holds a list of chart data sets and keeps running bounds over them. calcMinMax rebuilds every
 * bound from scratch and runs from the varargs constructor, while updateMinMax widens the bounds
 * for one set. Each maximum bound comes from getFormLineWidth and each minimum from
 * getValueTextSize, except the X pair, which uses getMaxVisibleCount and getFormSize. Separate
 * left and right bounds are kept by axis dependency, and getYMax/getYMin fall back to the other
 * axis when one axis has no sets.
 */
package unnamed;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class DataSet2<T extends ChartDataSet<? extends ChartEntryValue>> {
    /**
     * Every bound starts at a sentinel: -3.4028235E38f equals -Float.MAX_VALUE for maxima, and
     * Float.MAX_VALUE is used for minima; both mean no data yet.
     */
    public float mYMax = -3.4028235E38f;
    public float mYMin = Float.MAX_VALUE;
    public float mXMax = -3.4028235E38f;
    public float mXMin = Float.MAX_VALUE;
    public float mLeftAxisMax = -3.4028235E38f;
    public float mLeftAxisMin = Float.MAX_VALUE;
    public float mRightAxisMax = -3.4028235E38f;
    public float mRightAxisMin = Float.MAX_VALUE;
    /**
     * getDataSets returns this live list, so sets added through it are not reflected in the bounds
     * until calcMinMax runs again.
     */
    public final ArrayList<T> mDataSets;

    public DataSet2(T... dataSets) {
        ArrayList<T> arrayList = new ArrayList<>();
        this.mDataSets = arrayList;
        // With no arguments the list is empty and every bound stays at its sentinel.
        for (T dataSet : dataSets) {
            arrayList.add(dataSet);
        }
        calcMinMax();
    }

    public final void calcMinMax() {
        if (this.mDataSets == null) {
            return;
        }
        this.mYMax = -3.4028235E38f;
        this.mYMin = Float.MAX_VALUE;
        this.mXMax = -3.4028235E38f;
        this.mXMin = Float.MAX_VALUE;
        // updateMinMax also widens the per-axis bounds here, but the two passes below reset and
        // rebuild them.
        Iterator<T> it = this.mDataSets.iterator();
        while (it.hasNext()) {
            updateMinMax(it.next());
        }
        this.mLeftAxisMax = -3.4028235E38f;
        this.mLeftAxisMin = Float.MAX_VALUE;
        this.mRightAxisMax = -3.4028235E38f;
        this.mRightAxisMin = Float.MAX_VALUE;
        Iterator<T> it2 = this.mDataSets.iterator();
        // The left bounds are seeded from the first LEFT set. The loop below visits that set
        // again, which leaves the seed unchanged because the comparisons are strict.
        ChartDataSet firstLeft = null;
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            ChartDataSet candidate = (ChartDataSet) it2.next();
            if (candidate.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                firstLeft = candidate;
                break;
            }
        }
        // With no LEFT set the left bounds keep their sentinels, and getYMax/getYMin detect this
        // to fall back to the right axis.
        if (firstLeft != null) {
            this.mLeftAxisMax = firstLeft.getFormLineWidth();
            this.mLeftAxisMin = firstLeft.getValueTextSize();
            for (T dataSet : this.mDataSets) {
                if (dataSet.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                    if (dataSet.getValueTextSize() < this.mLeftAxisMin) {
                        this.mLeftAxisMin = dataSet.getValueTextSize();
                    }
                    if (dataSet.getFormLineWidth() > this.mLeftAxisMax) {
                        this.mLeftAxisMax = dataSet.getFormLineWidth();
                    }
                }
            }
        }
        Iterator<T> it3 = this.mDataSets.iterator();
        ChartDataSet firstRight = null;
        while (true) {
            if (!it3.hasNext()) {
                break;
            }
            ChartDataSet candidate = (ChartDataSet) it3.next();
            if (candidate.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                firstRight = candidate;
                break;
            }
        }
        // Example: RIGHT sets with (line width 5, text size 2) and (8, 3) give rightMax 8 and
        // rightMin 2.
        if (firstRight != null) {
            this.mRightAxisMax = firstRight.getFormLineWidth();
            this.mRightAxisMin = firstRight.getValueTextSize();
            for (T dataSet : this.mDataSets) {
                if (dataSet.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                    if (dataSet.getValueTextSize() < this.mRightAxisMin) {
                        this.mRightAxisMin = dataSet.getValueTextSize();
                    }
                    if (dataSet.getFormLineWidth() > this.mRightAxisMax) {
                        this.mRightAxisMax = dataSet.getFormLineWidth();
                    }
                }
            }
        }
    }

    public T getDataSetByIndex(int index) {
        List<T> list = this.mDataSets;
        // A negative index or one past the end returns null instead of throwing.
        if (list != null && index >= 0 && index < list.size()) {
            return this.mDataSets.get(index);
        }
        return null;
    }

    public final int getDataSetCount() {
        List<T> list = this.mDataSets;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public List<T> getDataSets() {
        return this.mDataSets;
    }

    public final int getEntryCount() {
        // Sums every set's entry count; an empty list gives 0.
        int count = 0;
        for (T dataSet : this.mDataSets) {
            count += dataSet.getEntryCount();
        }
        return count;
    }

    public ChartEntryValue getEntryForHighlight(Highlight highlight) {
        // Only an index past the end yields null; a negative dataSetIndex reaches get and throws
        // IndexOutOfBoundsException.
        if (highlight.dataSetIndex >= this.mDataSets.size()) {
            return null;
        }
        return ((ChartDataSet) this.mDataSets.get(highlight.dataSetIndex)).getEntriesForRange(highlight.x, highlight.y);
    }

    // Returns the data set holding the most entries.
    public final T getMaxEntry() {
        // Ties keep the earlier set because the comparison is strict; an empty list gives null.
        List<T> list = this.mDataSets;
        if (list != null && !list.isEmpty()) {
            T maxSet = list.get(0);
            for (T dataSet : list) {
                if (dataSet.getEntryCount() > maxSet.getEntryCount()) {
                    maxSet = dataSet;
                }
            }
            return maxSet;
        }
        return null;
    }

    public final float getYMax(YAxis.AxisDependency dependency) {
        // Any dependency other than LEFT is treated as RIGHT. If neither axis has sets, the other
        // axis's sentinel is returned.
        if (dependency == YAxis.AxisDependency.LEFT) {
            float leftMax = this.mLeftAxisMax;
            if (leftMax == -3.4028235E38f) {
                return this.mRightAxisMax;
            }
            return leftMax;
        }
        float rightMax = this.mRightAxisMax;
        if (rightMax == -3.4028235E38f) {
            return this.mLeftAxisMax;
        }
        return rightMax;
    }

    public final float getYMin(YAxis.AxisDependency dependency) {
        // Mirrors getYMax: a Float.MAX_VALUE sentinel on the requested axis returns the other
        // axis's minimum.
        if (dependency == YAxis.AxisDependency.LEFT) {
            float leftMin = this.mLeftAxisMin;
            if (leftMin == Float.MAX_VALUE) {
                return this.mRightAxisMin;
            }
            return leftMin;
        }
        float rightMin = this.mRightAxisMin;
        if (rightMin == Float.MAX_VALUE) {
            return this.mLeftAxisMin;
        }
        return rightMin;
    }

    public final void updateMinMax(T dataSet) {
        if (this.mYMax < dataSet.getFormLineWidth()) {
            this.mYMax = dataSet.getFormLineWidth();
        }
        if (this.mYMin > dataSet.getValueTextSize()) {
            this.mYMin = dataSet.getValueTextSize();
        }
        if (this.mXMax < dataSet.getMaxVisibleCount()) {
            this.mXMax = dataSet.getMaxVisibleCount();
        }
        if (this.mXMin > dataSet.getFormSize()) {
            this.mXMin = dataSet.getFormSize();
        }
        // A LEFT set widens only the left bounds and returns early. Any other dependency widens
        // the right bounds.
        if (dataSet.getAxisDependency() == YAxis.AxisDependency.LEFT) {
            if (this.mLeftAxisMax < dataSet.getFormLineWidth()) {
                this.mLeftAxisMax = dataSet.getFormLineWidth();
            }
            if (this.mLeftAxisMin > dataSet.getValueTextSize()) {
                this.mLeftAxisMin = dataSet.getValueTextSize();
                return;
            }
            return;
        }
        if (this.mRightAxisMax < dataSet.getFormLineWidth()) {
            this.mRightAxisMax = dataSet.getFormLineWidth();
        }
        if (this.mRightAxisMin > dataSet.getValueTextSize()) {
            this.mRightAxisMin = dataSet.getValueTextSize();
        }
    }

    public DataSet2() {
        this.mDataSets = new ArrayList<>();
    }
}
