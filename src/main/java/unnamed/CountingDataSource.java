/*
 * Wraps an ExoPlayer DataSource, forwarding every call to the wrapped upstream source and keeping
 * a running total of bytes read in bytesRead. Opening a spec first records the requested uri and
 * empty headers, then replaces both with what upstream reports once it has opened. getUri and
 * getResponseHeaders return upstream's current values directly rather than these stored fields.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.ContentDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource$HttpDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Wraps an upstream data source and counts the bytes read through it.
 */
public final class CountingDataSource implements DataSource {
    public final DataSource upstream;
    /**
     * Starts at 0 and only grows; open and close never reset it, so it totals bytes across every
     * spec read through this instance.
     */
    public long bytesRead;
    public Uri uri;
    public Map<String, List<String>> responseHeaders;

    public CountingDataSource(DataSource upstream) {
        if (upstream == null) throw new NullPointerException();
        this.upstream = upstream;
        this.uri = Uri.EMPTY;
        this.responseHeaders = Collections.EMPTY_MAP;
    }

    @Override
    public final void b(uz3 transferListener) {
        if (transferListener == null) throw new NullPointerException();
        this.upstream.b(transferListener);
    }

    @Override
    public final long a(ec0 dataSpec) throws IOException {
        // Set before upstream opens, so if upstream.a throws, uri still holds the requested uri
        // and the headers are empty.
        this.uri = dataSpec.a;
        this.responseHeaders = Collections.EMPTY_MAP;

        DataSource upstream = this.upstream;
        long availableBytes = upstream.a(dataSpec);

        // A null uri from upstream throws NullPointerException here, leaving uri as the requested
        // one and the headers empty.
        Uri newUri = upstream.getUri();
        if (newUri == null) throw new NullPointerException();
        this.uri = newUri;
        this.responseHeaders = upstream.getResponseHeaders();

        return availableBytes;
    }

    @Override
    public final Uri getUri() {
        // Returns upstream's uri directly; the stored uri field is not consulted.
        return this.upstream.getUri();
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void close() throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            CacheDataSink.CacheDataSinkException {
        this.upstream.close();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesReadThisTime = this.upstream.read(buffer, offset, length);
        // -1 marks end of input and must not be added. For example, reads of 4096 and then -1
        // leave bytesRead at 4096.
        if (bytesReadThisTime != -1) {
            this.bytesRead += bytesReadThisTime;
        }
        return bytesReadThisTime;
    }
}
