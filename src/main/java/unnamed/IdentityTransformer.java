/*
 * Transformer that hands back the same input object it received.
 */
package unnamed;

public final class IdentityTransformer implements ValueTransformer {
    @Override
    public final TransformInput transform(TransformInput pair) {
        return pair;
    }
}
