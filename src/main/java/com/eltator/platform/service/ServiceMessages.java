package com.eltator.platform.service;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapField;
import com.google.protobuf.WireFormat;
import com.google.protobuf.f0;
import com.google.protobuf.l0;
import com.google.protobuf.o1;
import com.google.protobuf.q0;
import com.google.protobuf.r0;
import com.google.protobuf.t0;
import com.google.protobuf.v;
import com.google.protobuf.z0;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

import unnamed.DbCursorMapper;
import unnamed.DimensionUtils;
import unnamed.HashUtils;
import unnamed.MessageParser;
import unnamed.PreconditionUtils;

public final class ServiceMessages
{
	public static final Descriptors.b clientHeaderEntryDescriptor;
	public static final GeneratedMessageV3.e clientMessageFieldAccessors;
	public static final Descriptors.b clientMessageDescriptor;

	public static final Descriptors.b serverHeaderEntryDescriptor;
	public static final GeneratedMessageV3.e serverMessageFieldAccessors;
	public static final Descriptors.b serverMessageDescriptor;

	public static final Descriptors.b metadataDescriptor;
	public static final GeneratedMessageV3.e metadataFieldAccessors;
	public static final Descriptors.b exchangeMessageDescriptor;
	public static final GeneratedMessageV3.e exchangeMessageFieldAccessors;

	static
	{
		final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.q(new String[] { "", }, new Descriptors.FileDescriptor[0]);
		clientMessageDescriptor = (Descriptors.b)fileDescriptor.o().get(0);
		clientMessageFieldAccessors = new GeneratedMessageV3.e(clientMessageDescriptor, new String[] { "Version", "Type", "Reqid", "Url", "Header" });
		clientHeaderEntryDescriptor = (Descriptors.b)clientMessageDescriptor.s().get(0);
		final GeneratedMessageV3.e.a[] clientHeaderFieldAccessors = new GeneratedMessageV3.e.a[clientHeaderEntryDescriptor.q().size()];
		final GeneratedMessageV3.e.c[] clientHeaderOneofAccessors = new GeneratedMessageV3.e.c[clientHeaderEntryDescriptor.t().size()];
		serverMessageDescriptor = (Descriptors.b)fileDescriptor.o().get(1);
		serverMessageFieldAccessors = new GeneratedMessageV3.e(serverMessageDescriptor, new String[] { "Version", "Type", "Reqid", "Url", "Status", "Header" });
		serverHeaderEntryDescriptor = (Descriptors.b)serverMessageDescriptor.s().get(0);
		final GeneratedMessageV3.e.a[] serverHeaderFieldAccessors = new GeneratedMessageV3.e.a[serverHeaderEntryDescriptor.q().size()];
		final GeneratedMessageV3.e.c[] serverHeaderOneofAccessors = new GeneratedMessageV3.e.c[serverHeaderEntryDescriptor.t().size()];
		exchangeMessageDescriptor = (Descriptors.b)fileDescriptor.o().get(2);
		exchangeMessageFieldAccessors = new GeneratedMessageV3.e(exchangeMessageDescriptor, new String[] { "Metadata", "Service", "Payload", "Sign" });
		metadataDescriptor = (Descriptors.b)exchangeMessageDescriptor.s().get(0);
		metadataFieldAccessors = new GeneratedMessageV3.e(metadataDescriptor, new String[] { "Compress", "Encrypt" });
	}

	public interface ExchangeMessageOrBuilder extends t0
	{
		ByteString getPayload();

		ByteString getService();

		String getSign();

		ExchangeMessage.Metadata getMetadata();
	}

	public static final class ExchangeMessage extends GeneratedMessageV3 implements ExchangeMessageOrBuilder
	{
		private static final long serialVersionUID = 0L;
		public static final int METADATA_FIELD_NUMBER = 1;
		private Metadata metadata_;
		public static final int SERVICE_FIELD_NUMBER = 17;
		private ByteString service_;
		public static final int PAYLOAD_FIELD_NUMBER = 18;
		private ByteString payload_;
		public static final int SIGN_FIELD_NUMBER = 127;
		private volatile Object sign_;
		private byte memoizedIsInitialized = -1;
		private static final ExchangeMessage DEFAULT_INSTANCE = new ExchangeMessage();
		private static final MessageParser<ExchangeMessage> PARSER = new com.google.protobuf.c()
		{
			@Override
			public final Object parsePartialFrom(final com.google.protobuf.j input, final v extensionRegistry) throws InvalidProtocolBufferException
			{
				return new ExchangeMessage(input, extensionRegistry, 0);
			}
		};

		private ExchangeMessage()
		{
			this.service_ = ByteString.EMPTY;
			this.payload_ = ByteString.EMPTY;
			this.sign_ = "";
		}

		private ExchangeMessage(final GeneratedMessageV3.b<?> builder)
		{
			super(builder);
		}

		public ExchangeMessage(final Builder builder)
		{
			this((GeneratedMessageV3.b)builder);
		}

		public ExchangeMessage(final com.google.protobuf.j input, final v extensionRegistry, final int unused) throws InvalidProtocolBufferException
		{
			this(input, extensionRegistry);
		}

		public static MessageParser<ExchangeMessage> parser()
		{
			return ExchangeMessage.PARSER;
		}

		@Override
		public final o1 getUnknownFields()
		{
			return this.unknownFields;
		}

