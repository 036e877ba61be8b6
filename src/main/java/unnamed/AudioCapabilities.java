/*
 * Holds a maximum channel count and a sorted copy of supported encoding codes. Equality and
 * hashing use both fields, and two shared instances give ready-made encoding sets.
 */
package unnamed;

import java.util.Arrays;

public final class AudioCapabilities {
    public static final AudioCapabilities DEFAULT = new AudioCapabilities(8, new int[]{2});
    public static final AudioCapabilities SURROUND = new AudioCapabilities(8, new int[]{2, 5, 6});
    public final int[] supportedEncodings;
    public final int maxChannelCount;

    public AudioCapabilities(int i, int[] iArr) {
        // A null array becomes an empty one. Otherwise the input is copied before sorting, so the
        // caller's array keeps its order; {6, 2, 5} is stored as {2, 5, 6}.
        if (iArr != null) {
            iArr = Arrays.copyOf(iArr, iArr.length);
            this.supportedEncodings = iArr;
            Arrays.sort(this.supportedEncodings);
        } else {
            this.supportedEncodings = new int[0];
        }
        // The channel count is stored as given, with no range check.
        this.maxChannelCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioCapabilities)) {
            return false;
        }
        AudioCapabilities audioCapabilities = (AudioCapabilities) obj;
        // Both arrays were sorted in the constructor, so encodings passed in different orders
        // still compare equal.
        if (Arrays.equals(this.supportedEncodings, audioCapabilities.supportedEncodings) && this.maxChannelCount == audioCapabilities.maxChannelCount) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal objects get equal hashes.
        return (Arrays.hashCode(this.supportedEncodings) * 31) + this.maxChannelCount;
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.supportedEncodings);
        // The capacity passed to the builder only affects allocation, not the text produced.
        StringBuilder stringBuilder = new StringBuilder(StartupHelper.addStringLength(67, arrays));
        stringBuilder.append("AudioCapabilities[maxChannelCount=");
        stringBuilder.append(this.maxChannelCount);
        stringBuilder.append(", supportedEncodings=");
        stringBuilder.append(arrays);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
