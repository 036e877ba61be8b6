package unnamed

/** The page/view tracking module under the name the stock location list uses. */
typealias ETrackPage = ETrackSdkModule
