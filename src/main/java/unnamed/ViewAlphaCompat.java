/*
 * Groups small helpers: a ValueMapper that casts its input to byte[], view alpha getters and
 * setters that prefer transition alpha, a null-safe equals, a 0-to-13 shift to one-based values,
 * and a compare-and-set retry loop. The alpha helpers share one static flag, so once either sees
 * NoSuchMethodError, both use plain alpha from then on.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ViewAlphaCompat implements ValueMapper {
    /**
     * Shared by every instance; it is set to false on the first NoSuchMethodError and is never set
     * back to true.
     */
    public static boolean transitionAlphaSupported = true;
    public static Field alphaField;
    public static boolean alphaFieldLookupFailed;

    public ViewAlphaCompat() {
    }



    @Override
    public Object apply(Object o) {
        // A null input passes through, and a non-byte[] input throws ClassCastException.
        return (byte[]) o;
    }



    public void setAlphaCompat(View view, float alpha) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError ignored) {
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }

    public float getAlphaCompat(View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();

            } catch (NoSuchMethodError ignored) {
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    public static boolean equalsNullSafe(Object object1, Object object2) {
        return object1 == object2 || object1 != null && object1.equals(object2);
    }

    /**
     * Maps 0 through 13 to one more than the input, so 5 gives 6; any other value, such as 14 or
     * -1, gives 0.
     */
    public static int toOneBased(int zeroBased) {
        switch (zeroBased) {
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
            case 3: return 4;
            case 4: return 5;
            case 5: return 6;
            case 6: return 7;
            case 7: return 8;
            case 8: return 9;
            case 9: return 10;
            case 10: return 11;
            case 11: return 12;
            case 12: return 13;
            case 13: return 14;
            default:
                return 0;
        }
    }

    public static boolean compareAndSetLoop(
            AtomicReferenceFieldUpdater updater,
            com.google.android.gms.internal.mlkit_vision_barcode.a0 object,
            Object expect,
            Object update)
    {
        // Returns true once a swap succeeds. It keeps retrying while the field still holds expect
        // by reference, and returns false as soon as the field holds something else.
        do {
            if (updater.compareAndSet(object, expect, update))  {
                return true;
            }

        } while (updater.get(object) == expect || updater.get(object) == expect);
            return false;

    }

}
