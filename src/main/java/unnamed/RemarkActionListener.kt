package unnamed

/**
 * The actions of an all-remarks sheet. The order sheet reports [onSwitch] (0: back to the order,
 * 1: add a remark); the customer sheet reports [onAddClick]. Each listener overrides what its
 * sheet reports.
 */
interface RemarkActionListener {
    fun onSwitch(action: Int) {}

    fun onAddClick() {}
}
