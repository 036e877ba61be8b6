/*
 * Keeps one process-wide Hashtable of BindData by string key, which rejects null keys and values.
 */
package unnamed

import com.eltator.push.core.http.BindData
import java.util.Hashtable

object PushBindCache {
    val bindDataCache=Hashtable<String,BindData>()
}
