/*
 * Exposes a descriptor, its ProtoSyntax, and whether it is lazy.
 */
package unnamed;

import com.google.protobuf.ProtoSyntax;

public interface SyntaxDescriptor {
    com.google.protobuf.r0 getDescriptor();

    ProtoSyntax getSyntax();

    boolean isLazy();
}
