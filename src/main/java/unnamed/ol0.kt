package unnamed

import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers under its shrunk name: [a] is Dispatchers.IO. */
object ol0 {
    @JvmField val a: hf0 = hf0(Dispatchers.IO)
}
