/*
 * Declares a List type whose elements are constants of enum E, adding no members.
 */
package unnamed

public interface EnumList<E : Enum<E>> : List<E>
