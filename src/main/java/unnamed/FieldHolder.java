package unnamed;

/** Holders of a value that is handed over later, on another thread (see FieldSetRunnable). */
public final class FieldHolder {
    private FieldHolder() {
    }

    /**
     * One handed-over value: FieldSetRunnable writes it when it runs. The recreate callbacks
     * (RecreateHelper.LifecycleCheckCallbacks) hold the activity's token in it.
     */
    public static class Entry {
        public Object field;
    }
}
