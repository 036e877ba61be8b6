package unnamed

/** The event tracking module under the names the account and settings screens use. */
typealias LogoffTrack = EventTrackModule
typealias SettingEventTracker = EventTrackModule
typealias ETrackService = ETrackSingletonModule
