/*
 * Forwards each checked change to every lambda in listeners, in list order, unless the button is
 * tagged to suppress dispatch.
 */
package unnamed

import android.widget.CompoundButton
import com.eltator.admin.R

class CheckedChangeDispatcher : CompoundButton.OnCheckedChangeListener {

    public val listeners = ArrayList<(CompoundButton, Boolean) -> Unit>()

    public override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // A dispatch tag of false suppresses the listeners
        val tag = buttonView.getTag(R.id.framework_common_tag_CompoundButton_Dispatch) as? Boolean
        if(tag == false){
            return
        }
        for (listener in listeners) {
            listener(buttonView, isChecked)
        }
    }

}
