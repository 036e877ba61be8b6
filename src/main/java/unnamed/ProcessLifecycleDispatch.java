package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The delayed pause step of the process lifecycle: sends ON_PAUSE and then ON_STOP when no activity
 * resumed or started again within the delay. The two steps are the library's own, internal to
 * Kotlin callers, so they are reached from Java.
 */
public final class ProcessLifecycleDispatch {
    private ProcessLifecycleDispatch() {
    }

    public static void dispatchDelayedPause(ProcessLifecycleOwner owner) {
        owner.dispatchPauseIfNeeded$lifecycle_process_release();
        owner.dispatchStopIfNeeded$lifecycle_process_release();
    }
}
