package unnamed;

import java.util.regex.Pattern;

public final class VoiceTagParser {
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public final ByteCursor reader = new ByteCursor(1, false);
    public final StringBuilder builder = new StringBuilder();

    // Skips whitespace and /* ... */ block comments until another character is found.
    public static void skipWhitespaceAndComments(ByteCursor reader) {
        boolean shouldContinue = true;
        while (shouldContinue && reader.remaining() > 0) {
            int index = reader.position;
            byte[] data = reader.bytes;
            byte currentByte = data[index];
            char currentChar = (char) currentByte;
            boolean isWhitespace = true;
            if (currentChar != '\t') {
                if (currentChar != '\n') {
                    if (currentChar != '\f') {
                        if (currentChar != '\r') {
                            if (currentChar != ' ') {
                                isWhitespace = false;
                            }
                        }
                    }
                }
            }
            if (isWhitespace) {
                reader.skip(1);
            } else {
                // A comment opener needs two bytes, so the lookahead index is checked against the
                // limit first.
                if (reader.limit > index + 1) {
                    int currentIndex = index + 1;
                    if (currentByte == 47 && data[currentIndex] == 42) {
                        reader.skip(skipUntilCommentEnd(reader, currentIndex + 1) - reader.position);
                        continue;
                    }
                }
                shouldContinue = false;
            }
        }
    }

    // Returns the index just past the closing "*/", or the cursor limit if the comment is unterminated.
    private static int skipUntilCommentEnd(ByteCursor reader, int limit) {
        int endIndex = reader.limit;
        while (true) {
            int nextIndex = limit + 1;
            if (nextIndex < endIndex) {
                char currentChar = (char) reader.bytes[limit];
                char endChar = (char) reader.bytes[nextIndex];
                if (currentChar != '*' || endChar != '/') {
                    limit++;
                } else {
                    int endIndex2 = limit + 2;
                    return endIndex2;
                }
            } else {
                return endIndex;
            }
        }
    }

    public static String readWord(ByteCursor reader, StringBuilder builder) {
        // Clearing the builder makes a reused builder hold only this word.
        builder.setLength(0);
        int offset = reader.position;
        int limit = reader.limit;
        boolean reachedTarget = false;
        while (offset < limit && !reachedTarget) {
            char c = (char) reader.bytes[offset];
            if ((c >= 'A' && c <= 'Z') || ((c >= 'a' && c <= 'z') || ((c >= '0' && c <= '9') || c == '#' || c == '-' || c == '.' || c == '_'))) {
                offset++;
                builder.append(c);
            } else {
                reachedTarget = true;
            }
        }
        // The cursor advances by exactly the word's length, which is zero when the first byte is
        // not a word character.
        int numBytesRead = offset - reader.position;
        reader.skip(numBytesRead);
        return builder.toString();
    }

    public static String readToken(ByteCursor reader, StringBuilder builder) {
        skipWhitespaceAndComments(reader);
        if (reader.remaining() == 0) {
            return null;
        }
        String token = readWord(reader, builder);
        // An empty word means the next byte is punctuation such as '{' or '='. That byte is
        // returned alone as a one-character token.
        if (!"".equals(token)) {
            return token;
        }
        char charAt = (char) reader.readByte();
        StringBuilder singleCharToken = new StringBuilder(1);
        singleCharToken.append(charAt);
        return singleCharToken.toString();
    }
}
