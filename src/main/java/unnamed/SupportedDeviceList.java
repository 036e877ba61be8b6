/*
 * Exposes two model strings as a constant list; Arrays.asList makes it fixed-size, so add and
 * remove throw.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class SupportedDeviceList implements ProtoMarker2 {

  // Device model names.
  public static final List<String> MODELS =
      Arrays.asList(
          "SM-J710MN",
          "SM-T580"
          );
}
