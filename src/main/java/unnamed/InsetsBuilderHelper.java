/*
 * Static wrappers over platform calls: one reads a `MediaFormat`'s bitrate mode, and the others
 * create or fill a `WindowInsets.Builder`.
 */
package unnamed;

import android.graphics.Insets;
import android.media.MediaFormat;
import android.view.WindowInsets;

public final class InsetsBuilderHelper {
    public static int getBitrateMode(MediaFormat mediaFormat) {
        // Returns -1 when the format has no "bitrate-mode" entry.
        return mediaFormat.getInteger("bitrate-mode", -1);
    }

    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The new builder starts from the given insets' values.
     */
    public static WindowInsets.Builder createBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
