/*
 * An interface that extends Annotated and declares no members of its own.
 */
package unnamed

interface CoroutineMarker: Annotated