		private ExchangeMessage(final com.google.protobuf.j input, final v extensionRegistry) throws InvalidProtocolBufferException
		{
			this();
			if (extensionRegistry == null)
			{
				throw new NullPointerException();
			}
			final o1 defaultUnknownFields = o1.b_3;
			final o1.a unknownFields = new o1.a();
			boolean done = false;
			Metadata.Builder subBuilder = null;
			try
			{
				while (!done)
				{
					final int tag = input.G();
					switch (tag)
					{
						case 0:
						{
							done = true;
							break;
						}
						default:
						{
							if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag))
							{
								continue;
							}
							done = true;
							break;
						}
						case 10:
						{
							subBuilder = ((this.metadata_ != null) ? this.metadata_.toBuilder_2() : null);
							this.metadata_ = input.w(Metadata.parser(), extensionRegistry);
							if (subBuilder != null)
							{
								subBuilder.mergeFrom(this.metadata_);
								this.metadata_ = subBuilder.l();
							}
							continue;
						}
						case 138:
						{
							this.service_ = input.n();
							continue;
						}
						case 146:
						{
							this.payload_ = input.n();
							continue;
						}
						case 1018:
						{
							this.sign_ = input.F();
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
			com.google.protobuf.b.checkByteStringIsUtf8(bytes);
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

		public static MessageParser rawParser()
		{
			return ExchangeMessage.PARSER;
		}

		public static final Descriptors.b getDescriptor()
		{
			return ServiceMessages.exchangeMessageDescriptor;
		}

		@Override
		public GeneratedMessageV3.e internalGetFieldAccessorTable()
		{
			final GeneratedMessageV3.e accessorTable = ServiceMessages.exchangeMessageFieldAccessors;
			accessorTable.c(ExchangeMessage.class, Builder.class);
			return accessorTable;
		}

		public boolean hasMetadata()
		{
			return this.metadata_ != null;
		}

		@Override
		public Metadata getMetadata()
		{
			return (this.metadata_ == null) ? Metadata.getDefaultInstance() : this.metadata_;
		}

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

		@Override
		public void writeTo(final CodedOutputStream output) throws IOException
		{
			if (this.metadata_ != null)
			{
				output.I(1, this.getMetadata());
			}
			if (!this.service_.isEmpty())
			{
				output.A(17, this.service_);
			}
			if (!this.payload_.isEmpty())
			{
				output.A(18, this.payload_);
			}
			if (!GeneratedMessageV3.isStringEmpty(this.sign_))
			{
				GeneratedMessageV3.writeString(output, 127, this.sign_);
			}
			this.unknownFields.writeTo(output);
		}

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
				size += CodedOutputStream.o(1, this.getMetadata());
			}
			if (!this.service_.isEmpty())
			{
				size += CodedOutputStream.d(17, this.service_);
			}
			if (!this.payload_.isEmpty())
			{
				size += CodedOutputStream.d(18, this.payload_);
			}
			if (!GeneratedMessageV3.isStringEmpty(this.sign_))
			{
				size += GeneratedMessageV3.computeStringSize(127, this.sign_);
			}
			size += this.unknownFields.getSerializedSize();
			return this.memoizedSize = size;
		}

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

		@Override
		public int hashCode()
		{
			if (this.memoizedHashCode != 0)
			{
				return this.memoizedHashCode;
			}
			int hash = 779 + getDescriptor().hashCode();
			if (this.hasMetadata())
			{
				hash = HashUtils.mixField(hash, 37, 1, 53) + this.getMetadata().hashCode();
			}
			hash = HashUtils.mixField(hash, 37, 17, 53) + this.getService().hashCode();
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
		public MessageParser<ExchangeMessage> getParserForType()
		{
			return ExchangeMessage.PARSER;
		}

		@Override
		public r0 getDefaultInstanceForType_2()
		{
			return getDefaultInstanceForType();
		}

		@Override
		public ExchangeMessage getDefaultInstanceForType()
		{
			return ExchangeMessage.DEFAULT_INSTANCE;
		}

		public static ExchangeMessage parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException
		{
			return (ExchangeMessage)ExchangeMessage.PARSER.parseFrom(data);
		}

		public static ExchangeMessage parseFrom(final ByteBuffer data, final v extensionRegistry) throws InvalidProtocolBufferException
		{
			return (ExchangeMessage)ExchangeMessage.PARSER.parseFrom(data, extensionRegistry);
		}

		public static ExchangeMessage parseFrom(final ByteString data)
		{
			return (ExchangeMessage)ExchangeMessage.PARSER.parseFrom(data);
		}

		public static ExchangeMessage parseFrom(final ByteString data, final v extensionRegistry) throws InvalidProtocolBufferException
		{
			return (ExchangeMessage)ExchangeMessage.PARSER.parseFrom(data, extensionRegistry);
		}

		public static ExchangeMessage parseFrom(final byte[] data) throws InvalidProtocolBufferException
		{
			return (ExchangeMessage)ExchangeMessage.PARSER.parseFrom(data);
		}

		public static ExchangeMessage parseFrom(final byte[] data, final v extensionRegistry) throws InvalidProtocolBufferException
		{
			return (ExchangeMessage)ExchangeMessage.PARSER.parseFrom(data, extensionRegistry);
		}

		public static ExchangeMessage parseFrom(final InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(ExchangeMessage.PARSER, input);
		}

		public static ExchangeMessage parseFrom(final InputStream input, final v extensionRegistry) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(ExchangeMessage.PARSER, input, extensionRegistry);
		}

		public static ExchangeMessage parseDelimitedFrom(final InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(ExchangeMessage.PARSER, input);
		}

		public static ExchangeMessage parseDelimitedFrom(final InputStream input, final v extensionRegistry) throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(ExchangeMessage.PARSER, input, extensionRegistry);
		}

		public static ExchangeMessage parseFrom(final com.google.protobuf.j input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(ExchangeMessage.PARSER, input);
		}

		public static ExchangeMessage parseFrom(final com.google.protobuf.j input, final v extensionRegistry) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(ExchangeMessage.PARSER, input, extensionRegistry);
		}

		public static Builder newBuilder()
		{
			return ExchangeMessage.DEFAULT_INSTANCE.toBuilder_2();
		}

		@Override
		public Builder newBuilderForType_2()
		{
			return newBuilder();
		}

		@Override
		public q0.a newBuilderForType()
		{
			return this.newBuilderForType_2();
		}

		@Override
		public q0.a toBuilder()
		{
			return this.toBuilder_2();
		}

		@Override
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

		public static Builder newBuilder(final ExchangeMessage prototype)
		{
			final Builder builder = ExchangeMessage.DEFAULT_INSTANCE.toBuilder_2();
			builder.mergeFrom(prototype);
			return builder;
		}

		@Override
		public Object newInstance(final GeneratedMessageV3.f unused)
		{
			return new ExchangeMessage();
		}

		@Override
		public Builder newBuilderForType(final GeneratedMessageV3.c parent)
		{
			final Builder builder = new Builder(parent);
			builder.payload_ = builder.service_ = ByteString.EMPTY;
			builder.sign_ = "";
			useFieldBuilders();
			return builder;
		}

		public interface MetadataOrBuilder extends t0
		{
			String getCompress();

			String getEncrypt();
		}

		public static final class Metadata extends GeneratedMessageV3 implements MetadataOrBuilder
		{
			private static final long serialVersionUID = 0L;
			private static final Metadata DEFAULT_INSTANCE = new Metadata();
			private static final MessageParser<Metadata> PARSER = new com.google.protobuf.c()
			{
				@Override
				public final Object parsePartialFrom(final com.google.protobuf.j input, final v extensionRegistry) throws InvalidProtocolBufferException
				{
					return new Metadata(input, extensionRegistry, 0);
				}
			};
			public static final int COMPRESS_FIELD_NUMBER = 1;
			private volatile Object compress_;
			public static final int ENCRYPT_FIELD_NUMBER = 2;
			private volatile Object encrypt_;
			private byte memoizedIsInitialized = -1;

			private Metadata()
			{
				this.compress_ = "";
				this.encrypt_ = "";
			}

			private Metadata(final GeneratedMessageV3.b<?> builder)
			{
				super(builder);
			}

			public Metadata(final Builder builder)
			{
				this((GeneratedMessageV3.b)builder);
			}

			public Metadata(final com.google.protobuf.j input, final v extensionRegistry, final int unused) throws InvalidProtocolBufferException
			{
				this(input, extensionRegistry);
			}

