/*
 * DataSource wrapper that copies each byte read from upstream into a DataSink. open must come
 * first: it opens upstream, keeps the reported length in bytesRemaining, and opens the sink only
 * when that length is nonzero. read passes bytes through and counts them down, and close always
 * closes upstream but closes the sink only if open opened it.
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
import java.util.List;
import java.util.Map;

/**
 * 从上游读取数据的同时写入 sink
 */
public final class WriteThroughDataSource implements DataSource {
    /**
     * 上游数据源
     */
    public final DataSource upstream;
    /**
     * 读取到的数据将要写入的目标
     */
    public final DataSink sink;
    /**
     * Set when the sink is opened and cleared on close, so a repeated close, or a close after a
     * zero-length open, leaves the sink alone.
     */
    public boolean opened;
    /**
     * 当前请求范围的剩余可读字节数
     */
    public long bytesRemaining;

    /**
     * @param upstream 上游数据源
     * @param sink 写入器
     */
    public WriteThroughDataSource(final DataSource upstream, final DataSink sink) {
        super();
        this.upstream = upstream;
        final DataSink checkedSink = sink;
        // A null sink throws NullPointerException here; upstream is not checked.
        checkedSink.getClass();
        this.sink = checkedSink;
    }

    @Override
    public final long open(final DataSpec dataSpec) throws IOException {
        final long bytesRemaining;
        this.bytesRemaining = (bytesRemaining = upstream.open(dataSpec));
        if (bytesRemaining == 0L) {
            // 本次不请求数据，直接返回
            return 0L;
        }
        // A request with length -1 whose upstream reports 4096 opens the sink with length 4096.
        DataSpec specToWrite = dataSpec;
        // 请求长度未指定而上游已给出长度时，改用该长度
        if (dataSpec.length == -1L && bytesRemaining != -1L && dataSpec.length != bytesRemaining) {
            // 重新构造 dataSpec，仅长度不同
            specToWrite = new DataSpec(dataSpec.uri, dataSpec.uriPositionOffset, dataSpec.httpMethod, dataSpec.httpBody, dataSpec.httpRequestHeaders, dataSpec.position, bytesRemaining, dataSpec.key, dataSpec.flags);
        }
        this.opened = true;
        this.sink.open(specToWrite);
        return this.bytesRemaining;
    }

    @Override
    public final void addTransferListener(final ItemActionListener2 listener) {
        // A null listener throws NullPointerException; the listener is attached to upstream only.
        listener.getClass();
        this.upstream.addTransferListener(listener);
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void close() throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, CacheDataSink.CacheDataSinkException {
        final DataSink sink = this.sink;
        // The finally block closes the sink even when upstream.close throws, and that exception
        // still propagates afterwards.
        try {
            this.upstream.close();
        }
        finally {
            if (this.opened) {
                this.opened = false;
                sink.close();
            }
        }
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final int read(final byte[] array, final int offset, final int length) throws IOException {
        // 当前请求范围的剩余可读字节数
        final long bytesRemaining = this.bytesRemaining;
        // An exhausted range returns -1 without calling upstream.
        if (bytesRemaining == 0L) {
            return -1;
        }
        final int read = this.upstream.read(array, offset, length);
        // Zero or negative upstream results are returned without writing to the sink.
        if (read > 0) {
            // 将读取到的内容写入 sink
            this.sink.write(array, offset, read);
            // An unknown length of -1 is never decremented, so reading continues until upstream
            // signals the end; with 4096 remaining, a 1000-byte read leaves 3096.
            if (this.bytesRemaining != -1L) {
                this.bytesRemaining -= read;
            }
        }
        return read;
    }
}
