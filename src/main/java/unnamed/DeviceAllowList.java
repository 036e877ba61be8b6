/*
 * Holds a modifiable, shared list of three device codenames.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class DeviceAllowList implements ProtoMarker2 {
    public static final ArrayList ALLOWED_DEVICES = new ArrayList<>(Arrays.asList("sunfish", "bramble", "redfin"));
}
