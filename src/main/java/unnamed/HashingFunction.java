/*
 * Hashes an object through a Guava Funnel, or opens an incremental HashingSink.
 */
package unnamed;

import com.google.common.hash.Funnel;
import com.google.common.hash.HashCode;

public interface HashingFunction {
    <T> HashCode hashObject(T t, Funnel<? super T> funnel);

    HashingSink newHasher();
}