			private Metadata(final com.google.protobuf.j input, final v extensionRegistry) throws InvalidProtocolBufferException
			{
				this();
				if (extensionRegistry == null)
				{
					throw new NullPointerException();
				}
				final o1 defaultUnknownFields = o1.b_3;
				final o1.a unknownFields = new o1.a();
				boolean done = false;
				try
				{
					while (!done)
					{
						final int tag = input.G();
						switch (tag)
						{
							case 0:
							{
								done = true;
								continue;
							}
							case 10:
							{
								this.compress_ = input.F();
								continue;
							}
							case 18:
							{
								this.encrypt_ = input.F();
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

			public static Object getCompressField(final Metadata metadata)
			{
				return metadata.compress_;
			}

			public static void checkCompressUtf8(final ByteString bytes)
			{
				com.google.protobuf.b.checkByteStringIsUtf8(bytes);
			}

			public static void checkEncryptUtf8(final ByteString bytes)
			{
				com.google.protobuf.b.checkByteStringIsUtf8(bytes);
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

			public static MessageParser rawParser()
			{
				return Metadata.PARSER;
			}

			public static final Descriptors.b getDescriptor()
			{
				return ServiceMessages.metadataDescriptor;
			}

			@Override
			public GeneratedMessageV3.e internalGetFieldAccessorTable()
			{
				final GeneratedMessageV3.e accessorTable = ServiceMessages.metadataFieldAccessors;
				accessorTable.c(Metadata.class, Builder.class);
				return accessorTable;
			}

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
			public final o1 getUnknownFields()
			{
				return this.unknownFields;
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

			public static Metadata parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException
			{
				return (Metadata)Metadata.PARSER.parseFrom(data);
			}

			public static Metadata parseFrom(final ByteBuffer data, final v extensionRegistry) throws InvalidProtocolBufferException
			{
				return (Metadata)Metadata.PARSER.parseFrom(data, extensionRegistry);
			}

			public static Metadata parseFrom(final ByteString data)
			{
				return (Metadata)Metadata.PARSER.parseFrom(data);
			}

			public static Metadata parseFrom(final ByteString data, final v extensionRegistry) throws InvalidProtocolBufferException
			{
				return (Metadata)Metadata.PARSER.parseFrom(data, extensionRegistry);
			}

			public static Metadata parseFrom(final byte[] data) throws InvalidProtocolBufferException
			{
				return (Metadata)Metadata.PARSER.parseFrom(data);
			}

			public static Metadata parseFrom(final byte[] data, final v extensionRegistry) throws InvalidProtocolBufferException
			{
				return (Metadata)Metadata.PARSER.parseFrom(data, extensionRegistry);
			}

			public static Metadata parseFrom(final InputStream input) throws IOException
			{
				return GeneratedMessageV3.parseWithIOException(Metadata.PARSER, input);
			}

			public static Metadata parseFrom(final InputStream input, final v extensionRegistry) throws IOException
			{
				return GeneratedMessageV3.parseWithIOException(Metadata.PARSER, input, extensionRegistry);
			}

			public static Metadata parseDelimitedFrom(final InputStream input) throws IOException
			{
				return GeneratedMessageV3.parseDelimitedWithIOException(Metadata.PARSER, input);
			}

			public static Metadata parseDelimitedFrom(final InputStream input, final v extensionRegistry) throws IOException
			{
				return GeneratedMessageV3.parseDelimitedWithIOException(Metadata.PARSER, input, extensionRegistry);
			}

			public static Metadata parseFrom(final com.google.protobuf.j input) throws IOException
			{
				return GeneratedMessageV3.parseWithIOException(Metadata.PARSER, input);
			}

			public static Metadata parseFrom(final com.google.protobuf.j input, final v extensionRegistry) throws IOException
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

			@Override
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
			public q0.a toBuilder()
			{
				return this.toBuilder_2();
			}

			@Override
			public Builder newBuilderForType_2()
			{
				return newBuilder();
			}

			@Override
			public q0.a newBuilderForType()
			{
				return this.newBuilderForType_2();
			}

			@Override
			public Builder newBuilderForType(final GeneratedMessageV3.c parent)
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

			public static MessageParser<Metadata> parser()
			{
				return Metadata.PARSER;
			}

			@Override
			public MessageParser<Metadata> getParserForType()
			{
				return Metadata.PARSER;
			}

			@Override
			public r0 getDefaultInstanceForType_2()
			{
				return getDefaultInstanceForType();
			}

			@Override
			public Metadata getDefaultInstanceForType()
			{
				return Metadata.DEFAULT_INSTANCE;
			}

			@Override
			public Object newInstance(final GeneratedMessageV3.f unused)
			{
				return new Metadata();
			}

			public static final class Builder extends GeneratedMessageV3.b implements MetadataOrBuilder
			{
				public Object compress;
				public Object encrypt;

				public Builder()
				{
					this.compress = "";
					this.encrypt = "";
					Metadata.useFieldBuilders();
				}

				public Builder(final GeneratedMessageV3.c parent)
				{
					super(parent);
				}

				@Override
				public final GeneratedMessageV3.b C(final o1 unknownFields)
				{
					return (Builder)super.C(unknownFields);
				}

				@Override
				public final q0.a D0(final o1 unknownFields)
				{
					this.d = unknownFields;
					this.E();
					return this;
				}

				@Override
				public final GeneratedMessageV3.b H_2(final Descriptors.FieldDescriptor field, final Object value)
				{
					super.H_2(field, value);
					return this;
				}

				@Override
				public final GeneratedMessageV3.b J_2(final o1 unknownFields)
				{
					this.d = unknownFields;
					this.E();
					return this;
				}

				@Override
				public final Metadata l()
				{
					final Metadata result = new Metadata(this);
					Metadata.setCompressField(result, this.compress);
					Metadata.setEncryptField(result, this.encrypt);
					this.D();
					return result;
				}

				public final void mergeFrom(final Metadata other)
				{
					if (other == Metadata.getDefaultInstance())
					{
						return;
					}
					if (!other.getCompress().isEmpty())
					{
						this.compress = other.compress_;
						this.E();
					}
					if (!other.getEncrypt().isEmpty())
					{
						this.encrypt = other.encrypt_;
						this.E();
					}
					this.C(other.unknownFields);
					this.E();
				}

				public final void mergeFrom(final com.google.protobuf.j input, final v extensionRegistry)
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
				}

				@Override
				public final q0 build()
				{
					final Metadata result = this.l();
					if (!result.isInitialized())
					{
						throw com.google.protobuf.a.a_2.t(result);
					}
					return result;
				}

				@Override
				public final Object clone()
				{
					return (Builder)super.v_2();
				}

				@Override
				public final q0.a d(final Descriptors.FieldDescriptor field, final Object value)
				{
					super.H_2(field, value);
					return this;
				}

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
				public final q0 getDefaultInstanceForType()
				{
					return Metadata.getDefaultInstance();
				}

				@Override
				public final Descriptors.b getDescriptorForType()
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

				@Override
				public final com.google.protobuf.b.a i(final com.google.protobuf.j input, final v extensionRegistry)
				{
					this.mergeFrom(input, extensionRegistry);
					return this;
				}

				@Override
				public final r0.a l0(final com.google.protobuf.j input, final v extensionRegistry)
				{
					this.mergeFrom(input, extensionRegistry);
					return this;
				}

				@Override
				public final q0.a m(final Descriptors.FieldDescriptor field, final Object value)
				{
					super.u_2(field, value);
					return this;
				}

				@Override
				public final q0.a m0(final q0 other)
				{
					if (other instanceof Metadata)
					{
						this.mergeFrom((Metadata)other);
						return this;
					}
					super.q_3(other);
					return this;
				}

				@Override
				public final com.google.protobuf.a.a_2 n_3()
				{
					return (Builder)super.v_2();
				}

				@Override
				public final com.google.protobuf.a.a_2 p_3(final com.google.protobuf.j input, final v extensionRegistry)
				{
					this.mergeFrom(input, extensionRegistry);
					return this;
				}

				@Override
				public final com.google.protobuf.a.a_2 q_3(final q0 other)
				{
					if (other instanceof Metadata)
					{
						this.mergeFrom((Metadata)other);
						return this;
					}
					super.q_3(other);
					return this;
				}

				@Override
				public final void s(final o1 unknownFields)
				{
					super.C(unknownFields);
				}

				@Override
				public final GeneratedMessageV3.b u_2(final Descriptors.FieldDescriptor field, final Object value)
				{
					super.u_2(field, value);
					return this;
				}

				@Override
				public final GeneratedMessageV3.b v_2()
				{
					return (Builder)super.v_2();
				}

				@Override
				public final GeneratedMessageV3.e z()
				{
					final GeneratedMessageV3.e accessorTable = ServiceMessages.metadataFieldAccessors;
					accessorTable.c(Metadata.class, Builder.class);
					return accessorTable;
				}

				@Override
				public final r0 getDefaultInstanceForType_2()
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

		public static final class Builder extends GeneratedMessageV3.b implements ExchangeMessageOrBuilder
		{
			public Metadata metadata_;
			public ByteString service_;
			public ByteString payload_;
			public Object sign_;

			public Builder()
			{
				this.service_ = ByteString.EMPTY;
				this.payload_ = ByteString.EMPTY;
				this.sign_ = "";
				ExchangeMessage.useFieldBuilders();
			}

			public Builder(final GeneratedMessageV3.c parent)
			{
				super(parent);
			}

			@Override
			public final GeneratedMessageV3.b C(final o1 unknownFields)
			{
				return (Builder)super.C(unknownFields);
			}

			@Override
			public final q0.a D0(final o1 unknownFields)
			{
				this.d = unknownFields;
				this.E();
				return this;
			}

			@Override
			public final GeneratedMessageV3.b H_2(final Descriptors.FieldDescriptor field, final Object value)
			{
				super.H_2(field, value);
				return this;
			}

			@Override
			public final GeneratedMessageV3.b J_2(final o1 unknownFields)
			{
				this.d = unknownFields;
				this.E();
				return this;
			}

			@Override
			public Metadata getMetadata()
			{
				return (this.metadata_ == null) ? ExchangeMessage.getDefaultInstance().getMetadata() : this.metadata_;
			}

			@Override
			public final q0.a m(final Descriptors.FieldDescriptor field, final Object newValue)
			{
				super.u_2(field, newValue);
				return this;
			}

			@Override
			public final q0.a d(final Descriptors.FieldDescriptor field, final Object value)
			{
				super.H_2(field, value);
				return this;
			}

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
						final Metadata.Builder metadataBuilder = Metadata.newBuilder(this.metadata_);
						metadataBuilder.mergeFrom(otherMetadata);
						this.metadata_ = metadataBuilder.l();
					}
					else
					{
						this.metadata_ = otherMetadata;
					}
					this.E();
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
					this.E();
				}
				this.C(other.unknownFields);
				this.E();
			}

			public final void mergeFrom(final com.google.protobuf.j input, final v extensionRegistry)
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
			}

			@Override
			public ByteString getService()
			{
				return this.service_;
			}

			public final void setService(final ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.service_ = value;
				this.E();
			}

			@Override
			public ByteString getPayload()
			{
				return this.payload_;
			}

			public final void setPayload(final ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.payload_ = value;
				this.E();
			}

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

			@Override
			public final r0 getDefaultInstanceForType_2()
			{
				return ExchangeMessage.getDefaultInstance();
			}

			@Override
			public final q0 getDefaultInstanceForType()
			{
				return ExchangeMessage.getDefaultInstance();
			}

			@Override
			public final Object clone()
			{
				return (Builder)super.v_2();
			}

			@Override
			public final q0.a m0(final q0 other)
			{
				if (other instanceof ExchangeMessage)
				{
					this.mergeFrom((ExchangeMessage)other);
					return this;
				}
				super.q_3(other);
				return this;
			}

			@Override
			public final com.google.protobuf.a.a_2 q_3(final q0 other)
			{
				if (other instanceof ExchangeMessage)
				{
					this.mergeFrom((ExchangeMessage)other);
					return this;
				}
				super.q_3(other);
				return this;
			}

			@Override
			public final com.google.protobuf.a.a_2 n_3()
			{
				return (Builder)super.v_2();
			}

			@Override
			public final com.google.protobuf.a.a_2 p_3(final com.google.protobuf.j input, final v extensionRegistry)
			{
				this.mergeFrom(input, extensionRegistry);
				return this;
			}

			@Override
			public final Descriptors.b getDescriptorForType()
			{
				return ServiceMessages.exchangeMessageDescriptor;
			}

			@Override
			public final ExchangeMessage build()
			{
				final ExchangeMessage result = this.l();
				if (!result.isInitialized())
				{
					throw com.google.protobuf.a.a_2.t(result);
				}
				return result;
			}

			@Override
			public final ExchangeMessage l()
			{
				final ExchangeMessage result = new ExchangeMessage(this);
				ExchangeMessage.setMetadataField(result, this.metadata_);
				ExchangeMessage.setServiceField(result, this.service_);
				ExchangeMessage.setPayloadField(result, this.payload_);
				ExchangeMessage.setSignField(result, this.sign_);
				this.D();
				return result;
			}

			@Override
			public final r0.a l0(final com.google.protobuf.j input, final v extensionRegistry)
			{
				this.mergeFrom(input, extensionRegistry);
				return this;
			}

			@Override
			public final void s(final o1 unknownFields)
			{
				super.C(unknownFields);
			}

			@Override
			public final com.google.protobuf.b.a i(final com.google.protobuf.j input, final v extensionRegistry)
			{
				this.mergeFrom(input, extensionRegistry);
				return this;
			}

			@Override
			public final GeneratedMessageV3.b u_2(final Descriptors.FieldDescriptor field, final Object value)
			{
				super.u_2(field, value);
				return this;
			}

			@Override
			public final GeneratedMessageV3.b v_2()
			{
				return (Builder)super.v_2();
			}

			@Override
			public final GeneratedMessageV3.e z()
			{
				final GeneratedMessageV3.e accessorTable = ServiceMessages.exchangeMessageFieldAccessors;
				accessorTable.c(ExchangeMessage.class, Builder.class);
				return accessorTable;
			}

			// Rethrows any throwable, checked or not, without declaring it.
			private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
			{
				throw (T)thrown;
			}
		}
	}

	public static final class ClientMessage extends GeneratedMessageV3 implements t0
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
		public static final int HEADER_FIELD_NUMBER = 64;
		private MapField<String, String> header_;
		private byte memoizedIsInitialized = -1;
		private static final ClientMessage DEFAULT_INSTANCE = new ClientMessage();
		private static final MessageParser<ClientMessage> PARSER = new com.google.protobuf.c()
		{
			@Override
			public final Object parsePartialFrom(final com.google.protobuf.j input, final v extensionRegistry)
					throws InvalidProtocolBufferException
			{
				return new ClientMessage(input, extensionRegistry, 0);
			}
		};

		private ClientMessage()
		{
			this.type_ = 0;
			this.reqid_ = "";
			this.url_ = "";
		}

		private ClientMessage(final GeneratedMessageV3.b<?> builder)
		{
			super(builder);
		}

		public ClientMessage(final Builder builder)
		{
			this((GeneratedMessageV3.b)builder);
		}

		public ClientMessage(final com.google.protobuf.j input, final v extensionRegistry, final int unused)
				throws InvalidProtocolBufferException
		{
			this(input, extensionRegistry);
		}

		private ClientMessage(final com.google.protobuf.j input, final v extensionRegistry)
				throws InvalidProtocolBufferException
		{
			this();
			if (extensionRegistry == null)
			{
				throw new NullPointerException();
			}
			int mutable_host__f = 0;
			final o1 defaultUnknownFields = o1.b_3;
			final o1.a unknownFields = new o1.a();
			boolean done = false;
			try
			{
				while (!done)
				{
					final int tag = input.G();
					switch (tag)
					{
						case 0:
						{
							done = true;
							continue;
						}
						case 8:
						{
							this.version_ = input.u();
							continue;
						}
						case 16:
						{
							this.type_ = input.p();
							continue;
						}
						case 26:
						{
							this.reqid_ = input.F();
							continue;
						}
						case 34:
						{
							this.url_ = input.F();
							continue;
						}
						case 514:
						{
							if ((mutable_host__f & 0x1) != 0x1)
							{
								this.header_ = MapField.k(HeaderDefaultEntryHolder.defaultEntry);
								mutable_host__f |= 0x1;
							}
							final l0 header__ = input.w(HeaderDefaultEntryHolder.defaultEntry.c.f, extensionRegistry);
							this.header_.i().put((String)header__.a_4, (String)header__.b);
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
			com.google.protobuf.b.checkByteStringIsUtf8(bytes);
		}

		public static void checkUrlUtf8(final ByteString bytes)
		{
			com.google.protobuf.b.checkByteStringIsUtf8(bytes);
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

		public static MapField internalGetHeaderOf(final ClientMessage message)
		{
			return message.internalGetHeader();
		}

		public static MessageParser rawParser()
		{
			return ClientMessage.PARSER;
		}

		public static final Descriptors.b getDescriptor()
		{
			return ServiceMessages.clientMessageDescriptor;
		}

		@Override
		public GeneratedMessageV3.e internalGetFieldAccessorTable()
		{
			final GeneratedMessageV3.e accessorTable = ServiceMessages.clientMessageFieldAccessors;
			accessorTable.c(ClientMessage.class, Builder.class);
			return accessorTable;
		}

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
					DimensionUtils.throwInvalidMapField(DbCursorMapper.appendInt(number, "Invalid map field number: "));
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

		public Type getType()
		{
			final Type result = Type.valueOf(this.type_);
			return (result == null) ? Type.UNRECOGNIZED : result;
		}

		@Override
		public final o1 getUnknownFields()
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

		private MapField<String, String> internalGetHeader()
		{
			return (this.header_ == null) ? MapField.d(HeaderDefaultEntryHolder.defaultEntry) : this.header_;
		}

		public int getHeaderCount()
		{
			return this.internalGetHeader().g().size();
		}

		public boolean containsHeader(final String key)
		{
			if (key != null)
			{
				return this.internalGetHeader().g().containsKey(key);
			}
			PreconditionUtils.throwNullPointer("map key");
			return false;
		}

		@Deprecated
		public Map<String, String> getHeader()
		{
			return this.getHeaderMap();
		}

		public Map<String, String> getHeaderMap()
		{
			return this.internalGetHeader().g();
		}

		public String getHeaderOrDefault(final String key, final String defaultValue)
		{
			if (key != null)
			{
				final Map<String, String> map = this.internalGetHeader().g();
				return map.containsKey(key) ? map.get(key) : defaultValue;
			}
			PreconditionUtils.throwNullPointer("map key");
			return null;
		}

		public String getHeaderOrThrow(final String key)
		{
			if (key != null)
			{
				final Map<String, String> map = this.internalGetHeader().g();
				if (map.containsKey(key))
				{
					return map.get(key);
				}
				DbCursorMapper.throwEmptyIllegalArgument();
				return null;
			}
			PreconditionUtils.throwNullPointer("map key");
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

		@Override
		public void writeTo(final CodedOutputStream output) throws IOException
		{
			if (this.version_ != 0)
			{
				output.G(1, this.version_);
			}
			if (this.type_ != Type.REQUEST.getNumber())
			{
				output.G(2, this.type_);
			}
			if (!GeneratedMessageV3.isStringEmpty(this.reqid_))
			{
				GeneratedMessageV3.writeString(output, 3, this.reqid_);
			}
			if (!GeneratedMessageV3.isStringEmpty(this.url_))
			{
				GeneratedMessageV3.writeString(output, 4, this.url_);
			}
			GeneratedMessageV3.serializeStringMapTo(output, this.internalGetHeader(), HeaderDefaultEntryHolder.defaultEntry, 64);
			this.unknownFields.writeTo(output);
		}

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
				size += CodedOutputStream.k(1, this.version_);
			}
			if (this.type_ != Type.REQUEST.getNumber())
			{
				size += CodedOutputStream.g(2, this.type_);
			}
			if (!GeneratedMessageV3.isStringEmpty(this.reqid_))
			{
				size += GeneratedMessageV3.computeStringSize(3, this.reqid_);
			}
			if (!GeneratedMessageV3.isStringEmpty(this.url_))
			{
				size += GeneratedMessageV3.computeStringSize(4, this.url_);
			}
			for (final Map.Entry<String, String> entry : this.internalGetHeader().g().entrySet())
			{
				final l0.a entryBuilder = HeaderDefaultEntryHolder.defaultEntry.newBuilderForType();
				entryBuilder.b = entry.getKey();
				entryBuilder.d = true;
				entryBuilder.c = entry.getValue();
				entryBuilder.e = true;
				final l0 header__ = entryBuilder.build();
				final int tagSize = CodedOutputStream.r(64);
				final int entrySize = header__.getSerializedSize();
				size = DimensionUtils.addDelimitedSize(entrySize, entrySize, tagSize, size);
			}
			size += this.unknownFields.getSerializedSize();
			return this.memoizedSize = size;
		}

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
			if (!this.internalGetHeader().g().isEmpty())
			{
				hash = HashUtils.mixField(hash, 37, 64, 53) + this.internalGetHeader().hashCode();
			}
			hash = hash * 29 + this.unknownFields.hashCode();
			return this.memoizedHashCode = hash;
		}

		public static ClientMessage parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException
		{
			return (ClientMessage)ClientMessage.PARSER.parseFrom(data);
		}

		public static ClientMessage parseFrom(final ByteBuffer data, final v extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return (ClientMessage)ClientMessage.PARSER.parseFrom(data, extensionRegistry);
		}

		public static ClientMessage parseFrom(final ByteString data)
		{
			return (ClientMessage)ClientMessage.PARSER.parseFrom(data);
		}

		public static ClientMessage parseFrom(final ByteString data, final v extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return (ClientMessage)ClientMessage.PARSER.parseFrom(data, extensionRegistry);
		}

		public static ClientMessage parseFrom(final byte[] data) throws InvalidProtocolBufferException
		{
			return (ClientMessage)ClientMessage.PARSER.parseFrom(data);
		}

		public static ClientMessage parseFrom(final byte[] data, final v extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return (ClientMessage)ClientMessage.PARSER.parseFrom(data, extensionRegistry);
		}

		public static ClientMessage parseFrom(final InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(ClientMessage.PARSER, input);
		}

		public static ClientMessage parseFrom(final InputStream input, final v extensionRegistry) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(ClientMessage.PARSER, input, extensionRegistry);
		}

		public static ClientMessage parseDelimitedFrom(final InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(ClientMessage.PARSER, input);
		}

		public static ClientMessage parseDelimitedFrom(final InputStream input, final v extensionRegistry)
				throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(ClientMessage.PARSER, input, extensionRegistry);
		}

		public static ClientMessage parseFrom(final com.google.protobuf.j input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(ClientMessage.PARSER, input);
		}

		public static ClientMessage parseFrom(final com.google.protobuf.j input, final v extensionRegistry)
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

		@Override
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

		@Override
		public Builder newBuilderForType_2()
		{
			return newBuilder();
		}

		@Override
		public q0.a toBuilder()
		{
			return this.toBuilder_2();
		}

		@Override
		public q0.a newBuilderForType()
		{
			return this.newBuilderForType_2();
		}

		@Override
		public Builder newBuilderForType(final GeneratedMessageV3.c parent)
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

		public static MessageParser<ClientMessage> parser()
		{
			return ClientMessage.PARSER;
		}

		@Override
		public MessageParser<ClientMessage> getParserForType()
		{
			return ClientMessage.PARSER;
		}

		@Override
		public r0 getDefaultInstanceForType_2()
		{
			return getDefaultInstanceForType();
		}

		@Override
		public ClientMessage getDefaultInstanceForType()
		{
			return ClientMessage.DEFAULT_INSTANCE;
		}

		@Override
		public Object newInstance(final GeneratedMessageV3.f unused)
		{
			return new ClientMessage();
		}

		public static final class Builder extends GeneratedMessageV3.b implements t0
		{
			public int version;
			public int type;
			public Object reqid;
			public Object url;
			public MapField<String, String> header;

			@Override
			public final MapField A(final int number)
			{
				switch (number)
				{
					case 64:
					{
						return (this.header == null) ? MapField.d(HeaderDefaultEntryHolder.defaultEntry) : this.header;
					}
					default:
					{
						DimensionUtils.throwInvalidMapField(DbCursorMapper.appendInt(number, "Invalid map field number: "));
						return null;
					}
				}
			}

			@Override
			public final MapField B(final int number)
			{
				switch (number)
				{
					case 64:
					{
						return this.internalGetMutableHeader();
					}
					default:
					{
						DimensionUtils.throwInvalidMapField(DbCursorMapper.appendInt(number, "Invalid map field number: "));
						return null;
					}
				}
			}

			@Override
			public final GeneratedMessageV3.e z()
			{
				final GeneratedMessageV3.e accessorTable = ServiceMessages.clientMessageFieldAccessors;
				accessorTable.c(ClientMessage.class, Builder.class);
				return accessorTable;
			}

			public Builder()
			{
				this.type = 0;
				this.reqid = "";
				this.url = "";
				ClientMessage.useFieldBuilders();
			}

			public Builder(final GeneratedMessageV3.c parent)
			{
				super(parent);
			}

			@Override
			public final GeneratedMessageV3.b C(final o1 unknownFields)
			{
				return (Builder)super.C(unknownFields);
			}

			@Override
			public final q0.a D0(final o1 unknownFields)
			{
				this.d = unknownFields;
				this.E();
				return this;
			}

			@Override
			public final GeneratedMessageV3.b H_2(final Descriptors.FieldDescriptor field, final Object value)
			{
				super.H_2(field, value);
				return this;
			}

			@Override
			public final GeneratedMessageV3.b J_2(final o1 unknownFields)
			{
				this.d = unknownFields;
				this.E();
				return this;
			}

			@Override
			public final Descriptors.b getDescriptorForType()
			{
				return ServiceMessages.clientMessageDescriptor;
			}

			@Override
			public final q0 getDefaultInstanceForType()
			{
				return ClientMessage.getDefaultInstance();
			}

			@Override
			public final ClientMessage build()
			{
				final ClientMessage result = this.l();
				if (!result.isInitialized())
				{
					throw com.google.protobuf.a.a_2.t(result);
				}
				return result;
			}

			@Override
			public final ClientMessage l()
			{
				final ClientMessage result = new ClientMessage(this);
				ClientMessage.setVersionField(result, this.version);
				ClientMessage.setTypeField(result, this.type);
				ClientMessage.setReqidField(result, this.reqid);
				ClientMessage.setUrlField(result, this.url);
				ClientMessage.setHeaderField(result,
						(this.header == null) ? MapField.d(HeaderDefaultEntryHolder.defaultEntry) : this.header);
				ClientMessage.getHeaderField(result).a = false;
				this.D();
				return result;
			}

			public final MapField<String, String> internalGetMutableHeader()
			{
				this.E();
				if (this.header == null)
				{
					this.header = MapField.k(HeaderDefaultEntryHolder.defaultEntry);
				}
				if (!this.header.a)
				{
					this.header = this.header.c();
				}
				return this.header;
			}

			@Override
			public final q0.a m0(final q0 other)
			{
				if (other instanceof ClientMessage)
				{
					this.mergeFrom((ClientMessage)other);
					return this;
				}
				super.q_3(other);
				return this;
			}

			@Override
			public final com.google.protobuf.a.a_2 q_3(final q0 other)
			{
				if (other instanceof ClientMessage)
				{
					this.mergeFrom((ClientMessage)other);
					return this;
				}
				super.q_3(other);
				return this;
			}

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
					this.E();
				}
				if (!other.getReqid().isEmpty())
				{
					this.reqid = other.reqid_;
					this.E();
				}
				if (!other.getUrl().isEmpty())
				{
					this.url = other.url_;
					this.E();
				}
				this.internalGetMutableHeader().j(other.internalGetHeader());
				this.C(other.unknownFields);
				this.E();
			}

			public final void mergeFrom(final com.google.protobuf.j input, final v extensionRegistry)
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
			}

			public final void setType(final Type value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.type = value.getNumber();
				this.E();
			}

			public final void setVersion(final int value)
			{
				this.version = value;
				this.E();
			}

			@Override
			public final Object clone()
			{
				return (Builder)super.v_2();
			}

			@Override
			public final q0.a d(final Descriptors.FieldDescriptor field, final Object value)
			{
				super.H_2(field, value);
				return this;
			}

			@Override
			public final com.google.protobuf.b.a i(final com.google.protobuf.j input, final v extensionRegistry)
			{
				this.mergeFrom(input, extensionRegistry);
				return this;
			}

			@Override
			public final r0.a l0(final com.google.protobuf.j input, final v extensionRegistry)
			{
				this.mergeFrom(input, extensionRegistry);
				return this;
			}

			@Override
			public final q0.a m(final Descriptors.FieldDescriptor field, final Object value)
			{
				super.u_2(field, value);
				return this;
			}

			@Override
			public final com.google.protobuf.a.a_2 n_3()
			{
				return (Builder)super.v_2();
			}

			@Override
			public final com.google.protobuf.a.a_2 p_3(final com.google.protobuf.j input, final v extensionRegistry)
			{
				this.mergeFrom(input, extensionRegistry);
				return this;
			}

			@Override
			public final void s(final o1 unknownFields)
			{
				super.C(unknownFields);
			}

			@Override
			public final GeneratedMessageV3.b u_2(final Descriptors.FieldDescriptor field, final Object value)
			{
				super.u_2(field, value);
				return this;
			}

			@Override
			public final GeneratedMessageV3.b v_2()
			{
				return (Builder)super.v_2();
			}

			@Override
			public final r0 getDefaultInstanceForType_2()
			{
				return ClientMessage.getDefaultInstance();
			}

			// Rethrows any throwable, checked or not, without declaring it.
			private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
			{
				throw (T)thrown;
			}
		}

