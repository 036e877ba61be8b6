package unnamed

/** The app's shared key-value store (SharedInstances.cache) under the name the live product list reads it by. */
val preferencesStore: DataKvStore
    get() = SharedInstances.cache
