/*
 * Records the screen width and height as a pair, once, when the object is first used.
 */
package unnamed

object ScreenSizes {

    @JvmField
    val screenSize: Pair<Int, Int> = MarqueeLayoutHolder.screenWidth() to MarqueeLayoutHolder.screenHeight()
    
}
