/*
 * Links home-page navigation with onboarding checks. It fetches guide data to report how many
 * store-setup steps the onboarding has and whether any are undone. It also drives the bottom tabs
 * of MainFragment inside MainActivity. The tab methods resolve the fragment tagged "main_fragment"
 * through the stored context, and do nothing unless that context is a MainActivity and the
 * fragment exists. selectSubTab also forwards sub-positions to the tab's own fragment, and waits
 * to deliver them until that fragment starts if it is not yet added.
 */
package com.eltator.home.service

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.eltator.common.model.Guide
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.MainFragment
import com.eltator.home.viewmodel.MainFragmentVM
import com.eltator.framework.http.HttpManager
import unnamed.ApiServices
import unnamed.HomeNavigator
import unnamed.PositionsChangeListener
import unnamed.ShopAccountService
import unnamed.GuideApi
import unnamed.ServiceLocator

class HomePageService(context : Context?=null):HomeNavigator {

    val context :Context? = context
    /**
     * Looks only at the first guide keyed "initStoreData". It returns 3 or 4 when the step keys
     * are exactly the three base steps, or those plus setBrand, and -1 otherwise, paired with
     * whether any step is not done. Example: addProduct done, setLogistics not done and setPayment
     * done gives Pair(3, true). No matching guide, or null steps, gives Pair(-1, false).
     */
    private fun checkStep(data: List<Guide>): Pair<Int, Boolean> {
        var storeData: Guide? = null
        var hasUndoSteps: Boolean = false
        for (guide in data) {
            if (guide.guideKey.equals("initStoreData")) {
                storeData = guide
                break
            }
        }
        if (storeData != null) {
            storeData.steps?.let {
                val keys: MutableList<String> = ArrayList()
                for (step in it) {
                    if (!step.done) {
                        hasUndoSteps = true
                    }
                    keys.addAll(mutableListOf(step.key))
                }
                // The size check plus containsAll means the keys are exactly these three, in any
                // order; an extra or missing step falls through to the next test.
                if (keys.size == 3 && keys.containsAll(
                        listOf(
                            "addProduct",
                            "setLogistics",
                            "setPayment"
                        )
                    )
                ) {
                    return Pair(3, hasUndoSteps)
                }
                if (keys.size == 4 && keys.containsAll(
                        listOf(
                            "addProduct",
                            "setLogistics",
                            "setPayment",
                            "setBrand"
                        )
                    )
                ) {
                    return Pair(4, hasUndoSteps)
                }
            }
        }
        // hasUndoSteps is still reported when the step set matches neither shape.
        return Pair(-1, hasUndoSteps)
    }
    override suspend fun hasUndoSteps(): Pair<Int, Boolean> {
        HttpManager
        val data = ApiServices.create(GuideApi::class.java).fetchGuides().data
        // A null payload is treated like having no recognised guide.
        return if (data != null) {
            checkStep(data)
        } else Pair(-1, false)
    }

    fun isMainActivityCreated(): Boolean {
        return ServiceLocator.get(ShopAccountService::class.java).hasInShop()
    }

    override fun selectSubTab(tab: Int, subTab: Int, subTab2: Int) {
        if (context is MainActivity) {
            val fragment =
                (context as MainActivity).supportFragmentManager.findFragmentByTag("main_fragment")
            if (fragment != null) {
                val mainFragment = fragment as MainFragment
                mainFragment.binding.rgBottom.check(MainFragmentVM.tabToRadioId(tab))
                val adapter = mainFragment.adapter
                // tab indexes pageConfigs directly, so it must be a valid page index.
                val tabFragment: Fragment =
                    adapter.pageConfigs[tab].fragment
                if (tabFragment is PositionsChangeListener) {
                    val listener = tabFragment as PositionsChangeListener
                    if (!tabFragment.isAdded) {
                        // Deliver the positions once the tab fragment has started
                        tabFragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onStart(owner: LifecycleOwner) {
                                // Removing itself first makes the positions arrive once, on the
                                // first start, and not on every later start.
                                owner.lifecycle.removeObserver(this)
                                listener.onPositionsChanged(
                                    subTab,
                                    subTab2
                                )
                            }
                        })
                        return
                    }
                    (tabFragment as PositionsChangeListener).onPositionsChanged(subTab, subTab2)
                }
            }
        }
    }

    override fun selectTab(position: Int) {
        if (context is MainActivity) {
            val fragment =
                (context as MainActivity).supportFragmentManager.findFragmentByTag("main_fragment") as MainFragment?
            if (fragment != null) {
                fragment.binding.rgBottom.check(MainFragmentVM.tabToRadioId(position))
            }
        }
    }

    fun setBottomTabVisibility(visibility: Boolean) {
        if (context is MainActivity) {
            val fragment =
                (context as MainActivity).supportFragmentManager.findFragmentByTag("main_fragment") as MainFragment?
            if (fragment != null) {
                // GONE, unlike INVISIBLE, also frees the bar's layout space.
                fragment.binding.rgBottom.visibility = if (visibility) View.VISIBLE else View.GONE
            }
        }
    }

}
