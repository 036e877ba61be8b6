/*
 * Holds one string produced at load time by Base64-decoding a fixed literal.
 */
package unnamed

import android.util.Base64

object DecodedConstants {
    val decodedText = String(Base64.decode("QUVTL0VDQi9QS0NTNVBBRERJTkc=", Base64.NO_WRAP))
}
