/*
 * Maps a class to its SyntaxDescriptor; supports tells whether resolve applies.
 */
package unnamed;

public interface ClassResolver {
    SyntaxDescriptor resolve(Class<?> cls);

    boolean supports(Class<?> cls);
}
