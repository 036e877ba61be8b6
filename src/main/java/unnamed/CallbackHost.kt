package unnamed

import java.util.concurrent.Executor

/** A listener of a state source, called on the executor it was added with. */
interface StateListener

/** The listeners added to a state source, with the executor each one is called on. */
class ListenerRegistry {
    val listeners = ArrayList<StateListener>()
    val executors = HashMap<StateListener, Executor>()
}

/** Owner of a [ListenerRegistry]; listeners are added to it on the owner's thread (MultiTaskRunnable kind 0). */
class CallbackHost {
    val registry = ListenerRegistry()
}
