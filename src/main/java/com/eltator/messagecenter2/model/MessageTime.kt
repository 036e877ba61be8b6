package com.eltator.messagecenter2.model

/** A time row between chat messages. */
class MessageTime(val timeStr: String)
