/*
 * Abstract base for a chart data set that keeps the styling and display state a renderer reads
 * through the ChartDataSet interface: colors, label, legend form, axis side, value text size and
 * formatter, and the visibility, icon, value and highlight flags. The fields are public and
 * assigned directly, and the methods mostly read them back. A few rules are added on top: color
 * lookups wrap around their lists, and the value formatter falls back to a shared default until a
 * non-null one is set.
 */
package unnamed;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartDataSetBase<T extends ChartEntryValue> implements ChartDataSet<T> {
    public YAxis.AxisDependency axisDependency;
    public List<Integer> colors;
    /**
     * Raw list read by getColorValue, which casts each element to Integer; a non-Integer element
     * fails there with ClassCastException.
     */
    public ArrayList colorValues;
    public boolean drawIcons;
    public boolean drawValues;
    public float formLineWidth;
    public float formSize;
    public boolean highlightEnabled;
    public String label;
    public Legend.LegendForm legendForm;
    public PointFPool valueFormat;
    /**
     * Transient, so default Java serialization leaves it out and it is null after deserialization,
     * which makes getValueFormatter hand out the default again.
     */
    public transient ChartValueFormatter valueFormatter;
    public float valueTextSize;
    public boolean visible;

    @Override // unnamed.ChartDataSet
    public final int getColor(int i) {
        return this.colors.get(i % this.colors.size()).intValue();
    }

    @Override // unnamed.ChartDataSet
    public final float getValueTextSize() {
        return this.valueTextSize;
    }

    @Override // unnamed.ChartDataSet
    public final float getFormSize() {
        return this.formSize;
    }

    @Override // unnamed.ChartDataSet
    public final ChartValueFormatter getValueFormatter() {
        if (needsFormatter()) {
            return DisplayUtils.defaultValueFormatter;
        }
        return this.valueFormatter;
    }

    @Override // unnamed.ChartDataSet
    public final boolean isVisible() {
        return this.visible;
    }

    @Override // unnamed.ChartDataSet
    public final PointFPool getValueFormat() {
        return this.valueFormat;
    }

    @Override // unnamed.ChartDataSet
    public final int getColorValue(int i) {
        // Same wrap-around as getColor, applied to colorValues, with the same failures on an empty
        // list or a negative index.
        return ((Integer) this.colorValues.get(i % this.colorValues.size())).intValue();
    }

    @Override // unnamed.ChartDataSet
    public final int getFirstColor() {
        // Throws IndexOutOfBoundsException when the color list is empty.
        return this.colors.get(0).intValue();
    }

    @Override // unnamed.ChartDataSet
    public final float getFormLineWidth() {
        return this.formLineWidth;
    }

    @Override // unnamed.ChartDataSet
    public final boolean isDrawIconsEnabled() {
        return this.drawIcons;
    }

    @Override // unnamed.ChartDataSet
    public final boolean isHighlightEnabled() {
        return this.highlightEnabled;
    }

    @Override // unnamed.ChartDataSet
    public final boolean isDrawValuesEnabled() {
        return this.drawValues;
    }

    @Override // unnamed.ChartDataSet
    public final boolean needsFormatter() {
        return this.valueFormatter == null;
    }

    @Override // unnamed.ChartDataSet
    public final void setVisible(boolean z) {
        this.visible = z;
    }

    @Override // unnamed.ChartDataSet
    public final String getLabel() {
        return this.label;
    }

    @Override // unnamed.ChartDataSet
    public final YAxis.AxisDependency getAxisDependency() {
        return this.axisDependency;
    }

    @Override // unnamed.ChartDataSet
    public final Legend.LegendForm getForm() {
        return this.legendForm;
    }

    @Override // unnamed.ChartDataSet
    public final List<Integer> getColors() {
        // Returns the stored list itself, so changes made through it alter the colors this set
        // uses.
        return this.colors;
    }

    @Override // unnamed.ChartDataSet
    public final void setAxisDependency(YAxis.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    @Override // unnamed.ChartDataSet
    public final void setValueFormatter(ChartValueFormatter valueFormatter) {
        // Null is ignored rather than stored, so a formatter once set cannot be cleared through
        // this method and needsFormatter stays false.
        if (valueFormatter == null) {
            return;
        }
        this.valueFormatter = valueFormatter;
    }
}
