/*
 * generate gives yq0.a for a null seed, otherwise an h61 built from a seed supplier and
 * nextFunction.
 */
package unnamed

open class RxUtils : a24() {
    companion object {
        @JvmStatic
        fun generate(nextFunction: e41, seed: Any?): of3 {
            if (seed == null) {
                return yq0.a
            }
            return h61({ seed }, nextFunction)
        }
    }
}
