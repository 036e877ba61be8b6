/*
 * Receives the billing service binding, turns the binder into the service interface through
 * reflection, and stores the result in a.i. Disconnecting does nothing, so a.i keeps whatever was
 * last stored.
 */
package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.facebook.appevents.iap.a
import com.facebook.f

class BillingServiceConnection : ServiceConnection {
    override fun onServiceConnected(componentName: ComponentName, binder: IBinder) {
        val context = f.a()
        var billingService: Any? = null
        // If BillingReflection is shielded after an earlier crash, reflection is skipped and null
        // is stored.
        if (!CrashShieldHandler.crashingObjects.contains(BillingReflection::class.java)) {
            try {
                // Turns the binder into the billing service interface through reflection
                billingService = BillingReflection.invokeMethod(
                    context,
                    "com.android.vending.billing.IInAppBillingService\$Stub",
                    "asInterface",
                    null,
                    arrayOf<Any?>(binder)
                )
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, BillingReflection::class.java)
            }
        }
        // A failed or skipped lookup also stores null here, replacing any earlier service.
        a.i = billingService
    }

    override fun onServiceDisconnected(componentName: ComponentName) {
        // no-op
    }
}
