/*
 * Holds one shared instance of an interface that declares no members; INSTANCE is an empty
 * anonymous implementation.
 */
package unnamed;

public interface Constants2 {
    public static final Constants2 INSTANCE = new Constants2() {
    };
}
