package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** The app-wide scope for background work that outlives screens (IO dispatcher). */
object ApplicationScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    /** Runs [block] in this scope. */
    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
}

/** A recorder the audio manager drives: start, stop (keeping the file) or cancel (dropping it). */
interface Recorder {
    fun startRecord()
    fun stopRecord()
    fun cancelRecord()
}

/** A merged one-argument callback (an R8-merged lambda class) that reports an outcome. */
typealias ActionMsgFunction = (Any?) -> Any?

/** A merged one-argument callback (an R8-merged lambda class) that receives a found item. */
typealias ActionFunction = (Any?) -> Any?
