/*
 * Detects a stream of sync-word framed data and feeds it to an ElementReader. sniff skips any
 * leading ID3 tags, then accepts the input once four frames in a row have computed sizes that each
 * land on the next sync word. read hands up to 16384 bytes per call to the reader, and seek clears
 * started so the next read restarts the reader's time at zero. init must run first so the reader
 * has its output, which is marked unseekable.
 */
package unnamed;



import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
public final class Mp3Extractor implements Extractor {
   public final ElementReader reader;
   public final ParsableByteArray buffer;
   public boolean started;

   public Mp3Extractor() {
      this.reader = new ElementReader(null);
      this.buffer = new ParsableByteArray(16384);
   }

   @Override
   public final boolean sniff(ExtractorInput input) {
      ParsableByteArray scratch = new ParsableByteArray(10);
      int startPosition = 0;

      while(true) {
         input.readFully(scratch.data, 0, 10, false);
         scratch.setPosition(0);
         // Skip any ID3 tags before looking for sync frames.
         if (scratch.readInt24() != 4801587) {
            // Each scan attempt restarts from the peek origin and moves to the candidate offset,
            // so offsets here count from the input start.
            input.peekPosition = 0;
            input.advancePeekPosition(startPosition, false);
            int validFrames = 0;
            int position = startPosition;

            while(true) {
               input.readFully(scratch.data, 0, 7, false);
               scratch.setPosition(0);
               int syncWord = scratch.readUnsignedShort();
               if (syncWord == 44096 || syncWord == 44097) {
                  ++validFrames;
                  if (validFrames >= 4) {
                     return true;
                  }

                  byte[] header = scratch.data;
                  int frameSize;
                  if (header.length < 7) {
                     frameSize = -1;
                  } else {
                     int headerSize = 7;
                     // Example: bytes 0x01 0x00 give payload 256 with a 4-byte header, and the
                     // second sync word adds 2, so frameSize is 262 and the skip below is 255
                     // because 7 bytes were already read.
                     int payloadSize = (header[2] & 255) << 8 | header[3] & 255;
                     if (payloadSize == 65535) {
                        payloadSize = (header[4] & 255) << 16 | (header[5] & 255) << 8 | header[6] & 255;
                     } else {
                        headerSize = 4;
                     }

                     if (syncWord == 44097) {
                        headerSize += 2;
                     }

                     frameSize = payloadSize + headerSize;
                  }

                  if (frameSize == -1) {
                     return false;
                  }

                  input.advancePeekPosition(frameSize - 7, false);
               } else {
                  // A mismatch discards the frame count and retries one byte later; scanning gives
                  // up 8192 bytes past the end of the tags.
                  validFrames = 0;
                  input.peekPosition = 0;
                  ++position;
                  if (position - startPosition >= 8192) {
                     return false;
                  }

                  input.advancePeekPosition(position, false);
               }
            }
         }

         // After the 3 marker bytes, 3 more are skipped and the size comes from bytes 6 to 9; the
         // header itself is 10 bytes, so tagSize 1000 moves startPosition on by 1010.
         scratch.skipBytes(3);
         int tagSize = scratch.readSynchSafeInt();
         startPosition += tagSize + 10;
         input.advancePeekPosition(tagSize, false);
      }
   }

   @Override
   public final int read(ExtractorInput input, TimeHolder position) {
      ParsableByteArray data = this.buffer;
      int count = input.read(data.data, 0, 16384);
      // -1 signals end of input and is passed on unchanged.
      if (count == -1) {
         return -1;
      } else {
         data.setPosition(0);
         data.setLimit(count);
         if (!this.started) {
            this.reader.timeUs = 0L;
            this.started = true;
         }

         this.reader.consume(data);
         return 0;
      }
   }

   @Override
   public final void seek(long position, long timeUs) {
      this.started = false;
      this.reader.reset();
   }

   @Override
   public final void init(ViewCallbacks output) {
      PayloadReader.Config config = new PayloadReader.Config(0, 1);
      this.reader.init(output, config);
      output.clear();
      output.setListener(new SeekSupport.Unseekable(-9223372036854775807L));
   }
}
