package unnamed

/**
 * Posted when the back end asks for the shop's double check again (a web page said so): the
 * entered shop is left and the app goes back to shop choice, where entering asks for the check.
 */
class NeedShopDoubleCheckEvent
