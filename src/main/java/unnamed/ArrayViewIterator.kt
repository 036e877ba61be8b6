/*
 * Walks either an array (type 0) or a ViewGroup's children (any other type) with one shared index
 * that next advances. For views, remove steps the index back and deletes the child last returned,
 * so the following next call reads the child that moved into that slot.
 */
package unnamed

import android.view.ViewGroup

class ArrayViewIterator(
    val source: Any,
    val type: Int
    ) : MutableIterator<Any?> {

    var index = 0

    override fun hasNext(): Boolean {
        return when(type){
            0-> index < (source as Array<*>).size
            else-> index < (source as ViewGroup).childCount
        }
    }

    override fun next():Any?{
        return when(type){
            0-> {
                try {
                    return (source as Array<*>)[index++]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // a[index++] has already incremented before the bounds check fails, so this
                    // keeps index equal to the array size after the throw.
                    index--
                    throw NoSuchElementException(e.message)
                    null
                }
            }
            else-> return (source as ViewGroup).getChildAt(index++) ?: (throw IndexOutOfBoundsException())
        }
    }

    override fun remove(){
        when(type){
            0-> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            else-> (source as ViewGroup).removeViewAt(--index)
        }

    }
}
