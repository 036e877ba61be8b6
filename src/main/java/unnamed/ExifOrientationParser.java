/*
 * Glide ImageHeaderParser that reads only orientation. Both getType overloads report UNKNOWN. The
 * ByteBuffer overload of getOrientation wraps the buffer in a stream and reuses the InputStream
 * overload, which reads through ExifReader.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements ImageHeaderParser
{
	@Override
	public final ImageHeaderParser.ImageType getType( final ByteBuffer byteBuffer ) {
		return ImageHeaderParser.ImageType.UNKNOWN;
	}
	
	@Override
	public final ImageHeaderParser.ImageType getType( final InputStream inputStream ) {
		return ImageHeaderParser.ImageType.UNKNOWN;
	}
	
	@Override
	public final int getOrientation( final InputStream inputStream, final ObjectCache arrayPool ) throws IOException {
		final int orientation = new ExifReader( inputStream ).getOrientation();
		// A reading of 0 is reported as -1, Glide's unknown-orientation value. Every other value
		// passes through unchanged; for example, 6 stays 6.
		if( orientation == 0 ) {
			return -1;
		}
		return orientation;
	}
	
	@Override
	public final int getOrientation( final ByteBuffer byteBuffer, final ObjectCache arrayPool ) throws IOException {
		final AtomicReference bufferRef = BufferUtils.bufferRef;
		// arrayPool is forwarded unchanged. The stream overload builds its own ExifReader and does
		// not use arrayPool.
		return this.getOrientation( new BufferUtils.BufferInputStream( byteBuffer ), arrayPool );
	}
}
