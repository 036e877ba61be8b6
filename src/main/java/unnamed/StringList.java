/*
 * List type whose elements are strings, adding no methods of its own.
 */
package unnamed;

import java.util.List;

public interface StringList extends List<String> {
}
