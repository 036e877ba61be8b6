package unnamed

import android.view.View

/** Turns the view upside down (a drop-down arrow then points up: the section is open). */
fun View.flipY() {
    rotationX = 180f
}

/** Puts a view turned by [flipY] back the right way up. */
fun View.recoveryY() {
    rotationX = 0f
}
