/*
 * Turns a document, content or file Uri into a filesystem path string, or null when no path can be
 * found. getFilePath sorts document Uris by provider authority and other Uris by scheme. Most
 * cases go to queryDataColumn, which reads the _data column of the first matching row through the
 * ContentResolver.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public final class UriPathResolver {
    public static String getFilePath(Context context, Uri uri) {
        Uri contentUri;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // External-storage document ids look like volume:relative/path. Only the primary
                // volume is mapped, onto the external storage directory, so primary:DCIM/a.jpg
                // becomes that directory plus /DCIM/a.jpg. Other volumes fall through to null.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String str = split[0];
                if ("primary".equalsIgnoreCase(str)) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                // The numeric document id is appended to this base as its last path segment, so id
                // 42 ends the Uri in /42.
                Uri parse = Uri.parse("content://downloads/public_downloads");
                // A document id that is not numeric is not recognised and gives null.
                long id;
                try {
                    id = Long.parseLong(documentId);
                } catch (NumberFormatException e) {
                    return null;
                }
                return queryDataColumn(context, ContentUris.withAppendedId(parse, id), null, null);
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media ids look like image:57. The prefix picks the image, video or audio
                // collection, the part after the colon becomes the _id selection argument, and any
                // other prefix gives null.
                String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                String str2 = split2[0];
                if ("image".equals(str2)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(str2)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = "audio".equals(str2) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null;
                }
                if (contentUri == null) {
                    return null;
                }
                return queryDataColumn(context, contentUri, "_id=?", new String[]{split2[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return queryDataColumn(context, uri, null, null);
        } else {
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }
        return null;
    }

    public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        // Only _data is requested. getColumnIndexOrThrow throws IllegalArgumentException if the
        // result lacks that column.
        String[] projection = {"_data"};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // A null cursor or an empty result gives null.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        } finally {
            // The finally block closes the cursor on every path, including the early null return
            // and any exception.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
