/*
 * Reads camera-motion samples from its stream and passes each sample's three rotation values to a
 * MotionListener that handleMessage installs. render reads buffers up to 100 ms ahead of playback.
 * Each reported time has the offset from onStreamChanged subtracted. Disabling the renderer or
 * resetting the position tells the listener to reset.
 */
package unnamed;


import com.google.android.exoplayer2.util.ParsableByteArray;
import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer {
    /**
     * Offset from the last onStreamChanged, subtracted from buffer times before they reach the
     * listener.
     */
    public long offsetUs;
    public MotionListener motionListener;
    /**
     * Time of the last buffer read. It is set to Long.MIN_VALUE on a position reset so that the
     * next render starts reading again.
     */
    public long lastSampleTimeUs;
    public final DecoderInputBuffer buffer;
    public final ParsableByteArray scratch;

    public CameraMotionRenderer() {
        super(5);
        this.buffer = new DecoderInputBuffer(1);
        this.scratch = new ParsableByteArray(1, false);
    }

    @Override
    public final void onStreamChanged(Format2[] formats, long startPositionUs, long offsetUs) {
        this.offsetUs = offsetUs;
    }

    @Override
    public final String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        // Reads ahead until a sample at or beyond positionUs + 100000 has been seen. For example,
        // at positionUs 2,000,000 it stops once lastSampleTimeUs reaches 2,100,000.
        while (!hasReadStreamToEnd() && this.lastSampleTimeUs < 100000 + positionUs) {
            this.buffer.clear();
            MultiKindHolder multiKindHolder = this.formatHolder;
            multiKindHolder.clear();
            // Any result other than -4, or an end-of-stream buffer, ends this call; the next
            // render tries again.
            if (readSource(multiKindHolder, this.buffer, false) != -4 || this.buffer.isEndOfStream()) {
                return;
            }
            long timeUs = this.buffer.timeUs;
            // Updated for decode-only buffers too, so they still move the read-ahead window even
            // though they never reach the listener.
            this.lastSampleTimeUs = timeUs;
            if (this.motionListener != null && !this.buffer.isDecodeOnly()) {
                this.buffer.flip();
                ByteBuffer byteBuffer = this.buffer.data;
                int sdkVersion = ByteUtil.sdkVersion;
                float[] rotation = null;
                // Only a 16-byte payload yields rotation values: 4 leading bytes are skipped and
                // the next 12 are read as three floats from big-endian int bits. Payloads of any
                // other size are dropped.
                if (byteBuffer.remaining() == 16) {
                    ParsableByteArray boundedCache = this.scratch;
                    byte[] array = byteBuffer.array();
                    int limit = byteBuffer.limit();
                    boundedCache.reset(limit, array);
                    // Positions count from the start of the backing array, so arrayOffset is added
                    // before the 4-byte skip.
                    boundedCache.setPosition(byteBuffer.arrayOffset() + 4);
                    float[] values = new float[3];
                    for (int index = 0; index < 3; index++) {
                        values[index] = Float.intBitsToFloat(boundedCache.readInt());
                    }
                    rotation = values;
                }
                if (rotation != null) {
                    this.motionListener.onCameraMotion(this.lastSampleTimeUs - this.offsetUs, rotation);
                }
            }
        }
    }

    @Override
    public final void handleMessage(int messageType, Object message) {
        if (messageType != 7) {
            return;
        }
        // Message type 7 installs the listener, and a null message clears it. Every other type is
        // ignored.
        this.motionListener = (MotionListener) message;
    }

    @Override
    public final int supportsFormat(Format2 format) {
        // Returns 4 for the camera-motion MIME type and 0 for every other format.
        return "application/x-camera-motion".equals(format.sampleMimeType) ? 4 : 0;
    }

    @Override
    public final void onDisabled() {
        MotionListener motionListener = this.motionListener;
        if (motionListener != null) {
            motionListener.onCameraMotionReset();
        }
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        this.lastSampleTimeUs = Long.MIN_VALUE;
        MotionListener motionListener = this.motionListener;
        if (motionListener != null) {
            motionListener.onCameraMotionReset();
        }
    }
}
