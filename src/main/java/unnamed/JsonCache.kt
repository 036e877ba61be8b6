/*
 * Process-wide concurrent map from string keys to JSONObject instances, shared through a
 * singleton.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

object JsonCache {
  val jsonCache = ConcurrentHashMap<String, JSONObject>()
}
