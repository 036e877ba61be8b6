package unnamed

/**
 * 数组处理接口
 * @param T 数组元素类型
 */
interface ArrayProcessor<T> {
    /**
     * 处理数组的挂起函数
     * @param data 需要处理的数组
     * @return 处理后的结果
     */
    suspend fun processArray(data: Array<T>): Int
}
