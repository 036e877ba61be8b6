/*
 * Base for a data-access object over items of type T. Subclasses implement the five suspend
 * writes, and this class adds Async wrappers that forward to them.
 */
package com.eltator.framework.db.dao

import kotlinx.coroutines.coroutineScope

abstract class GeneralAsyncDao<T> {

    abstract suspend fun insertAbort(vararg items: T)

    abstract suspend fun insert(vararg items: T)

    abstract suspend fun insertIgnore(vararg items: T)

    abstract suspend fun update(vararg items: T)

    abstract suspend fun delete(vararg items: T)

    // Each async variant runs the matching write inside its own coroutine scope.
    suspend fun insertAbortAsync(vararg items: T) {
        // The spread operator passes the same items on. coroutineScope returns only after the
        // write finishes and rethrows any failure from it.
        coroutineScope { insertAbort(*items) }
    }

    suspend fun insertAsync(vararg items: T) {
        coroutineScope { insert(*items) }
    }

    suspend fun insertIgnoreAsync(vararg items: T) {
        coroutineScope { insertIgnore(*items) }
    }

    suspend fun updateAsync(vararg items: T) {
        coroutineScope { update(*items) }
    }

    suspend fun deleteAsync(vararg items: T) {
        coroutineScope { delete(*items) }
    }

}
