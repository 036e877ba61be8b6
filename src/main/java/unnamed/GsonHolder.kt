package unnamed

import com.google.gson.Gson

/** The Gson registered with the service lookup ([GsonHolder2] keeps a plain one). */
object GsonHolder {
    /**
     * Resolved on first access; a null provider result throws NullPointerException, and the next
     * access retries.
     */
    val gson by lazy { ServiceLocator.get<Gson>()!! }
}
