/*
 * Defines three protocol-buffer message types on the protobuf GeneratedMessageV3 runtime. The
 * first is an exchange envelope with service bytes, payload bytes, a sign string and nested
 * compress/encrypt metadata. The other two are client and server messages with a version, a type
 * enum, a request id, a URL, a string-to-string header map and, on the server side only, a status
 * string. A static initializer builds one file descriptor and takes every message descriptor and
 * field accessor table from it by index, so reflection on any of these types depends on that block
 * having run. Each message is immutable once built: a Builder gathers fields and copies them into
 * a new instance in buildPartial, and parsing goes through a private stream constructor reached
 * from the shared PARSER. String fields hold either a String or a ByteString and are converted
 * lazily in whichever direction a getter asks for.
 */
package com.eltator.platform.service;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapEntry;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapField;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.DbCursorMapper;
import unnamed.DimensionUtils;
import unnamed.PreconditionUtils;

/**
 * Holds the shared descriptors and accessor tables, and nests the ExchangeMessage, ClientMessage
 * and ServerMessage types that read them through their static getDescriptor and
 * internalGetFieldAccessorTable methods.
 */
public final class ServiceMessages
{
	/**
	 * Descriptor of the nested map-entry type behind ClientMessage's header field;
	 * HeaderDefaultEntryHolder builds its default MapEntry from it.
	 */
	public static final Descriptors.Descriptor clientHeaderEntryDescriptor;
	/**
	 * Reflection table for ClientMessage; it is created here but only bound to the message and
	 * Builder classes when ensureFieldAccessorsInitialized is first called.
	 */
	public static final GeneratedMessageV3.FieldAccessorTable clientMessageFieldAccessors;
	public static final Descriptors.Descriptor clientMessageDescriptor;

	/**
	 * Descriptor of the nested map-entry type behind ServerMessage's header field, used by
	 * ServerMessage.HeaderDefaultEntryHolder.
	 */
	public static final Descriptors.Descriptor serverHeaderEntryDescriptor;
	public static final GeneratedMessageV3.FieldAccessorTable serverMessageFieldAccessors;
	public static final Descriptors.Descriptor serverMessageDescriptor;

	/**
	 * Descriptor and accessor table of the Metadata message nested inside ExchangeMessage; both
	 * are filled from exchangeMessageDescriptor's first nested type.
	 */
	public static final Descriptors.Descriptor metadataDescriptor;
	public static final GeneratedMessageV3.FieldAccessorTable metadataFieldAccessors;
	public static final Descriptors.Descriptor exchangeMessageDescriptor;
	public static final GeneratedMessageV3.FieldAccessorTable exchangeMessageFieldAccessors;

