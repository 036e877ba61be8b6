/*
 * ChartEntryValue subclass whose deprecated getValue returns the inherited value field unchanged.
 */
package unnamed;

public final class DefaultSizeProvider extends ChartEntryValue {

    @Override
    @Deprecated
    public final float getValue() {

        return this.value;
    }
}
