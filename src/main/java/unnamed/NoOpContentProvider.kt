/*
 * Returns empty results from every data operation. The overrides are final, so subclasses can
 * implement only the remaining abstract member, onCreate.
 */
package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

abstract class NoOpContentProvider : ContentProvider() {
    /**
     * Deletes and updates report zero affected rows. Inserts, queries and type lookups return
     * null.
     */
    final override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?): Int = 0
    final override fun getType(uri: Uri): String? = null
    final override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    final override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?
    ): Cursor? = null

    final override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String?>?
    ): Int = 0
}
