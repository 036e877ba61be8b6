/*
 * Reads tag metadata at the start of an input and parses a seek index table. readId3Metadata peeks
 * 10-byte headers one after another and decodes only the first tag in full. It then leaves the
 * peek position just past all tags. parseSeekIndex reads 18-byte entries and leaves the frame at
 * its declared end.
 */
package unnamed;



import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import java.io.EOFException;
import java.util.Arrays;

public final class Mp3Parser {
    public static DecodedImage readId3Metadata(ExtractorInput dataReader, boolean hasOutputSeekMap) {
        // HttpLogHost gets a null decoder when a seek map has already been output, and
        // HttpLogHost.DEFAULT otherwise.
        LiveUtils frameDecoder = hasOutputSeekMap ? null : HttpLogHost.DEFAULT;
        ParsableByteArray scratch = new ParsableByteArray(10);
        DecodedImage id3Metadata = null;
        int totalSize = 0;
        while (true) {
            try {
                // Lets the EOFException handler compile even if peek declares no checked exception.
                if (false) {
                    throw (EOFException) null;
                }
                // Running out of input before a full 10-byte header ends the scan without error.
                dataReader.peek(0, 10, scratch.data);
            } catch (EOFException ex) {
                break;
            }
            scratch.setPosition(0);
            // 4801587 is "ID3" read as a 24-bit value
            if (scratch.readInt24() != 4801587) {
                break;
            }
            // Skips three header bytes after the marker before reading the synch-safe size.
            scratch.skip(3);
            int tagSize = scratch.readSynchSafeInt();
            // The total tag length includes the 10-byte header; for example, a size field of 100
            // gives 110.
            int i = tagSize + 10;
            if (id3Metadata == null) {
                byte[] id3Data = new byte[i];
                // The header bytes already peeked become the first 10 bytes, and the body is
                // peeked straight after them.
                System.arraycopy(scratch.data, 0, id3Data, 0, 10);
                dataReader.peek(10, tagSize, id3Data);
                id3Metadata = new HttpLogHost(frameDecoder).decode(i, id3Data);
            } else {
                // Later tags are skipped without decoding, so only the first tag's metadata is
                // returned.
                dataReader.advancePeek(tagSize);
            }
            totalSize += i;
        }
        // Resets the peek and advances it by the summed tag length; for example, tags of 110 and
        // 50 bytes leave the next peek at offset 160.
        dataReader.resetPeek();
        dataReader.advancePeek(totalSize);
        // A decoded result with no entries is reported as null.
        return (id3Metadata == null || id3Metadata.entries.length == 0) ? null : id3Metadata;
    }

    public static SeekTables.SegmentIndex parseSeekIndex(ParsableByteArray frame) {
        frame.skip(1);
        // The 24-bit value is a byte length that sets the frame end, and each entry takes 18
        // bytes. For example, 40 gives 2 entries, with 4 bytes skipped at the end.
        int entryCount = frame.readInt24();
        long frameEnd = (long) frame.position + entryCount;
        int segmentIndexEntrySize = entryCount / 18;
        long[] segmentOffsetsBytes = new long[segmentIndexEntrySize];
        long[] segmentDurationsUs = new long[segmentIndexEntrySize];
        for (int i = 0; i < segmentIndexEntrySize; i++) {
            long durationUs = frame.readLong();
            // A first long of -1 ends the table early, and both arrays are trimmed to the entries
            // already read.
            if (durationUs == -1) {
                segmentOffsetsBytes = Arrays.copyOf(segmentOffsetsBytes, i);
                segmentDurationsUs = Arrays.copyOf(segmentDurationsUs, i);
                break;
            }
            segmentOffsetsBytes[i] = durationUs;
            segmentDurationsUs[i] = frame.readLong();
            // Each entry is two longs plus two skipped bytes, 18 bytes in total.
            frame.skip(2);
        }
        // Skips whatever remains up to the declared end, including bytes left after an early stop.
        frame.skip((int) (frameEnd - frame.position));
        return new SeekTables.SegmentIndex(segmentOffsetsBytes, segmentDurationsUs);
    }
}
