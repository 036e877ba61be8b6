/*
 * Wraps scroll feedback behind ScrollFeedbackListener. The constructor picks, once, either a
 * forwarder to the platform ScrollFeedbackProvider on API 35 and above or a no-op below it.
 * Callers can then report scroll progress and limits without version checks.
 */
package unnamed;

import android.os.Build;
import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

/**
 * 滚动震动反馈
 */
public final class ScrollFeedbackHelper {
    public final ScrollFeedbackListener feedback;

    public ScrollFeedbackHelper(NestedScrollView scrollView) {
        // The check keeps ScrollFeedbackProvider, added in API 35, from being touched on older
        // devices.
        feedback = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new Api35ScrollFeedback(scrollView) : new NoOpScrollFeedback();
    }

    public interface ScrollFeedbackListener {
        void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
        void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);
    }

    /**
     * Forwards each call, with its arguments unchanged, to a provider created for the given
     * NestedScrollView.
     */
    public static final class Api35ScrollFeedback implements ScrollFeedbackListener {
        public final ScrollFeedbackProvider provider;

        public Api35ScrollFeedback(NestedScrollView scrollView) {
            provider = ScrollFeedbackProvider.createProvider(scrollView);
        }

        @Override
        public final void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
            provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
        }

        @Override
        public final void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
            provider.onScrollLimit(inputDeviceId, source, axis, isStart);
        }
    }

    /**
     * Ignores every call, for devices without ScrollFeedbackProvider.
     */
    public static final class NoOpScrollFeedback implements ScrollFeedbackListener {
        @Override
        public final void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        }

        @Override
        public final void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
        }
    }
}
