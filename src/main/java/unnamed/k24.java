package unnamed;

/** kotlin.Unit under its shrunk name: {@link #a} is kotlin.Unit.INSTANCE. */
public final class k24 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private k24() {
    }
}
