package unnamed;

/**
 * A completion callback. R is bounded by SignInResultLike but is not passed to onDone.
 */
public interface Listener<R extends SignInResultLike> {
    void onDone();
}
