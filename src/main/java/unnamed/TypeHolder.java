package unnamed;

public final class TypeHolder<R> {

    /**
     * HolderInstance has no fields, so this one raw-typed instance serves every R.
     */
    public static final HolderInstance INSTANCE = new HolderInstance<>();

    public static final class HolderInstance<R> {
    }
}
