package unnamed

import com.google.gson.JsonObject

/** One untyped JSON row of a data-centre response; the models read it with Gson. */
typealias RequestParams = JsonObject
