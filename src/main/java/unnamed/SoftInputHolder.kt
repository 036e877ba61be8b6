/*
 * Holds one SoftInputObserver, fixed at construction.
 */
package unnamed

import com.eltator.baseui.softinput.SoftInputObserver

class SoftInputHolder(val observer: SoftInputObserver)
