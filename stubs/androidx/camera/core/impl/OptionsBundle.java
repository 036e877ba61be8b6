// Stand-in for CameraX's OptionsBundle (androidx.camera.core.impl; CameraX is not served here): a
// read-only Config holding, per option, one value per priority. Only the members the app calls.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Option keys compare by identity here, because this stub's Option defines no equals; CameraX's
 * Option equals another with the same id and value class, so a separately created but equal option
 * is found there and missed here.
 */
public class OptionsBundle implements Config {
    private static final OptionsBundle EMPTY_BUNDLE = new OptionsBundle(new LinkedHashMap<>());

    /** Each option's values by priority (the first priority in enum order wins when read). */
    protected final Map<Option<?>, Map<OptionPriority, Object>> options;

    OptionsBundle(Map<Option<?>, Map<OptionPriority, Object>> options) {
        this.options = options;
    }

    /** A read-only copy of config's options with their priorities. */
    public static OptionsBundle from(Config config) {
        Map<Option<?>, Map<OptionPriority, Object>> copy = new LinkedHashMap<>();
        for (Option<?> option : config.listOptions()) {
            Map<OptionPriority, Object> values = new TreeMap<>();
            for (OptionPriority priority : config.getPriorities(option)) {
                values.put(priority, config.retrieveOptionWithPriority(option, priority));
            }
            copy.put(option, values);
        }
        return new OptionsBundle(copy);
    }

    public static OptionsBundle emptyBundle() {
        return EMPTY_BUNDLE;
    }

    @Override
    public boolean containsOption(Option<?> id) {
        return options.containsKey(id);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T retrieveOption(Option<T> id) {
        Map<OptionPriority, Object> values = options.get(id);
        if (values == null || values.isEmpty()) {
            throw new IllegalArgumentException("Option does not exist: " + id.getId());
        }
        return (T) values.get(getOptionPriority(id));
    }

    @Override
    public <T> T retrieveOption(Option<T> id, T valueIfMissing) {
        return containsOption(id) ? retrieveOption(id) : valueIfMissing;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T retrieveOptionWithPriority(Option<T> id, OptionPriority priority) {
        Map<OptionPriority, Object> values = options.get(id);
        if (values == null || !values.containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + id.getId() + " with priority=" + priority);
        }
        return (T) values.get(priority);
    }

    @Override
    public OptionPriority getOptionPriority(Option<?> opt) {
        Map<OptionPriority, Object> values = options.get(opt);
        if (values == null || values.isEmpty()) {
            throw new IllegalArgumentException("Option does not exist: " + opt.getId());
        }
        return new TreeMap<>(values).firstKey();
    }

    @Override
    public Set<OptionPriority> getPriorities(Option<?> option) {
        Map<OptionPriority, Object> values = options.get(option);
        return values == null ? Collections.emptySet() : Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public Set<Option<?>> listOptions() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public void findOptions(String idSearchString, OptionMatcher matcher) {
        // Options are visited in no set order here, whereas CameraX keeps them sorted by id and
        // visits the matches in id order, so a matcher that returns false early may see a
        // different subset.
        for (Option<?> option : new HashMap<>(options).keySet()) {
            if (option.getId().startsWith(idSearchString) && !matcher.onOptionMatched(option)) {
                return;
            }
        }
    }
}
