package com.eltator.product.ui

import android.app.Activity
import android.content.Intent
import com.eltator.baseui.BaseActivity
import com.eltator.product.databinding.ActivityAddVideoBinding

class AddVideoActivity : BaseActivity<ActivityAddVideoBinding>() {

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onBindingReady() {

        val binding = binding
        binding.run {
            titleBar.apply {
                setOnRightClickCallback {
                    // If the input has no text, the click does nothing. Blank input is still
                    // returned.
                    val videoUrl = etVideoUrl.text?.toString()?:return@setOnRightClickCallback
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("EXTRA_VIDEO_URL",videoUrl)
                    )
                    finish()
                }
            }

        }

    }

}
