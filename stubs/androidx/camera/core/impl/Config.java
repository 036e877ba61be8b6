// Stand-in for CameraX (androidx.camera, not served here): only the members the app calls.
package androidx.camera.core.impl;

import java.util.Set;

/** A read-only set of typed options, each stored at a priority. */
public interface Config {
    boolean containsOption(Option<?> id);

    <T> T retrieveOption(Option<T> id);

    <T> T retrieveOption(Option<T> id, T valueIfMissing);

    <T> T retrieveOptionWithPriority(Option<T> id, OptionPriority priority);

    OptionPriority getOptionPriority(Option<?> opt);

    Set<OptionPriority> getPriorities(Option<?> option);

    Set<Option<?>> listOptions();

    /** Calls the matcher for each option whose id starts with idSearchString, until it returns false. */
    void findOptions(String idSearchString, OptionMatcher matcher);

    interface OptionMatcher {
        boolean onOptionMatched(Option<?> option);
    }

    enum OptionPriority {
        ALWAYS_OVERRIDE,
        REQUIRED,
        OPTIONAL
    }

    final class Option<T> {
        private final String id;
        private final Class<?> valueClass;

        private Option(String id, Class<?> valueClass) {
            this.id = id;
            this.valueClass = valueClass;
        }

        public static <T> Option<T> create(String id, Class<?> valueClass) {
            return new Option<>(id, valueClass);
        }

        public String getId() {
            return id;
        }

        public Class<?> getValueClass() {
            return valueClass;
        }
    }
}
