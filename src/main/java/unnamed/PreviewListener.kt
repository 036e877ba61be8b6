package unnamed

/**
 * 用于转移admin2中fragment的操作，例如数据、位置、绑定及点击监听等
 */
interface PreviewListener {
    fun setOnBind(bind: ImageBufferHandler)

    /**
     * Items to preview. Their element type is left to the implementation.
     */
    fun setItems(data: List<Any>)
    fun setOnItemClick(listener: MultiCallback)
    fun setPosition(position: Int)
}
