/*
 * Mutable holder of a count plus text and description strings.
 */
package unnamed

class SimpleRecord {
    var count = 0
    var text = ""
    var description = ""
}
