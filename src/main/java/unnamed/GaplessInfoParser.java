/*
 * Extracts encoder delay and padding sample counts from iTunSMPB metadata, held either in a
 * comment entry or in an internal entry with the matching domain. parseMetadata scans the entries
 * in order, passes each candidate's text to parseSmpb, and stops at the first one that parses; if
 * none does, the fields keep their earlier values.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Parser for gapless playback information contained in a {@link DecodedImage}. */
public final class GaplessInfoParser {
    /**
     * The text must start with a space; the first 8-hex-digit group is skipped and the next two
     * are captured.
     */
    public static final Pattern pattern =
            Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    public int delaySamples;
    public int paddingSamples;

    public GaplessInfoParser() {
        delaySamples = -1;
        paddingSamples = -1;
    }

    public boolean parseSmpb(String comment) {
        Matcher matcher = pattern.matcher(comment);
        if (matcher.find()) {
            try {
                // Example: " 00000000 00000210 00000A10" gives delay 528 and padding 2576; a group
                // above 7FFFFFFF overflows int, throws, and makes the method return false.
                int delay = Integer.parseInt(matcher.group(1), 16);
                int padding = Integer.parseInt(matcher.group(2), 16);
                // Two zero values count as no information and leave the fields untouched.
                if (delay > 0 || padding > 0) {
                    delaySamples = delay;
                    paddingSamples = padding;
                    return true;
                }
            } catch (NumberFormatException e) {
                // Do nothing.
            }
        }
        return false;
    }

    public void parseMetadata(DecodedImage metadata) {
        for (int i = 0; i < metadata.entries.length; i++) {
            DecodedImage.Entry entry = metadata.entries[i];
            if (entry instanceof CommentEntry) {
                CommentEntry commentFrame = (CommentEntry) entry;
                if ("iTunSMPB".equals(commentFrame.description) && parseSmpb(commentFrame.text)) {
                    return;
                }
            } else if (entry instanceof InternalEntry) {
                InternalEntry internalFrame = (InternalEntry) entry;
                if ("com.apple.iTunes".equals(internalFrame.domain)
                        && "iTunSMPB".equals(internalFrame.description)
                        && parseSmpb(internalFrame.text)) {
                    return;
                }
            }
        }
    }
}
