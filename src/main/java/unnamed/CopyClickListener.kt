package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.eltator.admin.R

/**
 * Copies [text] to the clipboard and shows the "Copied" toast. [kind] tells the screens apart
 * (1 gift card code, 3 shop link, 4 trial row); a null text copies an empty string.
 */
class CopyClickListener(private val text: String?, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val context = AppContextHolder.getAppContext()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("app", text.orEmpty()))
        SingleToastUtil.showPlainToastRes(R.string.Common_Copied)
    }
}
