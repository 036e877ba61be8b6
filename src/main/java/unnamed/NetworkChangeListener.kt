package unnamed

/** Hears the device going on- or offline. */
interface NetworkChangeListener {
    fun onNetworkChanged(isAvailable: Boolean)
}
