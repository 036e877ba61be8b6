package unnamed

/**
 * getSource may return null, so callers must handle a missing child.
 */
interface IndexedSource<out T> : Sequence<T> {

    /**
     * 根据索引获取子Source
     * @param index 索引值
     * @return 子Source实例
     */
    fun getSource(index: Int): Sequence<T>?
}
