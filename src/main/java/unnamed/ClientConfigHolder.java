/*
 * Pairs a fresh, replaceable EncoderConfig with the given settings builder, and calls
 * Bootstrap2.ensureInitialized during construction.
 */
package unnamed;

public final class ClientConfigHolder {
    public EncoderConfig config;
    public final ClientSettingsBuilder builder;

    public ClientConfigHolder(ClientSettingsBuilder builder) {
        this.config = new EncoderConfig();
        this.builder = builder;
        Bootstrap2.ensureInitialized();
    }
}
