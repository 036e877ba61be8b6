/*
 * Immutable value pairing an image format code with a storage type. Equality, hash and string form
 * all use both fields.
 */
package unnamed;

public final class ImageProperties {
    public final int imageFormat;
    public final int storageType;

    public ImageProperties(int imageFormat, int storageType) {
        this.imageFormat = imageFormat;
        this.storageType = storageType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImageProperties) {
            ImageProperties imageProperties = (ImageProperties) obj;
            // Two instances are equal only when both integer fields match.
            if (this.imageFormat == imageProperties.imageFormat && this.storageType == imageProperties.storageType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields with the same fields equals uses, so equal objects hash alike. The
        // multiplication wraps on int overflow.
        return ((this.imageFormat ^ 1000003) * 1000003) ^ this.storageType;
    }

    @Override
    public final String toString() {
        int format = this.imageFormat;
        int storage = this.storageType;
        // 65 is only the builder's starting capacity. Longer output still grows it.
        StringBuilder sb = new StringBuilder(65);
        sb.append("ImageProperties{imageFormat=");
        sb.append(format);
        sb.append(", storageType=");
        sb.append(storage);
        sb.append("}");
        return sb.toString();
    }
}
