package unnamed

/** What the web page's controller tells the screen that shows it (CommonWebFragment). */
interface WebPageCallback {
    fun updateState(isApply: Boolean, tabIndex: Int?)
    fun setEnabled2(enabled: Boolean)
    fun setLoading(isLoading: Boolean)
    fun onResultMessage(message: String, force: Boolean)
    fun onProgressChanged(newProgress: Int)
    /**
     * Delivers the page's title-bar buttons with the click listener (gets the tapped view, whose
     * tag is the button id) and the binder called for each button shown.
     */
    fun onDataLoaded(data: ArrayList<com.eltator.framework.web.core.bean.RightBtnInfo>, listener: TimezoneSelectionListener, binder: TabPageBinder)
    fun onLoadFinished()
    fun onRefresh()
}
