package unnamed;

import java.util.logging.Logger;

public final class LoggerHolder {
    public static final LoggerHolder.Marker INSTANCE;

    static {
        // The logger is fetched but not stored. INSTANCE is the only retained state.
        Logger.getLogger(LoggerHolder.class.getName());
        INSTANCE = new LoggerHolder.Marker();
    }

    public static final class Marker {
    }
}
