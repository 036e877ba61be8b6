/*
 * Pairs a tag with its fragment, an EmptyFragment until replaced, and a selection flag.
 */
package unnamed

import androidx.fragment.app.Fragment

import com.eltator.baseui.viewpager.EmptyFragment

open class FragmentHolder(val tag: String) {
    var fragment: Fragment = EmptyFragment()
    var selected: Boolean = false
}
