package unnamed;

public interface FunctionDelegateProvider {

    /**
     * Returns the function this object delegates to.
     */
    FunctionDelegate<?> getFunctionDelegate();
}
