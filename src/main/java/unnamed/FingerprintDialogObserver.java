/*
 * Observes LiveData values for a FingerprintDialogFragment, and the mode set at construction
 * decides how each value is read. With mode 0 each value is an int state: it picks an icon from
 * the change from the last applied state and sets the text colour. With any other mode each value
 * is a CharSequence written into fragment.B0. Both paths cancel the fragment's pending runnable
 * and post it again 2000 ms later, so it runs only after two seconds with no new update.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.biometric.FingerprintDialogFragment;
import androidx.lifecycle.Observer;

import com.eltator.admin.R;

public final class FingerprintDialogObserver implements Observer {
    /**
     * Mode 0 handles state updates, and any other value handles message text.
     */
    public final int mode;
    public final FingerprintDialogFragment fragment;

    public FingerprintDialogObserver(FingerprintDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        FingerprintDialogFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                int state = ((Integer) obj).intValue();
                // Removing the pending callback before posting it again restarts the 2000 ms delay
                // on each update instead of queuing several runs.
                Handler handler = fragment.v0;
                Runnable runnable = fragment.w0;
                handler.removeCallbacks(runnable);
                if (fragment.A0 != null) {
                    // previousState is the last state applied through this path, and the icon
                    // depends on the pair (previousState, state).
                    int previousState = fragment.x0.w;
                    Context context = fragment.e0();
                    Drawable icon = null;
                    if (context == null) {
                        Log.w("FingerprintFragment", "Unable to get asset. Context is null.");
                    } else {
                        int iconRes = R.drawable.fingerprint_dialog_fp_icon;
                        // Traced cases: 0 to 1, 2 to 1 and 1 to 3 load the fp icon, 1 to 2 loads
                        // the error icon, and any other pair leaves icon null.
                        if (previousState != 0 || state != 1) {
                            if (previousState == 1 && state == 2) {
                                iconRes = R.drawable.fingerprint_dialog_error;
                                icon = context.getDrawable(iconRes);
                            } else if ((previousState == 2 && state == 1) || (previousState == 1 && state == 3)) {
                                icon = context.getDrawable(iconRes);
                            }
                        } else {
                            icon = context.getDrawable(iconRes);
                        }
                    }
                    // With a null icon, from a null context or an unlisted pair, neither the image
                    // nor x0.w changes, so the next update is still compared with the older state.
                    if (icon != null) {
                        fragment.A0.setImageDrawable(icon);
                        // FingerprintDialogFragment.c.a is called with the icon only for the 1 to
                        // 2 and 2 to 1 changes.
                        if (previousState != 0 || state != 1) {
                            if (previousState == 1 && state == 2) {
                                FingerprintDialogFragment.c.a(icon);
                            } else if (previousState == 2 && state == 1) {
                                FingerprintDialogFragment.c.a(icon);
                            }
                        }
                        fragment.x0.w = state;
                    }
                }
                TextView textView = fragment.B0;
                if (textView != null) {
                    // State 2 uses fragment.y0 as the text colour, and every other state uses
                    // fragment.z0; this runs even when A0 is null.
                    textView.setTextColor(state == 2 ? fragment.y0 : fragment.z0);
                }
                handler.postDelayed(runnable, 2000L);
                break;
            default:
                // In this mode the value must be a CharSequence; B0's text is replaced only when
                // B0 is non-null, but the runnable is posted again either way.
                CharSequence charSequence = (CharSequence) obj;
                Handler handler2 = fragment.v0;
                Runnable runnable2 = fragment.w0;
                handler2.removeCallbacks(runnable2);
                TextView textView2 = fragment.B0;
                if (textView2 != null) {
                    textView2.setText(charSequence);
                }
                handler2.postDelayed(runnable2, 2000L);
                break;
        }
    }
}
