/*
 * Singleton Encoder, reached through INSTANCE, that accepts values of type EncoderTarget together
 * with a writer object.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class MlkitEncoderConfig
implements Encoder {

	public static final MlkitEncoderConfig INSTANCE =
		new MlkitEncoderConfig();

	@Override
	public final void encode(
		final Object value,
		final Object writer) {
		// The value is cast to EncoderTarget first, so any other type fails with
		// ClassCastException before anything else runs.
		final EncoderTarget encoderTarget =
			(EncoderTarget) value;
		throw null;
	}

	static {
		// The static initializer builds eight single-entry maps, each keying EncodedMessage2 to a
		// ProtobufAnnotation with number 1 through 8 and zzah.DEFAULT, and wraps each map in
		// PreconditionUtils.unmodifiableCopy, one block per number in order.
		PreconditionUtils.unmodifiableCopy(
			PreconditionUtils.singletonMap(
				EncodedMessage2.class,
				new ProtobufAnnotation(
					1,
					zzah.DEFAULT
				)
			)
		);
		PreconditionUtils.unmodifiableCopy(
			PreconditionUtils.singletonMap(
				EncodedMessage2.class,
				new ProtobufAnnotation(
					2,
					zzah.DEFAULT
				)
			)
		);
		PreconditionUtils.unmodifiableCopy(
			PreconditionUtils.singletonMap(
				EncodedMessage2.class,
				new ProtobufAnnotation(
					3,
					zzah.DEFAULT
				)
			)
		);
		PreconditionUtils.unmodifiableCopy(
			PreconditionUtils.singletonMap(
				EncodedMessage2.class,
				new ProtobufAnnotation(
					4,
					zzah.DEFAULT
				)
			)
		);
		PreconditionUtils.unmodifiableCopy(
			PreconditionUtils.singletonMap(
				EncodedMessage2.class,
				new ProtobufAnnotation(
					5,
					zzah.DEFAULT
				)
			)
		);
		PreconditionUtils.unmodifiableCopy(
			PreconditionUtils.singletonMap(
				EncodedMessage2.class,
				new ProtobufAnnotation(
					6,
					zzah.DEFAULT
				)
			)
		);
		PreconditionUtils.unmodifiableCopy(
			PreconditionUtils.singletonMap(
				EncodedMessage2.class,
				new ProtobufAnnotation(
					7,
					zzah.DEFAULT
				)
			)
		);
		PreconditionUtils.unmodifiableCopy(
			PreconditionUtils.singletonMap(
				EncodedMessage2.class,
				new ProtobufAnnotation(
					8,
					zzah.DEFAULT
				)
			)
		);
	}
}
