package unnamed

import com.google.gson.Gson

object GsonHolder {
    /**
     * Resolved on first access; a null provider result throws NullPointerException, and the next
     * access retries.
     */
    val gson by lazy { ServiceProvider.getService<Gson>()!! }
}
