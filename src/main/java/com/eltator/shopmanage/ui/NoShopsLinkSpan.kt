/*
 * A clickable text span that, on tap, launches the fragment's view model requestHasNoShops in the
 * fragment's lifecycle scope, and draws its text in the main blue color with no underline.
 */
package com.eltator.shopmanage.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import kotlinx.coroutines.launch
import unnamed.AppContextHolder

class NoShopsLinkSpan(val fragment: SelectShopFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        val vm = fragment.viewModel
        fragment.lifecycleScope.launch { vm.requestHasNoShops() }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = AppContextHolder.getAppContext().getColor(R.color.common_main_blue)
        ds.isUnderlineText = false
    }
}
