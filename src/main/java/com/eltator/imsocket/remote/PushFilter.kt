package com.eltator.imsocket.remote

/** The receiver of the long link's pushes, as IMServiceStub names it. */
typealias PushFilter = IIMPushMessageFilter
