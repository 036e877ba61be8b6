/*
 * Presents the wallpaper management dialog: a three-column grid of wallpaper items and a delete
 * control whose visibility follows the current selection. It shares the activity-scoped
 * LiveRoomGlobalVM with the other live-room components and subscribes to its wallpaper list and
 * dialog message streams. On-screen messages are hidden while the dialog is resumed and shown
 * again when it is dismissed.
 */
package com.eltator.admin.live.stream.ui.component

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.eltator.admin.live.stream.databinding.LiveStreamWallpaperManageBinding
import com.eltator.admin.live.stream.ui.component.vm.LiveRoomGlobalVM
import com.eltator.baseui.BaseDialogFragment
import com.eltator.admin.live.api.http.model.LiveRoomWallPaperItem
import unnamed.LiveUtils
import unnamed.MultiTypeAdapter
import unnamed.ViewEventListener
import unnamed.WallpaperAdapter
import unnamed.findActivity
import unnamed.observeInFragment

class LiveWallPaperManageDialogComponent : BaseDialogFragment<LiveStreamWallpaperManageBinding>(), ViewEventListener {
    private val wallpaperAdapter by lazy { WallpaperAdapter() }
    val selectedWallpapers = arrayListOf<Any>()
    var roomVM: LiveRoomGlobalVM? = null


    override fun onResume() {
        super.onResume()
        LiveUtils.hideScreenMessage(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is looked up from the hosting activity. If no activity is found, roomVM
        // stays null and the observers below are skipped.
        context?.let {
            it.findActivity()?.let {
                roomVM = ViewModelProvider(it as androidx.fragment.app.FragmentActivity).get(LiveRoomGlobalVM::class.java)
            }
        }
        setDialogHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        binding.wallpaperListRv.let {
            it.layoutManager = GridLayoutManager(it.context, 3)
            // The wallpaper rows are drawn by the WallpaperAdapter delegate.
            it.adapter = MultiTypeAdapter().apply { register(LiveRoomWallPaperItem::class.java, wallpaperAdapter) }
        }
        binding.delete.setOnClickListener {}
        binding.backContainer.setOnClickListener {}
        roomVM?.wallPaperItems?.let {
            observeInFragment(it) {

            }
        }
        roomVM?.dialogMessage?.let {
            observeInFragment(it) {

            }
        }
    }

    fun updateDeleteVisibility() {
        binding.delete.let {
            // Delete shows as soon as one wallpaper is selected and hides again when the selection
            // is empty.
            it.visibility = if (selectedWallpapers.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onDismiss(di: DialogInterface) {
        // Restores screen messages before the base dismissal runs.
        LiveUtils.showScreenMessage(this)
        super.onDismiss(di)
    }
}
