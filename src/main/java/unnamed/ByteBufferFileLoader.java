/*
 * Glide model loading from a File to the file's whole contents as a ByteBuffer. The factory builds
 * the loader, and buildLoadData pairs an ObjectKey on the file with a fetcher. When Glide calls
 * loadData, the fetcher reads the file and reports either the bytes or the IOException through the
 * callback.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFileLoader implements ModelLoader {
    @Override
    public final boolean handles(Object obj) {
        // Accepts every model; the cast makes a non-File argument throw ClassCastException instead
        // of returning false.
        File file = (File) obj;
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, CacheOptions cacheOptions) {
        // Requested width, height and options are ignored, since the cache key depends only on the
        // file, so every size of the same file shares one key.
        File file = (File) obj;
        return new ModelLoader.LoadData(new ObjectKey(file), new ByteBufferFileFetcher(file));
    }

    public static final class ByteBufferFileFetcher implements DataFetcher<ByteBuffer> {
        public final File file;

        public ByteBufferFileFetcher(File file2) {
            this.file = file2;
        }

        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        /**
         * Nothing to release or interrupt, because loadData does the whole read synchronously
         * before it returns.
         */
        @Override
        public final void cleanup() {
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public final void loadData(Priority priority, DataFetcher.DataCallback<? super ByteBuffer> dataCallback) {
            try {
                dataCallback.onDataReady(ByteBufferUtil.readFile(this.file));
            } catch (IOException e) {
                if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                    Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                }
                dataCallback.onLoadFailed(e);
            }
        }
    }

    public static final class ByteBufferFileLoaderFactory implements ModelLoaderFactory<File, ByteBuffer> {
        @Override
        public final ModelLoader<File, ByteBuffer> build(ModelLoaderRegistry multiModelLoaderFactory) {
            return new ByteBufferFileLoader();
        }
    }
}
