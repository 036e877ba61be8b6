/*
 * Abstract base that makes BaseDatabase subclasses also implement Closeable.
 */
package unnamed

import java.io.Closeable

abstract class CloseableKeyedBase: BaseDatabase(), Closeable
