/*
 * Returns the StreamExtractor instances to use for a Uri and a map of string lists.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface UriExtractorsFactory
{
	StreamExtractor[] getExtractors( Uri p0, Map<String, List<String>> p1 );
}
