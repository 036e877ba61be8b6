/*
 * Holds one fixed value and returns it from every get call.
 */
package unnamed;

import javax.inject.Provider;

public class ValueHolder<T> implements Provider<T>, Lazy2<T> {

    public final T value;


    public ValueHolder(T value) {
        this.value = value;
    }

    @Override
    public final T get() {
        return this.value;
    }

}
