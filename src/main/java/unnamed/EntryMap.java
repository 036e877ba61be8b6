/*
 * Holds one mutable HashMap in the entries field, which stays null until it is assigned.
 */
package unnamed;

import java.util.HashMap;

public final class EntryMap {
    public HashMap entries;
}