	/**
	 * Runs once when the class loads, before any nested message type can hand out a descriptor, so
	 * every getDescriptor call below sees these finals assigned.
	 */
	static
	{
		// Builds the file descriptor from its serialized definition with no dependency files; all
		// message descriptors below are read from this single object.
		final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] { "", }, new Descriptors.FileDescriptor[0]);
		// The message order inside the file fixes these indexes: 0 is the client message, 1 the
		// server message and 2 the exchange envelope, and moving a type in the definition shifts
		// them.
		clientMessageDescriptor = (Descriptors.Descriptor)fileDescriptor.getMessageTypes().get(0);
		// The names are the camel-case field names in declaration order; the accessor table later
		// resolves methods such as getVersion and getHeaderMap on the message and Builder classes
		// from them.
		clientMessageFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(clientMessageDescriptor, new String[] { "Version", "Type", "Reqid", "Url", "Header" });
		// A map field is backed by a nested entry message, and here it is the client message's
		// first nested type.
		clientHeaderEntryDescriptor = (Descriptors.Descriptor)clientMessageDescriptor.getNestedTypes().get(0);
		final Object[] clientHeaderFieldAccessors = new Object[clientHeaderEntryDescriptor.getFields().size()];
		final Object[] clientHeaderOneofAccessors = new Object[clientHeaderEntryDescriptor.getOneofs().size()];
		serverMessageDescriptor = (Descriptors.Descriptor)fileDescriptor.getMessageTypes().get(1);
		// Same shape as the client table with Status added between Url and Header, matching the
		// server message's extra field 5.
		serverMessageFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(serverMessageDescriptor, new String[] { "Version", "Type", "Reqid", "Url", "Status", "Header" });
		serverHeaderEntryDescriptor = (Descriptors.Descriptor)serverMessageDescriptor.getNestedTypes().get(0);
		final Object[] serverHeaderFieldAccessors = new Object[serverHeaderEntryDescriptor.getFields().size()];
		final Object[] serverHeaderOneofAccessors = new Object[serverHeaderEntryDescriptor.getOneofs().size()];
		exchangeMessageDescriptor = (Descriptors.Descriptor)fileDescriptor.getMessageTypes().get(2);
		// Field names for the envelope in declaration order: metadata (1), service (17), payload
		// (18) and sign (127).
		exchangeMessageFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(exchangeMessageDescriptor, new String[] { "Metadata", "Service", "Payload", "Sign" });
		// Metadata is the envelope's first nested type, so its descriptor is reached through
		// exchangeMessageDescriptor and not through the file.
		metadataDescriptor = (Descriptors.Descriptor)exchangeMessageDescriptor.getNestedTypes().get(0);
		metadataFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(metadataDescriptor, new String[] { "Compress", "Encrypt" });
	}

	/**
	 * Read view shared by ExchangeMessage and its Builder, so callers can read payload, service,
	 * sign and metadata from either one.
	 */
	public interface ExchangeMessageOrBuilder extends MessageOrBuilder
	{
		ByteString getPayload();

		ByteString getService();

		String getSign();

		ExchangeMessage.Metadata getMetadata();
	}

	/**
	 * Immutable envelope message. Metadata presence is tracked by a null reference, while service,
	 * payload and sign use empty values as their defaults and are left out on the wire when empty.
	 */
	public static final class ExchangeMessage extends GeneratedMessageV3 implements ExchangeMessageOrBuilder
	{
		private static final long serialVersionUID = 0L;
		public static final int METADATA_FIELD_NUMBER = 1;
		/**
		 * Null means the metadata field is absent; getMetadata then returns Metadata's default
		 * instance, and hasMetadata reports false.
		 */
		private Metadata metadata_;
		public static final int SERVICE_FIELD_NUMBER = 17;
		private ByteString service_;
		public static final int PAYLOAD_FIELD_NUMBER = 18;
		private ByteString payload_;
		public static final int SIGN_FIELD_NUMBER = 127;
		/**
		 * Holds a String or a ByteString; volatile so a cached conversion written by one thread is
		 * seen whole by another.
		 */
		private volatile Object sign_;
		/**
		 * Tri-state memo for isInitialized: -1 not yet computed, 1 initialized, 0 not initialized.
		 */
		private byte memoizedIsInitialized = -1;
		private static final ExchangeMessage DEFAULT_INSTANCE = new ExchangeMessage();
		/**
		 * Every parseFrom overload and Builder.mergeFrom(CodedInputStream) funnel through this
		 * parser, which calls the stream constructor.
		 */
		private static final Parser<ExchangeMessage> PARSER = new AbstractParser()
		{
			@Override
			public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
			{
				return new ExchangeMessage(input, extensionRegistry, 0);
			}
		};

		/**
		 * Sets proto3 defaults so a fresh instance, including DEFAULT_INSTANCE, never holds null
		 * service, payload or sign.
		 */
		private ExchangeMessage()
		{
			this.service_ = ByteString.EMPTY;
			this.payload_ = ByteString.EMPTY;
			this.sign_ = "";
		}

		/**
		 * Leaves all fields at Java defaults; Builder.buildPartial assigns them right after
		 * through the static setter helpers, so an instance made here is only usable once that has
		 * happened.
		 */
		private ExchangeMessage(final GeneratedMessageV3.Builder<?> builder)
		{
			super(builder);
		}

		public ExchangeMessage(final Builder builder)
		{
			this((GeneratedMessageV3.Builder)builder);
		}

		/**
		 * Public entry to the private parsing constructor; the int argument only selects this
		 * overload and is not read.
		 */
		public ExchangeMessage(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry, final int unused) throws InvalidProtocolBufferException
		{
			this(input, extensionRegistry);
		}

		public static Parser<ExchangeMessage> parser()
		{
			return ExchangeMessage.PARSER;
		}

		@Override
		public final UnknownFieldSet getUnknownFields()
		{
			return this.unknownFields;
		}

		/**
		 * Reads tags until end of input or an end-group tag, storing each known field and keeping
		 * unrecognized ones in unknownFields; a field that appears twice keeps its last value,
		 * except metadata, which is merged.
		 */
		private ExchangeMessage(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			this();
			// The registry is passed on to nested and unknown-field parsing, so a null is rejected
			// before any byte is read.
			if (extensionRegistry == null)
			{
				throw new NullPointerException();
			}
			final UnknownFieldSet defaultUnknownFields = UnknownFieldSet.getDefaultInstance();
			final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			boolean done = false;
			Metadata.Builder subBuilder = null;
			try
			{
				while (!done)
				{
					// readTag returns 0 at the end of the input, which the case below turns into
					// loop exit.
					final int tag = input.readTag();
					switch (tag)
					{
						case 0:
						{
							done = true;
							break;
						}
						default:
						{
							// parseUnknownField stores the field and returns true, or returns
							// false on an end-group tag, which ends this message.
							if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag))
							{
								continue;
							}
							done = true;
							break;
						}
						// Tag 10 is field 1 with wire type 2 (1 * 8 + 2). A second occurrence is
						// merged into the metadata already read instead of replacing it, so a
						// later compress value overrides an earlier one while an earlier encrypt
						// value survives if the later copy leaves encrypt empty.
						case 10:
						{
							subBuilder = ((this.metadata_ != null) ? this.metadata_.toBuilder_2() : null);
							this.metadata_ = input.readMessage(Metadata.parser(), extensionRegistry);
							if (subBuilder != null)
							{
								subBuilder.mergeFrom(this.metadata_);
								this.metadata_ = subBuilder.buildPartial();
							}
							continue;
						}
						// Tag 138 is field 17 with wire type 2 (17 * 8 + 2); the raw bytes are
						// kept without UTF-8 checking.
						case 138:
						{
							this.service_ = input.readBytes();
							continue;
						}
						// Tag 146 is field 18 with wire type 2 (18 * 8 + 2), stored as raw bytes
						// like service.
						case 146:
						{
							this.payload_ = input.readBytes();
							continue;
						}
						// Tag 1018 is field 127 with wire type 2 (127 * 8 + 2);
						// readStringRequireUtf8 throws on invalid UTF-8, so a stored sign always
						// decodes.
						case 1018:
						{
							this.sign_ = input.readStringRequireUtf8();
							continue;
						}
					}
				}
			}
			catch (InvalidProtocolBufferException e)
			{
				// Attaches this half-filled message to the exception so Builder.mergeFrom can
				// still merge what was read before the failure.
				throw e.setUnfinishedMessage(this);
			}
			catch (IOException e2)
			{
				// Wraps plain I/O failures so callers of the parser see a single exception type,
				// again carrying the partial message.
				throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
			}
			finally
			{
				// Runs on success and failure alike, so even a partial message attached to an
				// exception has its unknown fields set.
				this.unknownFields = unknownFields.build();
				this.makeExtensionsImmutable();
			}
		}

		/**
		 * The static get/set helpers below let the Builder and sibling code read and write the
		 * private fields without widening their visibility.
		 */
		public static Object getSignField(final ExchangeMessage message)
		{
			return message.sign_;
		}

		public static boolean useFieldBuilders()
		{
			return GeneratedMessageV3.alwaysUseFieldBuilders;
		}

		public static void checkSignUtf8(final ByteString bytes)
		{
			// Throws IllegalArgumentException when the bytes are not valid UTF-8; a sign given as
			// bytes would be checked with this before being stored.
			AbstractMessageLite.checkByteStringIsUtf8(bytes);
		}

		public static void setMetadataField(final ExchangeMessage message, final Metadata metadata)
		{
			message.metadata_ = metadata;
		}

		public static void setPayloadField(final ExchangeMessage message, final ByteString payload)
		{
			message.payload_ = payload;
		}

		public static void setServiceField(final ExchangeMessage message, final ByteString service)
		{
			message.service_ = service;
		}

		public static void setSignField(final ExchangeMessage message, final Object sign)
		{
			message.sign_ = sign;
		}

		public static Parser rawParser()
		{
			return ExchangeMessage.PARSER;
		}

		public static final Descriptors.Descriptor getDescriptor()
		{
			return ServiceMessages.exchangeMessageDescriptor;
		}

		/**
		 * ensureFieldAccessorsInitialized binds the table to ExchangeMessage and Builder on first
		 * use and returns at once afterwards, so calling it on every reflective access is cheap.
		 */
		@Override
		public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
		{
			final GeneratedMessageV3.FieldAccessorTable accessorTable = ServiceMessages.exchangeMessageFieldAccessors;
			accessorTable.ensureFieldAccessorsInitialized(ExchangeMessage.class, Builder.class);
			return accessorTable;
		}

		/**
		 * Unlike service, payload and sign, metadata has presence: an explicitly set but empty
		 * Metadata still reports true here.
		 */
		public boolean hasMetadata()
		{
			return this.metadata_ != null;
		}

		@Override
		public Metadata getMetadata()
		{
			return (this.metadata_ == null) ? Metadata.getDefaultInstance() : this.metadata_;
		}

		/**
		 * Returns the same object as getMetadata; there is no separate builder view for the nested
		 * field.
		 */
		public MetadataOrBuilder getMetadataOrBuilder()
		{
			return this.getMetadata();
		}

		@Override
		public ByteString getService()
		{
			return this.service_;
		}

		@Override
		public ByteString getPayload()
		{
			return this.payload_;
		}

		/**
		 * Converts stored bytes to a String once and caches it in sign_; with the field volatile,
		 * two racing threads at worst decode twice.
		 */
		@Override
		public String getSign()
		{
			final Object ref = this.sign_;
			if (ref instanceof String)
			{
				return (String)ref;
			}
			final ByteString bs = (ByteString)ref;
			final String s = bs.toStringUtf8();
			this.sign_ = s;
			return s;
		}

		/**
		 * Mirror of getSign: encodes a stored String to UTF-8 once and caches the ByteString, so
		 * alternating calls flip the cached form back and forth.
		 */
		public ByteString getSignBytes()
		{
			final Object ref = this.sign_;
			if (ref instanceof String)
			{
				final ByteString bytes = ByteString.copyFromUtf8((String)ref);
				this.sign_ = bytes;
				return bytes;
			}
			return (ByteString)ref;
		}

		/**
		 * No field is required, and no path in the class sets the memo to 0, so this returns true
		 * for every instance and the memo only skips the check after the first call.
		 */
		@Override
		public final boolean isInitialized()
		{
			final byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1)
			{
				return true;
			}
			if (isInitialized == 0)
			{
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes fields in field-number order and skips default values, so a message with only
		 * payload "ab" set produces just tag 146, length 2 and the two bytes, then any unknown
		 * fields.
		 */
		@Override
		public void writeTo(final CodedOutputStream output) throws IOException
		{
			if (this.metadata_ != null)
			{
				output.writeMessage(1, this.getMetadata());
			}
			// An empty service or payload is indistinguishable on the wire from an unset one;
			// after a round trip both read back as ByteString.EMPTY.
			if (!this.service_.isEmpty())
			{
				output.writeBytes(17, this.service_);
			}
			if (!this.payload_.isEmpty())
			{
				output.writeBytes(18, this.payload_);
			}
			if (!GeneratedMessageV3.isStringEmpty(this.sign_))
			{
				GeneratedMessageV3.writeString(output, 127, this.sign_);
			}
			this.unknownFields.writeTo(output);
		}

		/**
		 * Must add up exactly what writeTo emits. For example service of 3 bytes costs 6: field
		 * 17's tag encodes in 2 bytes, the length 1 byte, the data 3. The result is cached in
		 * memoizedSize, where -1 means not computed, which holds because the message cannot
		 * change.
		 */
		@Override
		public int getSerializedSize()
		{
			int size = this.memoizedSize;
			if (size != -1)
			{
				return size;
			}
			size = 0;
			if (this.metadata_ != null)
			{
				size += CodedOutputStream.computeMessageSize(1, this.getMetadata());
			}
			if (!this.service_.isEmpty())
			{
				size += CodedOutputStream.computeBytesSize(17, this.service_);
			}
			if (!this.payload_.isEmpty())
			{
				size += CodedOutputStream.computeBytesSize(18, this.payload_);
			}
			if (!GeneratedMessageV3.isStringEmpty(this.sign_))
			{
				size += GeneratedMessageV3.computeStringSize(127, this.sign_);
			}
			size += this.unknownFields.getSerializedSize();
			return this.memoizedSize = size;
		}

		/**
		 * Compares field by field through the getters, so a sign held as String equals one held as
		 * the same UTF-8 ByteString. Objects of another type are handed to the base class.
		 */
		@Override
		public boolean equals(final Object obj)
		{
			if (obj == this)
			{
				return true;
			}
			if (!(obj instanceof ExchangeMessage))
			{
				return super.equals(obj);
			}
			final ExchangeMessage other = (ExchangeMessage)obj;

			// Presence is compared first, so a message with an explicitly empty Metadata differs
			// from one with none, even though getMetadata returns equal values for both.
			if (this.hasMetadata() != other.hasMetadata())
			{
				return false;
			}
			if (this.hasMetadata() && !this.getMetadata().equals(other.getMetadata()))
			{
				return false;
			}
			if (!this.getService().equals(other.getService()))
			{
				return false;
			}
			if (!this.getPayload().equals(other.getPayload()))
			{
				return false;
			}
			if (!this.getSign().equals(other.getSign()))
			{
				return false;
			}
			if (!this.unknownFields.equals(other.unknownFields))
			{
				return false;
			}
			return true;
		}

		/**
		 * Cached in memoizedHashCode, where 0 means not computed; a hash that happens to equal 0
		 * is recomputed on each call but gives the same result.
		 */
		@Override
		public int hashCode()
		{
			if (this.memoizedHashCode != 0)
			{
				return this.memoizedHashCode;
			}
			// Starts from the descriptor's hash, then for each field folds in the field number
			// with multiplier 37 and the value with multiplier 53; unknown fields are added last
			// with multiplier 29.
			int hash = 779 + getDescriptor().hashCode();
			// Absent metadata adds nothing, matching equals, which treats absent and present
			// metadata as different.
			if (this.hasMetadata())
			{
				hash = PreconditionUtils.computeHash(hash, 37, 1, 53) + this.getMetadata().hashCode();
			}
			hash = PreconditionUtils.computeHash(hash, 37, 17, 53) + this.getService().hashCode();
			// The explicit 37/53 pattern for payload (field 18) and sign (field 127) runs even for
			// empty values, so every instance mixes these two field numbers into its hash.
			hash = hash * 37 + 18;
			hash = hash * 53 + this.getPayload().hashCode();
			hash = hash * 37 + 127;
			hash = hash * 53 + this.getSign().hashCode();
			hash = hash * 29 + this.unknownFields.hashCode();
			return this.memoizedHashCode = hash;
		}

		public static ExchangeMessage getDefaultInstance()
		{
			return ExchangeMessage.DEFAULT_INSTANCE;
		}

		@Override
		public Parser<ExchangeMessage> getParserForType()
		{
			return ExchangeMessage.PARSER;
		}

		public MessageLite getDefaultInstanceForType_2()
		{
			return getDefaultInstanceForType();
		}

		@Override
		public ExchangeMessage getDefaultInstanceForType()
		{
			return ExchangeMessage.DEFAULT_INSTANCE;
		}

		/**
		 * All byte-array, ByteBuffer and ByteString overloads go straight to PARSER and report
		 * malformed input as InvalidProtocolBufferException.
		 */
		public static ExchangeMessage parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException
		{
			return (ExchangeMessage)ExchangeMessage.PARSER.parseFrom(data);
		}

		public static ExchangeMessage parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			return (ExchangeMessage)ExchangeMessage.PARSER.parseFrom(data, extensionRegistry);
		}

		public static ExchangeMessage parseFrom(final ByteString data) throws InvalidProtocolBufferException
		{
			return (ExchangeMessage)ExchangeMessage.PARSER.parseFrom(data);
		}

		public static ExchangeMessage parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			return (ExchangeMessage)ExchangeMessage.PARSER.parseFrom(data, extensionRegistry);
		}

		public static ExchangeMessage parseFrom(final byte[] data) throws InvalidProtocolBufferException
		{
			return (ExchangeMessage)ExchangeMessage.PARSER.parseFrom(data);
		}

		public static ExchangeMessage parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			return (ExchangeMessage)ExchangeMessage.PARSER.parseFrom(data, extensionRegistry);
		}

		/**
		 * parseWithIOException lets a plain IOException from the stream surface as itself instead
		 * of wrapped in InvalidProtocolBufferException.
		 */
		public static ExchangeMessage parseFrom(final InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(ExchangeMessage.PARSER, input);
		}

		public static ExchangeMessage parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(ExchangeMessage.PARSER, input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix first and then exactly that many bytes, so several messages
		 * can follow one another in a single stream.
		 */
		public static ExchangeMessage parseDelimitedFrom(final InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(ExchangeMessage.PARSER, input);
		}

		public static ExchangeMessage parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(ExchangeMessage.PARSER, input, extensionRegistry);
		}

		public static ExchangeMessage parseFrom(final CodedInputStream input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(ExchangeMessage.PARSER, input);
		}

		public static ExchangeMessage parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(ExchangeMessage.PARSER, input, extensionRegistry);
		}

		/**
		 * The default instance is never merged into, so this always yields a Builder holding only
		 * default values.
		 */
		public static Builder newBuilder()
		{
			return ExchangeMessage.DEFAULT_INSTANCE.toBuilder_2();
		}

		public Builder newBuilderForType_2()
		{
			return newBuilder();
		}

		@Override
		public Message.Builder newBuilderForType()
		{
			return this.newBuilderForType_2();
		}

		@Override
		public Message.Builder toBuilder()
		{
			return this.toBuilder_2();
		}

		/**
		 * Skips the merge for the default instance because merging it would change nothing; any
		 * other message is copied into the new Builder field by field.
		 */
		public Builder toBuilder_2()
		{
			if (this == ExchangeMessage.DEFAULT_INSTANCE)
			{
				return new Builder();
			}
			final Builder builder = new Builder();
			builder.mergeFrom(this);
			return builder;
		}

		/**
		 * Starts from an empty Builder and merges the prototype in, so later changes to the
		 * builder leave the prototype itself untouched.
		 */
		public static Builder newBuilder(final ExchangeMessage prototype)
		{
			final Builder builder = ExchangeMessage.DEFAULT_INSTANCE.toBuilder_2();
			builder.mergeFrom(prototype);
			return builder;
		}

		@Override
		public Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused)
		{
			return new ExchangeMessage();
		}

		/**
		 * The parent-taking Builder constructor sets no field values, so the defaults are assigned
		 * here; metadata_ is left null and so stays absent.
		 */
		@Override
		public Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent)
		{
			final Builder builder = new Builder(parent);
			builder.payload_ = builder.service_ = ByteString.EMPTY;
			builder.sign_ = "";
			useFieldBuilders();
			return builder;
		}

		/**
		 * Read view shared by Metadata and its Builder, exposing the compress and encrypt strings.
		 */
		public interface MetadataOrBuilder extends MessageOrBuilder
		{
			String getCompress();

			String getEncrypt();
		}

		/**
		 * Nested message with two string fields, compress (1) and encrypt (2); both default to
		 * empty and are left out on the wire when empty.
		 */
		public static final class Metadata extends GeneratedMessageV3 implements MetadataOrBuilder
		{
			private static final long serialVersionUID = 0L;
			private static final Metadata DEFAULT_INSTANCE = new Metadata();
			/**
			 * Parser behind every Metadata.parseFrom overload and behind ExchangeMessage's parsing
			 * of field 1 via Metadata.parser().
			 */
			private static final Parser<Metadata> PARSER = new AbstractParser()
			{
				@Override
				public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
				{
					return new Metadata(input, extensionRegistry, 0);
				}
			};
			public static final int COMPRESS_FIELD_NUMBER = 1;
			private volatile Object compress_;
			public static final int ENCRYPT_FIELD_NUMBER = 2;
			private volatile Object encrypt_;
			private byte memoizedIsInitialized = -1;

			/**
			 * Sets the empty-string defaults so DEFAULT_INSTANCE and parsed messages never hold
			 * null strings.
			 */
			private Metadata()
			{
				this.compress_ = "";
				this.encrypt_ = "";
			}

			/**
			 * Leaves compress_ and encrypt_ null; Builder.buildPartial assigns both immediately
			 * through the static setters.
			 */
			private Metadata(final GeneratedMessageV3.Builder<?> builder)
			{
				super(builder);
			}

			public Metadata(final Builder builder)
			{
				this((GeneratedMessageV3.Builder)builder);
			}

			public Metadata(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry, final int unused) throws InvalidProtocolBufferException
			{
				this(input, extensionRegistry);
			}

			/**
			 * Same loop as the envelope's parser: tag 10 (1 * 8 + 2) is compress and tag 18 (2 * 8
			 * + 2) is encrypt, both UTF-8 checked, a repeated field keeps its last value, and
			 * other tags go to unknownFields.
			 */
			private Metadata(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
			{
				this();
				if (extensionRegistry == null)
				{
					throw new NullPointerException();
				}
				final UnknownFieldSet defaultUnknownFields = UnknownFieldSet.getDefaultInstance();
				final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
				boolean done = false;
				try
				{
					while (!done)
					{
						final int tag = input.readTag();
						switch (tag)
						{
							case 0:
							{
								done = true;
								// Setting done and continuing leaves the loop at the next check,
								// so end of input and an end-group tag both end parsing cleanly.
								continue;
							}
							case 10:
							{
								this.compress_ = input.readStringRequireUtf8();
								continue;
							}
							case 18:
							{
								this.encrypt_ = input.readStringRequireUtf8();
								continue;
							}
							default:
							{
								if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag))
								{
									continue;
								}
								done = true;
								continue;
							}
						}
					}
				}
				catch (InvalidProtocolBufferException e)
				{
					throw e.setUnfinishedMessage(this);
				}
				catch (IOException e2)
				{
					throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
				}
				finally
				{
					this.unknownFields = unknownFields.build();
					this.makeExtensionsImmutable();
				}
			}

			/**
			 * Static field helpers used by Metadata.Builder, which cannot reach these private
			 * fields by name.
			 */
			public static Object getCompressField(final Metadata metadata)
			{
				return metadata.compress_;
			}

			/**
			 * Both checks throw IllegalArgumentException on bytes that are not valid UTF-8.
			 */
			public static void checkCompressUtf8(final ByteString bytes)
			{
				AbstractMessageLite.checkByteStringIsUtf8(bytes);
			}

			public static void checkEncryptUtf8(final ByteString bytes)
			{
				AbstractMessageLite.checkByteStringIsUtf8(bytes);
			}

			public static boolean useFieldBuilders()
			{
				return GeneratedMessageV3.alwaysUseFieldBuilders;
			}

			public static Object getEncryptField(final Metadata metadata)
			{
				return metadata.encrypt_;
			}

			public static void setCompressField(final Metadata metadata, final Object compress)
			{
				metadata.compress_ = compress;
			}

			public static void setEncryptField(final Metadata metadata, final Object encrypt)
			{
				metadata.encrypt_ = encrypt;
			}

			public static Parser rawParser()
			{
				return Metadata.PARSER;
			}

			public static final Descriptors.Descriptor getDescriptor()
			{
				return ServiceMessages.metadataDescriptor;
			}

			@Override
			public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
			{
				final GeneratedMessageV3.FieldAccessorTable accessorTable = ServiceMessages.metadataFieldAccessors;
				accessorTable.ensureFieldAccessorsInitialized(Metadata.class, Builder.class);
				return accessorTable;
			}

			/**
			 * Decodes a stored ByteString once and caches the String in compress_, so later calls
			 * return the same String object.
			 */
			@Override
			public String getCompress()
			{
				final Object ref = this.compress_;
				if (ref instanceof String)
				{
					return (String)ref;
				}
				final ByteString bs = (ByteString)ref;
				final String s = bs.toStringUtf8();
				this.compress_ = s;
				return s;
			}

			/**
			 * Encodes a stored String once and caches the ByteString; a parsed message starts out
			 * holding a String, so the first call pays for the encoding.
			 */
			public ByteString getCompressBytes()
			{
				final Object ref = this.compress_;
				if (ref instanceof String)
				{
					final ByteString bytes = ByteString.copyFromUtf8((String)ref);
					this.compress_ = bytes;
					return bytes;
				}
				return (ByteString)ref;
			}

			/**
			 * Same lazy conversion as getCompress, applied to encrypt_.
			 */
			@Override
			public String getEncrypt()
			{
				final Object ref = this.encrypt_;
				if (ref instanceof String)
				{
					return (String)ref;
				}
				final ByteString bs = (ByteString)ref;
				final String s = bs.toStringUtf8();
				this.encrypt_ = s;
				return s;
			}

			public ByteString getEncryptBytes()
			{
				final Object ref = this.encrypt_;
				if (ref instanceof String)
				{
					final ByteString bytes = ByteString.copyFromUtf8((String)ref);
					this.encrypt_ = bytes;
					return bytes;
				}
				return (ByteString)ref;
			}

			@Override
			public final UnknownFieldSet getUnknownFields()
			{
				return this.unknownFields;
			}

			/**
			 * No field is required, and the memo is only ever set to 1, so this returns true for
			 * every Metadata.
			 */
			@Override
			public final boolean isInitialized()
			{
				final byte isInitialized = this.memoizedIsInitialized;
				if (isInitialized == 1)
				{
					return true;
				}
				if (isInitialized == 0)
				{
					return false;
				}
				this.memoizedIsInitialized = 1;
				return true;
			}

			/**
			 * Writes compress as field 1 and encrypt as field 2 only when non-empty, then any
			 * unknown fields kept from parsing.
			 */
			@Override
			public void writeTo(final CodedOutputStream output) throws IOException
			{
				if (!GeneratedMessageV3.isStringEmpty(this.compress_))
				{
					GeneratedMessageV3.writeString(output, 1, this.compress_);
				}
				if (!GeneratedMessageV3.isStringEmpty(this.encrypt_))
				{
					GeneratedMessageV3.writeString(output, 2, this.encrypt_);
				}
				this.unknownFields.writeTo(output);
			}

			/**
			 * Must match writeTo byte for byte. For compress "gz" and empty encrypt the size is 4:
			 * tag 10 takes 1 byte, the length 1, the text 2. The sum is cached in memoizedSize.
			 */
			@Override
			public int getSerializedSize()
			{
				int size = this.memoizedSize;
				if (size != -1)
				{
					return size;
				}
				size = 0;
				if (!GeneratedMessageV3.isStringEmpty(this.compress_))
				{
					size += GeneratedMessageV3.computeStringSize(1, this.compress_);
				}
				if (!GeneratedMessageV3.isStringEmpty(this.encrypt_))
				{
					size += GeneratedMessageV3.computeStringSize(2, this.encrypt_);
				}
				size += this.unknownFields.getSerializedSize();
				return this.memoizedSize = size;
			}

			/**
			 * Compares decoded strings, so String and ByteString forms of the same text are equal;
			 * unknown fields must also match.
			 */
			@Override
			public boolean equals(final Object obj)
			{
				if (obj == this)
				{
					return true;
				}
				if (!(obj instanceof Metadata))
				{
					return super.equals(obj);
				}
				final Metadata other = (Metadata)obj;

				if (!this.getCompress().equals(other.getCompress()))
				{
					return false;
				}
				if (!this.getEncrypt().equals(other.getEncrypt()))
				{
					return false;
				}
				if (!this.unknownFields.equals(other.unknownFields))
				{
					return false;
				}
				return true;
			}

			/**
			 * Folds both field numbers and values in with multipliers 37 and 53 even when the
			 * strings are empty, and caches the result unless it is 0.
			 */
			@Override
			public int hashCode()
			{
				if (this.memoizedHashCode != 0)
				{
					return this.memoizedHashCode;
				}
				int hash = 779 + getDescriptor().hashCode();
				hash = hash * 37 + 1;
				hash = hash * 53 + this.getCompress().hashCode();
				hash = hash * 37 + 2;
				hash = hash * 53 + this.getEncrypt().hashCode();
				hash = hash * 29 + this.unknownFields.hashCode();
				return this.memoizedHashCode = hash;
			}

			/**
			 * The Metadata parse overloads mirror ExchangeMessage's: in-memory sources go straight
			 * to PARSER, streams go through parseWithIOException.
			 */
			public static Metadata parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException
			{
				return (Metadata)Metadata.PARSER.parseFrom(data);
			}

			public static Metadata parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
			{
				return (Metadata)Metadata.PARSER.parseFrom(data, extensionRegistry);
			}

			public static Metadata parseFrom(final ByteString data) throws InvalidProtocolBufferException
			{
				return (Metadata)Metadata.PARSER.parseFrom(data);
			}

			public static Metadata parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
			{
				return (Metadata)Metadata.PARSER.parseFrom(data, extensionRegistry);
			}

			public static Metadata parseFrom(final byte[] data) throws InvalidProtocolBufferException
			{
				return (Metadata)Metadata.PARSER.parseFrom(data);
			}

			public static Metadata parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
			{
				return (Metadata)Metadata.PARSER.parseFrom(data, extensionRegistry);
			}

			public static Metadata parseFrom(final InputStream input) throws IOException
			{
				return GeneratedMessageV3.parseWithIOException(Metadata.PARSER, input);
			}

			public static Metadata parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException
			{
				return GeneratedMessageV3.parseWithIOException(Metadata.PARSER, input, extensionRegistry);
			}

			public static Metadata parseDelimitedFrom(final InputStream input) throws IOException
			{
				return GeneratedMessageV3.parseDelimitedWithIOException(Metadata.PARSER, input);
			}

			public static Metadata parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException
			{
				return GeneratedMessageV3.parseDelimitedWithIOException(Metadata.PARSER, input, extensionRegistry);
			}

			public static Metadata parseFrom(final CodedInputStream input) throws IOException
			{
				return GeneratedMessageV3.parseWithIOException(Metadata.PARSER, input);
			}

			public static Metadata parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException
			{
				return GeneratedMessageV3.parseWithIOException(Metadata.PARSER, input, extensionRegistry);
			}

			public static Builder newBuilder()
			{
				return Metadata.DEFAULT_INSTANCE.toBuilder_2();
			}

			public static Builder newBuilder(final Metadata prototype)
			{
				final Builder builder = Metadata.DEFAULT_INSTANCE.toBuilder_2();
				builder.mergeFrom(prototype);
				return builder;
			}

			/**
			 * Returns a plain empty Builder for the default instance and otherwise a Builder with
			 * this message merged in.
			 */
			public Builder toBuilder_2()
			{
				if (this == Metadata.DEFAULT_INSTANCE)
				{
					return new Builder();
				}
				final Builder builder = new Builder();
				builder.mergeFrom(this);
				return builder;
			}

			@Override
			public Message.Builder toBuilder()
			{
				return this.toBuilder_2();
			}

			public Builder newBuilderForType_2()
			{
				return newBuilder();
			}

			@Override
			public Message.Builder newBuilderForType()
			{
				return this.newBuilderForType_2();
			}

			/**
			 * The parent-taking Builder constructor leaves compress and encrypt null, so both are
			 * set to empty strings here before the builder is handed out.
			 */
			@Override
			public Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent)
			{
				final Builder builder = new Builder(parent);
				builder.compress = "";
				builder.encrypt = "";
				useFieldBuilders();
				return builder;
			}

			public static Metadata getDefaultInstance()
			{
				return Metadata.DEFAULT_INSTANCE;
			}

			public static Parser<Metadata> parser()
			{
				return Metadata.PARSER;
			}

			@Override
			public Parser<Metadata> getParserForType()
			{
				return Metadata.PARSER;
			}

			public MessageLite getDefaultInstanceForType_2()
			{
				return getDefaultInstanceForType();
			}

			@Override
			public Metadata getDefaultInstanceForType()
			{
				return Metadata.DEFAULT_INSTANCE;
			}

			@Override
			public Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused)
			{
				return new Metadata();
			}

			/**
			 * Mutable counterpart of Metadata. Its public compress and encrypt fields can be
			 * assigned directly; code that does so bypasses onChanged, so a parent builder is not
			 * told about the change.
			 */
			public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MetadataOrBuilder
			{
				public Object compress;
				public Object encrypt;

				/**
				 * Starts with empty strings, matching Metadata's defaults, so a build without any
				 * set yields a message equal to the default instance.
				 */
				public Builder()
				{
					this.compress = "";
					this.encrypt = "";
					Metadata.useFieldBuilders();
				}

				/**
				 * Sets no field values; newBuilderForType(BuilderParent) fills them right after,
				 * and any other caller must do the same before building.
				 */
				public Builder(final GeneratedMessageV3.BuilderParent parent)
				{
					super(parent);
				}

				@Override
				public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields)
				{
					return (Builder)super.mergeUnknownFields(unknownFields);
				}

				/**
				 * onChanged notifies a parent builder, if any, that this builder changed.
				 */
				@Override
				public final Builder setUnknownFields(final UnknownFieldSet unknownFields)
				{
					super.setUnknownFields(unknownFields);
					this.onChanged();
					return this;
				}

				@Override
				public final Builder setField(final Descriptors.FieldDescriptor field, final Object value)
				{
					super.setField(field, value);
					return this;
				}

				/**
				 * Same effect as setUnknownFields; the base class calls this variant for proto3
				 * messages.
				 */
				@Override
				protected final Builder setUnknownFieldsProto3(final UnknownFieldSet unknownFields)
				{
					super.setUnknownFields(unknownFields);
					this.onChanged();
					return this;
				}

				/**
				 * The message constructor copies the unknown fields from this builder; the two
				 * strings are then copied by reference, so the builder can keep being changed
				 * without touching the result.
				 */
				@Override
				public final Metadata buildPartial()
				{
					final Metadata result = new Metadata(this);
					Metadata.setCompressField(result, this.compress);
					Metadata.setEncryptField(result, this.encrypt);
					this.onBuilt();
					return result;
				}

				/**
				 * Only non-empty strings overwrite, so merging a message with empty encrypt keeps
				 * this builder's encrypt; unknown fields are merged in, not replaced.
				 */
				public final void mergeFrom(final Metadata other)
				{
					if (other == Metadata.getDefaultInstance())
					{
						return;
					}
					if (!other.getCompress().isEmpty())
					{
						// Copies the raw stored form, String or ByteString, so no conversion cost
						// is paid here.
						this.compress = other.compress_;
						this.onChanged();
					}
					if (!other.getEncrypt().isEmpty())
					{
						this.encrypt = other.encrypt_;
						this.onChanged();
					}
					this.mergeUnknownFields(other.unknownFields);
					this.onChanged();
				}

				/**
				 * Parses a whole Metadata from the stream and merges it in. If parsing fails, the
				 * partly read message is still merged by the finally block before the error
				 * leaves, so this builder may end up half updated.
				 */
				public final Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
				{
					try
					{
						Metadata parsedMessage = null;
						try
						{
							parsedMessage = (Metadata)Metadata.rawParser().parsePartialFrom(input, extensionRegistry);
						}
						catch (InvalidProtocolBufferException e)
						{
							parsedMessage = (Metadata)e.getUnfinishedMessage();
							// unwrapIOException gives back the original IOException when the
							// failure came from the stream, so callers see the real cause.
							throw e.unwrapIOException();
						}
						finally
						{
							if (parsedMessage != null)
							{
								this.mergeFrom(parsedMessage);
							}
						}
					}
					catch (Throwable thrown)
					{
						// Rethrows the checked exception unchanged although this method declares
						// none.
						throw sneakyThrow(thrown);
					}
					return this;
				}

				/**
				 * Because isInitialized is always true for Metadata, this behaves like
				 * buildPartial.
				 */
				@Override
				public final Message build()
				{
					final Metadata result = this.buildPartial();
					if (!result.isInitialized())
					{
						throw AbstractMessage.Builder.newUninitializedMessageException(result);
					}
					return result;
				}

				@Override
				public final Builder clone()
				{
					return (Builder)super.clone();
				}

				/**
				 * Same lazy ByteString-to-String caching as the message getter, but on the
				 * builder's public field.
				 */
				@Override
				public final String getCompress()
				{
					final Object ref = this.compress;
					if (!(ref instanceof String))
					{
						final ByteString bs = (ByteString)ref;
						final String s = bs.toStringUtf8();
						this.compress = s;
						return s;
					}
					return (String)ref;
				}

				@Override
				public final Message getDefaultInstanceForType()
				{
					return Metadata.getDefaultInstance();
				}

				@Override
				public final Descriptors.Descriptor getDescriptorForType()
				{
					return ServiceMessages.metadataDescriptor;
				}

				@Override
				public final String getEncrypt()
				{
					final Object ref = this.encrypt;
					if (!(ref instanceof String))
					{
						final ByteString bs = (ByteString)ref;
						final String s = bs.toStringUtf8();
						this.encrypt = s;
						return s;
					}
					return (String)ref;
				}

				/**
				 * A Metadata goes through the typed merge; any other message goes to the base
				 * class's descriptor-driven merge.
				 */
				@Override
				public final Builder mergeFrom(final Message other)
				{
					if (other instanceof Metadata)
					{
						this.mergeFrom((Metadata)other);
						return this;
					}
					super.mergeFrom(other);
					return this;
				}

				@Override
				public final Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value)
				{
					super.addRepeatedField(field, value);
					return this;
				}

				@Override
				protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
				{
					final GeneratedMessageV3.FieldAccessorTable accessorTable = ServiceMessages.metadataFieldAccessors;
					accessorTable.ensureFieldAccessorsInitialized(Metadata.class, Builder.class);
					return accessorTable;
				}

				public final MessageLite getDefaultInstanceForType_2()
				{
					return Metadata.getDefaultInstance();
				}

				// Rethrows any throwable, checked or not, without declaring it.
				private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
				{
					throw (T)thrown;
				}
			}
		}

		/**
		 * Mutable counterpart of ExchangeMessage. Its public fields can be written directly, which
		 * skips the null checks and onChanged of setService, setPayload and setSign; markChanged
		 * exists for callers that do so.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ExchangeMessageOrBuilder
		{
			public Metadata metadata_;
			public ByteString service_;
			public ByteString payload_;
			public Object sign_;

			/**
			 * Starts with empty service, payload and sign and null metadata, matching a message's
			 * defaults.
			 */
			public Builder()
			{
				this.service_ = ByteString.EMPTY;
				this.payload_ = ByteString.EMPTY;
				this.sign_ = "";
				ExchangeMessage.useFieldBuilders();
			}

			/**
			 * Assigns no fields, leaving service_, payload_ and sign_ null;
			 * ExchangeMessage.newBuilderForType(BuilderParent) sets them right after.
			 */
			public Builder(final GeneratedMessageV3.BuilderParent parent)
			{
				super(parent);
			}

			@Override
			public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields)
			{
				return (Builder)super.mergeUnknownFields(unknownFields);
			}

			@Override
			public final Builder setUnknownFields(final UnknownFieldSet unknownFields)
			{
				super.setUnknownFields(unknownFields);
				this.onChanged();
				return this;
			}

			@Override
			public final Builder setField(final Descriptors.FieldDescriptor field, final Object value)
			{
				super.setField(field, value);
				return this;
			}

			@Override
			protected final Builder setUnknownFieldsProto3(final UnknownFieldSet unknownFields)
			{
				super.setUnknownFields(unknownFields);
				this.onChanged();
				return this;
			}

			/**
			 * A null metadata_ means absent, so the default Metadata reached through the default
			 * envelope is returned.
			 */
			@Override
			public Metadata getMetadata()
			{
				return (this.metadata_ == null) ? ExchangeMessage.getDefaultInstance().getMetadata() : this.metadata_;
			}

			/**
			 * Merges another envelope into this builder. Metadata present on both sides is
			 * combined field by field; present only in the other, the other's instance is taken as
			 * it is. A non-empty sign replaces this builder's; unknown fields accumulate.
			 */
			public final void mergeFrom(final ExchangeMessage other)
			{
				if (other == ExchangeMessage.getDefaultInstance())
				{
					return;
				}
				if (other.hasMetadata())
				{
					final Metadata otherMetadata = other.getMetadata();
					if (this.metadata_ != null)
					{
						// Builds a merged copy rather than changing this.metadata_, since Metadata
						// instances are immutable and may be shared with other messages.
						final Metadata.Builder metadataBuilder = Metadata.newBuilder(this.metadata_);
						metadataBuilder.mergeFrom(otherMetadata);
						this.metadata_ = metadataBuilder.buildPartial();
					}
					else
					{
						this.metadata_ = otherMetadata;
					}
					this.onChanged();
				}
				if (other.getService() != ByteString.EMPTY)
				{
					this.setService(other.getService());
				}
				if (other.getPayload() != ByteString.EMPTY)
				{
					this.setPayload(other.getPayload());
				}
				if (!other.getSign().isEmpty())
				{
					this.sign_ = other.sign_;
					this.onChanged();
				}
				this.mergeUnknownFields(other.unknownFields);
				this.onChanged();
			}

			/**
			 * Parses one envelope from the stream and merges it in; on failure the partial message
			 * from the exception is merged first and the cause is rethrown unchecked through
			 * sneakyThrow.
			 */
			public final Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
			{
				try
				{
					ExchangeMessage parsedMessage = null;
					try
					{
						parsedMessage = (ExchangeMessage)ExchangeMessage.rawParser().parsePartialFrom(input, extensionRegistry);
					}
					catch (InvalidProtocolBufferException e)
					{
						parsedMessage = (ExchangeMessage)e.getUnfinishedMessage();
						throw e.unwrapIOException();
					}
					finally
					{
						if (parsedMessage != null)
						{
							this.mergeFrom(parsedMessage);
						}
					}
				}
				catch (Throwable thrown)
				{
					throw sneakyThrow(thrown);
				}
				return this;
			}

			@Override
			public ByteString getService()
			{
				return this.service_;
			}

			/**
			 * Rejects null so the built message never holds a null service, which writeTo and
			 * equals would trip over.
			 */
			public final void setService(final ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.service_ = value;
				this.onChanged();
			}

			@Override
			public ByteString getPayload()
			{
				return this.payload_;
			}

			/**
			 * Same null rule as setService, applied to the payload bytes.
			 */
			public final void setPayload(final ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.payload_ = value;
				this.onChanged();
			}

			// The generated setter of field sign (127), which the callers set by name.
			public final Builder setSign(final String value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.sign_ = value;
				this.onChanged();
				return this;
			}

			// Public entry to onChanged() for callers outside the builder that assign its fields directly.
			public final void markChanged()
			{
				this.onChanged();
			}

			/**
			 * Decodes a ByteString sign, such as one copied from a parsed message, once and caches
			 * the String in sign_.
			 */
			@Override
			public String getSign()
			{
				final Object ref = this.sign_;
				if (!(ref instanceof String))
				{
					final ByteString bs = (ByteString)ref;
					final String s = bs.toStringUtf8();
					this.sign_ = s;
					return s;
				}
				return (String)ref;
			}

			public final MessageLite getDefaultInstanceForType_2()
			{
				return ExchangeMessage.getDefaultInstance();
			}

			@Override
			public final Message getDefaultInstanceForType()
			{
				return ExchangeMessage.getDefaultInstance();
			}

			@Override
			public final Builder clone()
			{
				return (Builder)super.clone();
			}

			@Override
			public final Builder mergeFrom(final Message other)
			{
				if (other instanceof ExchangeMessage)
				{
					this.mergeFrom((ExchangeMessage)other);
					return this;
				}
				super.mergeFrom(other);
				return this;
			}

			@Override
			public final Descriptors.Descriptor getDescriptorForType()
			{
				return ServiceMessages.exchangeMessageDescriptor;
			}

			/**
			 * Because ExchangeMessage.isInitialized is always true, this never throws and returns
			 * the same as buildPartial.
			 */
			@Override
			public final ExchangeMessage build()
			{
				final ExchangeMessage result = this.buildPartial();
				if (!result.isInitialized())
				{
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies references into a new message; the metadata object becomes shared by the
			 * builder and the result, which is fine because Metadata is immutable.
			 */
			@Override
			public final ExchangeMessage buildPartial()
			{
				final ExchangeMessage result = new ExchangeMessage(this);
				ExchangeMessage.setMetadataField(result, this.metadata_);
				ExchangeMessage.setServiceField(result, this.service_);
				ExchangeMessage.setPayloadField(result, this.payload_);
				ExchangeMessage.setSignField(result, this.sign_);
				this.onBuilt();
				return result;
			}

			@Override
			public final Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value)
			{
				super.addRepeatedField(field, value);
				return this;
			}

			@Override
			protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
			{
				final GeneratedMessageV3.FieldAccessorTable accessorTable = ServiceMessages.exchangeMessageFieldAccessors;
				accessorTable.ensureFieldAccessorsInitialized(ExchangeMessage.class, Builder.class);
				return accessorTable;
			}

			// Rethrows any throwable, checked or not, without declaring it.
			private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
			{
				throw (T)thrown;
			}
		}
	}

	/**
	 * Immutable client-side message: version (1), type enum (2), reqid (3), url (4) and a string
	 * header map (64). Every field except the map is left out on the wire when it holds its
	 * default value.
	 */
	public static final class ClientMessage extends GeneratedMessageV3 implements MessageOrBuilder
	{
		private static final long serialVersionUID = 0L;
		public static final int VERSION_FIELD_NUMBER = 1;
		/**
		 * Stored as a raw int so numbers the Type enum does not know survive parsing; getType maps
		 * them to UNRECOGNIZED.
		 */
		private int version_;
		public static final int TYPE_FIELD_NUMBER = 2;
		private int type_;
		public static final int REQID_FIELD_NUMBER = 3;
		private volatile Object reqid_;
		public static final int URL_FIELD_NUMBER = 4;
		private volatile Object url_;
		public static final int HEADER_FIELD_NUMBER = 64;
		/**
		 * Null until parsing sees an entry or buildPartial sets it; readers go through
		 * internalGetHeader, which substitutes an empty map.
		 */
		private MapField<String, String> header_;
		private byte memoizedIsInitialized = -1;
		private static final ClientMessage DEFAULT_INSTANCE = new ClientMessage();
		private static final Parser<ClientMessage> PARSER = new AbstractParser()
		{
			@Override
			public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException
			{
				return new ClientMessage(input, extensionRegistry, 0);
			}
		};

		/**
		 * version_ and header_ keep their Java defaults, 0 and null, which already mean default
		 * version and empty header.
		 */
		private ClientMessage()
		{
			this.type_ = 0;
			this.reqid_ = "";
			this.url_ = "";
		}

		/**
		 * Leaves every field at its Java default, so reqid_ and url_ are null until buildPartial
		 * assigns them right after.
		 */
		private ClientMessage(final GeneratedMessageV3.Builder<?> builder)
		{
			super(builder);
		}

		public ClientMessage(final Builder builder)
		{
			this((GeneratedMessageV3.Builder)builder);
		}

		public ClientMessage(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry, final int unused)
				throws InvalidProtocolBufferException
		{
			this(input, extensionRegistry);
		}

		/**
		 * Reads tags until end of input or an end-group tag: 8 and 16 are fields 1 and 2 as
		 * varints (1 * 8 + 0, 2 * 8 + 0), 26 and 34 are UTF-8 strings for fields 3 and 4, and 514
		 * is one header entry.
		 */
		private ClientMessage(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			this();
			if (extensionRegistry == null)
			{
				throw new NullPointerException();
			}
			// Bit 0x1 records that header_ has been given a fresh mutable map during this parse,
			// so the map is created only once however many entries follow.
			int mutable_host__f = 0;
			final UnknownFieldSet defaultUnknownFields = UnknownFieldSet.getDefaultInstance();
			final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			boolean done = false;
			try
			{
				while (!done)
				{
					final int tag = input.readTag();
					switch (tag)
					{
						case 0:
						{
							done = true;
							continue;
						}
						case 8:
						{
							this.version_ = input.readInt32();
							continue;
						}
						case 16:
						{
							// readEnum returns the raw number without checking it against Type, so
							// for example a 7 is stored and later read back through getTypeValue.
							this.type_ = input.readEnum();
							continue;
						}
						case 26:
						{
							this.reqid_ = input.readStringRequireUtf8();
							continue;
						}
						case 34:
						{
							this.url_ = input.readStringRequireUtf8();
							continue;
						}
						// Tag 514 is field 64 with wire type 2 (64 * 8 + 2); each occurrence
						// carries one key/value pair encoded as a nested entry message.
						case 514:
						{
							if ((mutable_host__f & 0x1) != 0x1)
							{
								this.header_ = MapField.newMapField(HeaderDefaultEntryHolder.defaultEntry);
								mutable_host__f |= 0x1;
							}
							final MapEntry<String, String> header__ = input.readMessage(HeaderDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
							// A key that appears twice keeps the value of its last entry because
							// put replaces the earlier one.
							this.header_.getMutableMap().put((String)header__.getKey(), (String)header__.getValue());
							continue;
						}
						default:
						{
							if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag))
							{
								continue;
							}
							done = true;
							continue;
						}
					}
				}
			}
			catch (InvalidProtocolBufferException e)
			{
				throw e.setUnfinishedMessage(this);
			}
			catch (IOException e2)
			{
				throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
			}
			finally
			{
				this.unknownFields = unknownFields.build();
				this.makeExtensionsImmutable();
			}
		}

		/**
		 * Static helpers used by the Builder and by buildPartial to read and write the private
		 * fields of a message.
		 */
		public static MapField getHeaderField(final ClientMessage message)
		{
			return message.header_;
		}

		public static boolean useFieldBuilders()
		{
			return GeneratedMessageV3.alwaysUseFieldBuilders;
		}

		public static void checkReqidUtf8(final ByteString bytes)
		{
			AbstractMessageLite.checkByteStringIsUtf8(bytes);
		}

		public static void checkUrlUtf8(final ByteString bytes)
		{
			AbstractMessageLite.checkByteStringIsUtf8(bytes);
		}

		public static Object getReqidField(final ClientMessage message)
		{
			return message.reqid_;
		}

		public static int getTypeField(final ClientMessage message)
		{
			return message.type_;
		}

		public static Object getUrlField(final ClientMessage message)
		{
			return message.url_;
		}

		public static void setHeaderField(final ClientMessage message, final MapField header)
		{
			message.header_ = header;
		}

		public static void setReqidField(final ClientMessage message, final Object reqid)
		{
			message.reqid_ = reqid;
		}

		public static void setTypeField(final ClientMessage message, final int type)
		{
			message.type_ = type;
		}

		public static void setUrlField(final ClientMessage message, final Object url)
		{
			message.url_ = url;
		}

		public static void setVersionField(final ClientMessage message, final int version)
		{
			message.version_ = version;
		}

		/**
		 * Unlike getHeaderField, this never returns null: it yields the empty map field when no
		 * header was set.
		 */
		public static MapField internalGetHeaderOf(final ClientMessage message)
		{
			return message.internalGetHeader();
		}

		public static Parser rawParser()
		{
			return ClientMessage.PARSER;
		}

		public static final Descriptors.Descriptor getDescriptor()
		{
			return ServiceMessages.clientMessageDescriptor;
		}

		@Override
		public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
		{
			final GeneratedMessageV3.FieldAccessorTable accessorTable = ServiceMessages.clientMessageFieldAccessors;
			accessorTable.ensureFieldAccessorsInitialized(ClientMessage.class, Builder.class);
			return accessorTable;
		}

		/**
		 * Used by the reflection layer to reach map fields by number; only field 64 exists, and
		 * any other number goes to DimensionUtils.throwInvalidMapField with a message naming that
		 * number.
		 */
		@Override
		public MapField internalGetMapField(final int number)
		{
			switch (number)
			{
				case 64:
				{
					return this.internalGetHeader();
				}
				default:
				{
					DimensionUtils.throwInvalidMapField(DbCursorMapper.Companion.appendInt(number, "Invalid map field number: "));
					return null;
				}
			}
		}

		public int getVersion()
		{
			return this.version_;
		}

		public int getTypeValue()
		{
			return this.type_;
		}

		/**
		 * Maps the raw number through Type.valueOf; a number outside 0 to 2 gives null, which is
		 * turned into UNRECOGNIZED, so a stored 7 reads as UNRECOGNIZED here and 7 from
		 * getTypeValue.
		 */
		public Type getType()
		{
			final Type result = Type.valueOf(this.type_);
			return (result == null) ? Type.UNRECOGNIZED : result;
		}

		@Override
		public final UnknownFieldSet getUnknownFields()
		{
			return this.unknownFields;
		}

		/**
		 * Lazily decodes and caches reqid in the same way as the envelope's getSign; getReqidBytes
		 * below goes the other way.
		 */
		public String getReqid()
		{
			final Object ref = this.reqid_;
			if (ref instanceof String)
			{
				return (String)ref;
			}
			final ByteString bs = (ByteString)ref;
			final String s = bs.toStringUtf8();
			this.reqid_ = s;
			return s;
		}

		public ByteString getReqidBytes()
		{
			final Object ref = this.reqid_;
			if (ref instanceof String)
			{
				final ByteString bytes = ByteString.copyFromUtf8((String)ref);
				this.reqid_ = bytes;
				return bytes;
			}
			return (ByteString)ref;
		}

		public String getUrl()
		{
			final Object ref = this.url_;
			if (ref instanceof String)
			{
				return (String)ref;
			}
			final ByteString bs = (ByteString)ref;
			final String s = bs.toStringUtf8();
			this.url_ = s;
			return s;
		}

		public ByteString getUrlBytes()
		{
			final Object ref = this.url_;
			if (ref instanceof String)
			{
				final ByteString bytes = ByteString.copyFromUtf8((String)ref);
				this.url_ = bytes;
				return bytes;
			}
			return (ByteString)ref;
		}

		/**
		 * Substitutes an empty map field built from the default entry, so size, lookup and
		 * serialization work unchanged on a message that never had a header.
		 */
		private MapField<String, String> internalGetHeader()
		{
			return (this.header_ == null) ? MapField.emptyMapField(HeaderDefaultEntryHolder.defaultEntry) : this.header_;
		}

		public int getHeaderCount()
		{
			return this.internalGetHeader().getMap().size();
		}

		/**
		 * A non-null key is looked up in the map view. A null key is handed to
		 * AppUtils.throwNullPointer with the label "map key"; the return after it is reached only
		 * if that call returns.
		 */
		public boolean containsHeader(final String key)
		{
			if (key != null)
			{
				return this.internalGetHeader().getMap().containsKey(key);
			}
			AppUtils.throwNullPointer("map key");
			return false;
		}

		@Deprecated
		public Map<String, String> getHeader()
		{
			return this.getHeaderMap();
		}

		/**
		 * The returned map comes from the message's MapField, which buildPartial made immutable,
		 * so callers cannot change the message through it.
		 */
		public Map<String, String> getHeaderMap()
		{
			return this.internalGetHeader().getMap();
		}

		/**
		 * Tests containsKey before get, so with header {"a": "1"} key "a" gives "1" and key "b"
		 * gives defaultValue; a null key goes to the same null handler as containsHeader.
		 */
		public String getHeaderOrDefault(final String key, final String defaultValue)
		{
			if (key != null)
			{
				final Map<String, String> map = this.internalGetHeader().getMap();
				return map.containsKey(key) ? map.get(key) : defaultValue;
			}
			AppUtils.throwNullPointer("map key");
			return null;
		}

		/**
		 * Returns the value for a present key; a missing key is passed to
		 * DbCursorMapper.Companion.throwEmptyIllegalArgument, and a null key to the null handler.
		 */
		public String getHeaderOrThrow(final String key)
		{
			if (key != null)
			{
				final Map<String, String> map = this.internalGetHeader().getMap();
				if (map.containsKey(key))
				{
					return map.get(key);
				}
				DbCursorMapper.Companion.throwEmptyIllegalArgument();
				return null;
			}
			AppUtils.throwNullPointer("map key");
			return null;
		}

		@Override
		public final boolean isInitialized()
		{
			final byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1)
			{
				return true;
			}
			if (isInitialized == 0)
			{
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes version, type, reqid and url in field order when they differ from their defaults,
		 * then the header entries, then unknown fields. With type REQUEST (0) and nothing else set
		 * the output holds only unknown fields.
		 */
		@Override
		public void writeTo(final CodedOutputStream output) throws IOException
		{
			if (this.version_ != 0)
			{
				output.writeInt32(1, this.version_);
			}
			if (this.type_ != Type.REQUEST.getNumber())
			{
				output.writeInt32(2, this.type_);
			}
			if (!GeneratedMessageV3.isStringEmpty(this.reqid_))
			{
				GeneratedMessageV3.writeString(output, 3, this.reqid_);
			}
			if (!GeneratedMessageV3.isStringEmpty(this.url_))
			{
				GeneratedMessageV3.writeString(output, 4, this.url_);
			}
			// serializeStringMapTo writes each map entry as its own length-delimited field 64
			// record holding the key as field 1 and the value as field 2.
			GeneratedMessageV3.serializeStringMapTo(output, this.internalGetHeader(), HeaderDefaultEntryHolder.defaultEntry, 64);
			this.unknownFields.writeTo(output);
		}

		/**
		 * Must agree with writeTo. Each header entry is built as a MapEntry to learn its size; on
		 * the wire key "a" and value "1" make a 6-byte entry, 3 bytes per string field, placed
		 * after a 2-byte tag for field 64 and a 1-byte length.
		 */
		@Override
		public int getSerializedSize()
		{
			int size = this.memoizedSize;
			if (size != -1)
			{
				return size;
			}
			size = 0;
			if (this.version_ != 0)
			{
				size += CodedOutputStream.computeInt32Size(1, this.version_);
			}
			if (this.type_ != Type.REQUEST.getNumber())
			{
				size += CodedOutputStream.computeEnumSize(2, this.type_);
			}
			if (!GeneratedMessageV3.isStringEmpty(this.reqid_))
			{
				size += GeneratedMessageV3.computeStringSize(3, this.reqid_);
			}
			if (!GeneratedMessageV3.isStringEmpty(this.url_))
			{
				size += GeneratedMessageV3.computeStringSize(4, this.url_);
			}
			for (final Map.Entry<String, String> entry : this.internalGetHeader().getMap().entrySet())
			{
				final MapEntry.Builder<String, String> entryBuilder = HeaderDefaultEntryHolder.defaultEntry.newBuilderForType();
				entryBuilder.setKey(entry.getKey());
				entryBuilder.setValue(entry.getValue());
				final MapEntry<String, String> header__ = entryBuilder.build();
				final int tagSize = CodedOutputStream.computeTagSize(64);
				final int entrySize = header__.getSerializedSize();
				// DimensionUtils.addDelimitedSize receives the entry size twice, the field-64 tag
				// size and the running total, and its result becomes the new total.
				size = DimensionUtils.addDelimitedSize(entrySize, entrySize, tagSize, size);
			}
			size += this.unknownFields.getSerializedSize();
			return this.memoizedSize = size;
		}

		/**
		 * Compares the raw type number rather than getType, so two unknown types 7 and 8 are
		 * unequal even though both read as UNRECOGNIZED; header maps are compared by content, not
		 * by entry order.
		 */
		@Override
		public boolean equals(final Object obj)
		{
			if (obj == this)
			{
				return true;
			}
			if (!(obj instanceof ClientMessage))
			{
				return super.equals(obj);
			}
			final ClientMessage other = (ClientMessage)obj;
			if (this.getVersion() != other.getVersion())
			{
				return false;
			}
			if (this.type_ != other.type_)
			{
				return false;
			}
			if (!this.getReqid().equals(other.getReqid()))
			{
				return false;
			}
			if (!this.getUrl().equals(other.getUrl()))
			{
				return false;
			}
			if (!this.internalGetHeader().equals(other.internalGetHeader()))
			{
				return false;
			}
			if (!this.unknownFields.equals(other.unknownFields))
			{
				return false;
			}
			return true;
		}

		/**
		 * Folds fields 1 to 4 in with multipliers 37 and 53 even when they hold defaults; the
		 * header only contributes when non-empty, so an empty header and a missing one hash alike,
		 * as equals requires.
		 */
		@Override
		public int hashCode()
		{
			if (this.memoizedHashCode != 0)
			{
				return this.memoizedHashCode;
			}
			int hash = 779 + getDescriptor().hashCode();
			hash = hash * 37 + 1;
			hash = hash * 53 + this.getVersion();
			hash = hash * 37 + 2;
			hash = hash * 53 + this.type_;
			hash = hash * 37 + 3;
			hash = hash * 53 + this.getReqid().hashCode();
			hash = hash * 37 + 4;
			hash = hash * 53 + this.getUrl().hashCode();
			if (!this.internalGetHeader().getMap().isEmpty())
			{
				hash = PreconditionUtils.computeHash(hash, 37, 64, 53) + this.internalGetHeader().hashCode();
			}
			hash = hash * 29 + this.unknownFields.hashCode();
			return this.memoizedHashCode = hash;
		}

		/**
		 * All ClientMessage parse overloads share PARSER; in-memory sources report bad input as
		 * InvalidProtocolBufferException, streams go through parseWithIOException.
		 */
		public static ClientMessage parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException
		{
			return (ClientMessage)ClientMessage.PARSER.parseFrom(data);
		}

		public static ClientMessage parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return (ClientMessage)ClientMessage.PARSER.parseFrom(data, extensionRegistry);
		}

		public static ClientMessage parseFrom(final ByteString data) throws InvalidProtocolBufferException
		{
			return (ClientMessage)ClientMessage.PARSER.parseFrom(data);
		}

		public static ClientMessage parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return (ClientMessage)ClientMessage.PARSER.parseFrom(data, extensionRegistry);
		}

		public static ClientMessage parseFrom(final byte[] data) throws InvalidProtocolBufferException
		{
			return (ClientMessage)ClientMessage.PARSER.parseFrom(data);
		}

		public static ClientMessage parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return (ClientMessage)ClientMessage.PARSER.parseFrom(data, extensionRegistry);
		}

		public static ClientMessage parseFrom(final InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(ClientMessage.PARSER, input);
		}

		public static ClientMessage parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(ClientMessage.PARSER, input, extensionRegistry);
		}

		public static ClientMessage parseDelimitedFrom(final InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(ClientMessage.PARSER, input);
		}

		public static ClientMessage parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
				throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(ClientMessage.PARSER, input, extensionRegistry);
		}

		public static ClientMessage parseFrom(final CodedInputStream input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(ClientMessage.PARSER, input);
		}

		public static ClientMessage parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
				throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(ClientMessage.PARSER, input, extensionRegistry);
		}

		public static Builder newBuilder()
		{
			return ClientMessage.DEFAULT_INSTANCE.toBuilder_2();
		}

		public static Builder newBuilder(final ClientMessage prototype)
		{
			final Builder builder = ClientMessage.DEFAULT_INSTANCE.toBuilder_2();
			builder.mergeFrom(prototype);
			return builder;
		}

		/**
		 * The default instance gets a plain empty Builder; any other message is copied in through
		 * mergeFrom, header entries included.
		 */
		public Builder toBuilder_2()
		{
			if (this == ClientMessage.DEFAULT_INSTANCE)
			{
				return new Builder();
			}
			final Builder builder = new Builder();
			builder.mergeFrom(this);
			return builder;
		}

		public Builder newBuilderForType_2()
		{
			return newBuilder();
		}

		@Override
		public Message.Builder toBuilder()
		{
			return this.toBuilder_2();
		}

		@Override
		public Message.Builder newBuilderForType()
		{
			return this.newBuilderForType_2();
		}

		/**
		 * The parent-taking Builder constructor assigns no values, so type, reqid and url get
		 * their defaults here; version is left at 0 and the header at null, both meaning default.
		 */
		@Override
		public Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent)
		{
			final Builder builder = new Builder(parent);
			builder.type = 0;
			builder.reqid = "";
			builder.url = "";
			useFieldBuilders();
			return builder;
		}

		public static ClientMessage getDefaultInstance()
		{
			return ClientMessage.DEFAULT_INSTANCE;
		}

		public static Parser<ClientMessage> parser()
		{
			return ClientMessage.PARSER;
		}

		@Override
		public Parser<ClientMessage> getParserForType()
		{
			return ClientMessage.PARSER;
		}

		public MessageLite getDefaultInstanceForType_2()
		{
			return getDefaultInstanceForType();
		}

		@Override
		public ClientMessage getDefaultInstanceForType()
		{
			return ClientMessage.DEFAULT_INSTANCE;
		}

		@Override
		public Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused)
		{
			return new ClientMessage();
		}

		/**
		 * Mutable counterpart of ClientMessage. Public fields allow direct assignment, which skips
		 * null checks and onChanged, and markChanged can then be called by hand; header starts
		 * null and is created by internalGetMutableHeader.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder
		{
			public int version;
			public int type;
			public Object reqid;
			public Object url;
			public MapField<String, String> header;

			/**
			 * Read-only access for reflection; a missing header is reported as an empty map field
			 * without allocating one on the builder.
			 */
			@Override
			public final MapField internalGetMapField(final int number)
			{
				switch (number)
				{
					case 64:
					{
						return (this.header == null) ? MapField.emptyMapField(HeaderDefaultEntryHolder.defaultEntry) : this.header;
					}
					default:
					{
						DimensionUtils.throwInvalidMapField(DbCursorMapper.Companion.appendInt(number, "Invalid map field number: "));
						return null;
					}
				}
			}

			/**
			 * Write access for reflection; goes through internalGetMutableHeader so the builder
			 * owns a mutable map before it is changed.
			 */
			@Override
			public final MapField internalGetMutableMapField(final int number)
			{
				switch (number)
				{
					case 64:
					{
						return this.internalGetMutableHeader();
					}
					default:
					{
						DimensionUtils.throwInvalidMapField(DbCursorMapper.Companion.appendInt(number, "Invalid map field number: "));
						return null;
					}
				}
			}

			@Override
			protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
			{
				final GeneratedMessageV3.FieldAccessorTable accessorTable = ServiceMessages.clientMessageFieldAccessors;
				accessorTable.ensureFieldAccessorsInitialized(ClientMessage.class, Builder.class);
				return accessorTable;
			}

			/**
			 * Sets type, reqid and url to their defaults; version starts at 0 and header at null,
			 * so an untouched builder builds a message equal to the default instance.
			 */
			public Builder()
			{
				this.type = 0;
				this.reqid = "";
				this.url = "";
				ClientMessage.useFieldBuilders();
			}

			/**
			 * Assigns no values, leaving reqid and url null;
			 * ClientMessage.newBuilderForType(BuilderParent) fills them right after.
			 */
			public Builder(final GeneratedMessageV3.BuilderParent parent)
			{
				super(parent);
			}

			@Override
			public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields)
			{
				return (Builder)super.mergeUnknownFields(unknownFields);
			}

			@Override
			public final Builder setUnknownFields(final UnknownFieldSet unknownFields)
			{
				super.setUnknownFields(unknownFields);
				this.onChanged();
				return this;
			}

			@Override
			public final Builder setField(final Descriptors.FieldDescriptor field, final Object value)
			{
				super.setField(field, value);
				return this;
			}

			@Override
			protected final Builder setUnknownFieldsProto3(final UnknownFieldSet unknownFields)
			{
				super.setUnknownFields(unknownFields);
				this.onChanged();
				return this;
			}

			@Override
			public final Descriptors.Descriptor getDescriptorForType()
			{
				return ServiceMessages.clientMessageDescriptor;
			}

			@Override
			public final Message getDefaultInstanceForType()
			{
				return ClientMessage.getDefaultInstance();
			}

			/**
			 * Because isInitialized always returns true, this never throws and returns the same
			 * message as buildPartial.
			 */
			@Override
			public final ClientMessage build()
			{
				final ClientMessage result = this.buildPartial();
				if (!result.isInitialized())
				{
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies every field into a new message. The header MapField is handed over as the
			 * same object and then made immutable, so the built message cannot be changed through
			 * the builder.
			 */
			@Override
			public final ClientMessage buildPartial()
			{
				final ClientMessage result = new ClientMessage(this);
				ClientMessage.setVersionField(result, this.version);
				ClientMessage.setTypeField(result, this.type);
				ClientMessage.setReqidField(result, this.reqid);
				ClientMessage.setUrlField(result, this.url);
				ClientMessage.setHeaderField(result,
						(this.header == null) ? MapField.emptyMapField(HeaderDefaultEntryHolder.defaultEntry) : this.header);
				// After this the builder's header is the now-immutable object; the next
				// internalGetMutableHeader call sees isMutable false and copies it, leaving the
				// built message untouched.
				ClientMessage.getHeaderField(result).makeImmutable();
				this.onBuilt();
				return result;
			}

			/**
			 * Returns a map field this builder may change: it calls onChanged first, creates the
			 * map on first use and copies it when the current one was frozen by a previous
			 * buildPartial.
			 */
			public final MapField<String, String> internalGetMutableHeader()
			{
				this.onChanged();
				if (this.header == null)
				{
					this.header = MapField.newMapField(HeaderDefaultEntryHolder.defaultEntry);
				}
				if (!this.header.isMutable())
				{
					this.header = this.header.copy();
				}
				return this.header;
			}

			@Override
			public final Builder mergeFrom(final Message other)
			{
				if (other instanceof ClientMessage)
				{
					this.mergeFrom((ClientMessage)other);
					return this;
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Merges another message in: version, type, reqid and url overwrite only when the
			 * other holds a non-default value, so merging cannot reset a field to its default;
			 * header entries from other are added, replacing values of equal keys.
			 */
			public final void mergeFrom(final ClientMessage other)
			{
				if (other == ClientMessage.getDefaultInstance())
				{
					return;
				}
				if (other.getVersion() != 0)
				{
					this.setVersion(other.getVersion());
				}
				if (other.type_ != 0)
				{
					this.type = other.getTypeValue();
					this.onChanged();
				}
				if (!other.getReqid().isEmpty())
				{
					this.reqid = other.reqid_;
					this.onChanged();
				}
				if (!other.getUrl().isEmpty())
				{
					this.url = other.url_;
					this.onChanged();
				}
				// Calls internalGetMutableHeader even when the other header is empty, so after any
				// merge this builder owns a mutable header map.
				this.internalGetMutableHeader().mergeFrom(other.internalGetHeader());
				this.mergeUnknownFields(other.unknownFields);
				this.onChanged();
			}

			/**
			 * Parses one ClientMessage and merges it in; if parsing fails, whatever was read is
			 * still merged before the original cause is rethrown unchecked.
			 */
			public final Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
			{
				try
				{
					ClientMessage parsedMessage = null;
					try
					{
						parsedMessage = (ClientMessage)ClientMessage.rawParser().parsePartialFrom(input, extensionRegistry);
					}
					catch (InvalidProtocolBufferException e)
					{
						parsedMessage = (ClientMessage)e.getUnfinishedMessage();
						throw e.unwrapIOException();
					}
					finally
					{
						if (parsedMessage != null)
						{
							this.mergeFrom(parsedMessage);
						}
					}
				}
				catch (Throwable thrown)
				{
					throw sneakyThrow(thrown);
				}
				return this;
			}

			/**
			 * Stores the enum's number; passing null is rejected at once, before any field
			 * changes.
			 */
			public final Builder setType(final Type value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.type = value.getNumber();
				this.onChanged();
				return this;
			}

			/**
			 * Stores any int, 0 included; a version of 0 is simply not written on the wire.
			 */
			public final Builder setVersion(final int value)
			{
				this.version = value;
				this.onChanged();
				return this;
			}

			// The generated setters of fields reqid (3) and url (4), which the callers set by name.
			public final Builder setReqid(final String value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.reqid = value;
				this.onChanged();
				return this;
			}

			public final Builder setUrl(final String value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.url = value;
				this.onChanged();
				return this;
			}

			// Public entry to onChanged() for callers outside the builder that assign its fields directly.
			public final void markChanged()
			{
				this.onChanged();
			}

			@Override
			public final Builder clone()
			{
				return (Builder)super.clone();
			}

			@Override
			public final Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value)
			{
				super.addRepeatedField(field, value);
				return this;
			}

			public final MessageLite getDefaultInstanceForType_2()
			{
				return ClientMessage.getDefaultInstance();
			}

			// Rethrows any throwable, checked or not, without declaring it.
			private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
			{
				throw (T)thrown;
			}
		}

		/**
		 * Client message kinds with wire numbers 0 to 2. UNRECOGNIZED carries -1 and stands for
		 * any number forNumber does not know; it has no number of its own.
		 */
		public enum Type implements ProtocolMessageEnum
		{
			REQUEST(0), ONEWAY(1), PING(2), UNRECOGNIZED(-1);

			public static final int REQUEST_VALUE = 0;
			public static final int ONEWAY_VALUE = 1;
			public static final int PING_VALUE = 2;
			private static final Internal.EnumLiteMap<Type> internalValueMap;
			private static final Type[] VALUES;
			private final int value;

			/**
			 * Known constants return their number; UNRECOGNIZED is passed to
			 * AppUtils.throwIllegalArgument with a message, so callers should check for it before
			 * asking.
			 */
			@Override
			public final int getNumber()
			{
				if (this != Type.UNRECOGNIZED)
				{
					return this.value;
				}
				AppUtils.throwIllegalArgument("Can't get the number of an unknown enum value.");
				return 0;
			}

			@Deprecated
			public static Type valueOf(final int value)
			{
				return forNumber(value);
			}

			/**
			 * Maps 0, 1 and 2 to their constants and anything else to null; getType turns that
			 * null into UNRECOGNIZED.
			 */
			public static Type forNumber(final int value)
			{
				switch (value)
				{
					case 0:
					{
						return Type.REQUEST;
					}
					case 1:
					{
						return Type.ONEWAY;
					}
					case 2:
					{
						return Type.PING;
					}
					default:
					{
						return null;
					}
				}
			}

			public static Internal.EnumLiteMap<Type> internalGetValueMap()
			{
				return Type.internalValueMap;
			}

			/**
			 * Looks the value descriptor up by ordinal, which assumes the constants are declared
			 * in the same order as the enum's values in the descriptor.
			 */
			public final Descriptors.EnumValueDescriptor getValueDescriptor()
			{
				if (this != Type.UNRECOGNIZED)
				{
					return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
				}
				PreconditionUtils.throwIllegalState("Can't get the descriptor of an unrecognized enum value.");
				return null;
			}

			public final Descriptors.EnumDescriptor getDescriptorForType()
			{
				return getDescriptor();
			}

			/**
			 * The Type enum is the first enum declared inside the client message, hence index 0 of
			 * its enum types.
			 */
			public static final Descriptors.EnumDescriptor getDescriptor()
			{
				return (Descriptors.EnumDescriptor)ClientMessage.getDescriptor().getEnumTypes().get(0);
			}

			/**
			 * A descriptor of another enum goes to AppUtils.throwIllegalArgument. Index -1 maps to
			 * UNRECOGNIZED; otherwise the index selects from VALUES, again relying on declaration
			 * order matching the descriptor.
			 */
			public static Type valueOf(final Descriptors.EnumValueDescriptor desc)
			{
				if (desc.getType() != getDescriptor())
				{
					AppUtils.throwIllegalArgument("EnumValueDescriptor is not for this type.");
					return null;
				}
				final int index = desc.getIndex();
				if (index == -1)
				{
					return Type.UNRECOGNIZED;
				}
				return Type.VALUES[index];
			}

			private Type(final int value)
			{
				this.value = value;
			}

			/**
			 * VALUES caches values() once, since each values() call returns a new array; the value
			 * map lets the runtime resolve numbers through forNumber.
			 */
			static
			{
				VALUES = values();
				internalValueMap = new Internal.EnumLiteMap()
				{
					@Override
					public final Internal.EnumLite findValueByNumber(final int number)
					{
						return Type.forNumber(number);
					}
				};
			}
		}

		/**
		 * Holds the default map entry in its own class so it is built only when a header is first
		 * touched, after clientHeaderEntryDescriptor has been assigned.
		 */
		public static final class HeaderDefaultEntryHolder
		{
			public static final MapEntry<String, String> defaultEntry;

			static
			{
				final WireFormat.FieldType type = WireFormat.FieldType.STRING;
				// Both key and value use the STRING wire type, with empty strings as the entry's
				// defaults; every header MapField and every entry parse starts from this one
				// instance.
				defaultEntry = MapEntry.<String, String>newDefaultInstance(ServiceMessages.clientHeaderEntryDescriptor, type, "", type, "");
			}
		}
	}

	/**
	 * Immutable server-side message with the same layout as ClientMessage plus a status string
	 * (5); its own Type enum uses RESPONSE, PUSH and PONG on numbers 0 to 2.
	 */
	public static final class ServerMessage extends GeneratedMessageV3 implements MessageOrBuilder
	{
		private static final long serialVersionUID = 0L;
		public static final int VERSION_FIELD_NUMBER = 1;
		private int version_;
		public static final int TYPE_FIELD_NUMBER = 2;
		private int type_;
		public static final int REQID_FIELD_NUMBER = 3;
		private volatile Object reqid_;
		public static final int URL_FIELD_NUMBER = 4;
		private volatile Object url_;
		public static final int STATUS_FIELD_NUMBER = 5;
		/**
		 * Holds a String or a ByteString, like reqid_ and url_, and is converted lazily by
		 * getStatus and getStatusBytes.
		 */
		private volatile Object status_;
		public static final int HEADER_FIELD_NUMBER = 64;
		private MapField<String, String> header_;
		private byte memoizedIsInitialized = -1;
		private static final ServerMessage DEFAULT_INSTANCE = new ServerMessage();
		private static final Parser<ServerMessage> PARSER = new AbstractParser()
		{
			@Override
			public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException
			{
				return new ServerMessage(input, extensionRegistry, 0);
			}
		};

		/**
		 * header_ stays null and version_ 0, both meaning default; the three strings start empty.
		 */
		private ServerMessage()
		{
			this.type_ = 0;
			this.reqid_ = "";
			this.url_ = "";
			this.status_ = "";
		}

		private ServerMessage(final GeneratedMessageV3.Builder<?> builder)
		{
			super(builder);
		}

		public ServerMessage(final Builder builder)
		{
			this((GeneratedMessageV3.Builder)builder);
		}

		public ServerMessage(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry, final int unused)
				throws InvalidProtocolBufferException
		{
			this(input, extensionRegistry);
		}

		/**
		 * Same loop as ClientMessage's parser with one more case: tag 42 (5 * 8 + 2) carries the
		 * status string, UTF-8 checked like the other strings.
		 */
		private ServerMessage(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			this();
			if (extensionRegistry == null)
			{
				throw new NullPointerException();
			}
			// Bit 0x1 marks that header_ already has a fresh mutable map for this parse, so later
			// entries are added to it instead of a new one.
			int mutable_host__f = 0;
			final UnknownFieldSet defaultUnknownFields = UnknownFieldSet.getDefaultInstance();
			final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			boolean done = false;
			try
			{
				while (!done)
				{
					final int tag = input.readTag();
					switch (tag)
					{
						case 0:
						{
							done = true;
							continue;
						}
						case 8:
						{
							this.version_ = input.readInt32();
							continue;
						}
						case 16:
						{
							this.type_ = input.readEnum();
							continue;
						}
						case 26:
						{
							this.reqid_ = input.readStringRequireUtf8();
							continue;
						}
						case 34:
						{
							this.url_ = input.readStringRequireUtf8();
							continue;
						}
						case 42:
						{
							this.status_ = input.readStringRequireUtf8();
							continue;
						}
						case 514:
						{
							if ((mutable_host__f & 0x1) != 0x1)
							{
								this.header_ = MapField.newMapField(HeaderDefaultEntryHolder.defaultEntry);
								mutable_host__f |= 0x1;
							}
							final MapEntry<String, String> header__ = input.readMessage(HeaderDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
							// A repeated key keeps the value of its last entry.
							this.header_.getMutableMap().put((String)header__.getKey(), (String)header__.getValue());
							continue;
						}
						default:
						{
							if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag))
							{
								continue;
							}
							done = true;
							continue;
						}
					}
				}
			}
			catch (InvalidProtocolBufferException e)
			{
				throw e.setUnfinishedMessage(this);
			}
			catch (IOException e2)
			{
				throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
			}
			finally
			{
				this.unknownFields = unknownFields.build();
				this.makeExtensionsImmutable();
			}
		}

		/**
		 * Static helpers used by ServerMessage.Builder to read and write the private fields of a
		 * message.
		 */
		public static MapField getHeaderField(final ServerMessage message)
		{
			return message.header_;
		}

		public static boolean useFieldBuilders()
		{
			return GeneratedMessageV3.alwaysUseFieldBuilders;
		}

		public static void checkReqidUtf8(final ByteString bytes)
		{
			AbstractMessageLite.checkByteStringIsUtf8(bytes);
		}

		public static void checkUrlUtf8(final ByteString bytes)
		{
			AbstractMessageLite.checkByteStringIsUtf8(bytes);
		}

		public static void checkStatusUtf8(final ByteString bytes)
		{
			AbstractMessageLite.checkByteStringIsUtf8(bytes);
		}

		public static Object getReqidField(final ServerMessage message)
		{
			return message.reqid_;
		}

		public static Object getStatusField(final ServerMessage message)
		{
			return message.status_;
		}

		public static int getTypeField(final ServerMessage message)
		{
			return message.type_;
		}

		public static Object getUrlField(final ServerMessage message)
		{
			return message.url_;
		}

		public static void setHeaderField(final ServerMessage message, final MapField header)
		{
			message.header_ = header;
		}

		public static void setReqidField(final ServerMessage message, final Object reqid)
		{
			message.reqid_ = reqid;
		}

		public static void setStatusField(final ServerMessage message, final Object status)
		{
			message.status_ = status;
		}

		public static void setTypeField(final ServerMessage message, final int type)
		{
			message.type_ = type;
		}

		public static void setUrlField(final ServerMessage message, final Object url)
		{
			message.url_ = url;
		}

		public static void setVersionField(final ServerMessage message, final int version)
		{
			message.version_ = version;
		}

		public static MapField internalGetHeaderOf(final ServerMessage message)
		{
			return message.internalGetHeader();
		}

		public static Parser rawParser()
		{
			return ServerMessage.PARSER;
		}

		public static final Descriptors.Descriptor getDescriptor()
		{
			return ServiceMessages.serverMessageDescriptor;
		}

		@Override
		public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
		{
			final GeneratedMessageV3.FieldAccessorTable accessorTable = ServiceMessages.serverMessageFieldAccessors;
			accessorTable.ensureFieldAccessorsInitialized(ServerMessage.class, Builder.class);
			return accessorTable;
		}

		/**
		 * Reflection access to map fields by number; field 64 is the only map, and any other
		 * number goes to DimensionUtils.throwInvalidMapField.
		 */
		@Override
		public MapField internalGetMapField(final int number)
		{
			switch (number)
			{
				case 64:
				{
					return this.internalGetHeader();
				}
				default:
				{
					DimensionUtils.throwInvalidMapField(DbCursorMapper.Companion.appendInt(number, "Invalid map field number: "));
					return null;
				}
			}
		}

		public int getVersion()
		{
			return this.version_;
		}

		public int getTypeValue()
		{
			return this.type_;
		}

		/**
		 * A number outside 0 to 2 reads as UNRECOGNIZED here while getTypeValue still returns the
		 * raw number.
		 */
		public Type getType()
		{
			final Type result = Type.valueOf(this.type_);
			return (result == null) ? Type.UNRECOGNIZED : result;
		}

		@Override
		public final UnknownFieldSet getUnknownFields()
		{
			return this.unknownFields;
		}

		public String getReqid()
		{
			final Object ref = this.reqid_;
			if (ref instanceof String)
			{
				return (String)ref;
			}
			final ByteString bs = (ByteString)ref;
			final String s = bs.toStringUtf8();
			this.reqid_ = s;
			return s;
		}

		public ByteString getReqidBytes()
		{
			final Object ref = this.reqid_;
			if (ref instanceof String)
			{
				final ByteString bytes = ByteString.copyFromUtf8((String)ref);
				this.reqid_ = bytes;
				return bytes;
			}
			return (ByteString)ref;
		}

		public String getUrl()
		{
			final Object ref = this.url_;
			if (ref instanceof String)
			{
				return (String)ref;
			}
			final ByteString bs = (ByteString)ref;
			final String s = bs.toStringUtf8();
			this.url_ = s;
			return s;
		}

		public ByteString getUrlBytes()
		{
			final Object ref = this.url_;
			if (ref instanceof String)
			{
				final ByteString bytes = ByteString.copyFromUtf8((String)ref);
				this.url_ = bytes;
				return bytes;
			}
			return (ByteString)ref;
		}

		/**
		 * Decodes a ByteString status once and caches the String, as the other string getters do.
		 */
		public String getStatus()
		{
			final Object ref = this.status_;
			if (ref instanceof String)
			{
				return (String)ref;
			}
			final ByteString bs = (ByteString)ref;
			final String s = bs.toStringUtf8();
			this.status_ = s;
			return s;
		}

		public ByteString getStatusBytes()
		{
			final Object ref = this.status_;
			if (ref instanceof String)
			{
				final ByteString bytes = ByteString.copyFromUtf8((String)ref);
				this.status_ = bytes;
				return bytes;
			}
			return (ByteString)ref;
		}

		/**
		 * Returns an empty map field built from the default entry when no header was ever set, so
		 * readers never handle null.
		 */
		private MapField<String, String> internalGetHeader()
		{
			return (this.header_ == null) ? MapField.emptyMapField(HeaderDefaultEntryHolder.defaultEntry) : this.header_;
		}

		public int getHeaderCount()
		{
			return this.internalGetHeader().getMap().size();
		}

		public boolean containsHeader(final String key)
		{
			if (key != null)
			{
				return this.internalGetHeader().getMap().containsKey(key);
			}
			AppUtils.throwNullPointer("map key");
			return false;
		}

		@Deprecated
		public Map<String, String> getHeader()
		{
			return this.getHeaderMap();
		}

		public Map<String, String> getHeaderMap()
		{
			return this.internalGetHeader().getMap();
		}

		public String getHeaderOrDefault(final String key, final String defaultValue)
		{
			if (key != null)
			{
				final Map<String, String> map = this.internalGetHeader().getMap();
				return map.containsKey(key) ? map.get(key) : defaultValue;
			}
			AppUtils.throwNullPointer("map key");
			return null;
		}

		/**
		 * Returns the value for a present key; a missing key goes to
		 * DbCursorMapper.Companion.throwEmptyIllegalArgument and a null key to
		 * AppUtils.throwNullPointer.
		 */
		public String getHeaderOrThrow(final String key)
		{
			if (key != null)
			{
				final Map<String, String> map = this.internalGetHeader().getMap();
				if (map.containsKey(key))
				{
					return map.get(key);
				}
				DbCursorMapper.Companion.throwEmptyIllegalArgument();
				return null;
			}
			AppUtils.throwNullPointer("map key");
			return null;
		}

		/**
		 * No field is required and the memo is only ever set to 1, so this returns true for every
		 * ServerMessage.
		 */
		@Override
		public final boolean isInitialized()
		{
			final byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1)
			{
				return true;
			}
			if (isInitialized == 0)
			{
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes fields in number order, skipping defaults: type RESPONSE (0), empty strings and a
		 * zero version are left out; status follows url, then the header entries and unknown
		 * fields.
		 */
		@Override
		public void writeTo(final CodedOutputStream output) throws IOException
		{
			if (this.version_ != 0)
			{
				output.writeInt32(1, this.version_);
			}
			if (this.type_ != Type.RESPONSE.getNumber())
			{
				output.writeInt32(2, this.type_);
			}
			if (!GeneratedMessageV3.isStringEmpty(this.reqid_))
			{
				GeneratedMessageV3.writeString(output, 3, this.reqid_);
			}
			if (!GeneratedMessageV3.isStringEmpty(this.url_))
			{
				GeneratedMessageV3.writeString(output, 4, this.url_);
			}
			if (!GeneratedMessageV3.isStringEmpty(this.status_))
			{
				GeneratedMessageV3.writeString(output, 5, this.status_);
			}

			GeneratedMessageV3.serializeStringMapTo(output, this.internalGetHeader(), HeaderDefaultEntryHolder.defaultEntry, 64);

			this.unknownFields.writeTo(output);
		}

		/**
		 * Must match writeTo. A status of "OK" adds 4 bytes: tag 42 takes 1 byte, the length 1,
		 * the text 2. Each header entry is sized by building its MapEntry, and the total is cached
		 * in memoizedSize.
		 */
		@Override
		public int getSerializedSize()
		{
			int size = this.memoizedSize;
			if (size != -1)
			{
				return size;
			}
			size = 0;
			if (this.version_ != 0)
			{
				size += CodedOutputStream.computeInt32Size(1, this.version_);
			}
			if (this.type_ != Type.RESPONSE.getNumber())
			{
				size += CodedOutputStream.computeEnumSize(2, this.type_);
			}
			if (!GeneratedMessageV3.isStringEmpty(this.reqid_))
			{
				size += GeneratedMessageV3.computeStringSize(3, this.reqid_);
			}
			if (!GeneratedMessageV3.isStringEmpty(this.url_))
			{
				size += GeneratedMessageV3.computeStringSize(4, this.url_);
			}
			if (!GeneratedMessageV3.isStringEmpty(this.status_))
			{
				size += GeneratedMessageV3.computeStringSize(5, this.status_);
			}
			for (final Map.Entry<String, String> entry : this.internalGetHeader().getMap().entrySet())
			{
				final MapEntry.Builder<String, String> entryBuilder = HeaderDefaultEntryHolder.defaultEntry.newBuilderForType();
				entryBuilder.setKey(entry.getKey());
				entryBuilder.setValue(entry.getValue());
				final MapEntry<String, String> header__ = entryBuilder.build();
				final int tagSize = CodedOutputStream.computeTagSize(64);
				final int entrySize = header__.getSerializedSize();
				size = DimensionUtils.addDelimitedSize(entrySize, entrySize, tagSize, size);
			}
			size += this.unknownFields.getSerializedSize();
			return this.memoizedSize = size;
		}

		/**
		 * Compares raw type numbers and decoded strings, then headers by content and unknown
		 * fields; a non-ServerMessage goes to the base class.
		 */
		@Override
		public boolean equals(final Object obj)
		{
			if (obj == this)
			{
				return true;
			}
			if (!(obj instanceof ServerMessage))
			{
				return super.equals(obj);
			}
			final ServerMessage other = (ServerMessage)obj;
			if (this.getVersion() != other.getVersion())
			{
				return false;
			}
			if (this.type_ != other.type_)
			{
				return false;
			}
			if (!this.getReqid().equals(other.getReqid()))
			{
				return false;
			}
			if (!this.getUrl().equals(other.getUrl()))
			{
				return false;
			}
			if (!this.getStatus().equals(other.getStatus()))
			{
				return false;
			}
			if (!this.internalGetHeader().equals(other.internalGetHeader()))
			{
				return false;
			}
			if (!this.unknownFields.equals(other.unknownFields))
			{
				return false;
			}
			return true;
		}

		/**
		 * Same scheme as ClientMessage's hash with status added as field 5; the header only
		 * contributes when non-empty.
		 */
		@Override
		public int hashCode()
		{
			if (this.memoizedHashCode != 0)
			{
				return this.memoizedHashCode;
			}
			int hash = 779 + getDescriptor().hashCode();
			hash = hash * 37 + 1;
			hash = hash * 53 + this.getVersion();
			hash = hash * 37 + 2;
			hash = hash * 53 + this.type_;
			hash = hash * 37 + 3;
			hash = hash * 53 + this.getReqid().hashCode();
			hash = hash * 37 + 4;
			hash = hash * 53 + this.getUrl().hashCode();
			hash = hash * 37 + 5;
			hash = hash * 53 + this.getStatus().hashCode();
			if (!this.internalGetHeader().getMap().isEmpty())
			{
				hash = PreconditionUtils.computeHash(hash, 37, 64, 53) + this.internalGetHeader().hashCode();
			}
			hash = hash * 29 + this.unknownFields.hashCode();
			return this.memoizedHashCode = hash;
		}

		/**
		 * Parse overloads for ServerMessage, all backed by the same PARSER and the private stream
		 * constructor.
		 */
		public static ServerMessage parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException
		{
			return (ServerMessage)ServerMessage.PARSER.parseFrom(data);
		}

		public static ServerMessage parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return (ServerMessage)ServerMessage.PARSER.parseFrom(data, extensionRegistry);
		}

		public static ServerMessage parseFrom(final ByteString data) throws InvalidProtocolBufferException
		{
			return (ServerMessage)ServerMessage.PARSER.parseFrom(data);
		}

		public static ServerMessage parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return (ServerMessage)ServerMessage.PARSER.parseFrom(data, extensionRegistry);
		}

		public static ServerMessage parseFrom(final byte[] data) throws InvalidProtocolBufferException
		{
			return (ServerMessage)ServerMessage.PARSER.parseFrom(data);
		}

		public static ServerMessage parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return (ServerMessage)ServerMessage.PARSER.parseFrom(data, extensionRegistry);
		}

		public static ServerMessage parseFrom(final InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(ServerMessage.PARSER, input);
		}

		public static ServerMessage parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(ServerMessage.PARSER, input, extensionRegistry);
		}

		public static ServerMessage parseDelimitedFrom(final InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(ServerMessage.PARSER, input);
		}

		public static ServerMessage parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
				throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(ServerMessage.PARSER, input, extensionRegistry);
		}

		public static ServerMessage parseFrom(final CodedInputStream input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(ServerMessage.PARSER, input);
		}

		public static ServerMessage parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
				throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(ServerMessage.PARSER, input, extensionRegistry);
		}

		public static Builder newBuilder()
		{
			return ServerMessage.DEFAULT_INSTANCE.toBuilder_2();
		}

		public static Builder newBuilder(final ServerMessage prototype)
		{
			final Builder builder = ServerMessage.DEFAULT_INSTANCE.toBuilder_2();
			builder.mergeFrom(prototype);
			return builder;
		}

		/**
		 * The default instance yields a plain empty Builder; other messages are merged into a
		 * fresh one.
		 */
		public Builder toBuilder_2()
		{
			if (this == ServerMessage.DEFAULT_INSTANCE)
			{
				return new Builder();
			}
			final Builder builder = new Builder();
			builder.mergeFrom(this);
			return builder;
		}

		@Override
		public Message.Builder toBuilder()
		{
			return this.toBuilder_2();
		}

		public Builder newBuilderForType_2()
		{
			return newBuilder();
		}

		@Override
		public Message.Builder newBuilderForType()
		{
			return this.newBuilderForType_2();
		}

		/**
		 * The parent-taking constructor leaves the strings null, so type, reqid, url and status
		 * get their defaults here before the builder is used.
		 */
		@Override
		public Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent)
		{
			final Builder builder = new Builder(parent);
			builder.type = 0;
			builder.reqid = "";
			builder.url = "";
			builder.status = "";
			useFieldBuilders();
			return builder;
		}

		public static ServerMessage getDefaultInstance()
		{
			return ServerMessage.DEFAULT_INSTANCE;
		}

		public static Parser<ServerMessage> parser()
		{
			return ServerMessage.PARSER;
		}

		@Override
		public Parser<ServerMessage> getParserForType()
		{
			return ServerMessage.PARSER;
		}

		public MessageLite getDefaultInstanceForType_2()
		{
			return getDefaultInstanceForType();
		}

		@Override
		public ServerMessage getDefaultInstanceForType()
		{
			return ServerMessage.DEFAULT_INSTANCE;
		}

		@Override
		public Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused)
		{
			return new ServerMessage();
		}

		/**
		 * Mutable counterpart of ServerMessage. Fields are public and changed by direct assignment
		 * or reflection; header is created lazily by internalGetMutableHeader.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder
		{
			public int version;
			public int type;
			public Object reqid;
			public Object url;
			public Object status;
			public MapField<String, String> header;

			/**
			 * Read-only reflective access; a missing header is reported as an empty map field
			 * without allocating one.
			 */
			@Override
			public final MapField internalGetMapField(final int number)
			{
				switch (number)
				{
					case 64:
					{
						return (this.header == null) ? MapField.emptyMapField(HeaderDefaultEntryHolder.defaultEntry) : this.header;
					}
					default:
					{
						DimensionUtils.throwInvalidMapField(DbCursorMapper.Companion.appendInt(number, "Invalid map field number: "));
						return null;
					}
				}
			}

			@Override
			public final MapField internalGetMutableMapField(final int number)
			{
				switch (number)
				{
					case 64:
					{
						return this.internalGetMutableHeader();
					}
					default:
					{
						DimensionUtils.throwInvalidMapField(DbCursorMapper.Companion.appendInt(number, "Invalid map field number: "));
						return null;
					}
				}
			}

			@Override
			protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
			{
				final GeneratedMessageV3.FieldAccessorTable accessorTable = ServiceMessages.serverMessageFieldAccessors;
				accessorTable.ensureFieldAccessorsInitialized(ServerMessage.class, Builder.class);
				return accessorTable;
			}

			/**
			 * Starts every field at the message default, so building at once gives a message equal
			 * to the default instance.
			 */
			public Builder()
			{
				this.type = 0;
				this.reqid = "";
				this.url = "";
				this.status = "";
				ServerMessage.useFieldBuilders();
			}

			public Builder(final GeneratedMessageV3.BuilderParent parent)
			{
				super(parent);
			}

			@Override
			public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields)
			{
				return (Builder)super.mergeUnknownFields(unknownFields);
			}

			@Override
			public final Builder setUnknownFields(final UnknownFieldSet unknownFields)
			{
				super.setUnknownFields(unknownFields);
				this.onChanged();
				return this;
			}

			@Override
			public final Builder setField(final Descriptors.FieldDescriptor field, final Object value)
			{
				super.setField(field, value);
				return this;
			}

			@Override
			protected final Builder setUnknownFieldsProto3(final UnknownFieldSet unknownFields)
			{
				super.setUnknownFields(unknownFields);
				this.onChanged();
				return this;
			}

			@Override
			public final Descriptors.Descriptor getDescriptorForType()
			{
				return ServiceMessages.serverMessageDescriptor;
			}

			@Override
			public final Message getDefaultInstanceForType()
			{
				return ServerMessage.getDefaultInstance();
			}

			/**
			 * Because isInitialized is always true for ServerMessage, this returns the same as
			 * buildPartial.
			 */
			@Override
			public final Message build()
			{
				final ServerMessage result = this.buildPartial();
				if (!result.isInitialized())
				{
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies all fields into a new message, hands over the header MapField and freezes it;
			 * the next mutable access on this builder then copies the map so the built message
			 * stays unchanged.
			 */
			@Override
			public final ServerMessage buildPartial()
			{
				final ServerMessage result = new ServerMessage(this);
				ServerMessage.setVersionField(result, this.version);
				ServerMessage.setTypeField(result, this.type);
				ServerMessage.setReqidField(result, this.reqid);
				ServerMessage.setUrlField(result, this.url);
				ServerMessage.setStatusField(result, this.status);
				ServerMessage.setHeaderField(result,
						(this.header == null) ? MapField.emptyMapField(HeaderDefaultEntryHolder.defaultEntry) : this.header);
				ServerMessage.getHeaderField(result).makeImmutable();
				this.onBuilt();
				return result;
			}

			/**
			 * Calls onChanged, creates the header map on first use and copies it when a previous
			 * buildPartial froze it, so the builder never writes into a map a built message holds.
			 */
			public final MapField<String, String> internalGetMutableHeader()
			{
				this.onChanged();
				if (this.header == null)
				{
					this.header = MapField.newMapField(HeaderDefaultEntryHolder.defaultEntry);
				}
				if (!this.header.isMutable())
				{
					this.header = this.header.copy();
				}
				return this.header;
			}

			@Override
			public final Builder mergeFrom(final Message other)
			{
				if (other instanceof ServerMessage)
				{
					this.mergeFrom((ServerMessage)other);
					return this;
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Overwrites a field only when the other message holds a non-default value, so a merge
			 * never resets version, type or a string to its default; header entries from other
			 * replace equal keys.
			 */
			public final void mergeFrom(final ServerMessage other)
			{
				if (other == ServerMessage.getDefaultInstance())
				{
					return;
				}
				if (other.getVersion() != 0)
				{
					this.version = other.getVersion();
					this.onChanged();
				}
				if (other.type_ != 0)
				{
					this.type = other.getTypeValue();
					this.onChanged();
				}
				if (!other.getReqid().isEmpty())
				{
					this.reqid = other.reqid_;
					this.onChanged();
				}
				if (!other.getUrl().isEmpty())
				{
					this.url = other.url_;
					this.onChanged();
				}
				if (!other.getStatus().isEmpty())
				{
					this.status = other.status_;
					this.onChanged();
				}
				this.internalGetMutableHeader().mergeFrom(other.internalGetHeader());
				this.mergeUnknownFields(other.unknownFields);
				this.onChanged();
			}

			/**
			 * Merges one parsed ServerMessage; on failure the partial message from the exception
			 * is merged before the cause is rethrown unchecked.
			 */
			public final Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
			{
				try
				{
					ServerMessage parsedMessage = null;
					try
					{
						parsedMessage = (ServerMessage)ServerMessage.rawParser().parsePartialFrom(input, extensionRegistry);
					}
					catch (InvalidProtocolBufferException e)
					{
						parsedMessage = (ServerMessage)e.getUnfinishedMessage();
						throw e.unwrapIOException();
					}
					finally
					{
						if (parsedMessage != null)
						{
							this.mergeFrom(parsedMessage);
						}
					}
				}
				catch (Throwable thrown)
				{
					throw sneakyThrow(thrown);
				}
				return this;
			}

			@Override
			public final Builder clone()
			{
				return (Builder)super.clone();
			}

			@Override
			public final Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value)
			{
				super.addRepeatedField(field, value);
				return this;
			}

			public final MessageLite getDefaultInstanceForType_2()
			{
				return ServerMessage.getDefaultInstance();
			}

			// Rethrows any throwable, checked or not, without declaring it.
			private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
			{
				throw (T)thrown;
			}
		}

		/**
		 * Server message kinds with wire numbers 0 to 2; UNRECOGNIZED carries -1 and stands for
		 * any other number read from the wire.
		 */
		public enum Type implements ProtocolMessageEnum
		{
			RESPONSE(0), PUSH(1), PONG(2), UNRECOGNIZED(-1);

			public static final int RESPONSE_VALUE = 0;
			public static final int PUSH_VALUE = 1;
			public static final int PONG_VALUE = 2;
			private static final Internal.EnumLiteMap<Type> internalValueMap;
			private static final Type[] VALUES;
			private final int value;

			/**
			 * UNRECOGNIZED has no number and is passed to AppUtils.throwIllegalArgument; every
			 * other constant returns its value.
			 */
			@Override
			public final int getNumber()
			{
				if (this != Type.UNRECOGNIZED)
				{
					return this.value;
				}
				AppUtils.throwIllegalArgument("Can't get the number of an unknown enum value.");
				return 0;
			}

			@Deprecated
			public static Type valueOf(final int value)
			{
				return forNumber(value);
			}

			/**
			 * Returns null for numbers other than 0, 1 and 2, which getType turns into
			 * UNRECOGNIZED.
			 */
			public static Type forNumber(final int value)
			{
				switch (value)
				{
					case 0:
					{
						return Type.RESPONSE;
					}
					case 1:
					{
						return Type.PUSH;
					}
					case 2:
					{
						return Type.PONG;
					}
					default:
					{
						return null;
					}
				}
			}

			public static Internal.EnumLiteMap<Type> internalGetValueMap()
			{
				return Type.internalValueMap;
			}

			/**
			 * Indexes the descriptor's values by ordinal, relying on constant order matching the
			 * descriptor; UNRECOGNIZED goes to PreconditionUtils.throwIllegalState.
			 */
			public final Descriptors.EnumValueDescriptor getValueDescriptor()
			{
				if (this != Type.UNRECOGNIZED)
				{
					return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
				}
				PreconditionUtils.throwIllegalState("Can't get the descriptor of an unrecognized enum value.");
				return null;
			}

			public final Descriptors.EnumDescriptor getDescriptorForType()
			{
				return getDescriptor();
			}

			/**
			 * This Type is the first enum declared inside the server message, so index 0 of its
			 * enum types.
			 */
			public static final Descriptors.EnumDescriptor getDescriptor()
			{
				return (Descriptors.EnumDescriptor)ServerMessage.getDescriptor().getEnumTypes().get(0);
			}

			/**
			 * Accepts only value descriptors of this enum; index -1 gives UNRECOGNIZED and any
			 * other index picks from VALUES in declaration order.
			 */
			public static Type valueOf(final Descriptors.EnumValueDescriptor desc)
			{
				if (desc.getType() != getDescriptor())
				{
					AppUtils.throwIllegalArgument("EnumValueDescriptor is not for this type.");
					return null;
				}
				final int index = desc.getIndex();
				if (index == -1)
				{
					return Type.UNRECOGNIZED;
				}
				return Type.VALUES[index];
			}

			private Type(final int value)
			{
				this.value = value;
			}

			/**
			 * Caches the constants array once and builds the number-to-constant map the runtime
			 * uses when resolving enum numbers.
			 */
			static
			{
				VALUES = values();
				internalValueMap = new Internal.EnumLiteMap()
				{
					@Override
					public final Internal.EnumLite findValueByNumber(final int number)
					{
						return Type.forNumber(number);
					}
				};
			}
		}

		/**
		 * Built on first use, after serverHeaderEntryDescriptor is assigned, and shared by every
		 * server header map field and every header entry parse.
		 */
		public static final class HeaderDefaultEntryHolder
		{
			public static final MapEntry<String, String> defaultEntry;

			static
			{
				final WireFormat.FieldType type = WireFormat.FieldType.STRING;
				// Key and value both use the STRING wire type; this entry describes how each
				// field-64 record of the server message is read and written.
				defaultEntry = MapEntry.<String, String>newDefaultInstance(ServiceMessages.serverHeaderEntryDescriptor, type, "", type, "");
			}
		}
	}
}
