/*
 * Supplies a map of header names to header values.
 */
package unnamed;

import java.util.Map;

public interface HeadersProvider extends BaseProvider {
    Map<String, String> getHeaders();
}
