package unnamed;

/** kotlin.jvm.functions.Function1 under its shrunk name. */
public interface e41<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
