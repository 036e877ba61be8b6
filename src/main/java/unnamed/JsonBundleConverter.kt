/*
 * Converts a JSONObject into an Android Bundle key by key. toBundle skips JSONObject.NULL values
 * and recurses into nested objects to build child Bundles. Every other value goes to the writer
 * registered for its exact runtime class in writersByType, which covers boxed Boolean, Integer,
 * Long, Double, String and a JSONArray of strings. A class with no writer is passed to
 * MiscHelper.throwIllegalArgument.
 */
package unnamed

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonBundleConverter {
    /**
     * Lookup is by exact class with no superclass search. The map is public and mutable, so
     * callers can register further writers.
     */
    val writersByType: MutableMap<Class<*>, BundleValueWriter> = hashMapOf<Class<*>, BundleValueWriter>()

    init {
        // Keys use javaObjectType because JSONObject.get returns boxed values, so value.javaClass
        // is java.lang.Boolean and never the primitive class.
        writersByType[Boolean::class.javaObjectType] =
            object : BundleValueWriter {
                override fun write(bundle: Bundle, key: String, value: Any) {
                    bundle.putBoolean(key, value as Boolean)
                }
            }
        writersByType[Int::class.javaObjectType] =
            object : BundleValueWriter {
                override fun write(bundle: Bundle, key: String, value: Any) {
                    bundle.putInt(key, (value as Int))
                }
            }
        writersByType[Long::class.javaObjectType] =
            object : BundleValueWriter {
                override fun write(bundle: Bundle, key: String, value: Any) {
                    bundle.putLong(key, (value as Long))
                }
            }

        writersByType[Double::class.javaObjectType] =
            object : BundleValueWriter {
                override fun write(bundle: Bundle, key: String, value: Any) {
                    bundle.putDouble(key, (value as Double))
                }
            }
        writersByType[String::class.java] =
            object : BundleValueWriter {
                override fun write(bundle: Bundle, key: String, value: Any) {
                    bundle.putString(key, value as String)
                }
            }


        writersByType[Array<String>::class.java] =
            object : BundleValueWriter {
                override fun write(bundle: Bundle, key: String, value: Any) {
                    throw IllegalArgumentException("Unexpected type from JSON")
                }
            }


        writersByType[JSONArray::class.java] = object : BundleValueWriter {
            @Throws(JSONException::class)
            override fun write(bundle: Bundle, key: String, value: Any) {
                val json = (value as JSONArray)
                val list = ArrayList<String>()
                // An empty array still stores an empty list, so the key is present in the Bundle.
                if (json.length() == 0) {
                    bundle.putStringArrayList(key, list)
                    return
                }
                for (i in 0 until json.length()) {
                    val item: Any = json.get(i)
                    // Every element must be a String. For example, ["a", 1] reaches the Integer 1
                    // and hands its class to MiscHelper; if that returns, no list is stored for
                    // the key.
                    if (item !is String) {
                        MiscHelper.throwIllegalArgument(
                            item.javaClass,
                            "Unexpected type in an array: "
                        )
                        return
                    }
                    list.add(item)
                }
                bundle.putStringArrayList(key, list)
            }
        }
    }

    interface BundleValueWriter {
        @Throws(JSONException::class)
        fun write(bundle: Bundle, key: String, value: Any)
    }

    @Throws(JSONException::class)
    fun toBundle(json: JSONObject): Bundle? {
        val bundle = Bundle()
        val iterator: Iterator<String?> = json.keys()
        while (iterator.hasNext()) {
            val key: String = iterator.next()!!
            val value: Any = json.get(key)
            if (value === JSONObject.NULL) {
                // Null values are stripped out in Bundles.
            } else if (value is JSONObject) {
                // Nested objects recurse, so {"a":{"b":1}} gives key a a child Bundle that holds b
                // as an Int.
                bundle.putBundle(key, toBundle(value))
            } else {
                val writer = writersByType[value.javaClass]
                if (writer == null) {
                    MiscHelper.throwIllegalArgument(value.javaClass, "Unsupported type: ")
                    // If the helper returns, the whole conversion yields null and the partly
                    // filled bundle is dropped.
                    return null
                }
                writer.write(bundle, key, value)
            }
        }
        return bundle
    }
}
