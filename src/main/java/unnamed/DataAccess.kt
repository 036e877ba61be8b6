package unnamed

/**
 * One of the Room DAO base types the DAO interfaces (LogDao, MessageDao, ...) declare; each DAO
 * declares its own operations, so this holds none.
 */
interface DataAccess
