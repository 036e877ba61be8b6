/*
 * Keeps configuration entries, each a key, a tag list and a value, in one process-wide concurrent
 * set filled by Parser from a JSON object. Parser visits every top-level key and adds an entry
 * only for values that are JSON objects with a non-empty "k" field. The registry and key getters
 * return null instead of their value once CrashGuard lists the class or the instance as crashing,
 * and route any Throwable to CrashGuard.handleThrowable.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArraySet

import org.json.JSONObject

class ConfigEntry(
    val keyValue: String,
    val tags: List<String>,
    val value: String
) {
    companion object {
        /**
         * Reads need no lock and each add copies the backing array; ConfigEntry inherits identity
         * equality, so parsing the same JSON twice adds a second entry for every key.
         */
        val registryValue: CopyOnWriteArraySet<ConfigEntry> = CopyOnWriteArraySet()

        /** Returns a registry of all tags. */
        val registry: CopyOnWriteArraySet<ConfigEntry>?
            get() {
                if (CrashGuard.crashingObjects.contains(ConfigEntry::class.java)) {
                    return null
                }
                return try {
                    registryValue
                } catch (t: Throwable) {
                    CrashGuard.handleThrowable(t, ConfigEntry::class.java)
                    null
                }
            }
    }

    val key: String?
        get() {
            if (CrashGuard.crashingObjects.contains(this)) {
                return null
            }
            return try {
                keyValue
            } catch (t: Throwable) {
                CrashGuard.handleThrowable(t, this)
                return null
            }
        }

    object Parser {
        /** Parses raw json data into tags and adds them to the tag registry. */
        fun parseEntries(json: JSONObject) {
            val entryKeys = json.keys()
            while (entryKeys.hasNext()) {
                val key = entryKeys.next()
                // Values that are not JSON objects are skipped.
                val entryValue: JSONObject = json.optJSONObject(key) ?: continue
                val ruleString = entryValue.optString("k")
                // optString yields an empty string for a missing field, so a missing "v" stores an
                // empty value.
                val value = entryValue.optString("v")
                if (ruleString.isEmpty()) {
                    continue
                }
                // Split is not trimmed: "a, b" gives the tags "a" and " b".
                val rules = ruleString.split(",")
                val entry = ConfigEntry(key, rules, value)
                // If CrashGuard lists ConfigEntry, registry returns null and this line throws
                // NullPointerException.
                registry!!.add(entry)
            }
        }
    }
}
