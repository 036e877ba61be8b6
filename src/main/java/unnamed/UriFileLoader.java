/*
 * Glide model loader that turns a MediaStore Uri into a local File. The factory creates a loader
 * for a context, and handles accepts only Uris the helper reports as MediaStore ones. Each load
 * queries the DATA column for a file path and passes either the File or a FileNotFoundException to
 * the callback.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileNotFoundException;

public final class UriFileLoader implements ModelLoader<Uri, File> {
    public final Context context;

    public UriFileLoader(Context context) {
        this.context = context;
    }

    public static final class UriFileLoaderFactory implements ModelLoaderFactory<Uri, File> {
        public final Context context;

        public UriFileLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, File> build(ModelLoaderRegistry multiFactory) {
            return new UriFileLoader(this.context);
        }
    }

    @Override
    public final LoadData<File> buildLoadData(Uri model, int width, int height, CacheOptions options) {
        // The cache key is the Uri alone, so width, height and options do not change which cache
        // entry a Uri maps to.
        return new LoadData<>(new ObjectKey(model), new UriFileFetcher(this.context, model));
    }

    @Override
    public final boolean handles(Uri model) {
        return ListUtils2.isMediaStoreUri(model);
    }

    public static final class UriFileFetcher implements DataLoader<File> {
        public static final String[] projection = {MediaStore.MediaColumns.DATA};
        public final Context context;
        public final Uri uri;

        public UriFileFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        /**
         * The query runs to completion inside loadData, so there is nothing to stop here.
         */
        @Override
        public final void cancel() {
        }

        @Override
        public final void cleanup() {
        }

        @Override
        public final Class<File> getDataClass() {
            return File.class;
        }

        @Override
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public final void loadData(Priority priority, Callback<? super File> callback) {
            // Asks only for the DATA column. A null cursor skips the lookup and ends in the
            // not-found failure.
            Cursor cursor = this.context.getContentResolver().query(this.uri, projection, null, null, null);
            String path = null;
            if (cursor != null) {
                try {
                    // Only the first row is read; an empty result leaves the path null.
                    // getColumnIndexOrThrow throws if the column is absent, and finally still
                    // closes the cursor.
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                    }
                } finally {
                    cursor.close();
                }
            }
            // A null path and an empty path both count as not found.
            if (TextUtils.isEmpty(path)) {
                callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + this.uri));
                return;
            }
            callback.onDataReady(new File(path));
        }
    }
}
