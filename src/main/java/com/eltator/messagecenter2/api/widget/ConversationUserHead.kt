/*
 * Shows a conversation user's avatar as either an image or text initials by switching which of two
 * inflated views is visible. bindAvatar tries the URL first, then the nickname, then a default
 * drawable.
 */
package com.eltator.messagecenter2.api.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.eltator.admin.R
import com.eltator.messagecenter2.api.databinding.Mc2ItemUserHeadBinding
import unnamed.ImageLoader

class ConversationUserHead(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs, 0) {

    val binding = Mc2ItemUserHeadBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindAvatar(avatarUrl: String?, nickname: String?) {
        if (avatarUrl.isNullOrBlank() && nickname.isNullOrBlank()) {
            binding.ivHead.visibility = View.VISIBLE
            binding.textAvatar.visibility = View.GONE
            binding.ivHead.setImageResource(R.drawable.mc2_user_head_default)
        } else if (!avatarUrl.isNullOrBlank()) {
            binding.ivHead.visibility = View.VISIBLE
            binding.textAvatar.visibility = View.GONE
            // When the listener reports a failed load, this rebinds without the URL, so the
            // nickname initials appear, or the default image if the nickname is blank.
            ImageLoader.load(binding.ivHead, avatarUrl, listener = { loaded -> if (!loaded) bindAvatar(null, nickname) })
        } else {
            binding.ivHead.visibility = View.GONE
            binding.textAvatar.visibility = View.VISIBLE
            // This branch is reached only with a non-blank nickname, and it takes up to two
            // leading characters; for example, "alice" becomes "AL".
            binding.textAvatar.text = if (nickname == null) "" else when (nickname.length) {
                0 -> ""
                1 -> nickname.substring(0, 1).uppercase()
                else -> nickname.substring(0, 2).uppercase()
            }
        }
    }
}
