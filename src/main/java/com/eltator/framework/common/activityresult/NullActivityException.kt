package com.eltator.framework.common.activityresult

/** Thrown when a screen is to be started for a result from a fragment that has no activity. */
class NullActivityException : Exception("the fragment has no activity")
