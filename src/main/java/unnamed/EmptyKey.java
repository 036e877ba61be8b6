/*
 * Value key whose equality and hash ignore instance state. Any two EmptyKey objects compare
 * through the same fixed null arguments, and hashCode hashes a fixed array, so all instances share
 * one hash. DEFAULT is a shared instance, and the int constructor ignores its argument.
 */
package unnamed;

import java.util.Arrays;

public final class EmptyKey implements com.google.android.gms.common.api.a.d {
    public static final EmptyKey DEFAULT = new EmptyKey(0);
    public EmptyKey() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyKey)) {
            return false;
        }
        return ObjectsCompat.equals(null, null) && ObjectsCompat.equals(null, null) && ObjectsCompat.equals(null, null) && ObjectsCompat.equals(null, null) && ObjectsCompat.equals(null, null);
    }

    @Override
    public final int hashCode() {
        Object[] array = {false, Boolean.FALSE, null, false, Boolean.FALSE, null, null, null, null};
        return Arrays.hashCode(array);
    }

    public EmptyKey(int i) {
    }
}
