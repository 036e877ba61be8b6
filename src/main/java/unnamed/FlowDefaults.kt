package unnamed

object FlowDefaults {
    /**
     * Always 0. The property read in init does not change it.
     */
    @JvmField
    val DEFAULT_CONCURRENCY: Int = 0

    init {
        // The system property is read, but its value is not kept.
        BaseHeaderItem.systemProp(
            "kotlinx.coroutines.flow.defaultConcurrency",
            16L,
            1L, Int.MAX_VALUE.toLong()
        )
    }
}
