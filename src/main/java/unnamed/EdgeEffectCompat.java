/*
 * Chooses EdgeEffect calls by API level. On Android 12 (S) and later it uses getDistance and
 * onPullDistance, falling back to plain onPull or 0 if those throw. Below S it only calls onPull
 * and reports no tracked distance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {

    public static final class Api21Impl {
        public static void pullLegacy(EdgeEffect effect, float deltaDistance, float displacement) {
            effect.onPull(deltaDistance, displacement);
        }
    }

    public static final class Api31Impl {
        public static EdgeEffect create(Context context, AttributeSet attrs) {
            try {
                return new EdgeEffect(context, attrs);
            } catch (Throwable th) {
                // If the constructor that takes attributes throws, an effect without attributes is
                // created instead.
                return new EdgeEffect(context);
            }
        }

        public static float getDistance(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable th) {
                // Reports 0 when getDistance throws.
                return 0.0f;
            }
        }

        public static float pullWithDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            try {
                return edgeEffect.onPullDistance(deltaDistance, displacement);
            } catch (Throwable th) {
                edgeEffect.onPull(deltaDistance, displacement);
                // When onPullDistance throws, the pull still happens through onPull, but 0 is
                // returned.
                return 0.0f;
            }
        }
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.getDistance(edgeEffect);
        }
        // Below S no distance is tracked, so the result is always 0.
        return 0.0f;
    }

    public static float onPull(EdgeEffect edgeEffect, float combineVelocity, float averageTime) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.pullWithDistance(edgeEffect, combineVelocity, averageTime);
        }
        Api21Impl.pullLegacy(edgeEffect, combineVelocity, averageTime);
        // Below S the input combineVelocity is returned unchanged, whereas S and later return the
        // value from onPullDistance.
        return combineVelocity;
    }
}
