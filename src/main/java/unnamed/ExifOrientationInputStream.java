/*
 * Wraps a stream and splices a fixed 29-byte table plus one orientation byte in after the first
 * two source bytes. The rest of the source then passes through unchanged. bytesRead is the
 * position in the output stream, and both read methods use it to decide whether a byte comes from
 * the source, the table or the orientation.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationInputStream extends FilterInputStream {
    /**
     * Output position of the orientation byte: 2 source bytes plus the 29 table bytes fill
     * positions 0 through 30.
     */
    public static final int EXIF_SEGMENT_LENGTH = 31;
    public static final byte[] EXIF_SEGMENT_PREAMBLE;
    public int bytesRead;
    public final byte orientation;

    static {
        EXIF_SEGMENT_PREAMBLE = new byte[]{-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
    }

    public ExifOrientationInputStream(InputStream inputStream, int orientation) {
        super(inputStream);
        // Accepted orientations run from -1 through 8; any other value is rejected with the
        // message built below.
        if(orientation >= -1 && orientation <= 8) {
            this.orientation = (byte)orientation;
            return;
        }

        Preconditions.throwIllegalArgument(DbCursorMapper.appendInt(orientation, "Cannot add invalid orientation: "));
        throw null;
    }

    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int position = this.bytesRead;
        int read;
        // Positions 0 and 1 come from the source, 2 through 30 from the table (table index =
        // position - 2), and 31 is the orientation. Later positions read the source again.
        // Example: at position 10, a 100-byte request copies table bytes 8 through 28, which is 21
        // bytes.
        if(position > EXIF_SEGMENT_LENGTH) {
            read = super.read(buffer, byteOffset, byteCount);
        }
        else if(position == EXIF_SEGMENT_LENGTH) {
            buffer[byteOffset] = this.orientation;
            read = 1;
        }
        else if(position < 2) {
            read = super.read(buffer, byteOffset, 2 - position);
        }
        else {
            read = Math.min(EXIF_SEGMENT_LENGTH - position, byteCount);
            System.arraycopy(ExifOrientationInputStream.EXIF_SEGMENT_PREAMBLE, this.bytesRead - 2, buffer, byteOffset, read);
        }

        // Only positive counts advance the position, so a -1 end-of-stream result leaves it
        // unchanged.
        if(read > 0) {
            this.bytesRead += read;
        }

        return read;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        long skipped = super.skip(byteCount);
        if(skipped > 0) {
            this.bytesRead += ((int)skipped);
        }

        return skipped;
    }

    @Override
    public final int read() throws IOException {
        int result = this.bytesRead;
        if(result >= 2 && result <= EXIF_SEGMENT_LENGTH) {
            if(result == EXIF_SEGMENT_LENGTH) {
                result = this.orientation;
            }
            else {
                result = ExifOrientationInputStream.EXIF_SEGMENT_PREAMBLE[result - 2] & 255;
            }
        }
        else {
            result = super.read();
        }

        if(result != -1) {
            ++this.bytesRead;
        }

        return result;
    }
}
