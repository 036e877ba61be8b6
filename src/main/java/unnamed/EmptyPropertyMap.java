/*
 * Shared singleton holding the immutable empty map Collections.EMPTY_MAP.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyPropertyMap
{
	public static final EmptyPropertyMap EMPTY = new EmptyPropertyMap();
	
	public final Map map = Collections.EMPTY_MAP;
}
