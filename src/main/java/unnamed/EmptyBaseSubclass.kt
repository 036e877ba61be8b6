/*
 * A concrete BackPressedHandle subclass that adds no behaviour of its own.
 */
package unnamed

class EmptyBaseSubclass : BackPressedHandle()
