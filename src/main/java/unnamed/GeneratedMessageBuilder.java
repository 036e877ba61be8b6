package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The app's copy of protobuf-lite's message builder, now the served
 * {@link GeneratedMessageLite.Builder} (protobuf-java): the library keeps the working message,
 * copies it on first write, merges through the message's schema, and build() throws
 * UninitializedMessageException for a message that lacks required fields.
 */
public class GeneratedMessageBuilder<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends GeneratedMessageBuilder<MessageType, BuilderType>>
		extends GeneratedMessageLite.Builder<MessageType, BuilderType>
{
	public final GeneratedMessageLite defaultInstance;
	
	
	/**
	 * The constructor rejects a mutable default instance ("Default instance must be immutable.").
	 * The working message starts as a new mutable instance of the default one.
	 */
	public GeneratedMessageBuilder( final MessageType defaultInstance ) {
		super( defaultInstance );
		this.defaultInstance = defaultInstance;
	}
	
	public MessageType buildPartialInternal() {
		// The same message object is returned either way; it is made immutable first when it is
		// still mutable.
		return this.buildPartial();
	}
	
	/**
	 * Rebuilds the message as a fresh mutable instance with the current contents merged in,
	 * then replaces the working message.
	 */
	public void makeMutableCopy() {
		this.copyOnWriteInternal();
	}
	
	public final void ensureMutableInstance() {
		this.copyOnWrite();
	}
}
