package unnamed;

import java.util.logging.Logger;

public final class LoggerHolder {
    public static final LoggerHolder.Marker INSTANCE;

    /** The logger the review-flow listeners write to: the app's shared one. */
    public static final Logger2.Delegate logger = Logger2.logger;

    static {
        // The logger is fetched but not stored. INSTANCE is the only retained state.
        Logger.getLogger(LoggerHolder.class.getName());
        INSTANCE = new LoggerHolder.Marker();
    }

    public static final class Marker {
    }
}
