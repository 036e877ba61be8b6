package unnamed

import com.eltator.scankit.view.BarcodeScanView

/** Observes the scan view's camera provider: told with the value when the provider is ready. */
fun interface ScanObserver {
    fun onProviderReady(value: Any?)
}

/** Passes an emitted camera-provider value on to the scan view's [observer]. */
fun BarcodeScanView.Companion.notifyObserver(observer: ScanObserver, value: Any?) {
    observer.onProviderReady(value)
}
