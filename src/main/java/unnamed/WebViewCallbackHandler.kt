package unnamed

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import com.eltator.framework.web.legacy.BridgeWebViewChromeClient
import com.eltator.framework.web.legacy.CommonWebFragment
import com.eltator.framework.web.legacy.ui.BridgeWebViewClient
import com.eltator.framework.web.legacy.ui.LegacyWebTitleBar

/**
 * What the legacy web page's client, chrome client and "ui" JS module report to the fragment that
 * shows it. [fragment] is cleared when the fragment's view goes, and then every report is dropped.
 */
class WebViewCallbackHandler(var fragment: CommonWebFragment?) : ActionCallback,
    BridgeWebViewClient.ClientCallback, BridgeWebViewChromeClient.WebChromeCallback {

    /** The page's back modes (setPageBackMode), by the url they apply to. */
    val pageBackEvents = HashMap<String, PageBackEvent>()

    /** The file chooser's answer callback while the picker is open. */
    var pendingFileCallback: Any? = null

    /** hideBackButton passes !hide: whether the back icon shows. */
    override fun onLoadingChanged(loading: Boolean) {
        fragment?.binding?.titleBar?.setLeftIconVisibility(if (loading) View.VISIBLE else View.GONE)
    }

    /** setTitle passes the page's title here. */
    override fun onError(message: String) {
        fragment?.binding?.titleBar?.setTitleText(message)
    }

    override fun onResult(event: PageBackEvent) {
        pageBackEvents[event.url] = event
    }

    /** setRightButton passes its buttons and the listener that tells the page the tapped id. */
    override fun onItemsLoaded(items: ArrayList<*>, result: LoadResult) {
        setRightButtons(items.filterIsInstance<LegacyWebTitleBar.RightBtnInfo>()) { id -> result.onResult(id) }
    }

    /** Shows [buttons] in the title bar; [onClick] gets the id of the tapped one. */
    fun setRightButtons(buttons: List<LegacyWebTitleBar.RightBtnInfo>, onClick: (Int) -> Unit) {
        val fragment = fragment ?: return
        val context = fragment.context ?: return
        fragment.binding.titleBar.setRightBtn(
            buttons.map { info ->
                TextView(context).apply {
                    id = View.generateViewId()
                    text = info.title
                    setTextColor(Color.parseColor("#356DFF"))
                    textSize = 16F
                    isEnabled = info.enable
                    alpha = if (info.enable) 1.0F else 0.5F
                    visibility = if (info.hidden) View.GONE else View.VISIBLE
                    tag = info.id
                    setOnClickListener { onClick(info.id) }
                }
            }
        )
    }

    override fun pageStarted() {
        fragment?.binding?.progressPb?.visibility = View.VISIBLE
    }

    override fun pageFinished(view: WebView?) {
        fragment?.binding?.progressPb?.visibility = View.GONE
    }

    override fun receivedError(errorCode: Int, description: String?, failingUrl: String?) {
        Logger2.tag("WebViewCallbackHandler")
        Logger2.warn("onReceivedError $errorCode, $description, $failingUrl")
        fragment?.binding?.progressPb?.visibility = View.GONE
    }

    /** The page's title is shown when the fragment was opened without one. */
    override fun onTitleReceived(title: String?) {
        val fragment = fragment ?: return
        if (fragment.arguments?.getString("TITLE").isNullOrEmpty() && !title.isNullOrBlank()) {
            fragment.binding.titleBar.setTitleText(title)
        }
    }

    override fun onProgress(newProgress: Int) {
        val progressBar = fragment?.binding?.progressPb ?: return
        if (newProgress == 100) {
            progressBar.visibility = View.GONE
        } else {
            progressBar.progress = newProgress
        }
    }

    /** Opens the system picker; the fragment answers [valueCallback] in onActivityResult. */
    override fun onFileChooser(valueCallback: Any?, params: WebChromeClient.FileChooserParams?) {
        val fragment = fragment ?: return
        pendingFileCallback = valueCallback
        val intent = params?.createIntent()
            ?: Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        fragment.startActivityForResult(intent, CommonWebFragment.REQUEST_CODE_FILE_PICKER)
    }
}
