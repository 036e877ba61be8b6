/*
 * Declares an abstract paging list that can never be instantiated, because its init throws
 * NullPointerException; get and size throw as well.
 */
package unnamed

import androidx.paging.LoadType
import java.util.AbstractList

abstract class EmptyPagingList<T : Any> : AbstractList<T>() {

  companion object {
    @JvmField
    val UNSET_SIZE = 0
  }

  init {
    // Construction always fails
    throw NullPointerException()
  }

  abstract class Marker

  abstract class LoadStatesListener {
    /**
     * All three load states start as LoadState.NotLoading.Incomplete.
     */
    var atStartState: dw1 = LoadState.NotLoading.Incomplete
    var atMiddleState: dw1 = LoadState.NotLoading.Incomplete
    var atEndState: dw1 = LoadState.NotLoading.Incomplete

    abstract fun onLoadStateChanged(loadType: LoadType, loadState: dw1)
  }

  final override fun get(index: Int): T = throw NullPointerException()

  final override val size: Int get() = throw NullPointerException()
}
