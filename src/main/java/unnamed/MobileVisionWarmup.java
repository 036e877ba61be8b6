/*
 * A shared Callable singleton; reusing INSTANCE avoids creating a new object for each submission.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class MobileVisionWarmup implements Callable {

    public static final MobileVisionWarmup INSTANCE = new MobileVisionWarmup();

    @Override
    public final Object call() {
        // No-op task: produces no result.
        return null;
    }
}
