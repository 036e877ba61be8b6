/*
 * Exposes a BufferedReader's lines as a lazy Sequence, reading one line per step. Every iterator
 * reads the same reader, so lines taken by one iterator are gone for the next.
 */
package unnamed

import java.io.BufferedReader

class LineReaderIterable(val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> {
        class LineIterator : Iterator<String> {
            var nextLine: String? = null
            var endReached = false

            override fun hasNext(): Boolean {
                // Reads ahead at most one line and caches it, so repeated hasNext calls skip
                // nothing; endReached stops reads after end of stream.
                if (nextLine == null && !endReached) {
                    nextLine = reader.readLine()
                    if (nextLine == null) endReached = true
                }
                return nextLine != null
            }

            /**
             * Clearing the cache makes the next hasNext read a fresh line; past the end this
             * throws NoSuchElementException.
             */
            override fun next(): String {
                if (hasNext()) {
                    val line = nextLine!!
                    nextLine = null
                    return line
                }
                throw NoSuchElementException()
            }
        }
        return LineIterator()
    }
}
