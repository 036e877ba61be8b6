package unnamed;

import android.util.Base64;

import com.google.android.datatransport.Priority;

public abstract class TransportContext {
    /**
     * @return Returns a builder (the served transport-runtime one) with the default priority.
     */
    public static com.google.android.datatransport.runtime.TransportContext.Builder builder() {
        com.google.android.datatransport.runtime.TransportContext.Builder builder =
                com.google.android.datatransport.runtime.TransportContext.builder();
        Priority priority = Priority.DEFAULT;
        // The builder is always given a non-null priority; a null one goes to the error path and
        // is never stored.
        if (priority != null) {
            builder.setPriority(priority);
            return builder;
        }
        throw new NullPointerException("Null priority");
    }

    /**
     * @return The backend name.
     */
    public abstract String getBackendName();

    /**
     * @return The priority.
     */
    public abstract Priority getPriority();

    /**
     * @return The extras, or null if there are none.
     */
    public abstract byte[] getExtras();

    /**
     * @return {@link String} representation of {@link TransportContext}
     */
    @Override
    public final String toString() {
        // Extras print as single-line Base64 because NO_WRAP adds no line breaks. Null extras
        // print as nothing, e.g. TransportContext(name, DEFAULT, ).
        return "TransportContext("
                + getBackendName()
                + ", "
                + getPriority()
                + ", "
                + (getExtras() == null ? "" : Base64.encodeToString(getExtras(), Base64.NO_WRAP))
                + ")";
    }

    public abstract static class Builder {
    }

}
