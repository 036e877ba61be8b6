/*
 * Buffers writes to a FileOutputStream in a byte array borrowed from an ObjectCache, so streams
 * can reuse buffers. Bytes gather in buffer up to count and reach the file when it fills, on
 * flush, or on close. Closing also returns the array to the pool.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
    public byte[] buffer;
    public int count;
    public final FileOutputStream out;
    public final ObjectCache pool;

    public PooledBufferedOutputStream(FileOutputStream out, ObjectCache pool) {
        this.out = out;
        this.pool = pool;
        buffer = pool.get(65536, byte[].class);
    }

    @Override
    public final void close() throws IOException {
        try {
            // Pending bytes are flushed before the file is closed, and the file is closed even
            // when flushing fails.
            flush();
        } finally {
            out.close();
        }
        // Hand the buffer back to the pool once the stream is closed
        if (buffer != null) {
            pool.put(buffer);
            buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        if (count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
        out.flush();
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        int count = 0;
        do {
            int leftSize = length - count;
            int position = offset + count;
            // Large writes bypass the buffer when it is empty
            if (this.count == 0 && leftSize >= this.buffer.length) {
                out.write(buffer, position, leftSize);
                return;
            }
            int curSize = Math.min(leftSize, this.buffer.length - this.count);
            System.arraycopy(buffer, position, this.buffer, this.count, curSize);
            this.count = this.count + curSize;
            count += curSize;
            if (this.count == this.buffer.length && this.count > 0) {
                out.write(this.buffer, 0, this.count);
                this.count = 0;
            }
        } while (count < length);
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public final void write(int oneByte) throws IOException {
        // Storing first and writing out when full keeps count below the buffer length between
        // calls.
        buffer[count++] = (byte) oneByte;
        if (count == buffer.length && count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
    }
}
