/*
 * Turns files in a cache directory into entries holding a key, position, length, timestamp and
 * file. getCacheFile builds the current file name from a numeric id, position and timestamp.
 * fromFile first renames a file with an older key-based name into that layout, using KeyIndex to
 * map the key to an id. It then parses the current name and maps the id back to a key through
 * index.keys. A name that does not match, an unknown id, a failed rename or a zero length each
 * yields null instead of an entry.
 */
package unnamed;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CacheFileEntry extends VersionedRecord {
    /**
     * All three patterns are compiled with flag 32, Pattern.DOTALL; fromFile reads group 1 as the
     * id or key, group 2 as the position and group 3 as the timestamp.
     */
    public static final Pattern CACHE_FILE_PATTERN = Pattern.compile("", 32);
    public static final Pattern ESCAPED_KEY_PATTERN = Pattern.compile("", 32);
    public static final Pattern RAW_KEY_PATTERN = Pattern.compile("", 32);

    public CacheFileEntry(String key, long position, long length, long timestamp, File file) {
        super(key, position, length, timestamp, file);
    }

    /**
     * The name is the id, position and timestamp joined by dots, followed by the fixed suffix; for
     * id 7, position 0 and timestamp 1500 it starts "7.0.1500".
     */
    public static File getCacheFile(File directory, int id, long position, long timestamp) {
        return new File(directory,
                new StringBuilder(60).append(id).append(".").append(position).append(".").append(timestamp).append("")
                .toString());
    }

    public static CacheFileEntry fromFile(File file, long length, long timestamp, KeyIndex index) {
        File cacheFile;
        File entryFile;
        if (file.getName().endsWith("")) {
            cacheFile = file;
        } else {
            // Older file names are renamed to the current layout before parsing
            String name = file.getName();
            Matcher matcher = ESCAPED_KEY_PATTERN.matcher(name);
            String key;
            if (matcher.matches()) {
                key = matcher.group(1);
                // Decode percent-escaped characters; a malformed escape leaves no key
                int keyLength = key.length();
                int position = 0;
                int escapeCount = 0;
                for (int i = 0; i < keyLength; i++) {
                    if (key.charAt(i) == '%') {
                        escapeCount++;
                    }
                }
                if (escapeCount != 0) {
                    // Each escape takes three characters and decodes to one, so a 9-character key
                    // with 2 '%' signs must decode to exactly 5 characters; any other length means
                    // an escape did not match, and the key is dropped.
                    int decodedLength = keyLength - escapeCount * 2;
                    StringBuilder builder = new StringBuilder(decodedLength);
                    Matcher escapeMatcher = ByteUtil.ESCAPE_PATTERN.matcher(key);
                    for (; escapeCount > 0 && escapeMatcher.find(); escapeCount--) {
                        String hex = escapeMatcher.group(1);
                        char decoded = (char) Integer.parseInt(hex, 16);
                        builder.append(key, position, escapeMatcher.start());
                        builder.append(decoded);
                        position = escapeMatcher.end();
                    }
                    if (position < keyLength) {
                        builder.append(key, position, keyLength);
                    }
                    if (builder.length() == decodedLength) {
                        key = builder.toString();
                    } else {
                        key = null;
                    }
                }
            } else {
                matcher = RAW_KEY_PATTERN.matcher(name);
                if (matcher.matches()) {
                    key = matcher.group(1);
                } else {
                    key = null;
                }
            }
            if (key != null) {
                File parent = file.getParentFile();
                ViewFinder.checkNotNull(parent);
                // matcher is whichever old-name pattern matched, so groups 2 and 3 come from the
                // old name, while index.lookup supplies the id for the key.
                cacheFile = getCacheFile(parent, index.lookup(key).id, Long.parseLong(matcher.group(2)), Long.parseLong(matcher.group(3)));
                if (!file.renameTo(cacheFile)) {
                    cacheFile = null;
                }
            } else {
                cacheFile = null;
            }
            if (cacheFile == null) {
                return null;
            }
        }
        Matcher entryMatcher = CACHE_FILE_PATTERN.matcher(cacheFile.getName());
        if (entryMatcher.matches()) {
            int id = Integer.parseInt(entryMatcher.group(1));
            String key = index.keys.get(id);
            if (key != null) {
                // A length of -1 means the size is read from the file itself; a zero length,
                // whether read or given, yields no entry.
                if (length == -1) {
                    entryFile = cacheFile;
                    length = entryFile.length();
                } else {
                    entryFile = cacheFile;
                }
                if (length != 0) {
                    long position = Long.parseLong(entryMatcher.group(2));
                    // The caller's timestamp is used unless it equals Long.MIN_VALUE + 1; in that
                    // case the timestamp from the file name is used.
                    long lastTimestamp = timestamp == -9223372036854775807L ? Long.parseLong(entryMatcher.group(3)) : timestamp;
                    return new CacheFileEntry(key, position, length, lastTimestamp, entryFile);
                }
            }
        }
        return null;
    }
}
