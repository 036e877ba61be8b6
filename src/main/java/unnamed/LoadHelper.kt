package unnamed

/**
 * One of the roles of the R8-merged ConfigHolder (which implements it); no caller calls a member
 * of it by this name.
 */
interface LoadHelper
