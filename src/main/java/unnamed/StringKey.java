/*
 * A key wrapping one string, which may be null, as in EMPTY_KEY. Two keys are equal when their
 * strings match by EqualityUtils. The hash is taken from a one-element array, so a null value
 * hashes to 31.
 */
package unnamed;

import java.util.Arrays;

public final class StringKey implements com.google.android.gms.common.api.a.d {
    public static final StringKey EMPTY_KEY = new StringKey(null);
    public final String value;

    public StringKey(String str) {
        this.value = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringKey)) {
            return false;
        }
        StringKey other = (StringKey) obj;
        return EqualityUtils.equal(this.value, other.value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value});
    }
}
