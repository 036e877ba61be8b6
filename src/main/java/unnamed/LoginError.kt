package unnamed

/**
 * Only errorCode is required; HTTP code, cause and payload default to null.
 */
data class LoginError(
    val errorCode: String,
    val httpCode: Int? = null,
    val err: Throwable? = null,
    val data: Any? = null,
) {
    /** The code under the name the login callers read. */
    val code: String get() = errorCode

    /** The cause under the name the login callers read. */
    val throwable: Throwable? get() = err
}
