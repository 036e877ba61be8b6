/*
 * LiveData whose value is an EmptyPagingList of Value items.
 */
package unnamed

import androidx.lifecycle.LiveData

class PagingLiveData<Key : Any, Value : Any> : LiveData<EmptyPagingList<Value>>()
