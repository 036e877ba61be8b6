/*
 * Lets fragments report whether they are loading, and checks a fragment list together with the
 * child fragments of each reporting fragment, recursively.
 */
package com.eltator.baseui

import androidx.fragment.app.Fragment

interface LoadStateProvider {

    fun isLoading(): Boolean

    class LoadStateChecker {
        companion object {

            /**
             * 获得当前Fragment是否在加载，（递归查询）
             */
            @JvmStatic
            fun isAnyLoading(fragments: List<Fragment>): Boolean {
                // An empty list, or one with no reporting fragment, returns false.
                var isLoading = false
                fragments.forEach { fragment ->
                    if (fragment is LoadStateProvider) {
                        // Only fragments implementing the interface are checked and searched into;
                        // the || keeps an earlier true.
                        isLoading = if (fragment.isLoading()) {
                            true
                        } else {
                            isAnyLoading(fragment.childFragmentManager.fragments) || isLoading
                        }
                    }
                }
                return isLoading
            }
        }
    }
}
