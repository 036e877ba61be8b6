/*
 * Stores start and end insets and resolves them to left and right by layout direction, where
 * Integer.MIN_VALUE means keep that side's current value.
 */
package unnamed;

public final class RelativeInsets {
    public int endValue;
    public boolean hasValues;
    public boolean isRtl;
    public int leftValue;
    public int rightValue;
    public int savedEnd;
    public int savedStart;
    public int startValue;

    public final void setRelative(int start, int end) {
        this.startValue = start;
        this.endValue = end;
        this.hasValues = true;
        // In RTL, setRelative(4, 8) yields left 8, right 4; left-to-right gives left 4, right 8.
        if (this.isRtl) {
            if (end != Integer.MIN_VALUE) {
                this.leftValue = end;
            }
            if (start != Integer.MIN_VALUE) {
                this.rightValue = start;
                return;
            }
            return;
        }
        if (start != Integer.MIN_VALUE) {
            this.leftValue = start;
        }
        if (end != Integer.MIN_VALUE) {
            this.rightValue = end;
        }
    }
}
