package unnamed

/**
 * Rpc方式接口配置
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class RpcConfig(
    val channelSelect: Int = 2, val priority: Int = 3, val needAuth: Boolean = false,
    val sendOnly: Boolean = false, val serverProcessCost: Int = 0, val totalTimeout: Int = 0
)
