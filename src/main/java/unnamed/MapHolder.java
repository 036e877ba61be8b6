/*
 * Holds one static HashMap shared by all code in the process.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder {
    public static final HashMap CACHE = new HashMap();

}
