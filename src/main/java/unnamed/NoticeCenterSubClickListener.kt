package unnamed

import android.view.View
import com.eltator.messagecenter2.noticecenter.ui.NoticeCenterSubFragment

/**
 * Reloads a notice list: [type] 0 is the retry button of the error state, 1 a tap on the empty
 * state.
 */
class NoticeCenterSubClickListener(private val fragment: NoticeCenterSubFragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.refreshPagingData()
    }
}
