package unnamed;

/**
 * The reporter's app settings: the app key and the channel, version and source sent with each
 * report's cache entry.
 */
public final class ReportConfig {
    public String appKey;
    public String channel;
    public String version;
    public String source;
}
