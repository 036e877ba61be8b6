package unnamed

/** The push setup under the name some callers use. */
typealias PushConfig = PushOption
