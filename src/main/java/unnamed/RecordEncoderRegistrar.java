/*
 * Singleton Encoder for EncodedRecord values. Its static initializer builds three
 * FieldDescriptorType annotation maps with ProtobufAnnotation tags 1, 2 and 3, each with
 * zzah.DEFAULT. Each map is passed through PreconditionUtils.unmodifiableCopy.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class RecordEncoderRegistrar implements Encoder
{
	public static final RecordEncoderRegistrar INSTANCE = new RecordEncoderRegistrar();
	
	
	static {
		PreconditionUtils.unmodifiableCopy( PreconditionUtils.singletonMap( FieldDescriptorType.class, new ProtobufAnnotation( 1, zzah.DEFAULT ) ) );
		PreconditionUtils.unmodifiableCopy( PreconditionUtils.singletonMap( FieldDescriptorType.class, new ProtobufAnnotation( 2, zzah.DEFAULT ) ) );
		PreconditionUtils.unmodifiableCopy( PreconditionUtils.singletonMap( FieldDescriptorType.class, new ProtobufAnnotation( 3, zzah.DEFAULT ) ) );
	}
	
	
	@Override
	public final void encode( final Object o, final Object o2 ) {
		// A first argument that is not an EncodedRecord fails here with ClassCastException.
		final EncodedRecord record = (EncodedRecord)o;
		throw null;
	}
}
