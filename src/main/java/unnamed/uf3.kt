package unnamed

/** Gson's @SerializedName under its shrunk name. */
typealias uf3 = com.google.gson.annotations.SerializedName
