/*
 * Glide decoder for GIF input streams. handles accepts a stream only when animation is not
 * disabled in the options and the registered header parsers identify the data as GIF. decode reads
 * the whole stream into memory and passes the bytes, wrapped in a ByteBuffer, to the buffer-based
 * GIF decoder at the requested size.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class GifStreamDecoder implements ResourceDecoder2
{
	public final BufferGifDecoder gifDecoder;
	public final ObjectCache arrayPool;
	
	public final ArrayList gifParsers;
	
	public GifStreamDecoder( final ArrayList gifParsers, final BufferGifDecoder gifDecoder, final ObjectCache arrayPool ) {
		this.gifParsers = gifParsers;
		this.gifDecoder = gifDecoder;
		this.arrayPool = arrayPool;
	}
	
	@Override
	public final boolean handles( final Object o, final CacheOptions cacheOptions ) throws IOException {
		final InputStream inputStream = (InputStream)o;
		// The option is checked first, so with DISABLE_ANIMATION set to true the stream is never
		// inspected.
		return !cacheOptions.getValue( GifOptions.DISABLE_ANIMATION ).booleanValue() && ImageHeaderParserUtils.getType( this.gifParsers, inputStream, this.arrayPool ) == ImageHeaderParser.ImageType.GIF;
	}
	
	@Override
	public final Resource decode( final Object o, final int width, final int height, final CacheOptions cacheOptions ) {
		final InputStream inputStream = (InputStream)o;
		// The output buffer starts at 16384 bytes and grows as needed. Reads go through a
		// 16384-byte chunk, so a 40000-byte stream needs at least three reads.
		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream( 16384 );
		try {
			final byte[] array = new byte[ 16384 ];
			while( true ) {
				final int read = inputStream.read( array );
				// read returns -1 only at end of stream. A short read just appends fewer bytes
				// before the next attempt.
				if( read == -1 ) {
					break;
				}
				byteArrayOutputStream.write( array, 0, read );
			}
			byteArrayOutputStream.flush();
		}
		catch( final IOException ex ) {
			// A read failure is logged at WARN (level 5) when the tag allows it. The method then
			// returns null instead of throwing.
			if( Log.isLoggable( "StreamGifDecoder", 5 ) ) {
				Log.w( "StreamGifDecoder", "Error reading data from stream", ex );
			}
			return null;
		}
		final byte[] byteArray = byteArrayOutputStream.toByteArray();
		return this.gifDecoder.decode( ByteBuffer.wrap( byteArray ), width, height, cacheOptions );
	}
}
