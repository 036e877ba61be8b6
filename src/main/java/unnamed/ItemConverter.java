/*
 * Declares a single conversion from a raw List to an ArrayList, so element types go unchecked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ItemConverter {
    ArrayList convert(List list);
}
