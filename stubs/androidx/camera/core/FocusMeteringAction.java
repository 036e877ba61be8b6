// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A focus and metering request on one or more points, cancelled after a duration. */
public final class FocusMeteringAction {
    private final List<MeteringPoint> points;
    private final long autoCancelDurationMillis;

    FocusMeteringAction(Builder builder) {
        this.points = Collections.unmodifiableList(new ArrayList<>(builder.points));
        this.autoCancelDurationMillis = builder.autoCancelDurationMillis;
    }

    public List<MeteringPoint> getMeteringPoints() {
        return points;
    }

    public long getAutoCancelDurationInMillis() {
        return autoCancelDurationMillis;
    }

    public boolean isAutoCancelEnabled() {
        return autoCancelDurationMillis > 0;
    }

    public static final class Builder {
        final List<MeteringPoint> points = new ArrayList<>();
        long autoCancelDurationMillis = 5000L;

        public Builder(MeteringPoint point) {
            points.add(point);
        }

        public Builder addPoint(MeteringPoint point) {
            points.add(point);
            return this;
        }

        public Builder setAutoCancelDuration(long duration, TimeUnit unit) {
            // This stub accepts any duration, so zero or a negative one turns auto-cancel off,
            // unlike CameraX, which throws IllegalArgumentException for a duration below 1.
            autoCancelDurationMillis = unit.toMillis(duration);
            return this;
        }

        public Builder disableAutoCancel() {
            autoCancelDurationMillis = 0L;
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(this);
        }
    }
}