		public enum Type implements z0
		{
			REQUEST(0), ONEWAY(1), PING(2), UNRECOGNIZED(-1);

			public static final int REQUEST_VALUE = 0;
			public static final int ONEWAY_VALUE = 1;
			public static final int PING_VALUE = 2;
			private static final f0.d<Type> internalValueMap;
			private static final Type[] VALUES;
			private final int value;

			@Override
			public final int getNumber()
			{
				if (this != Type.UNRECOGNIZED)
				{
					return this.value;
				}
				PreconditionUtils.throwIllegalArgument("Can't get the number of an unknown enum value.");
				return 0;
			}

			@Deprecated
			public static Type valueOf(final int value)
			{
				return forNumber(value);
			}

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

			public static f0.d<Type> internalGetValueMap()
			{
				return Type.internalValueMap;
			}

			public final Descriptors.d getValueDescriptor()
			{
				if (this != Type.UNRECOGNIZED)
				{
					return (Descriptors.d)getDescriptor().o().get(this.ordinal());
				}
				PreconditionUtils.throwIllegalState("Can't get the descriptor of an unrecognized enum value.");
				return null;
			}

			public final Descriptors.c getDescriptorForType()
			{
				return getDescriptor();
			}

			public static final Descriptors.c getDescriptor()
			{
				return (Descriptors.c)ClientMessage.getDescriptor().p().get(0);
			}

