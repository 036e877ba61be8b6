/*
 * Shows a content-sized permission intro dialog whose picture follows the saved app language. The
 * bottom padding read in onViewCreated is kept as a base, and the insets listener in onStart adds
 * the system bar height to it.
 */
package com.eltator.home.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.AppLanguage
import com.eltator.common.databinding.CommonDialogGetPermissionIntroBinding
import unnamed.LocaleManager

class GetPermissionIntroDialog : BaseDialogFragment<CommonDialogGetPermissionIntroBinding>() {
    var basePaddingBottom: Int = 0

    override fun onStart() {
        super.onStart()
        // Keep the content above the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val insetBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            v.updatePadding(bottom = basePaddingBottom + insetBottom)
            insets
        }
        ViewCompat.requestApplyInsets(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Captured before insets apply, e.g. a 16 px base with a 48 px bar gives 64 px, and a
        // later pass computes 16 plus the new inset instead of adding to 64.
        basePaddingBottom = binding.root.paddingBottom
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.pic.apply {
            // Both Chinese keys share one image, Japanese has its own, and any other language gets
            // the English one.
            when (LocaleManager.savedLocale.key) {
                AppLanguage.ZH.key, AppLanguage.ZH_TW.key -> setImageResource(R.drawable.common_ic_get_permission_intro)
                AppLanguage.JA.key -> setImageResource(R.drawable.common_ic_get_permission_intro_ja)
                else -> setImageResource(R.drawable.common_ic_get_permission_intro_en)
            }
        }
    }
}
