package unnamed;

import com.google.protobuf.ByteString;

/**
 * Helper functions to escape bytes into human readable form
 *
 */
public final class EscapeUtils {
    public interface ByteSequence {
        byte byteAt(int position);

        int size();
    }

    /**
     * Changes a string of bytes into readable characters, converting those that are not printable
     * into escaped octal.
     *
     * @param byteSequence The bytes to convert into a readable string
     */
    public static String escapeBytes(ByteSequence byteSequence) {
        // The size is a lower bound; escapes make the result longer.
        StringBuilder builder = new StringBuilder(byteSequence.size());
        for (int i = 0; i < byteSequence.size(); i++) {
            byte b = byteSequence.byteAt(i);
            switch (b) {
                case 0x07: // bell
                    builder.append("\\a");
                    break;
                case '\b': // backspace
                    builder.append("\\b");
                    break;
                case '\f': // form feed
                    builder.append("\\f");
                    break;
                case '\n': // linefeed
                    builder.append("\\n");
                    break;
                case '\r': // carriage return
                    builder.append("\\r");
                    break;
                case '\t': // horizontal tab
                    builder.append("\\t");
                    break;
                case 0x0b: // vertical tab
                    builder.append("\\v");
                    break;
                case '\\': // backslash
                    builder.append("\\\\");
                    break;
                case '\'': // single-quote
                    builder.append("\\\'");
                    break;
                case '"': // double-quote
                    builder.append("\\\"");
                    break;
                default:
                    // Printable ASCII is copied as is. Bytes 0x80–0xFF are negative here and take
                    // the octal branch.
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        // Three octal digits from the low 8 bits. For example, 0x00 gives \000 and
                        // 0xFF gives \377.
                        builder.append('\\');
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Simple helper to escape a ByteString.
     */
    public static String escapeByteString(final ByteString byteString) {
        // Adapter that reads straight from byteString on every call.
        ByteSequence byteSequence = new ByteSequence() {
            @Override
            public byte byteAt(int position) {
                return byteString.byteAt(position);
            }

            @Override
            public int size() {
                return byteString.size();
            }
        };
        return escapeBytes(byteSequence);
    }
}
