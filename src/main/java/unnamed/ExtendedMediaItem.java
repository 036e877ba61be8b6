/*
 * Interface that extends ProtoList and declares no members of its own.
 */
package unnamed;

public interface ExtendedMediaItem extends ProtoList {}
