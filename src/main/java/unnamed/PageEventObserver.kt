/*
 * An empty class that implements by0, typed over androidx paging PageEvent<Any> values.
 */
package unnamed

import androidx.paging.PageEvent

class PageEventObserver : by0<PageEvent<Any>>
