package unnamed;

import java.util.ArrayList;
import java.util.List;

/** String helpers for uri paths. */
public final class PathStrings {
    private PathStrings() {
    }

    /** text without prefix when it starts with it. */
    public static String removePrefixOf(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    /**
     * text split at every delimiter (the earliest match wins, the first listed on a tie), keeping
     * empty parts; at most limit parts when limit is above 0. mask is unused.
     */
    public static List<String> splitBy(CharSequence text, String[] delimiters, int limit, int mask) {
        String s = text.toString();
        List<String> parts = new ArrayList<>();
        int start = 0;
        while (limit <= 0 || parts.size() < limit - 1) {
            int found = -1;
            String delimiter = null;
            for (String d : delimiters) {
                if (d.isEmpty()) continue;
                int at = s.indexOf(d, start);
                if (at >= 0 && (found < 0 || at < found)) {
                    found = at;
                    delimiter = d;
                }
            }
            if (found < 0) break;
            parts.add(s.substring(start, found));
            start = found + delimiter.length();
        }
        parts.add(s.substring(start));
        return parts;
    }
}
