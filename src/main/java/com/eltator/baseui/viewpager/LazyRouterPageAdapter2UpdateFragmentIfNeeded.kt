package com.eltator.baseui.viewpager

// Page loader of LazyRouterPageAdapter2; it has no adapter to read from, so it always fails.
suspend inline fun updateFragmentIfNeeded2(position: Int) {
    // The position is never read; the exception reaches the caller directly.
    throw NullPointerException()
}
