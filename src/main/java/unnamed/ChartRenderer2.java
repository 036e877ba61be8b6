/*
 * Adds helpers to a chart renderer for deciding which data sets to draw and which window of entry
 * indices is visible. XRange is recomputed from the chart's lowest and highest visible x values
 * and keeps those indices for later drawing loops.
 */
package unnamed;

import com.github.mikephil.charting.data.DataSet;

public abstract class ChartRenderer2 extends ChartRenderer {
   public final ChartRenderer2.XRange xRange = new ChartRenderer2.XRange();

   public ChartRenderer2(ChartData chartData, ImageMatrixState viewPortHandler) {
      super(chartData, viewPortHandler);
   }

   public static boolean isDrawable(ChartDataSet dataSet) {
      // A hidden set is never drawn; a visible one is drawn if it has entries or if highlighting
      // is enabled.
      return dataSet.isVisible() && (dataSet.isHighlightEnabled() || dataSet.hasEntries());
   }

   public final boolean isBelowThreshold(ChartEntryValue e, ChartDataSet dataSet) {
      if (e == null) {
         return false;
      } else {
         float value = dataSet.yValue(e);
         float threshold = dataSet.getThreshold();
         float chartScale = 1.0F * 1.0F;
         // With the scale fixed at 1, an entry with value 3 against threshold 5 counts as below. A
         // NaN value also counts as below, because every comparison with NaN is false.
         return !(value >= threshold * chartScale);
      }
   }

   public final class XRange {
      public int minIndex;
      public int maxIndex;
      public int range;

      public final void computeBounds(ChartDataProvider chart, EntryDataSet dataSet) {
         // Clamping 1 into the range 0 to 1 leaves 1, so the range equals the unscaled index span.
         float xValDiff = Math.max(0.0F, Math.min(1.0F, 1.0F));
         float low = chart.getLowestVisibleX();
         float high = chart.getHighestVisibleX();
         ChartEntryValue entryFrom = dataSet.getEntryForXValue(low, Float.NaN, DataSet.Rounding.DOWN);
         ChartEntryValue entryTo = dataSet.getEntryForXValue(high, Float.NaN, DataSet.Rounding.UP);
         // A lookup that finds no entry maps to index 0. If only the upper lookup fails, the range
         // can be negative: for example, min 3 and max 0 gives -3.
         this.minIndex = entryFrom == null ? 0 : dataSet.indexOf(entryFrom);
         int toIndex;
         if (entryTo == null) {
            toIndex = 0;
         } else {
            toIndex = dataSet.indexOf(entryTo);
         }

         this.maxIndex = toIndex;
         // For indices 2 and 7 the range is 5.
         this.range = (int) ((float) (this.maxIndex - this.minIndex) * xValDiff);
      }
   }
}
