/*
 * Implements Version30 with an empty body, adding no members of its own.
 */
package unnamed

class EmptyVersion30Impl : Version30 {
}
