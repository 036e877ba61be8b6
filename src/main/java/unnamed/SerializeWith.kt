package unnamed

/** Gson's field adapter annotation, under the name the data-centre models write it. */
typealias SerializeWith = com.google.gson.annotations.JsonAdapter
