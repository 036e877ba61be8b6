/*
 * Decodes one sample of bitmap subtitle data into zero or more image cues. If the sample is
 * compressed it is inflated first, then read as a run of segments, each a type byte and a 2-byte
 * length. Palette, bitmap and presentation segments fill the shared State, and a type 128 segment
 * turns the collected state into a cue and clears it. The state is reset at the start of every
 * call, so segments never carry over between samples.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.Inflater;

public final class PgsDecoder extends AbstractSubtitleDecoder {
    /**
     * Created on the first compressed sample and reused for later ones.
     */
    public Inflater inflater;
    public final ByteCursor inputBuffer2;
    public final ByteCursor outputBuffer;
    public final PgsDecoder.State state;

    public PgsDecoder() {
        this.inputBuffer2 = new ByteCursor(1, false);
        this.outputBuffer = new ByteCursor(1, false);
        this.state = new PgsDecoder.State();
    }

    @Override
    public final Subtitle decodeSubtitle(byte[] data, int dataLength, boolean flag) {
        SubtitleCue subtitle;
        ByteCursor inputBuffer = this.inputBuffer2;
        inputBuffer.setData(dataLength, data);
        // 0x78 marks zlib-compressed data
        if (inputBuffer.bytesLeft() > 0 && (inputBuffer.data[inputBuffer.position] & 255) == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            // The cursor is rebound to the inflated bytes only when inflation succeeds; otherwise
            // the original data is parsed as is.
            if (ByteUtil.maybeInflate(inputBuffer, this.outputBuffer, this.inflater)) {
                inputBuffer.setData(this.outputBuffer.limit, this.outputBuffer.data);
            }
        }
        PgsDecoder.State state = this.state;
        state.videoWidth = 0;
        int[] paletteColors = state.colors;
        ByteCursor buffer = state.buffer;
        state.videoHeight = 0;
        state.xOffset = 0;
        state.yOffset = 0;
        state.bitmapWidth = 0;
        state.bitmapHeight = 0;
        buffer.reset(0);
        state.hasPalette = false;
        List<SubtitleCue> cues = new ArrayList<>();
        // Three bytes are the minimum segment header; a trailing fragment shorter than that is
        // ignored.
        while (inputBuffer.bytesLeft() >= 3) {
            int limit = inputBuffer.limit;
            int segmentType = inputBuffer.readUnsignedByte();
            int segmentLength = inputBuffer.readUnsignedShort();
            int segmentEnd = inputBuffer.position + segmentLength;
            // A segment that claims more bytes than remain stops parsing, because moving to the
            // limit ends the loop.
            if (segmentEnd > limit) {
                inputBuffer.setPosition(limit);
                subtitle = null;
            } else {
                if (segmentType != 128) {
                    switch(segmentType) {
                        case 20:
                            // Palette: entries of index, Y, Cr, Cb and alpha
                            if ((segmentLength % 5) == 2) {
                                inputBuffer.skipBytes(2);
                                Arrays.fill(paletteColors, 0);
                                int entryCount = (segmentLength / 5);
                                int entryIndex = 0;
                                while (entryIndex < entryCount) {
                                    int index = inputBuffer.readUnsignedByte();
                                    int luma = inputBuffer.readUnsignedByte();
                                    int chromaRed = inputBuffer.readUnsignedByte();
                                    int chromaBlue = inputBuffer.readUnsignedByte();
                                    int alpha = inputBuffer.readUnsignedByte();
                                    double y = luma;
                                    double cr = chromaRed - 128;
                                    double cb = chromaBlue - 128;
                                    // Each entry becomes packed ARGB, with every channel clamped
                                    // to 0..255. Example: Y 200, Cr 128, Cb 128 gives R=G=B=200,
                                    // while Y 255 with Cr 255 pushes red to 433 before it is
                                    // clamped to 255.
                                    paletteColors[index] = (ByteUtil.constrainValue(((int)(1.402 * cr + y)), 0, 255) << 16) | (alpha << 24) | (ByteUtil.constrainValue(((int)(y - cb * 0.34414 - cr * 0.71414)), 0, 255) << 8) | ByteUtil.constrainValue(((int)(y + cb * 1.772)), 0, 255);
                                    ++entryIndex;
                                }
                                state.hasPalette = true;
                            }
                            break;
                        case 21:
                            // Bitmap data, possibly split over several segments
                            if (segmentLength >= 4) {
                                inputBuffer.skipBytes(3);
                                // A set high bit marks the first fragment of a new bitmap, which
                                // carries a 24-bit total length and the width and height. Later
                                // fragments only append data.
                                int endOfBitmapFlag = (inputBuffer.readUnsignedByte() & 0x80) == 0 ? 0 : 1;
                                int remainingBytes = segmentLength - 4;
                                if (endOfBitmapFlag != 0) {
                                    if ((remainingBytes) < 7) {
                                        break;
                                    }
                                    int totalLength = inputBuffer.readUnsignedInt24();
                                    if (totalLength < 4) {
                                        break;
                                    }
                                    state.bitmapWidth = inputBuffer.readUnsignedShort();
                                    state.bitmapHeight = inputBuffer.readUnsignedShort();
                                    buffer.reset(totalLength - 4);
                                    // 11 = 4 header bytes + 3 length bytes + 4 size bytes. The
                                    // total length counts the size bytes, hence the buffer of
                                    // totalLength - 4.
                                    remainingBytes = segmentLength - 11;
                                }
                                int bufferPosition = buffer.position;
                                int bufferLimit = buffer.limit;
                                // Copies at most what still fits, so bytes beyond the declared
                                // length are dropped and the completion check on the end segment
                                // still holds.
                                if (bufferPosition < bufferLimit && remainingBytes > 0) {
                                    int min = Math.min(remainingBytes, bufferLimit - bufferPosition);
                                    inputBuffer.readBytes(bufferPosition, min, buffer.data);
                                    buffer.setPosition(bufferPosition + min);
                                }
                            }
                            break;
                        case 22:
                            // Presentation size and placement
                            if (segmentLength < 19) {
                                break;
                            }
                            state.videoWidth = inputBuffer.readUnsignedShort();
                            state.videoHeight = inputBuffer.readUnsignedShort();
                            inputBuffer.skipBytes(11);
                            state.xOffset = inputBuffer.readUnsignedShort();
                            state.yOffset = inputBuffer.readUnsignedShort();
                            break;
                    }
                    subtitle = null;
                } else {
                    // A cue is built only when the sizes, palette and complete bitmap data
                    // (position equal to limit) are all present. The long product rejects sizes
                    // such as 50000x50000, whose pixel count overflows int.
                    if (state.videoWidth != 0 && state.videoHeight != 0 && state.bitmapWidth != 0
                        && state.bitmapHeight != 0 && buffer.limit != 0 && buffer.position == buffer.limit && state.hasPalette
                        && (long) state.bitmapWidth * state.bitmapHeight <= Integer.MAX_VALUE) {
                        buffer.setPosition(0);
                        int bw = state.bitmapWidth;
                        int bh = state.bitmapHeight;
                        int[] pixels = new int[bw * bh];
                        int pixelIndex = 0;
                        // Run-length decoded palette indices
                        while (pixelIndex < pixels.length && buffer.bytesLeft() > 0) {
                            // A nonzero byte is one pixel in that palette colour. A zero starts an
                            // escape, and a second zero is skipped without producing pixels.
                            int code = buffer.readUnsignedByte();
                            if (code != 0) {
                                int nextIndex = pixelIndex + 1;
                                pixels[pixelIndex] = paletteColors[code];
                                pixelIndex = nextIndex;
                            } else {
                                code = buffer.readUnsignedByte();
                                if (code == 0) {
                                    continue;
                                }
                                // Bit 0x40 selects a 14-bit run length built from the low 6 bits
                                // and the next byte; otherwise only the low 6 bits count. Bit 0x80
                                // means a palette index follows; otherwise the run is colour 0.
                                // Examples: 00 85 07 fills 5 pixels with palette[7], and 00 41 2C
                                // fills 300 transparent pixels. Runs are clipped to the pixel
                                // array.
                                int runEnd = Math.min(((code & 0x40) == 0 ? code & 63 : (code & 63) << 8 | buffer.readUnsignedByte()) + pixelIndex, pixels.length);
                                code = (code & 0x80) == 0 ? 0 : paletteColors[buffer.readUnsignedByte()];
                                Arrays.fill(pixels, pixelIndex, runEnd, code);
                                pixelIndex = runEnd;
                            }


                        }
                        Bitmap bitmap = Bitmap.createBitmap(pixels, bw, bh, Bitmap.Config.ARGB_8888);
                        SubtitleCue.Builder builder = new SubtitleCue.Builder();
                        builder.bitmap = bitmap;
                        // Position, line, size and bitmapHeight are fractions of the video size;
                        // for example, xOffset 480 in a 1920-wide video gives 0.25.
                        builder.position = ((float) state.xOffset) / ((float) state.videoWidth);
                        builder.positionAnchor = 0;
                        builder.line = ((float) state.yOffset) / ((float) state.videoHeight);
                        builder.lineType = 0;
                        builder.lineAnchor = 0;
                        builder.size = ((float) bw) / ((float) state.videoWidth);
                        builder.bitmapHeight = ((float) bh) / ((float) state.videoHeight);
                        subtitle = builder.build();
                    } else {
                        subtitle = null;
                    }
                    // Cleared whether or not a cue was built, so the next display set starts
                    // empty.
                    state.videoWidth = 0;
                    state.videoHeight = 0;
                    state.xOffset = 0;
                    state.yOffset = 0;
                    state.bitmapWidth = 0;
                    state.bitmapHeight = 0;
                    buffer.reset(0);
                    state.hasPalette = false;
                }
                // Jumps to the segment end, skipping any unread bytes of short, unknown or partly
                // parsed segments.
                inputBuffer.setPosition(segmentEnd);
            }
            if (subtitle != null) {
                cues.add(subtitle);
            }
        }
        return new SubtitleOutput(Collections.unmodifiableList(cues), 4);
    }

    /**
     * Data collected between end segments: video size, placement, bitmap size and bytes, and a
     * 256-entry palette.
     */
    public static final class State {
        public int bitmapHeight;
        public int bitmapWidth;
        public final ByteCursor buffer;
        public final int[] colors;
        public boolean hasPalette;
        public int videoHeight;
        public int videoWidth;
        public int xOffset;
        public int yOffset;

        public State() {
            this.buffer = new ByteCursor(1, false);
            this.colors = new int[256];
        }
    }

}
