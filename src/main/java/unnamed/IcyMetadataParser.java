package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A decoder that parses Icy in-stream metadata messages.
 */
public final class IcyMetadataParser extends AbstractImageCodec {

  public static final Pattern METADATA_PATTERN = Pattern.compile("", Pattern.DOTALL);

  /** The primary character set to decode metadata bytes. */
  public final CharsetDecoder primaryCharsetDecoder;

  /** The fallback character set to decode metadata bytes if the primary decoder fails. */
  public final CharsetDecoder fallbackCharsetDecoder;

  public IcyMetadataParser() {
    super(0);
    primaryCharsetDecoder = CharsetHolder.primary.newDecoder();
    fallbackCharsetDecoder = CharsetHolder.fallback.newDecoder();
  }

  @Override
  public final DecodedImage decodeBuffer(SizedIntHolder sizeDecoder, ByteBuffer buffer) {
    String data = null;
    try {
      data = primaryCharsetDecoder.decode(buffer).toString();
    } catch (CharacterCodingException e) {
      // Resetting decoder position before the second attempt.
      primaryCharsetDecoder.reset();
      buffer.rewind();
      try {
        // Fall back to the second character set if there is a character coding exception.
        data = fallbackCharsetDecoder.decode(buffer).toString();
      } catch (CharacterCodingException ex) {
        // Do nothing.
      } finally {
        // Resetting decoder position.
        fallbackCharsetDecoder.reset();
        buffer.rewind();
      }
    } finally {
      // Resetting decoder position.
      primaryCharsetDecoder.reset();
      buffer.rewind();
    }
    byte[] bytes = new byte[buffer.limit()];
    buffer.get(bytes);
    // Keep only the raw bytes if the message cannot be decoded.
    if (data == null) {
      return new DecodedImage(new DecodedImage.Entry[] {new IcyStreamInfo(null, null, bytes)});
    }
    String icyUrl = null;
    String title = null;
    // Matching the key-value pair.
    Matcher matcher = METADATA_PATTERN.matcher(data);
    int endPos = 0;
    while (matcher.find(endPos)) {
      String key = ByteUtil.decodeKey(matcher.group(1));
      String value = matcher.group(2);

      // Retrieving station title and url while omitting other metadata information.
      if (key != null) {
        switch (key) {
          case "streamurl":
            icyUrl = value;
            break;
          case "streamtitle":
            title = value;
        }
      }
      endPos = matcher.end();
    }
    return new DecodedImage(new DecodedImage.Entry[] {new IcyStreamInfo(title, icyUrl, bytes)});
  }
}
