/*
 * A contract for fetching image picker pages and binding them to an activity.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

interface FragmentPageProvider {
    fun getCurrentPage(): ImagePickerBuilder?
    fun getPage(position: Int): ImagePickerBuilder?

    fun attach(activity: FragmentActivity)
    fun detach(activity: FragmentActivity)
}
