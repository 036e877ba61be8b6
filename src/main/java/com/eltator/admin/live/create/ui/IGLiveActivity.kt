/*
 * Hosts the live setup flow for platform code 3. It copies the live id, title and connectible
 * video from its intent extras into fields, and starts a LiveInterrelateFragment with those values
 * as arguments. It also wires the top bar, where back pops the fragment back stack and close ends
 * the activity. The extras are read before super.onCreate so the fields hold them before the base
 * activity runs.
 */
package com.eltator.admin.live.create.ui

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.ConnectibleLiveVideoVO
import com.eltator.admin.live.create.databinding.LiveActivityIgBinding
import com.eltator.baseui.BaseActivity
import unnamed.Api26InsetsController
import unnamed.Api35InsetsController
import unnamed.DecorViewInsets
import unnamed.LightStatusBarController
import unnamed.WindowInsetsBarController

class IGLiveActivity : BaseActivity<LiveActivityIgBinding>() {

    companion object{
        const val DEFAULT_VALUE = 0;
    }
    var liveId : String = ""
    var liveTitle = ""
    var connectibleLiveVideo: ConnectibleLiveVideoVO? = null

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        intent.extras?.apply {
            // A missing extra, or one of another type, leaves the default: an empty string or
            // null.
            liveId = get("LIVE_ID") as? String ?: liveId
            liveTitle = get("LIVE_TITLE") as? String ?: liveTitle
            connectibleLiveVideo = get("LIVE_CONNECTIBLE_ARGUMENT") as? ConnectibleLiveVideoVO ?: connectibleLiveVideo
        }
        super.onCreate(savedInstanceState)
    }
    override fun onBindingReady() {
        window?.let {
            val consumer = DecorViewInsets(it.decorView)
            // Picks one insets controller by SDK level (35 and up, 30 and up, 26 and up, else the
            // oldest), and all of them share one decor-view consumer.
            val controller = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                Api35InsetsController(it, consumer)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsBarController(it, consumer)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Api26InsetsController(it, consumer)
            } else {
                LightStatusBarController(it, consumer)
            }
            controller.setEnabled(false)
            controller.setDebugMode(false)
        }

        binding.ivBack.setOnClickListener {
            supportFragmentManager.popBackStack()
        }
        binding.ivClose.setOnClickListener {
            finish()
        }
    }
    override fun createInitialFragment(intent: android.content.Intent): Pair<Int, Fragment>? {
        return R.id.live_activity_ig_fl to LiveInterrelateFragment().apply {
            arguments = Bundle().apply {
                // Platform code 3, with the same keys LiveCreateFragment.onCreate reads; a null
                // video is stored as null.
                putInt("LIVE_PLATFORM", 3)
                putString("LIVE_ID", this@IGLiveActivity.liveId)
                putString("LIVE_TITLE", this@IGLiveActivity.liveTitle)
                putSerializable("LIVE_CONNECTIBLE_ARGUMENT", connectibleLiveVideo)
            }
        }
    }

}
