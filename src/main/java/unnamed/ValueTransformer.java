package unnamed;

/**
 * Interface used to transform a value into another value.
 */
public interface ValueTransformer {
    /**
     * Applies the transformation to the given input.
     */
    TransformInput transform(TransformInput input);
}
