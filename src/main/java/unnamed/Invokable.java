package unnamed;

/**
 * A callback object whose single action is run through invoke, with no argument or with one;
 * each implementation overrides the form its callers use.
 */
public interface Invokable {

    default Object invoke() {
        throw new UnsupportedOperationException("invoke() is not supported by " + getClass().getName());
    }

    default Object invoke(Object arg) {
        throw new UnsupportedOperationException("invoke(Object) is not supported by " + getClass().getName());
    }
}
