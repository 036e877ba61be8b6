package unnamed;

// Package-private under its own name, so that the adapter type holder of TypeHolder.kt keeps the name TypeHolder.
final class TypeHolderInstance<R> {

    /**
     * HolderInstance has no fields, so this one raw-typed instance serves every R.
     */
    public static final HolderInstance INSTANCE = new HolderInstance<>();

    public static final class HolderInstance<R> {
    }
}
