/*
 * Key wrapping a non-null object: equality and hash delegate to it, and updateDigest feeds its
 * toString bytes in CharsetConstants.CHARSET to the digest.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements CharsetConstants {

    public final Object object;

    public ObjectKey(Object object) {
        // Null is checked here with that message so later methods can dereference object directly.
        CommonHelper.requireNonNullWithMessage(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        byte[] bArr;
        // Digest input comes from toString, so equal objects digest alike only when their strings
        // match.
        String obj = this.object.toString();
        bArr = obj.getBytes(CharsetConstants.CHARSET);
        messageDigest.update(bArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }
}
