/*
 * Pairs a value getter with a getter for a descriptor of type rx3.
 */
package unnamed;

public interface ValueProvider3 {
    Object getValue();

    rx3 getDescriptor();
}
