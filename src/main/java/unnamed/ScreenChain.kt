package unnamed

/**
 * One step of the view-inflation interceptor chain ([ScreenFactory]s): the interceptors, the
 * index of the next one to run and the request being inflated. An index equal to the list size
 * means every interceptor has run and the request's fallback builds the view.
 */
class ScreenChain(
    @JvmField val interceptors: List<ScreenFactory>,
    @JvmField val index: Int,
    @JvmField val request: ScreenRequest,
)
