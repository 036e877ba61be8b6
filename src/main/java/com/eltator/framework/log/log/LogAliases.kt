package com.eltator.framework.log.log

/** ReportLog's names for the parts of AppLogger's dispatch (unnamed.LogDispatcher and friends). */
typealias LogRouter = unnamed.LogDispatcher

typealias LogStrategyWrapper = unnamed.LogListener

internal typealias TimberStrategy = unnamed.DefaultLogStrategy
