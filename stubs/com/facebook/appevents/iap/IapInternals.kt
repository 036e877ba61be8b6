// Stands in for R8-renamed internals of a newer Facebook SDK's in-app purchase auto-logging, which
// the served facebook-core 17.0.0 does not hold (it has only InAppPurchaseBillingClientWrapper, for
// Play Billing 2-4): the billing library generations, the product types, the billing client wrapper
// (c) and its two reflective generations (d: Play Billing 2-4, e: Play Billing 5-7). Only the members
// that unnamed/MultiTaskRunnable.kt (kinds 10-12) uses; no app code creates a wrapper.
package com.facebook.appevents.iap

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/** The Play Billing library generation that a wrapper talks to. */
enum class BillingClientVersion { V2_V4, V5_V7 }

/** A Play Billing product type, with the string that the billing client takes for it. */
enum class IAPProductType(val type: String) {
    INAPP("inapp"),
    SUBS("subs"),
}

/** A billing client wrapper (c). */
interface c {
    /** Queries the purchase history of [productType], then runs [completion]. */
    fun a(productType: IAPProductType, completion: Runnable)
}

/** The Play Billing 2-4 wrapper (d): it calls the billing client through reflection. */
abstract class d {
    /** The billing client's class. */
    abstract val b: Class<*>
    /** The purchase-history listener interface of the billing library. */
    abstract val f: Class<*>
    /** The billing client's purchase-history query method. */
    abstract val j: Method
    /** The billing client. */
    abstract fun d(): Any?
    /** The handler behind a purchase-history listener proxy for [productType] that runs [completion]. */
    abstract fun c(productType: IAPProductType, completion: Runnable): InvocationHandler
}

/** The Play Billing 5-7 wrapper (e): it calls the billing client through reflection. */
abstract class e {
    /** The billing client's class. */
    abstract val b: Class<*>
    /** The purchase-history listener interface of the billing library. */
    abstract val o: Class<*>
    /** The billing client's purchase-history query method. */
    abstract val q: Method
    /** The billing client. */
    abstract fun d(): Any?
    /** The handler behind a purchase-history listener proxy; [args] are the product type and the completion. */
    abstract fun b(args: Array<Any>): InvocationHandler
    /** The query parameters object that the billing client takes for [productType]. */
    abstract fun g(productType: IAPProductType): Any?
}
