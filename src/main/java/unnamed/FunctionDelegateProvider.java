package unnamed;

public interface FunctionDelegateProvider {

    /**
     * Returns the function this object delegates to.
     */
    kotlin.Function<?> getFunctionDelegate();
}
