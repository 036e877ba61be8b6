/*
 * A coroutine scope that is also a ChannelSelect, and asMutable exposes the underlying
 * ChannelSelect.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface EditableCollection<E> : CoroutineScope, ChannelSelect<E> {

    /**
     * Returns the underlying [ChannelSelect].
     */
    fun asMutable(): ChannelSelect<E>

}
