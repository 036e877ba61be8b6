/*
 * Holds a protobuf message's default instance together with its encoded info string and object
 * table. It decodes a flags value from the start of the string to report syntax and laziness.
 */
package unnamed;

import com.google.protobuf.ProtoSyntax;

public final class ProtoMessageInfo2 implements SyntaxDescriptor {
    public final com.google.protobuf.r0 defaultInstance;
    public final Object[] objects;
    public final int flags;
    public final String info;

    public ProtoMessageInfo2(com.google.protobuf.r0 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // flags are packed into one or more chars of 13 bits each
        char charAt = info.charAt(0);
        // A first char below 0xD800 is the whole value. A char at or above it is a continuation
        // and contributes its low 13 bits.
        if (charAt < '\ud800') {
            this.flags = charAt;
            return;
        }
        int c = charAt & 8191;
        int i = 13;
        int i2 = 1;
        while (true) {
            int i3 = i2 + 1;
            char charAt2 = info.charAt(i2);
            if (charAt2 >= '\ud800') {
                // Each continuation char adds 13 higher bits. The first char below 0xD800 ends the
                // value, shifted above all the others: chars 0xE001 then 0x0002 give 1 | (2 << 13)
                // = 16385.
                c |= (charAt2 & 8191) << i;
                i += 13;
                i2 = i3;
            } else {
                this.flags = c | (charAt2 << i);
                return;
            }
        }
    }

    @Override
    public boolean isLazy() {
        // isLazy reads the bit of value 2. getSyntax reads the bit of value 1: set means proto2,
        // clear means proto3.
        return (this.flags & 2) == 2;
    }

    @Override
    public com.google.protobuf.r0 getDescriptor() {
        return this.defaultInstance;
    }

    @Override
    public ProtoSyntax getSyntax() {
        return (this.flags & 1) == 1 ? ProtoSyntax.PROTO2 : ProtoSyntax.PROTO3;
    }
}
