package unnamed

object LazyValues {
    /**
     * Each value is computed on first access. lazyThird and lazyFifth are separate Lazy objects
     * holding equal strings.
     */
    @JvmField
    val lazyFirst = lazy { "private" }
    @JvmField
    val lazySecond = lazy { "protected" }
    @JvmField
    val lazyThird = lazy { "internal" }
    @JvmField
    val lazyFourth = lazy { "public" }
    @JvmField
    val lazyFifth = lazy { "internal" }

    @JvmStatic
    fun getSecond() = lazySecond.value

    @JvmStatic
    fun getThird() = lazyThird.value

    /** The third value through its second Lazy (lazyFifth holds the same string). */
    @JvmStatic
    fun getThirdV2() = lazyFifth.value

    /** The query of the IP-region look-up, for this app's id. */
    @JvmStatic
    suspend fun getIpRegionReqParamsSuspend(): IpRegionReqParams =
        IpRegionReqParams(com.eltator.environment.AppConfig.current.appId)
}
