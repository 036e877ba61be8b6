package unnamed

import android.content.Context
import com.facebook.appevents.iap.BillingClientVersion

/**
 * What runs once the purchase-history queries of MultiTaskRunnable kind 10 are done (kind 1): in
 * the newer Facebook SDK that the app's merged code comes from, the logging of the purchases found
 * for [billingClientVersion]. That logging is not in the served facebook-core 17.0.0 (which logs
 * Play Billing 2-4 purchases through its own InAppPurchaseAutoLogger), so nothing is logged here.
 */
class ProductQueryCallback(val billingClientVersion: BillingClientVersion, val context: Context, val kind: Int) : Runnable {
    override fun run() {
    }
}
