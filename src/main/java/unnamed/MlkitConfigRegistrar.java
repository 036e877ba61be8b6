/*
 * A single shared instance of an mf2. Loading the class registers two ProtoMessage descriptions
 * with AndroidXProtoBufferDeEncoder, for field numbers 1 and 2, each with zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class MlkitConfigRegistrar implements mf2 {
    public static final MlkitConfigRegistrar INSTANCE = new MlkitConfigRegistrar();

    static {
        AndroidXProtoBufferDeEncoder.register(AndroidXProtoBufferDeEncoder.describe(ProtoMessage.class, new ProtoField(1, zzfd.DEFAULT)));
        AndroidXProtoBufferDeEncoder.register(AndroidXProtoBufferDeEncoder.describe(ProtoMessage.class, new ProtoField(2, zzfd.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        EncodedMessage message = (EncodedMessage) obj;
        throw null;
    }
}
