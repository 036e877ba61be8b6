/*
 * An immutable value holding playback speed and pitch, with DEFAULT set to 1.0 for both. Equality
 * and hashing use the two floats, and speedMillis caches a rounded integer form of the speed.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT;

    public final float speed;

    public final float pitch;

    /** Speed multiplied by 1000 and rounded. */
    public final int speedMillis;

    static {
        DEFAULT = new PlaybackParameters(1.0f, 1.0f);
    }

    public PlaybackParameters(float speed, float pitch) {
        // Both values pass through checkArgument with a strictly positive test, so zero and
        // negative values fail it.
        DimensionUtils.checkArgument(speed > 0.0f);
        DimensionUtils.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // For example, a speed of 1.5 gives 1500. A speed of 0.0004 passes the check but rounds to
        // 0.
        this.speedMillis = Math.round(speed * 1000.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackParameters.class != obj.getClass()) {
            return false;
        }
        PlaybackParameters playbackParameters = (PlaybackParameters) obj;
        return this.speed == playbackParameters.speed && this.pitch == playbackParameters.pitch;
    }

    @Override
    public final int hashCode() {
        // Follows the usual 17 and 31 scheme, with 17 times 31 already folded in as 527. Raw float
        // bits keep it consistent with the == comparison in equals.
        return Float.floatToRawIntBits(this.pitch) + ((Float.floatToRawIntBits(this.speed) + 527) * 31);
    }

    @Override
    public final String toString() {
        // Locale.US always gives a dot as the decimal separator, so DEFAULT prints speed=1.00,
        // pitch=1.00.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", Float.valueOf(this.speed), Float.valueOf(this.pitch));
    }
}
