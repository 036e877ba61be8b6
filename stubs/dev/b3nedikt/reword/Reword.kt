// Stand-in for Reword (dev.b3nedikt.reword, rewords inflated views with Restring's strings), which
// is not served: only the member the app calls, under its obfuscated name. a_4 is the registry of
// view creators and view transformers that RewordInterceptor consults, made on first use.
package dev.b3nedikt.reword

import unnamed.RewordRegistry

object Reword {
    /** The registry of view creators ([RewordRegistry.interceptors]) and binders ([RewordRegistry.delegates]). */
    @JvmField
    internal val a_4: Lazy<RewordRegistry> = lazy { RewordRegistry() }
}
