/*
 * Keeps HeapNode items in an array-backed binary min-heap ordered by compareTo. Each node records
 * its heap and its array index, so it can be removed from the middle. add grows the array if
 * needed, appends the item and sifts it up. removeAt moves the last item into the freed slot and
 * sifts it up or down. swap keeps every index in step with the array. The size lives in a volatile
 * field accessed through an atomic field updater, and remove is the only method that takes the
 * heap's lock.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class PriorityHeap<T>() where T: HeapNode, T: Comparable<in T> {

    @Volatile
    private var `_size$volatile` = 0

    // the size is always read and written through SIZE_UPDATER
    private var size: Int
        get() = SIZE_UPDATER.get(this)
        set(value) {
            SIZE_UPDATER.set(this, value)
        }

    var items: Array<T?>? = null

    @Suppress("UNCHECKED_CAST")
    fun add(item: EventLoopCore.ScheduledTask) {
        item.heap = this
        var a = items
        if (a == null) {
            a = arrayOfNulls<HeapNode>(4) as Array<T?>
            items = a
        } else if (size >= a.size) {
            // A full array doubles: with a capacity of 4 holding 4 items, the next add copies it
            // into a capacity of 8.
            a = a.copyOf(size * 2)
            items = a
        }
        val i = size++
        a[i] = item as T
        // siftUp relies on this index being set, because swap rewrites the indexes of the items it
        // moves.
        item.index = i
        siftUp(i)
    }

    fun remove(item: EventLoopCore.ScheduledTask) {
        synchronized(this) {
            if (item.heap != null) removeAt(item.index)
        }
    }

    fun removeAt(idx: Int): T {
        val a = items!!
        --size
        var i = idx
        // Only a removed slot that is not the last needs reordering. Removing the last slot just
        // shrinks the heap.
        if (i < size) {
            swap(i, size)
            // sift up if this is smaller than its parent
            val p = (i - 1) / 2
            // The parent of index i is (i - 1) / 2; for example, index 5 has parent 2. A moved
            // item smaller than its parent can only go up; otherwise it can only go down.
            if (i > 0 && a[i]!! < a[p]!!) {
                swap(i, p)
                siftUp(p)
            } else {
                while (true) {
                    // The children of i are 2i+1 and 2i+2, and the smaller child is the one
                    // compared.
                    var j = 2 * i + 1
                    if (j >= size) break
                    if (j + 1 < size) {
                        if (a[j + 1]!! < a[j]!!) j++
                    }
                    if (a[i]!! <= a[j]!!) break // found the right place
                    swap(i, j)
                    i = j
                }
            }
        }
        // After the swap, the removed item sits in the old last slot. It is detached by clearing
        // its heap and setting its index to -1.
        val rv = a[size]!!
        rv.heap = null
        rv.index = -1
        a[size] = null // release the reference
        return rv
    }

    fun siftUp(idx: Int) {
        val a = items!!
        var i = idx
        while (i > 0) {
            val p = (i - 1) / 2
            if (a[p]!! <= a[i]!!) break // it is already Ok here, sifted up enough
            swap(i, p)
            i = p
        }
    }

    fun swap(i: Int, j: Int) { // items[i] <-> items[j]
        val a = items!!
        val tmp = a[i]!!
        a[i] = a[j]
        a[j] = tmp
        a[i]!!.index = i
        a[j]!!.index = j
    }

    companion object {
        @JvmField
        val SIZE_UPDATER: AtomicIntegerFieldUpdater<PriorityHeap<*>> =
            AtomicIntegerFieldUpdater.newUpdater(PriorityHeap::class.java, "_size\$volatile")
    }
}
