/*
 * Transition options bound to a transcode type. Two instances are equal only if both are of this
 * class and the parent's equality check passes. Every instance hashes to the shared default
 * factory's hash.
 */
package unnamed;

public final class TranscodeRequestBuilder<TranscodeType> extends TransitionSettings<TranscodeRequestBuilder<TranscodeType>, TranscodeType> {

    @Override
    public final boolean equals(Object o) {
        return o instanceof TranscodeRequestBuilder && super.equals(o);
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, since equal objects always get the same
        // value.
        return DefaultTransition.FACTORY.hashCode();
    }
}
