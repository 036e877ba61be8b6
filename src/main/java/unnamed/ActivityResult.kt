/*
 * Holds an activity result's request code, result code and optional Intent data.
 */
package unnamed

import android.content.Intent

data class ActivityResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?,
) {
    override fun toString(): String =
        "Result(requestCode=$requestCode, resultCode=$resultCode, data=$data)"
}