			public static Type valueOf(final Descriptors.d desc)
			{
				if (desc.d != getDescriptor())
				{
					PreconditionUtils.throwIllegalArgument("EnumValueDescriptor is not for this type.");
					return null;
				}
				final int index = desc.a_4;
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

			static
			{
				VALUES = values();
				internalValueMap = new f0.d()
				{
					@Override
					public final f0.c c(final int number)
					{
						return Type.forNumber(number);
					}
				};
			}
		}

		public static final class HeaderDefaultEntryHolder
		{
			public static final l0<String, String> defaultEntry;

			static
			{
				final WireFormat.FieldType type = WireFormat.FieldType.STRING;
				defaultEntry = new l0<>(ServiceMessages.clientHeaderEntryDescriptor, type, type, "");
			}
		}
	}

	public static final class ServerMessage extends GeneratedMessageV3 implements t0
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
		private volatile Object status_;
		public static final int HEADER_FIELD_NUMBER = 64;
		private MapField<String, String> header_;
		private byte memoizedIsInitialized = -1;
		private static final ServerMessage DEFAULT_INSTANCE = new ServerMessage();
		private static final MessageParser<ServerMessage> PARSER = new com.google.protobuf.c()
		{
			@Override
			public final Object parsePartialFrom(final com.google.protobuf.j input, final v extensionRegistry)
					throws InvalidProtocolBufferException
			{
				return new ServerMessage(input, extensionRegistry, 0);
			}
		};

