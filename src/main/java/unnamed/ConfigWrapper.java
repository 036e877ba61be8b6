/*
 * Wraps a Config so it can be used through androidx.camera.core.impl.o. The option queries b, f,
 * h, i, l, p and q pass this wrapper, not the inner Config, to the matching MiscHelper method. c
 * and e go straight to the wrapped Config.
 */
package unnamed;

import androidx.camera.core.impl.Config;

import java.util.Set;

public class ConfigWrapper implements androidx.camera.core.impl.o {
    /**
     * The only state; it is set once in the constructor and handed back unchanged by e().
     */
    public final Config config;

    public ConfigWrapper(Config config) {
        this.config = config;
    }

    @Override
    public final Object b(Config.a option) {
        return MiscHelper.getOptionValue(this, option);
    }

    @Override
    public final void c(MultiCallback callback) {
        // Goes through e() rather than the field, so both paths reach the same wrapped Config.
        e().c(callback);
    }

    @Override
    public final Config e() {
        return this.config;
    }

    @Override
    public final boolean f(Config.a option) {
        return MiscHelper.hasOption(this, option);
    }

    @Override
    public final Object h(Config.a option, Config.OptionPriority optionPriority) {
        return MiscHelper.getOptionValueWithPriority(this, option, optionPriority);
    }

    @Override
    public final Set i() {
        return MiscHelper.listOptions(this);
    }

    @Override
    public final Object l(Config.a option, Object obj) {
        return MiscHelper.insertOptionValue(this, option, obj);
    }

    @Override
    public final Config.OptionPriority p(Config.a option) {
        return MiscHelper.getOptionPriority(this, option);
    }

    @Override
    public final Set q(Config.a option) {
        return MiscHelper.getOptionPriorities(this, option);
    }

    public static final class Builder implements ExtendableBuilder<ConfigWrapper> {
        /**
         * Each Builder creates its own configBuilder once, when the Builder is constructed.
         */
        public final androidx.camera.core.impl.l configBuilder = androidx.camera.core.impl.l.y();

        @Override
        public final androidx.camera.core.impl.k getMutableConfig() {
            throw null;
        }
    }
}
