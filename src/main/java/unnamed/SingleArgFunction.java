package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function (Kotlin's Function1) under the other name the callback classes implement. */
public interface SingleArgFunction<P, R> extends Function1<P, R> {
}
