/*
 * Interface with one method returning a Map from Guava Range<K> keys to V values.
 */
package unnamed;

import com.google.common.collect.Range;

import java.util.Map;

public interface RangeMapView<K extends Comparable, V>
{
    Map<Range<K>, V> asMapOfRanges();
}
