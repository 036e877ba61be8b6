package unnamed

/**
 * Holds a fixed ConstantTrueState target that it always returns, while always reporting itself as
 * not connected.
 */
class SocketTargetHolder(val target: ConstantTrueState) : ConnectionHolder {

    // 是否已连接
    override fun isConnected(): Boolean {
        return false
    }

    override fun connection(): ConstantTrueState {
        return target
    }
}
