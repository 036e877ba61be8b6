package unnamed;

/**
 * A function of one argument, as the generated listener classes implement it: invoke(arg)
 * returns the result (the Unit value for actions). Kotlin code can pass these as (T) -> R.
 */
public interface UnaryFunction<T, R> extends kotlin.jvm.functions.Function1<T, R> {
    @Override
    R invoke(T arg);
}
