package unnamed

import kotlin.coroutines.Continuation

/** The suspended permission request that a [PermissionResult] resumes. */
class ContinuationCallback(val continuation: Continuation<PermissionResult>)
