package unnamed;

/**
 * A function of one object. Implementers write it either as {@code apply} (the database row
 * mappers) or as {@code invoke} (the Kotlin-style listeners); each name calls the other, so an
 * implementer must override one of them.
 */
public interface ObjectFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object apply(Object obj) {
        return invoke(obj);
    }

    @Override
    default Object invoke(Object obj) {
        return apply(obj);
    }
}
