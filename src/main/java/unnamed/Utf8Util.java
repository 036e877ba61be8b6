package unnamed;

public final class Utf8Util {
  public static final Utf8Helper helper;
  static {
    if (PlatformSupport.supported && PlatformSupport.enabled) {
      int offset = ArrayOffsets.base;
    }
    helper = new Utf8Helper();
  }

  /**
   * Packs the trailing bytes of an incomplete UTF-8 sequence that ends at {@code limit}, or returns
   * -1 if they are malformed.
   */
  public static int decodeUtf8Char(int index, int limit, byte[] bytes) {
    int byte1 = bytes[index - 1];
    switch (limit - index) {
      case 0:
        // Signed -12 is 0xF4, so an ASCII lead byte or one above 0xF4 is rejected.
        if (byte1 > -12) {
          return -1;
        }
        return byte1;
      case 1:
        int byte2 = bytes[index];
        // Signed -65 is 0xBF; a continuation byte must lie in 0x80..0xBF, which is -128..-65 as
        // signed bytes.
        if (byte1 > -12 || byte2 > -65) {
          return -1;
        }
        return byte1 ^ (byte2 << 8);
      case 2:
        int byte3 = bytes[index];
        int byte4 = bytes[index + 1];
        if (byte1 > -12 || byte3 > -65 || byte4 > -65) {
          return -1;
        }
        return byte1 ^ (byte3 << 8) ^ (byte4 << 16);
      // Reached only when more than two bytes follow the lead byte.
      default:
        PreconditionUtils.throwAssertionError();
        return 0;
    }
  }

}
