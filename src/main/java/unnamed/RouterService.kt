package unnamed

/** Marks a class as a service that the router's service lookup hands out. */
interface RouterService
