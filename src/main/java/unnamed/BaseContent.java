package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * Key/value content of one tracking report (the base of StatisContent): every value is kept as
 * its string form under its key.
 */
public class BaseContent {
    public final Map<String, String> params = new TreeMap<>();

    /** Stores value under key and returns the value it replaced, or null. */
    public synchronized String put(String key, String value) {
        return params.put(key, value);
    }

    /** Stores the number's decimal form under key and returns the value it replaced, or null. */
    public synchronized String putValue(String key, long value) {
        return params.put(key, String.valueOf(value));
    }

    /** Returns the value stored under key, or null. */
    public synchronized String get(String key) {
        return params.get(key);
    }

    @Override
    public synchronized String toString() {
        return params.toString();
    }
}
