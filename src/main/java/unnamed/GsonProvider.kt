/*
 * Builds one shared Gson lazily on first access, with nulls serialized, pretty printing and HTML
 * escaping disabled.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonProvider {
	val gson: Gson
		get() = gsonLazy.value

	private val gsonLazy = lazy {
		GsonBuilder()
			.disableHtmlEscaping()
			.serializeNulls()
			.setPrettyPrinting()
			.create()
	}
}
