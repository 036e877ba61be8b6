package unnamed

// Supertypes of SuspendRequestApi (the conversation cache DAO's contract, see CacheInfoDao);
// nothing calls a member of them by these names, so they add none.

/** A data source asked by a suspending request. */
interface HttpApi

/** A source that yields values of one type. */
interface TypedProvider

/** Something set up before use. */
interface Configurable
