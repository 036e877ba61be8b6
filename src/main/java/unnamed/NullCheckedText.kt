/*
 * Holds no state: the constructor's text argument is neither stored nor exposed.
 */
package unnamed

class NullCheckedText(
    text: String
)
