/*
 * Holds the current state for each of the three paging LoadTypes, all starting as
 * NotLoading.Incomplete. States can be read and set by type, copied from an fw1 or packed into a
 * new one.
 */
package unnamed

import androidx.paging.LoadType

class LoadStateHolder {
    var refresh: dw1 = LoadState.NotLoading.Incomplete
    var prepend: dw1 = LoadState.NotLoading.Incomplete
    var append: dw1 = LoadState.NotLoading.Incomplete

    /**
     * Any other LoadType calls StartupHelper.throwUnreachableBranch; null is returned only if that
     * call returns normally.
     */
    fun getState(type: LoadType): dw1? {
        return when(type) {
            LoadType.REFRESH -> refresh
            LoadType.PREPEND -> prepend
            LoadType.APPEND -> append
            else -> {
                StartupHelper.throwUnreachableBranch()
                null
            }
        }
    }

    fun setState(type: LoadType, state: dw1) {
        when(type) {
            LoadType.REFRESH -> refresh = state
            LoadType.PREPEND -> prepend = state
            LoadType.APPEND -> append = state
            else -> StartupHelper.throwUnreachableBranch()
        }
    }

    fun copyFrom(states: fw1) {
        refresh = states.refresh
        append = states.append
        prepend = states.prepend
    }

    /**
     * The fw1 constructor takes refresh, prepend, append in that order, while copyFrom reads the
     * fields by name.
     */
    fun snapshot(): fw1 {
        return fw1(
            refresh,
            prepend,
            append
        )
    }
}
