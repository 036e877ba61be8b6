/*
 * Holds a MessageLite, an info string and an object array, and decodes an int flags value from the
 * leading chars of the info string in the constructor. getSyntax and isProto2 read single bits of
 * that value.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ProtoMessageInfo implements TypeAdapter2 {
    public final MessageLite messageInfo;
    public final String info;
    public final Object[] objects;
    public final int flags;

    /**
     * info must be non-empty, since charAt(0) throws StringIndexOutOfBoundsException otherwise.
     */
    public ProtoMessageInfo(MessageLite messageInfo, String info, Object[] objects) {
        this.messageInfo = messageInfo;
        this.info = info;
        this.objects = objects;
        // The flags are varint-encoded in 13-bit chunks at the start of the info string.
        char first = info.charAt(0);
        if (first < 55296) {
            this.flags = first;
            return;
        }
        // Example: a first char whose low 13 bits are 5, followed by a char of value 2, gives
        // flags = (2 << 13) | 5 = 16389.
        int value = first & 8191;
        int index = 1;
        int shift = 13;
        while (true) {
            int nextIndex = index + 1;
            char next = info.charAt(index);
            if (next < 55296) {
                this.flags = (next << shift) | value;
                return;
            }
            value |= (next & 8191) << shift;
            shift += 13;
            index = nextIndex;
        }
    }

    @Override
    public final int getSyntax() {
        // Bit 0 wins over bit 2: flags 5 gives 1, flags 4 gives 3, and flags 0 or 2 gives 2.
        if ((this.flags & 1) != 0) {
            return 1;
        }
        return (this.flags & 4) == 4 ? 3 : 2;
    }

    @Override
    public final MessageLite getMessageInfo() {
        return this.messageInfo;
    }

    @Override
    public final boolean isProto2() {
        // Reads bit 1 on its own, so flags 2 gives true here while getSyntax returns 2.
        return (this.flags & 2) == 2;
    }
}
