/*
 * Deferred task that stores a target, an int index, an argument and a kind, then acts on them in
 * run. Kind 0 slides a beauty dialog's percent label to follow a seek bar, 1 passes an
 * authentication error on, 2 rotates the oldest bullet line view to the end, 3 and 4 deliver
 * activity results to a registry, and any other kind reports a profile installer result. Depending
 * on kind, index is the progress, error code, vertical offset, request code or result code.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.biometric.BiometricPrompt;
import androidx.profileinstaller.ProfileInstaller;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.eltator.admin.live.stream.databinding.LiveStreamBeautyControlDialogBinding;
import com.eltator.admin.live.stream.ui.component.BeautyControlComponent;
import com.eltator.baseui.BaseDialogFragment;
import com.eltator.realtime.ui.BulletOneLineFragment;

import java.util.ArrayList;

/**
 * An action to be performed at a later time.
 */
public final class DeferredAction3 implements Runnable {

    public final int kind;

    public final Object target;

    public final int index;

    public final Object argument;

    /**
     * Fills the same fields as the other constructor, with fragment stored as target and view as
     * argument.
     */
    public DeferredAction3(Fragment fragment, View view, int index, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.argument = view;
        this.index = index;
    }

    public DeferredAction3(Object target, int index, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object argument = this.argument;
        int index = this.index;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                BaseDialogFragment fragment = (BeautyControlComponent) target;
                View seekBar = (SeekBar) argument;
                ViewGroup.LayoutParams layoutParams = ((LiveStreamBeautyControlDialogBinding) fragment.getBinding()).tvPercent
                        .getLayoutParams();
                // The cast requires the label's layout params to be ConstraintLayout ones, else a
                // ClassCastException is thrown.
                ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                // move the percent label along the seek bar according to the progress
                float offset = (int) DimensionUtils.toPixels(0.5F, 10)
                        - ((LiveStreamBeautyControlDialogBinding) fragment.getBinding()).tvPercent.getWidth() / 2;
                // Margin is (barWidth - toPixels(0.5F, 20)) * index / 100 + offset; e.g. bar width
                // 500, toPixels results 20 for 10 and 40 for 20, label width 30 and index 50 give
                // offset 5 and margin 230 + 5 = 235.
                params.setMarginStart((int) ((seekBar.getWidth() - (int) DimensionUtils.toPixels(0.5F, 20)) * index / 100.0F + offset));
                ((LiveStreamBeautyControlDialogBinding) fragment.getBinding()).tvPercent.setLayoutParams(params);
                return;
            }
            case 1:
                // The authentication error goes to the client's callback.
                ((BiometricPrompt.AuthenticationCallback) target).onAuthenticationError(index, (CharSequence) argument);
                return;
            case 2: {
                BulletOneLineFragment fragment = (BulletOneLineFragment) target;
                ViewGroup container = (FrameLayout) argument;
                // recycle the oldest line view to the end of the container
                View line = (FrameLayout) fragment.getContainers().remove(0);
                container.removeViewAt(0);
                container.addView(line);
                // The recycled view is shifted vertically by index pixels.
                line.setTranslationY(index);
                ((ArrayList) fragment.getContainers()).add(line);
                line.setTag(null);
                return;
            }
            case 3: {
                // A synchronous result of the launched contract goes to the registered callback,
                // or is kept as pending when none is registered (the registry's own dispatch).
                ActivityResultRegistry registry = (ActivityResultRegistry) target;
                Object value = ((ActivityResultContract.SynchronousResult) argument).getValue();
                registry.dispatchResult(index, value);
                return;
            }
            case 4: {
                ActivityResultRegistry registry = (ActivityResultRegistry) target;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) argument;
                // A SendIntentException is reported as result code 0, RESULT_CANCELED, with the
                // exception in the intent extras under the intent-sender action.
                registry.dispatchResult(index, 0,
                        new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                return;
            }
            default:
                // The profile installer's result goes to its diagnostics callback.
                ((ProfileInstaller.DiagnosticsCallback) target).onResultReceived(index, argument);
                return;
        }
    }
}
