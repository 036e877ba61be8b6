/*
 * Maps playback time to byte offsets for a stream whose frames all take the same number of bytes,
 * treating each frame as spanning bitrate samples at the header's sample rate. The constructor
 * derives the frame count and duration from the input length, and getSeekPoints inverts that
 * mapping to find the frame at or before a requested time.
 */
package unnamed;

public final class ConstantBitrateSeeker implements SeekMap2 {
   public final AudioHeader header;
   public final int bitrate;
   public final long startPosition;
   public final long totalFrames;
   public final long durationUs;

   public ConstantBitrateSeeker(final AudioHeader header, final int bitrate, final long startPosition, final long inputLength) {
      this.header = header;
      this.bitrate = bitrate;
      this.startPosition = startPosition;
      this.totalFrames = (inputLength - startPosition) / (long)header.bytesPerFrame;
      this.durationUs = ByteUtil.scaleTimestamp(this.totalFrames * (long)this.bitrate, 1000000L, (long)header.sampleRate);
   }

   @Override
   public final boolean isSeekable() {
      return true;
   }

   @Override
   public final SeekMap2.SeekPoints getSeekPoints(final long timeUs) {
      // The frame index is truncated; e.g. sample rate 44100, bitrate 1152 and timeUs 1000000 give
      // 44100000000 / 1152000000 = 38.
      long framePosition = this.header.sampleRate * timeUs / ((long)this.bitrate * 1000000L);
      framePosition = ByteUtil.clamp(framePosition, 0L, this.totalFrames - 1L);
      long seekPosition = (long)this.header.bytesPerFrame * framePosition + this.startPosition;
      long seekTimeUs = ByteUtil.scaleTimestamp(framePosition * (long)this.bitrate, 1000000L, (long)this.header.sampleRate);
      SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);
      // When frame 38 starts before the target and is not the last frame, frame 39 becomes the
      // second point; with 417 bytes per frame and start 0 the offsets are 15846 and 16263.
      if (seekTimeUs < timeUs && framePosition != this.totalFrames - 1L) {
         ++framePosition;
         seekPosition = (long)this.header.bytesPerFrame * framePosition + this.startPosition;
         seekTimeUs = ByteUtil.scaleTimestamp(framePosition * (long)this.bitrate, 1000000L, (long)this.header.sampleRate);
         return new SeekMap2.SeekPoints(seekPoint, new SeekPoint(seekTimeUs, seekPosition));
      } else {
         return new SeekMap2.SeekPoints(seekPoint, seekPoint);
      }
   }

   @Override
   public final long getDurationUs() {
      return this.durationUs;
   }
}
