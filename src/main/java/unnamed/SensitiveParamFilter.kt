/*
 * Filters a Bundle against per-key value rules loaded from JSON. loadRules fills two maps, one of
 * exact strings and one of regex patterns, keyed by parameter name. removeSensitiveParams then
 * keeps a key that has rules only if its value matches one of them, removes it otherwise, and
 * leaves keys without rules alone. Nothing is filtered while enabled is false, and loadRules does
 * nothing once it is true, so rules have to be loaded before filtering is enabled. Failures are
 * handed to CrashGuard, and the guarded steps are skipped once CrashGuard lists this object or its
 * class.
 */
package unnamed

import android.os.Bundle
import java.util.Locale
import org.json.JSONArray

object SensitiveParamFilter {
    @JvmField
    var enabled = false
    /**
     * A key can map to a null set, which the filter treats the same as having no rule.
     */
    private val regexRules = HashMap<String, HashSet<String>?>()
    private val exactRules = HashMap<String, HashSet<String>?>()

    @JvmStatic
    fun removeSensitiveParams(bundle: Bundle?) {
        // This guard checks the class object, while the rule passes below check the object
        // instance, so either entry in CrashGuard stops work.
        if (CrashGuard.crashingObjects.contains(SensitiveParamFilter::class.java)) {
            return
        }
        try {
            if (!enabled || bundle == null) {
                return
            }
            val keysToRemove = ArrayList<String>()
            for (key in bundle.keySet()) {
                // Values are compared as strings, so a null value becomes "null" and the number 42
                // becomes "42".
                val original = bundle[key].toString()
                val rrules = regexRules[key]
                val containsRegexRule = rrules != null
                val containsExactRule = exactRules[key] != null
                // Example: with the exact rule "abc" for password, a value of "ABC" is kept and
                // "xyz" is removed.
                if (containsRegexRule || containsExactRule) {
                    var matches = false
                    if (!CrashGuard.crashingObjects.contains(this) && rrules != null && rrules.isNotEmpty()) {
                        try {
                            for (regex in rrules) {
                                // Regex.matches needs the whole value to match, so "\d+" accepts
                                // "123" but not "a123". A bad pattern throws, is handed to
                                // CrashGuard, and ends this key's regex loop.
                                if (Regex(regex).matches(original)) {
                                    matches = true
                                    break
                                }
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handleCrash(e, this)
                        }
                    }

                    // Check for exact matches
                    if (!CrashGuard.crashingObjects.contains(this)) {
                        val erules = exactRules[key]
                        if (erules != null && erules.isNotEmpty()) {
                            try {
                                for (exact in erules) {
                                    // Both sides are lowercased with Locale.ROOT, so exact rules
                                    // ignore case the same way on every device locale.
                                    if (exact.lowercase(Locale.ROOT) == original.lowercase(Locale.ROOT)) {
                                        matches = true
                                        break
                                    }
                                }
                            } catch (e: Throwable) {
                                CrashGuard.handleCrash(e, this)
                            }
                        }
                    }

                    if (!matches) {
                        keysToRemove.add(key)
                    }
                }
            }

            // Remove keys that do not match any rules
            for (key in keysToRemove) {
                // Keys are removed only after the scan, so the bundle's key set is not changed
                // while it is being iterated.
                bundle.remove(key)
            }
        } catch (e: Throwable) {
            CrashGuard.handleCrash(e, SensitiveParamFilter::class.java)
        }
    }

    /**
     * Load rules for sensitive parameter filtering
     *
     * @param rulesArray JSONArray containing filtering rules
     * Format: [{"key": "password", "value": [{"require_exact_match": true, "potential_matches": ["supersecret"]}]}]
     */
    fun loadRules(rulesArray: JSONArray?) {
        if (CrashGuard.crashingObjects.contains(this)) {
            return
        }
        if (rulesArray == null) {
            return
        }
        try {
            // Rules are read only while filtering is off; once enabled is true, this returns
            // without any change.
            if (enabled) {
                return
            }
            var rulesCount = rulesArray.length()
            // The range is fixed when the loop starts, so reusing rulesCount below for the inner
            // array does not change how many rules are read.
            for (i in 0..<rulesCount) {
                val rule = rulesArray.getJSONObject(i)
                // getString throws JSONException when "key" is absent, and that happens outside
                // the inner try, so the outer catch stops loading all remaining rules.
                val key = rule.getString("key") ?: continue

                // Skip empty keys
                if (key.isEmpty()) {
                    continue
                }
                try {
                    val potentialMatchesArray = rule.getJSONArray("value")
                    rulesCount = potentialMatchesArray.length()

                    // Process each potential match
                    for (j in 0..<rulesCount) {
                        // Each entry needs a boolean "require_exact_match" and a
                        // "potential_matches" array. If either is missing, the catch below drops
                        // the key from both maps, including rules merged earlier.
                        val isExactMatch =
                            potentialMatchesArray.getJSONObject(j).getBoolean("require_exact_match")
                        val matches =
                            parseMatchList(
                                potentialMatchesArray.getJSONObject(j)
                                    .getJSONArray("potential_matches")
                            )

                        // Store rules based on match type
                        if (isExactMatch) {
                            // Sets for the same key accumulate across entries and across loadRules
                            // calls: the first parsed set is stored as it is, and later ones are
                            // added into it.
                            var existingExact = exactRules[key]
                            if (existingExact != null) {
                                existingExact.addAll(matches!!)
                            } else {
                                existingExact = matches
                            }
                            exactRules[key] = existingExact
                        } else {
                            var existingRegex = regexRules[key]
                            if (existingRegex != null) {
                                existingRegex.addAll(matches!!)
                            } else {
                                existingRegex = matches
                            }
                            regexRules[key] = existingRegex
                        }
                    }
                } catch (je: Exception) {
                    // Handle JSON parsing errors
                    exactRules.remove(key)
                    regexRules.remove(key)
                }
            }
        } catch (e: Throwable) {
            CrashGuard.handleCrash(e, this)
        }
    }

    /**
     * Parse a list of potential match strings
     *
     * @param potentialMatches JSONArray containing potential match strings
     * @return HashSet<String> of parsed matches, or empty set if parsing fails
     */
    fun parseMatchList(potentialMatches: JSONArray?): HashSet<String>? {
        if (CrashGuard.crashingObjects.contains(this)) {
            return null
        }
        try {
            try {
                // A null result or an Exception from this call gives an empty set. Other
                // Throwables go to CrashGuard and give null, as the guard at the top does.
                return com.facebook.internal.e.f(potentialMatches) ?: return HashSet()
            } catch (je: Exception) {
                return HashSet()
            }
        } catch (e: Throwable) {
            CrashGuard.handleCrash(e, this)
            return null
        }
    }
}
