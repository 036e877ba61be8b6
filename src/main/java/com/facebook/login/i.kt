package com.facebook.login

import com.facebook.appevents.InternalAppEventsLogger

/**
 * The sign-in event logger of the copied Facebook login code (the SDK keeps its own as the
 * private LoginLogger): [b] sends the login events, logged implicitly.
 */
class i(@JvmField val b: InternalAppEventsLogger)
