/*
 * Adapts a two-slot SimpleDecoder to subtitle decoding. The bytes of each queued input frame go to
 * the subclass's decodeSubtitle, and the resulting Subtitle is stored on the output item together
 * with the frame's timing. Decode failures come back as a return value rather than being thrown.
 */
package unnamed;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.nio.ByteBuffer;

public abstract class AbstractSubtitleDecoder extends SimpleDecoder<SubtitleInputFrame, ReleasableItem, SubtitleDecoderException>
        implements PositionedDecoder {

    public AbstractSubtitleDecoder() {
        // Two input slots and two output slots. The check below relies on every input frame still
        // being available right after construction.
        super(new SubtitleInputFrame[2], new ReleasableItem[2]);
        int i = this.availableInputCount;
        InputFrame[] inputFrames = this.availableInputBuffers;
        ViewFinder.checkState(i == inputFrames.length);
        for (InputFrame inputFrame : inputFrames) {
            inputFrame.ensureCapacity(1024);
        }
    }

    public abstract Subtitle decodeSubtitle(byte[] data, int size, boolean reset)
            throws SubtitleDecoderException;

    @Override
    public final void setPositionUs(long positionUs) {}

    @Override
    public final SubtitleDecoderException decode(InputFrame inputBuffer, OutputFrame outputBuffer, boolean reset) {
        SubtitleInputFrame inputBuffer2 = (SubtitleInputFrame) inputBuffer;
        ReleasableItem outputBuffer2 = (ReleasableItem) outputBuffer;
        try {
            ByteBuffer inputData = inputBuffer2.data;
            // The backing array is passed with the limit as the length, so only bytes 0 up to the
            // limit are meant. ByteBuffer.array() throws if the buffer has no accessible backing
            // array.
            Subtitle subtitle = decodeSubtitle(inputData.array(), inputData.limit(), reset);
            long timeUs = inputBuffer2.timeUs;
            long subsampleOffsetUs = inputBuffer2.subsampleOffsetUs;
            outputBuffer2.timeUs = timeUs;
            outputBuffer2.subtitle = subtitle;
            // Fall back to the buffer time when no offset is set.
            outputBuffer2.subsampleOffsetUs =
                    subsampleOffsetUs != Long.MAX_VALUE ? subsampleOffsetUs : timeUs;
            outputBuffer2.clearFlag(Integer.MIN_VALUE);
            // Null signals success. A SubtitleDecoderException from decodeSubtitle is returned
            // below instead of thrown, and in that case none of the output item's fields have been
            // set.
            return null;
        } catch (SubtitleDecoderException e) {
            return e;
        }
    }
}
