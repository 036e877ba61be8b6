package unnamed

internal interface ActivityCallback {
    fun updateState(isApply: Boolean, tabIndex: Int?)
    fun setEnabled2(enabled: Boolean)
    fun setLoading(isLoading: Boolean)
    fun onResult(type: String, success: Boolean)
    fun onTabSelected(index: Int)
    /**
     * Delivers the tab titles together with the pager helper and binder that back those tabs.
     */
    fun onDataLoaded(tabs: ArrayList<String>, pagerHelper: ActionDispatcher4, stateMachine: TabPageBinder)
    fun onLoadFinished()
    fun onRefresh()
}
