package unnamed

/**
 * Marks an activity that hosts the shop selection pages (SelectShopActivity). It declares no
 * members: the pages only need to know their host is one.
 */
interface PageHost
