package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzgr;

public class GeneratedMessageBuilder<MessageType extends l<MessageType, BuilderType>, BuilderType extends GeneratedMessageBuilder<MessageType, BuilderType>>
		extends AbstractMessageBuilder<MessageType, BuilderType>
{
	public final l defaultInstance;
	
	public l message;
	
	
	/**
	 * The constructor rejects a default instance for which r() is true. The working message starts
	 * from s(4, null).
	 */
	public GeneratedMessageBuilder( final MessageType defaultInstance ) {
		this.defaultInstance = defaultInstance;
		if( defaultInstance.r() ) {
			ExceptionHelper.fail( "Default instance must be immutable." );
			throw null;
		}
		this.message = (l)defaultInstance.s( 4, null );
	}
	
	@Override
	public final Object clone() {
		// The clone is made through s(5, null). It shares the message object that
		// buildPartialInternal returns.
		final GeneratedMessageBuilder generatedMessageBuilder = (GeneratedMessageBuilder)this.defaultInstance.s( 5, null );
		generatedMessageBuilder.message = this.buildPartialInternal();
		return generatedMessageBuilder;
	}
	
	public final MessageType build() {
		final MessageType buildPartialInternal = this.buildPartialInternal();
		// Throws zzgr when l.q(message, true) fails; otherwise it returns the same object
		// buildPartial returns.
		if( l.q( buildPartialInternal, true ) ) {
			return buildPartialInternal;
		}
		throw new zzgr( buildPartialInternal );
	}
	
	public MessageType buildPartialInternal() {
		// The same message object is returned either way. m() runs first only when r() is true.
		if( this.message.r() ) {
			this.message.m();
			return (MessageType)this.message;
		}
		return (MessageType)this.message;
	}
	
	public final void mergeFrom( final l other ) {
		// Merging the default instance is a no-op.
		if( this.defaultInstance.equals( other ) ) {
			return;
		}
		if( !this.message.r() ) {
			this.makeMutableCopy();
		}
		final l message = this.message;
		SchemaRegistry.INSTANCE.schemaFor( message.getClass() ).mergeFrom( message, other );
	}
	
	/**
	 * Rebuilds the message as a fresh s(4, null) instance with the current contents merged in,
	 * then replaces the field.
	 */
	public void makeMutableCopy() {
		final l copy = (l)this.defaultInstance.s( 4, null );
		SchemaRegistry.INSTANCE.schemaFor( copy.getClass() ).mergeFrom( copy, this.message );
		this.message = copy;
	}
	
	@Override
	public final boolean isInitialized() {
		return l.q( this.message, false );
	}
	
	@Override
	public ProtoMessage buildPartial() {
		return this.buildPartialInternal();
	}
	
	public final void ensureMutableInstance() {
		if( !this.message.r() ) {
			this.makeMutableCopy();
		}
	}
}
