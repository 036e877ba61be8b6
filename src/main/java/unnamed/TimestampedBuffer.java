/*
 * A SampleBuffer built with argument 1, plus a timestampUs field.
 */
package unnamed;

public class TimestampedBuffer extends SampleBuffer {
    public long timestampUs;

    public TimestampedBuffer() {
        super(1);
    }
}
