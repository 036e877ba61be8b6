package unnamed

/**
 * Represents a function together with its modifiers.
 */
public interface FunctionModifiers<out R> : CallableMember<R>, EmptyResult<R> {
    /**
     * Returns true if this function has the `suspend` modifier.
     */
    override val isSuspend: Boolean

    /**
     * Returns true if this function has the `external` modifier.
     */
    val isExternal: Boolean

    /**
     * Returns true if this function has the `infix` modifier.
     */
    val isInfix: Boolean

    /**
     * Returns true if this function has the `inline` modifier.
     */
    val isInline: Boolean

    /**
     * Returns true if this function has the `operator` modifier.
     */
    val isOperator: Boolean

}
