/*
 * Presents the wallpaper settings dialog: a horizontal strip of wallpaper items plus controls for
 * the wallpaper switch, editing and adding. It binds to the activity-scoped LiveRoomGlobalVM and
 * subscribes to its switch state, dialog message, apply result and wallpaper list. Like the
 * management dialog, it hides on-screen messages while resumed and restores them on dismiss.
 */
package com.eltator.admin.live.stream.ui.component

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.live.stream.databinding.LiveStreamWallpaperSettingComponentBinding
import com.eltator.admin.live.stream.ui.component.vm.LiveRoomGlobalVM
import com.eltator.baseui.BaseDialogFragment
import com.eltator.admin.live.api.http.model.LiveRoomWallPaperItem
import unnamed.LiveUtils
import unnamed.MultiTypeAdapter
import unnamed.ViewEventListener
import unnamed.WallpaperAdapter
import unnamed.findActivity
import unnamed.observeInFragment

class LiveWallPaperSettingDialogComponent : BaseDialogFragment<LiveStreamWallpaperSettingComponentBinding>(), ViewEventListener {
    private val wallpaperAdapter by lazy { WallpaperAdapter() }
    val maxWallpaperCount = 10
    var roomVM: LiveRoomGlobalVM? = null


    override fun onResume() {
        super.onResume()
        LiveUtils.hideScreenMessage(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resolving the view model through the activity gives this dialog the same instance the
        // other live-room components use. Without an activity, roomVM stays null and no observer
        // is registered.
        context?.let {
            it.findActivity()?.let {
                roomVM = ViewModelProvider(it as androidx.fragment.app.FragmentActivity).get(LiveRoomGlobalVM::class.java)
            }
        }
        // The dialog height wraps its content rather than using a fixed size.
        setDialogHeight(WindowManager.LayoutParams.WRAP_CONTENT)

        binding.wallPaperListRv.let {
            // A horizontal, non-reversed layout, so items scroll left to right in a single row.
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            // The wallpaper rows are drawn by the WallpaperAdapter delegate.
            it.adapter = MultiTypeAdapter().apply { register(LiveRoomWallPaperItem::class.java, wallpaperAdapter) }
        }

        binding.wallPaperSwitch.setOnClickListener {}

        binding.editWallpaper.setOnClickListener {}

        binding.wallpaperAdd.setOnClickListener {  }
        roomVM?.switchEnabled?.let {
            observeInFragment(it) {

            }
        }

        roomVM?.dialogMessage?.let {
            observeInFragment(it) {

            }
        }

        roomVM?.applySuccess?.let {
            observeInFragment(it) {

            }
        }

        roomVM?.wallPaperItems?.let {
            observeInFragment(it) {

            }
        }
    }

    override fun onDismiss(di: DialogInterface) {
        LiveUtils.showScreenMessage(this)
        super.onDismiss(di)
    }
}
