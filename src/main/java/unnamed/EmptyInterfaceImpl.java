package unnamed;

public final class EmptyInterfaceImpl implements ThreeArgFunction {
    /** Empty implementation: ignores its arguments and returns null. */
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return null;
    }
}
