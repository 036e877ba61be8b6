/*
 * Builds prefixed keys. The constructor appends an underscore to the prefix, and withPrefix
 * returns prefix_key for keys whose whole string matches VALID_KEY_PATTERN.
 */
package unnamed;

import java.util.regex.Pattern;

public final class KeyPrefixer {
    public static final Pattern VALID_KEY_PATTERN = Pattern.compile("");
    
    public final String prefix;
    
    public KeyPrefixer(String prefix) {
        this.prefix = prefix.concat("_");
    }
    
    public final String withPrefix(Object key) {
        String keyStr = key.toString();
        if (VALID_KEY_PATTERN.matcher(keyStr).matches()) {
            // For prefix "user", an accepted key 42 gives "user_42".
            return prefix + key;
        }
        Checks.throwIllegalArgument(StringJoin.concat("Invalid key: ", keyStr));
        return null;
    }
}
