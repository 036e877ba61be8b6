/*
 * Shows the current shop's primary domain with copy and open-in-browser buttons, and reports an
 * exposure event and a custom tracking event each time the views are initialised.
 */
package com.eltator.home.ui

import com.eltator.baseui.BaseFragment
import com.eltator.home.databinding.FragmentTopLinkBinding
import unnamed.CopyClickListener
import unnamed.ETrackSdkModule
import unnamed.MultiActionClickListener
import unnamed.ServiceLocator
import unnamed.ShopSessionService

class TopLinkFragment : BaseFragment<FragmentTopLinkBinding>() {
    override fun initViews() {
        ETrackSdkModule.reportExposeEvent(
            "2836",
            "001",
            "001"
        )
        ETrackSdkModule.reportCustomEvent(
            "2837",
            "001",
            "001"
        )
        binding.run {
            // Read once here and captured by both listeners, so a later shop change is not
            // reflected; with no shop, the value is null.
            var url = ServiceLocator.get(ShopSessionService::class.java)?.currentShop?.primaryDomain
            tvLink.text = url
            btnCopy.setOnClickListener(CopyClickListener(url, 3))
            iconOpenBrowser.setOnClickListener(MultiActionClickListener(5, this@TopLinkFragment, url))
        }
    }
}
