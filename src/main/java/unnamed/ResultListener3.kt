/*
 * Callback contract that reports an integer result code and a nullable result message separately.
 */
package unnamed

public interface ResultListener3 {
    public fun onResultCode(code: Int)
    public fun onResultMessage(msg: String?)
}
