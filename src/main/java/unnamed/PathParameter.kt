/*
 * Builds a parameter from JSON. The name is required, so getString throws JSONException when it is
 * missing. path_type falls back to "absolute", and a missing path array leaves an empty component
 * list.
 */
package unnamed

import com.facebook.appevents.codeless.internal.PathComponent
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Objects

class PathParameter {
    val name: String
    val value: String
    val pathType: String
    val path: ArrayList<PathComponent>

    @Throws(JSONException::class)
    constructor(jsonObject: JSONObject) {
        this.name = jsonObject.getString("name")
        this.value = jsonObject.optString("value")
        this.pathType = jsonObject.optString("path_type",
            "absolute")
        var pathComponents = ArrayList<PathComponent>()
        val jsonPath = jsonObject.optJSONArray("path")
        if (jsonPath != null) {
            for (i in 0..<jsonPath.length()) {
                // getJSONObject throws JSONException when an element is not an object, so one bad
                // entry fails the whole constructor.
                pathComponents.add(PathComponent(Objects.requireNonNull(jsonPath.getJSONObject(i))))
            }
        }
        this.path = pathComponents
    }
}
