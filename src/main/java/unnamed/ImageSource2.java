/*
 * Extends ImageSource, passing mode through, and adds one mutable long field, timestampMs.
 */
package unnamed;

public final class ImageSource2 extends ImageSource {

    public ImageSource2(int mode) {
        super(mode);
    }

    public long timestampMs;
}
