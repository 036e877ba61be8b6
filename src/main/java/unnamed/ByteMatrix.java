package unnamed;

import java.io.Serializable;

/**
 * Holds either a matrix of 0 or 1 (or other) byte values, or a string whose context can be formatted.
 */
public final class ByteMatrix {

  // 0: data is a byte matrix; 1: data is a string.
  public final int kind;

  public Serializable data;
  public int width;
  public int height;

  /**
   * Cells are indexed [y][x]: height rows of width bytes, all zero at start.
   */
  public ByteMatrix(int width, int height) {
    kind = 0;
    data = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  // Brackets the middle of input and adds up to 20 characters of context from data on each side.
  public String formatWithContext(String input) {
    // Only for kind 1. Here width and height act as the prefix and suffix lengths around the
    // bracketed middle. For example, with input and data both "abcdef" and sizes 2 and 2, the
    // result is "ab[cde]f".
    String text = (String) data;
    String result = Preconditions.appendAll(new StringBuilder("["), input.substring(width, input.length() - height + 1), "]");
    int prefix = width;
    String noMore = "";
    if (prefix > 0) {
      // At most 20 characters of the prefix are shown, with "..." when more were cut.
      result = (prefix > 20 ? "..." : "").concat(text.substring(Math.max(0, prefix - 20), width)).concat(result);
    }
    if (height > 0) {
      // Up to 20 characters are shown from length - height + 1, with "..." when more follow.
      int postEnd = Math.min(text.length() - height + 21, text.length());
      return result.concat(text.substring(text.length() - height + 1, postEnd)
          .concat(text.length() - height + 1 < text.length() - 20 ? "..." : noMore));
    }
    return result;
  }

  public byte get(int x, int y) {
    // x is the column and y the row. Fails with ClassCastException on a kind 1 instance.
    return ((byte[][]) data)[y][x];
  }

  public void set(int x, int y, int value) {
    ((byte[][]) data)[y][x] = (byte) value;
  }

  public void setBoolean(int x, int y, boolean value) {
    ((byte[][]) data)[y][x] = (byte) (value ? 1 : 0);
  }

  @Override
  public String toString() {
    switch (kind) {
      case 0:
        {
          final var result = new StringBuilder((2 * width * height) + 2);
          for (int y = 0; y < height; ++y) {
            final var bytesY = ((byte[][]) data)[y];
            for (int x = 0; x < width; ++x) {
              // 0 and 1 print as digits. Any other value prints as two spaces, so every cell is
              // two characters wide.
              switch (bytesY[x]) {
                case 0:
                  result.append(" 0");
                  break;
                case 1:
                  result.append(" 1");
                  break;
                default:
                  result.append("  ");
                  break;
              }
            }
            result.append('\n');
          }
          return result.toString();
        }
      default:
        // Kind 1 falls back to Object.toString.
        return super.toString();
    }
  }

  /**
   * data stays null, and width and height stay zero, until they are assigned.
   */
  public ByteMatrix() {
    kind = 1;
  }
}
