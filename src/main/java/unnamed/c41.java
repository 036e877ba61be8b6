package unnamed;

/** kotlin.jvm.functions.Function0 under its shrunk name. */
public interface c41<R> extends kotlin.jvm.functions.Function0<R> {
}
