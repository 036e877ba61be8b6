package com.eltator.messagecenter2.dialog

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2DialogQuickReplyManageBinding

// The state views of the quick-reply manager that QuickReplyManageDialog switches by UiState.

/** Shown while the replies load. */
val Mc2DialogQuickReplyManageBinding.pageLoading: ProgressBar
    get() = root.findViewById<ProgressBar>(R.id.page_loading)!!

/** Shown when the replies could not be loaded. */
val Mc2DialogQuickReplyManageBinding.iconError: ImageView
    get() = root.findViewById<ImageView>(R.id.icon_error)!!

/** The hint for an empty or failed list. */
val Mc2DialogQuickReplyManageBinding.errorHint: TextView
    get() = root.findViewById<TextView>(R.id.error_hint)!!
