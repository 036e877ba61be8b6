/*
 * Dispatcher subclass that passes an empty string and false to its base.
 */
package unnamed

import com.eltator.imsocket.dispatcher.BaseTaskDispatcher

internal class ImSocketDispatchAdapter protected constructor() : BaseTaskDispatcher(
    "", false
)
