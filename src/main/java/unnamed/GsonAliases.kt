package unnamed

// The app's JSON layer is Gson (2.10.1 on the class path); the decompiled code names its types
// differently. These aliases join those names to Gson's own types.

typealias JsonNode = com.google.gson.JsonElement
typealias SerializationContext = com.google.gson.JsonSerializationContext
typealias DeserializationContext = com.google.gson.JsonDeserializationContext

/** Gson's field adapter annotation (`@JsonAdapter`), under each name the models write it. */
typealias JsonConvert = com.google.gson.annotations.JsonAdapter
typealias SerializeUsing = com.google.gson.annotations.JsonAdapter
typealias ConvertWith = com.google.gson.annotations.JsonAdapter
typealias ConvertedBy = com.google.gson.annotations.JsonAdapter
