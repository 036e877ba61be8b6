package unnamed

import java.io.Closeable

/**
 * A compiled SQL program whose arguments are bound by index (starting at 1), closed when done. A
 * program without arguments binds nothing: that is what the default bodies do.
 */
interface LifecycleAware : Closeable {
    fun bindNull(index: Int) {}

    fun bindLong(index: Int, value: Long) {}

    fun bindDouble(index: Int, value: Double) {}

    fun bindString(index: Int, value: String) {}

    fun bindBlob(index: Int, value: ByteArray) {}

    override fun close() {}
}
