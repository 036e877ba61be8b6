package unnamed

/** The stick items' layout areas (MarqueeLayoutHolder.layout) under the name the cards read them by. */
object StickConfigHolder {
    @JvmStatic
    val config: StickConfig
        get() = MarqueeLayoutHolder.layout
}
