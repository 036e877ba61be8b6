/*
 * Singleton Encoder for EncodedEvent values. Its static initializer builds seven maps with
 * PreconditionUtils.singletonMap. Each map is keyed by FieldDescriptorType and holds a
 * ProtobufAnnotation whose tag runs from 1 to 7, each with zzah.DEFAULT. Every map is passed
 * through PreconditionUtils.unmodifiableCopy.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class EncodedEventEncoder implements Encoder
{
	public static final EncodedEventEncoder INSTANCE = new EncodedEventEncoder();
	
	
	static {
		PreconditionUtils.unmodifiableCopy( PreconditionUtils.singletonMap( FieldDescriptorType.class, new ProtobufAnnotation( 1, zzah.DEFAULT ) ) );
		PreconditionUtils.unmodifiableCopy( PreconditionUtils.singletonMap( FieldDescriptorType.class, new ProtobufAnnotation( 2, zzah.DEFAULT ) ) );
		PreconditionUtils.unmodifiableCopy( PreconditionUtils.singletonMap( FieldDescriptorType.class, new ProtobufAnnotation( 3, zzah.DEFAULT ) ) );
		PreconditionUtils.unmodifiableCopy( PreconditionUtils.singletonMap( FieldDescriptorType.class, new ProtobufAnnotation( 4, zzah.DEFAULT ) ) );
		PreconditionUtils.unmodifiableCopy( PreconditionUtils.singletonMap( FieldDescriptorType.class, new ProtobufAnnotation( 5, zzah.DEFAULT ) ) );
		PreconditionUtils.unmodifiableCopy( PreconditionUtils.singletonMap( FieldDescriptorType.class, new ProtobufAnnotation( 6, zzah.DEFAULT ) ) );
		PreconditionUtils.unmodifiableCopy( PreconditionUtils.singletonMap( FieldDescriptorType.class, new ProtobufAnnotation( 7, zzah.DEFAULT ) ) );
	}
	
	@Override
	public final void encode( final Object o, final Object o2 ) {
		// The first argument must be an EncodedEvent. Any other type fails this cast with
		// ClassCastException.
		final EncodedEvent event = (EncodedEvent)o;
		throw null;
	}
}
