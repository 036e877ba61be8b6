package unnamed;

import android.util.Log;

public final class PieEntryWithoutX extends ChartEntryValue {
    public PieEntryWithoutX(float y) {
        super(0.0F, y);
    }

    /**
     * Pie entries have no x value; the y value is returned instead.
     */
    @Override
    @Deprecated
    public final float getX() {
        Log.i("DEPRECATED", "Pie entries do not have x values");
        // An entry built with y 3 reports x as 3, and each call logs.
        return y;
    }
}
