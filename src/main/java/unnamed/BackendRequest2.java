/*
 * Pairs a list of events with an extras byte array. equals, hashCode and toString treat the array
 * by its contents, not by identity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class BackendRequest2 {
    public final ArrayList events;
    public final byte[] extras;

    public BackendRequest2(ArrayList events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof BackendRequest2) {
                BackendRequest2 backendRequest = (BackendRequest2) o;
                return this.events.equals(backendRequest.events) && Arrays.equals(this.extras, backendRequest.extras);
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the 1000003 multiply-xor pattern. Equal event lists and
        // byte-for-byte equal extras always give equal hashes, which keeps hashCode consistent
        // with equals.
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }

    @Override
    public final String toString() {
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }
}
