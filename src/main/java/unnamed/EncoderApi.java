package unnamed;

/**
 * An event that encodes itself for the transport (LogEncoder): the bytes in the given format,
 * 0 for JSON text and any other value for the binary form.
 */
public interface EncoderApi {
    byte[] encodeToBytes(int format);
}
