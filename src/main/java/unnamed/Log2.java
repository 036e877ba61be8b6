package unnamed;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Locale;

/**
 * Small helpers that the build merged into one class: debug logging, JSON parsing (arrays come
 * back as CompositeValue), and reading and closing prepared SQL statements.
 */
public class Log2 {
    private static final String TAG = "Log2";

    public final int kind;

    public Log2() {
        this(0);
    }

    public Log2(int kind) {
        this.kind = kind;
    }

    /** Logs the formatted message at debug level. */
    public static void log(String format, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? format : String.format(Locale.ENGLISH, format, args));
    }

    /** Parses JSON text; an array becomes a CompositeValue holding its elements. */
    public static JsonElement parseJson(String json) {
        JsonElement element = JsonParser.parseString(json);
        if (element.isJsonArray()) {
            CompositeValue composite = new CompositeValue();
            for (JsonElement child : element.getAsJsonArray()) {
                composite.children.add(child);
            }
            return composite;
        }
        return element;
    }

    /**
     * Index of the result column [name] of the statement, also when the column was written in
     * backquotes; -1 when there is none.
     */
    public static int getColumnIndex(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            if (quoted.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Closes the statement. With [cause] set, an error while closing is added to it as suppressed
     * (the cause is what the caller rethrows); without, it is thrown.
     */
    public static void closeStatement(AutoCloseable statement, Throwable cause) {
        if (statement == null) {
            return;
        }
        try {
            statement.close();
        } catch (Throwable closeError) {
            if (cause != null) {
                cause.addSuppressed(closeError);
            } else if (closeError instanceof RuntimeException) {
                throw (RuntimeException) closeError;
            } else if (closeError instanceof Error) {
                throw (Error) closeError;
            } else {
                throw new RuntimeException(closeError);
            }
        }
    }

    public static void closeQuietly(AutoCloseable statement, Throwable cause) {
        closeStatement(statement, cause);
    }
}