		private ServerMessage()
		{
			this.type_ = 0;
			this.reqid_ = "";
			this.url_ = "";
			this.status_ = "";
		}

		private ServerMessage(final GeneratedMessageV3.b<?> builder)
		{
			super(builder);
		}

		public ServerMessage(final Builder builder)
		{
			this((GeneratedMessageV3.b)builder);
		}

		public ServerMessage(final com.google.protobuf.j input, final v extensionRegistry, final int unused)
				throws InvalidProtocolBufferException
		{
			this(input, extensionRegistry);
		}

		private ServerMessage(final com.google.protobuf.j input, final v extensionRegistry)
				throws InvalidProtocolBufferException
		{
			this();
			if (extensionRegistry == null)
			{
				throw new NullPointerException();
			}
			int mutable_host__f = 0;
			final o1 defaultUnknownFields = o1.b_3;
			final o1.a unknownFields = new o1.a();
			boolean done = false;
			try
			{
				while (!done)
				{
					final int tag = input.G();
					switch (tag)
					{
						case 0:
						{
							done = true;
							continue;
						}
						case 8:
						{
							this.version_ = input.u();
							continue;
						}
						case 16:
						{
							this.type_ = input.p();
							continue;
						}
						case 26:
						{
							this.reqid_ = input.F();
							continue;
						}
						case 34:
						{
							this.url_ = input.F();
							continue;
						}
						case 42:
						{
							this.status_ = input.F();
							continue;
						}
						case 514:
						{
							if ((mutable_host__f & 0x1) != 0x1)
							{
								this.header_ = MapField.k(HeaderDefaultEntryHolder.defaultEntry);
								mutable_host__f |= 0x1;
							}
							final l0 header__ = input.w(HeaderDefaultEntryHolder.defaultEntry.c.f, extensionRegistry);
							this.header_.i().put((String)header__.a_4, (String)header__.b);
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
			com.google.protobuf.b.checkByteStringIsUtf8(bytes);
		}

		public static void checkUrlUtf8(final ByteString bytes)
		{
			com.google.protobuf.b.checkByteStringIsUtf8(bytes);
		}

		public static void checkStatusUtf8(final ByteString bytes)
		{
			com.google.protobuf.b.checkByteStringIsUtf8(bytes);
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

		public static MessageParser rawParser()
		{
			return ServerMessage.PARSER;
		}

		public static final Descriptors.b getDescriptor()
		{
			return ServiceMessages.serverMessageDescriptor;
		}

		@Override
		public GeneratedMessageV3.e internalGetFieldAccessorTable()
		{
			final GeneratedMessageV3.e accessorTable = ServiceMessages.serverMessageFieldAccessors;
			accessorTable.c(ServerMessage.class, Builder.class);
			return accessorTable;
		}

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
					DimensionUtils.throwInvalidMapField(DbCursorMapper.appendInt(number, "Invalid map field number: "));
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

		public Type getType()
		{
			final Type result = Type.valueOf(this.type_);
			return (result == null) ? Type.UNRECOGNIZED : result;
		}

		@Override
		public final o1 getUnknownFields()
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

		private MapField<String, String> internalGetHeader()
		{
			return (this.header_ == null) ? MapField.d(HeaderDefaultEntryHolder.defaultEntry) : this.header_;
		}

		public int getHeaderCount()
		{
			return this.internalGetHeader().g().size();
		}

		public boolean containsHeader(final String key)
		{
			if (key != null)
			{
				return this.internalGetHeader().g().containsKey(key);
			}
			PreconditionUtils.throwNullPointer("map key");
			return false;
		}

		@Deprecated
		public Map<String, String> getHeader()
		{
			return this.getHeaderMap();
		}

		public Map<String, String> getHeaderMap()
		{
			return this.internalGetHeader().g();
		}

		public String getHeaderOrDefault(final String key, final String defaultValue)
		{
			if (key != null)
			{
				final Map<String, String> map = this.internalGetHeader().g();
				return map.containsKey(key) ? map.get(key) : defaultValue;
			}
			PreconditionUtils.throwNullPointer("map key");
			return null;
		}

		public String getHeaderOrThrow(final String key)
		{
			if (key != null)
			{
				final Map<String, String> map = this.internalGetHeader().g();
				if (map.containsKey(key))
				{
					return map.get(key);
				}
				DbCursorMapper.throwEmptyIllegalArgument();
				return null;
			}
			PreconditionUtils.throwNullPointer("map key");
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

		@Override
		public void writeTo(final CodedOutputStream output) throws IOException
		{
			if (this.version_ != 0)
			{
				output.G(1, this.version_);
			}
			if (this.type_ != Type.RESPONSE.getNumber())
			{
				output.G(2, this.type_);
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
				size += CodedOutputStream.k(1, this.version_);
			}
			if (this.type_ != Type.RESPONSE.getNumber())
			{
				size += CodedOutputStream.g(2, this.type_);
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
			for (final Map.Entry<String, String> entry : this.internalGetHeader().g().entrySet())
			{
				final l0.a entryBuilder = HeaderDefaultEntryHolder.defaultEntry.newBuilderForType();
				entryBuilder.b = entry.getKey();
				entryBuilder.d = true;
				entryBuilder.c = entry.getValue();
				entryBuilder.e = true;
				final l0 header__ = entryBuilder.build();
				final int tagSize = CodedOutputStream.r(64);
				final int entrySize = header__.getSerializedSize();
				size = DimensionUtils.addDelimitedSize(entrySize, entrySize, tagSize, size);
			}
			size += this.unknownFields.getSerializedSize();
			return this.memoizedSize = size;
		}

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
			if (!this.internalGetHeader().g().isEmpty())
			{
				hash = HashUtils.mixField(hash, 37, 64, 53) + this.internalGetHeader().hashCode();
			}
			hash = hash * 29 + this.unknownFields.hashCode();
			return this.memoizedHashCode = hash;
		}

		public static ServerMessage parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException
		{
			return (ServerMessage)ServerMessage.PARSER.parseFrom(data);
		}

		public static ServerMessage parseFrom(final ByteBuffer data, final v extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return (ServerMessage)ServerMessage.PARSER.parseFrom(data, extensionRegistry);
		}

		public static ServerMessage parseFrom(final ByteString data)
		{
			return (ServerMessage)ServerMessage.PARSER.parseFrom(data);
		}

		public static ServerMessage parseFrom(final ByteString data, final v extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return (ServerMessage)ServerMessage.PARSER.parseFrom(data, extensionRegistry);
		}

		public static ServerMessage parseFrom(final byte[] data) throws InvalidProtocolBufferException
		{
			return (ServerMessage)ServerMessage.PARSER.parseFrom(data);
		}

		public static ServerMessage parseFrom(final byte[] data, final v extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return (ServerMessage)ServerMessage.PARSER.parseFrom(data, extensionRegistry);
		}

		public static ServerMessage parseFrom(final InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(ServerMessage.PARSER, input);
		}

		public static ServerMessage parseFrom(final InputStream input, final v extensionRegistry) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(ServerMessage.PARSER, input, extensionRegistry);
		}

		public static ServerMessage parseDelimitedFrom(final InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(ServerMessage.PARSER, input);
		}

		public static ServerMessage parseDelimitedFrom(final InputStream input, final v extensionRegistry)
				throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(ServerMessage.PARSER, input, extensionRegistry);
		}

		public static ServerMessage parseFrom(final com.google.protobuf.j input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(ServerMessage.PARSER, input);
		}

		public static ServerMessage parseFrom(final com.google.protobuf.j input, final v extensionRegistry)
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

		@Override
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
		public q0.a toBuilder()
		{
			return this.toBuilder_2();
		}

		@Override
		public Builder newBuilderForType_2()
		{
			return newBuilder();
		}

		@Override
		public q0.a newBuilderForType()
		{
			return this.newBuilderForType_2();
		}

		@Override
		public Builder newBuilderForType(final GeneratedMessageV3.c parent)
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

		public static MessageParser<ServerMessage> parser()
		{
			return ServerMessage.PARSER;
		}

		@Override
		public MessageParser<ServerMessage> getParserForType()
		{
			return ServerMessage.PARSER;
		}

		@Override
		public r0 getDefaultInstanceForType_2()
		{
			return getDefaultInstanceForType();
		}

		@Override
		public ServerMessage getDefaultInstanceForType()
		{
			return ServerMessage.DEFAULT_INSTANCE;
		}

		@Override
		public Object newInstance(final GeneratedMessageV3.f unused)
		{
			return new ServerMessage();
		}

		public static final class Builder extends GeneratedMessageV3.b implements t0
		{
			public int version;
			public int type;
			public Object reqid;
			public Object url;
			public Object status;
			public MapField<String, String> header;

			@Override
			public final MapField A(final int number)
			{
				switch (number)
				{
					case 64:
					{
						return (this.header == null) ? MapField.d(HeaderDefaultEntryHolder.defaultEntry) : this.header;
					}
					default:
					{
						DimensionUtils.throwInvalidMapField(DbCursorMapper.appendInt(number, "Invalid map field number: "));
						return null;
					}
				}
			}

			@Override
			public final MapField B(final int number)
			{
				switch (number)
				{
					case 64:
					{
						return this.internalGetMutableHeader();
					}
					default:
					{
						DimensionUtils.throwInvalidMapField(DbCursorMapper.appendInt(number, "Invalid map field number: "));
						return null;
					}
				}
			}

			@Override
			public final GeneratedMessageV3.e z()
			{
				final GeneratedMessageV3.e accessorTable = ServiceMessages.serverMessageFieldAccessors;
				accessorTable.c(ServerMessage.class, Builder.class);
				return accessorTable;
			}

			public Builder()
			{
				this.type = 0;
				this.reqid = "";
				this.url = "";
				this.status = "";
				ServerMessage.useFieldBuilders();
			}

			public Builder(final GeneratedMessageV3.c parent)
			{
				super(parent);
			}

			@Override
			public final GeneratedMessageV3.b C(final o1 unknownFields)
			{
				return (Builder)super.C(unknownFields);
			}

			@Override
			public final q0.a D0(final o1 unknownFields)
			{
				this.d = unknownFields;
				this.E();
				return this;
			}

			@Override
			public final GeneratedMessageV3.b H_2(final Descriptors.FieldDescriptor field, final Object value)
			{
				super.H_2(field, value);
				return this;
			}

			@Override
			public final GeneratedMessageV3.b J_2(final o1 unknownFields)
			{
				this.d = unknownFields;
				this.E();
				return this;
			}

			@Override
			public final Descriptors.b getDescriptorForType()
			{
				return ServiceMessages.serverMessageDescriptor;
			}

			@Override
			public final q0 getDefaultInstanceForType()
			{
				return ServerMessage.getDefaultInstance();
			}

			@Override
			public final q0 build()
			{
				final ServerMessage result = this.l();
				if (!result.isInitialized())
				{
					throw com.google.protobuf.a.a_2.t(result);
				}
				return result;
			}

			@Override
			public final ServerMessage l()
			{
				final ServerMessage result = new ServerMessage(this);
				ServerMessage.setVersionField(result, this.version);
				ServerMessage.setTypeField(result, this.type);
				ServerMessage.setReqidField(result, this.reqid);
				ServerMessage.setUrlField(result, this.url);
				ServerMessage.setStatusField(result, this.status);
				ServerMessage.setHeaderField(result,
						(this.header == null) ? MapField.d(HeaderDefaultEntryHolder.defaultEntry) : this.header);
				ServerMessage.getHeaderField(result).a = false;
				this.D();
				return result;
			}

			public final MapField<String, String> internalGetMutableHeader()
			{
				this.E();
				if (this.header == null)
				{
					this.header = MapField.k(HeaderDefaultEntryHolder.defaultEntry);
				}
				if (!this.header.a)
				{
					this.header = this.header.c();
				}
				return this.header;
			}

			@Override
			public final q0.a m0(final q0 other)
			{
				if (other instanceof ServerMessage)
				{
					this.mergeFrom((ServerMessage)other);
					return this;
				}
				super.q_3(other);
				return this;
			}

			@Override
			public final com.google.protobuf.a.a_2 q_3(final q0 other)
			{
				if (other instanceof ServerMessage)
				{
					this.mergeFrom((ServerMessage)other);
					return this;
				}
				super.q_3(other);
				return this;
			}

			public final void mergeFrom(final ServerMessage other)
			{
				if (other == ServerMessage.getDefaultInstance())
				{
					return;
				}
				if (other.getVersion() != 0)
				{
					this.version = other.getVersion();
					this.E();
				}
				if (other.type_ != 0)
				{
					this.type = other.getTypeValue();
					this.E();
				}
				if (!other.getReqid().isEmpty())
				{
					this.reqid = other.reqid_;
					this.E();
				}
				if (!other.getUrl().isEmpty())
				{
					this.url = other.url_;
					this.E();
				}
				if (!other.getStatus().isEmpty())
				{
					this.status = other.status_;
					this.E();
				}
				this.internalGetMutableHeader().j(other.internalGetHeader());
				this.C(other.unknownFields);
				this.E();
			}

			public final void mergeFrom(final com.google.protobuf.j input, final v extensionRegistry)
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
			}

			@Override
			public final Object clone()
			{
				return (Builder)super.v_2();
			}

			@Override
			public final q0.a d(final Descriptors.FieldDescriptor field, final Object value)
			{
				super.H_2(field, value);
				return this;
			}

			@Override
			public final com.google.protobuf.b.a i(final com.google.protobuf.j input, final v extensionRegistry)
			{
				this.mergeFrom(input, extensionRegistry);
				return this;
			}

			@Override
			public final r0.a l0(final com.google.protobuf.j input, final v extensionRegistry)
			{
				this.mergeFrom(input, extensionRegistry);
				return this;
			}

			@Override
			public final q0.a m(final Descriptors.FieldDescriptor field, final Object value)
			{
				super.u_2(field, value);
				return this;
			}

			@Override
			public final com.google.protobuf.a.a_2 n_3()
			{
				return (Builder)super.v_2();
			}

			@Override
			public final com.google.protobuf.a.a_2 p_3(final com.google.protobuf.j input, final v extensionRegistry)
			{
				this.mergeFrom(input, extensionRegistry);
				return this;
			}

			@Override
			public final void s(final o1 unknownFields)
			{
				super.C(unknownFields);
			}

			@Override
			public final GeneratedMessageV3.b u_2(final Descriptors.FieldDescriptor field, final Object value)
			{
				super.u_2(field, value);
				return this;
			}

			@Override
			public final GeneratedMessageV3.b v_2()
			{
				return (Builder)super.v_2();
			}

			@Override
			public final r0 getDefaultInstanceForType_2()
			{
				return ServerMessage.getDefaultInstance();
			}

			// Rethrows any throwable, checked or not, without declaring it.
			private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
			{
				throw (T)thrown;
			}
		}

		public enum Type implements z0
		{
			RESPONSE(0), PUSH(1), PONG(2), UNRECOGNIZED(-1);

			public static final int RESPONSE_VALUE = 0;
			public static final int PUSH_VALUE = 1;
			public static final int PONG_VALUE = 2;
			private static final f0.d<Type> internalValueMap;
			private static final Type[] VALUES;
			private final int value;

			@Override
			public final int getNumber()
			{
				if (this != Type.UNRECOGNIZED)
				{
					return this.value;
				}
				PreconditionUtils.throwIllegalArgument("Can't get the number of an unknown enum value.");
				return 0;
			}

			@Deprecated
			public static Type valueOf(final int value)
			{
				return forNumber(value);
			}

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

			public static f0.d<Type> internalGetValueMap()
			{
				return Type.internalValueMap;
			}

			public final Descriptors.d getValueDescriptor()
			{
				if (this != Type.UNRECOGNIZED)
				{
					return (Descriptors.d)getDescriptor().o().get(this.ordinal());
				}
				PreconditionUtils.throwIllegalState("Can't get the descriptor of an unrecognized enum value.");
				return null;
			}

			public final Descriptors.c getDescriptorForType()
			{
				return getDescriptor();
			}

			public static final Descriptors.c getDescriptor()
			{
				return (Descriptors.c)ServerMessage.getDescriptor().p().get(0);
			}

			public static Type valueOf(final Descriptors.d desc)
			{
				if (desc.d != getDescriptor())
				{
					PreconditionUtils.throwIllegalArgument("EnumValueDescriptor is not for this type.");
					return null;
				}
				final int index = desc.a_4;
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

			static
			{
				VALUES = values();
				internalValueMap = new f0.d()
				{
					@Override
					public final f0.c c(final int number)
					{
						return Type.forNumber(number);
					}
				};
			}
		}

		public static final class HeaderDefaultEntryHolder
		{
			public static final l0<String, String> defaultEntry;

			static
			{
				final WireFormat.FieldType type = WireFormat.FieldType.STRING;
				defaultEntry = new l0<>(ServiceMessages.serverHeaderEntryDescriptor, type, type, "");
			}
		}
	}
}
