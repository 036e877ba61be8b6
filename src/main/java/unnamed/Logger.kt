package unnamed

import timber.log.Timber

/**
 * The app's forest of log trees, used the way Timber is: trees are planted (and uprooted) here,
 * and a log call through any of the Logger2 methods (tag, d, info, error...) goes to every
 * planted tree. The forest starts with one [DefaultLogTree]; MyApplication swaps it for a
 * MaskingXlogTree.
 *
 * [trees] is the list the forest is kept in and [treeArray] the copy that is in use: whoever
 * changes [trees] (under its lock) assigns [treeArray] afresh, and the trees in use are then
 * planted in (or uprooted from) Timber, which the log calls write through.
 */
open class Logger : Logger2.Delegate() {

    /** The same forest under the names callers use for it. */
    object LogTagger : Logger()

    companion object Forest : Logger() {

        @JvmField
        val trees = ArrayList<Timber.Tree>()

        @Volatile
        private var inUse: Array<Timber.Tree> = emptyArray()

        @JvmStatic
        var treeArray: Array<Timber.Tree>
            get() = inUse
            set(value) {
                synchronized(trees) {
                    val old = inUse
                    inUse = value
                    for (tree in old) {
                        if (tree !in value && tree in Timber.forest()) Timber.uproot(tree)
                    }
                    for (tree in value) {
                        if (tree !in Timber.forest()) Timber.plant(tree)
                    }
                }
            }

        @JvmField val INSTANCE: Forest = this
        @JvmField val instance: Forest = this
        @JvmField val logger: Forest = this
        @JvmField val tagger: Forest = this
        @JvmField val global: Forest = this

        init {
            plant(DefaultLogTree())
        }

        /** A copy of the planted trees. */
        @JvmStatic
        fun forest(): List<Timber.Tree> = synchronized(trees) { trees.toList() }

        @JvmStatic
        fun plant(tree: Timber.Tree) {
            synchronized(trees) {
                trees.add(tree)
                treeArray = trees.toTypedArray()
            }
        }

        @JvmStatic
        fun uproot(tree: Timber.Tree) {
            synchronized(trees) {
                require(trees.remove(tree)) { "Cannot uproot tree which is not planted: $tree" }
                treeArray = trees.toTypedArray()
            }
        }

        @JvmStatic
        fun uprootAll() {
            synchronized(trees) {
                trees.clear()
                treeArray = emptyArray()
            }
        }

        @JvmStatic
        val treeCount: Int
            get() = inUse.size
    }
}
