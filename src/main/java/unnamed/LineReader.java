/*
 * Reads lines from a FileInputStream through an 8192-byte buffer. A line ends at a line feed, and
 * a carriage return just before it is dropped. Reaching end of stream throws EOFException, even
 * when bytes of an unfinished last line have been read. Both readLine and close lock on the
 * stream, and close sets the buffer to null, which marks the reader as closed.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    /**
     * Start of the unread bytes in buffer; both pos and end begin at 0, so the first readLine
     * refills.
     */
    public int pos;
    /**
     * One past the last valid byte in buffer.
     */
    public int end;
    public final FileInputStream inputStream;
    public final Charset charset;
    /**
     * Set to null by close; readLine treats null as closed.
     */
    public byte[] buffer;

    public LineReader(FileInputStream inputStream, Charset charset) {
        if (charset == null) {
            // A null charset throws NullPointerException.
            throw null;
        }
        // Only LineCharset.CHARSET is accepted; any other charset throws through
        // throwIllegalArgument.
        if (!charset.equals(LineCharset.CHARSET)) {
            Preconditions.throwIllegalArgument("Unsupported encoding");
            throw null;
        }
        this.inputStream = inputStream;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    public final String readLine() throws IOException {
        FileInputStream fileInputStream = this.inputStream;
        // Locking on the stream keeps readLine and close from overlapping.
        synchronized (fileInputStream) {
            if (this.buffer != null) {
                int i = this.pos;
                // Refills only when every buffered byte has been used; -1 from read means end of
                // stream.
                if (i >= this.end) {
                    byte[] bArr2 = this.buffer;
                    int read = fileInputStream.read(bArr2, 0, bArr2.length);
                    if (read != -1) {
                        this.pos = 0;
                        this.end = read;
                    } else {
                        throw new EOFException();
                    }
                }
                int i2 = this.pos;
                for (int i3 = i2; i3 != this.end; i3++) {
                    if (this.buffer[i3] == 10) {
                        // Drop a trailing carriage return before the line feed
                        int i4 = (i3 == i2 || this.buffer[i3 - 1] != 13) ? i3 : i3 - 1;
                        // With buffered bytes a b CR LF starting at pos 0, the LF is at 3, i4
                        // becomes 2, "ab" is returned, and pos moves to 4.
                        String str = new String(this.buffer, i2, i4 - i2, this.charset.name());
                        this.pos = i3 + 1;
                        return str;
                    }
                }
                // No line feed is left in the buffer, so the rest is collected in a growable
                // buffer sized for the leftover bytes plus 80.
                ByteArrayOutputStream lineBuffer = new ByteArrayOutputStream((this.end - i2) + 80) {
                    @Override // java.io.ByteArrayOutputStream
                    public final String toString() {
                        int length = this.count;
                        // The carriage return is removed here because it may end one chunk while
                        // its line feed starts the next.
                        if (length > 0 && this.buf[length - 1] == 13) {
                            length--;
                        }
                        try {
                            return new String(this.buf, 0, length, LineReader.this.charset.name());
                        } catch (UnsupportedEncodingException e) {
                            Preconditions.rethrow(e);
                            return null;
                        }
                    }
                };
                while (true) {
                    byte[] bArr3 = this.buffer;
                    int i5 = this.pos;
                    lineBuffer.write(bArr3, i5, this.end - i5);
                    // If the read below throws, end stays -1, so the next call sees pos >= end and
                    // refills instead of copying these bytes a second time.
                    this.end = -1;
                    byte[] bArr4 = this.buffer;
                    int read2 = this.inputStream.read(bArr4, 0, bArr4.length);
                    if (read2 != -1) {
                        this.pos = 0;
                        this.end = read2;
                        for (int i6 = 0; i6 != this.end; i6++) {
                            if (this.buffer[i6] == 10) {
                                int i7 = this.pos;
                                // A line feed as the first byte of the new chunk adds nothing more
                                // to the line.
                                if (i6 != i7) {
                                    lineBuffer.write(this.buffer, i7, i6 - i7);
                                }
                                this.pos = i6 + 1;
                                return lineBuffer.toString();
                            }
                        }
                    } else {
                        // End of stream in the middle of a line discards the bytes collected so
                        // far.
                        throw new EOFException();
                    }
                }
            } else {
                throw new IOException("LineReader is closed");
            }
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        FileInputStream fileInputStream = this.inputStream;
        synchronized (fileInputStream) {
            // A second close does nothing.
            if (this.buffer != null) {
                this.buffer = null;
                fileInputStream.close();
            }
        }
    }
}
