/*
 * Shows a swipeable full-screen preview of the media items passed in the launching intent, where
 * the user can delete the current item, open an image editor for photo items and, when allowed,
 * save the shown image to the device. onCreate copies the intent extras into fields before the
 * base class starts its setup, and onBindingReady then wires the pager, adapter, menu and save
 * panel from those fields. The adapter's bind callback records each item's drawable, and the save
 * action looks up that record for the item at currentPosition. onBackPressed hands the edited
 * list, the deleted positions and a changed flag back to the caller.
 */
package com.eltator.product.ui

import unnamed.setItems
import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.eltator.admin.R
import com.eltator.album.api.interfaces.IMediaItem
import com.eltator.baseui.BaseActivity
import com.eltator.product.databinding.ProductActivityMediaPreviewBinding
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.Serializable
import java.util.IdentityHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.PreviewAdapterService
import unnamed.PreviewListener
import unnamed.ServiceManager
import unnamed.await
import unnamed.showToast

class ProductMediaPreviewActivity : BaseActivity<ProductActivityMediaPreviewBinding>() {
    /** 当前预览画面的位置*/
    private var currentPosition = DEFAULT_INDEX

    /** 预览的媒体列表*/
    private var mediaItems: MutableList<IMediaItem> = mutableListOf()
    /** 是否隐藏标题*/
    private var hideTitle = false
    /** 是否隐藏编辑按钮*/
    private var hideEdit = false

    /** 是否允许保存图片*/
    private var saveUiAllowed = false

    /** 适配器*/
    private lateinit var adapter: PreviewListener

    /** 要删除的图片位置*/
    private val deletePositions = ArrayList<Int>()


    /** 预览器当前页面是否有改变*/
    private var dataChanged = false


    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.extras?.let {
            // Untyped get plus safe casts means a missing key or a value of another type keeps the
            // field's default instead of throwing; all reads happen ahead of super.onCreate so the
            // fields already hold the caller's values when the base class runs its setup.
            currentPosition = it.get("EXTRA_CUR_POSITION") as? Int ?: currentPosition
            // The cast only checks that the value is a MutableList, because element types are
            // erased at runtime.
            mediaItems = it.get("EXTRA_LIST") as? MutableList<IMediaItem> ?: mediaItems
            hideTitle = it.get("EXTRA_HIDE_TITLE") as? Boolean ?: hideTitle
            hideEdit = it.get("EXTRA_HIDE_EDIT") as? Boolean ?: hideEdit
            saveUiAllowed = it.get("EXTRA_SAVE_UI_ALLOW") as? Boolean ?: saveUiAllowed
        }
        super.onCreate(savedInstanceState)
    }

    override fun onBindingReady() {
        window?.let {
            WindowInsetsControllerCompat(it, it.decorView).apply {
                // Turning light appearance off makes the system bar icons draw light.
                isAppearanceLightStatusBars = false
                isAppearanceLightNavigationBars = false
            }
        }
        if (hideTitle) {
            binding.titleGroup.visibility = View.GONE
        }
        if (hideEdit) {
            binding.layoutMenu.tvEditAlt.visibility = View.GONE
        }

        // The `!!` ends startup with an exception if the service or its adapter is absent; the
        // adapter receives the same extras bundle, or an empty one when there are none.
        adapter = ServiceManager.getService(PreviewAdapterService::class.java)
            ?.getPreviewAdapter(this, intent.extras ?: Bundle())!!.apply {
                setItems(mediaItems)
            }
        // Saving looks up the drawable last bound for the item at the current position.
        adapter.setOnBind { position, drawable ->
            pendingIndex = position
            // Keyed by identity, so two equal but distinct items keep separate drawables, while a
            // rebind of the same item replaces its earlier drawable.
            boundDrawables[adapter.getItem(position)] = drawable
        }
        if (saveUiAllowed) {
            binding.llSave.let { llSave ->
                adapter.setOnItemClick { position, view ->
                    llSave.setVisibleAnimated(true, binding.root)
                }
                llSave.setCancelCallback {
                    llSave.setVisibleAnimated(false, binding.root)
                }
                llSave.setConfirmCallback {
                    // Takes the drawable last bound for the current item; if that item was never
                    // bound the lookup gives null, saveDrawable returns "null" and no toast
                    // appears.
                    save2Gallery(boundDrawables[adapter.getItem(currentPosition)], llSave.context)
                }
            }
        }
        with(binding) {
            ivBack.setOnClickListener { onBackPressed() }

            // 切换条目
            viewPager.adapter = adapter as RecyclerView.Adapter<*>
            // ViewPager2 keeps up to three pages on each side alive, so neighbouring items are
            // bound early and their drawables are on hand for saving.
            viewPager.offscreenPageLimit = 3
            viewPager.setCurrentItem(currentPosition, false)
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Ignores positions at or past the item count before any list access below.
                    if (position >= viewPager.adapter!!.itemCount) {
                        return
                    }
                    // The title is one-based: position 0 of 4 items reads "1/4".
                    tvTitle.text = (position + 1).toString() + "/" + viewPager.adapter!!.itemCount

                    currentPosition = position

                    layoutMenu.apply {
                        if (hideEdit) {
                            tvEditAlt.visibility = View.GONE
                            // This return leaves onPageSelected itself, since apply is inline, so
                            // currentPosition and the title stay updated while the edit action
                            // stays hidden.
                            return
                        }
                        // 仅图片类型可编辑
                        tvEditAlt.visibility =
                            if (mediaItems[currentPosition].mediaType == 1) View.VISIBLE else View.GONE
                    }
                }
            })

            // Set directly because the page callback was registered after setCurrentItem;
            // currentPosition 2 with 5 items reads "3/5".
            tvTitle.text = "${currentPosition + 1}/${viewPager.adapter!!.itemCount}"

            ivMenu.setOnClickListener {
                menuContainer.visibility = View.VISIBLE
            }
            menuContainer.setOnClickListener {
                menuContainer.visibility = View.GONE
            }

            layoutMenu.apply {
                tvDelete.setOnClickListener {
                    AlertDialog.Factory.build(
                        context = this@ProductMediaPreviewActivity,
                        contents = arrayOf(str(R.string.ProThirdPartyAdd_DeleteQntImg))
                    ).apply {
                        setButtons(
                            str(R.string.Common_Cancel), {
                                dismiss()
                            }, str(R.string.Common_Delete), {
                                // Each entry is the index at the moment of deletion, so if
                                // removeItem drops that index, deleting index 1 twice from [a, b,
                                // c] records [1, 1] and removes b and then c.
                                deletePositions.add(currentPosition)
                                dataChanged = true
                                adapter.apply {
                                    removeItem(currentPosition)
                                }
                                dismiss()
                                // Clamps to the new last index after deleting the last page;
                                // deleting the only item leaves a count of 0 and currentPosition
                                // -1, which skips the edit-button update and leaves the screen
                                // through onBackPressed.
                                if (currentPosition >= adapter.getItemCount()) {
                                    currentPosition = adapter.getItemCount() - 1
                                }
                                binding.menuContainer.visibility = View.GONE
                                binding.tvTitle.text = "${currentPosition + 1}/${viewPager.adapter!!.itemCount}"

                                if (currentPosition >= 0) layoutMenu.tvEditAlt.visibility =
                                    when (adapter.getItem(currentPosition).mediaType) {
                                        IMediaItem.MEDIA_TYPE_PHOTO -> View.VISIBLE
                                        else -> View.GONE
                                    }

                                if (currentPosition < 0) {
                                    onBackPressed()
                                }
                            }
                        )
                    }.show()
                }
                tvEditAlt.setOnClickListener {
                    // The lambda given to callOnResult receives an item and its position, points
                    // that item at the edited image path and refreshes only that page.
                    adapter.getItem(currentPosition).also {
                        RouterUtil.buildAlbumEditImage(this@ProductMediaPreviewActivity)
                            .withSerializable(EditImageActivity.EXTRA_MEDIA_ITEM, it).request { imagePath ->
                                adapter.callOnResult { curItem: IMediaItem, position: Int ->
                                    curItem.setOriginalUri(imagePath)
                                    refreshItem(position)
                                    dataChanged = true
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * 返回时回传列表及删除结果
     */
    override fun onBackPressed() {
        // The result is set with RESULT_OK on every back press, whether or not anything was
        // deleted or edited.
        val intent = Intent()
        intent.putExtra("EXTRA_LIST", mediaItems as Serializable)
        intent.putExtra("EXTRA_DELETE_POSITIONS", deletePositions)
        intent.putExtra("EXTRA_DATA_CHANGED", dataChanged)
        setResult(RESULT_OK, intent)
        handleBackPressed()
    }

    private var pendingIndex = 0
    /**
     * Gains one entry per distinct item bound and keeps those drawables until the activity is
     * gone.
     */
    private val boundDrawables = IdentityHashMap<IMediaItem, Drawable?>()
    /**
     * Below Android 11 the write-storage permission must be granted first, otherwise the save
     * stops without a message; the file write runs on the IO dispatcher and the toast with the
     * saved path is posted back on the main thread.
     */
    private fun save2Gallery(drawable: Drawable?, context: Context) {
        lifecycleScope.launch {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                val accessResult = await(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                if (!accessResult.isAllGranted) {
                    return@launch
                }
            }
            withContext(Dispatchers.IO) {
                val path: String = saveDrawable(drawable, context)
                // Matches the text "null" that saveDrawable returns when nothing was written.
                if (path == "null") return@withContext
                withContext(Dispatchers.Main) {
                    showToast(
                        text = String.format(getString(R.string.Common_SaveFor), path)
                    )
                }
            }
        }
    }

    /**
     * Writes a BitmapDrawable as JPEG at quality 100, and a GifDrawable as its raw buffer. It
     * returns the saved path, or the text "null" for any other drawable or when writing fails.
     */
    internal fun saveDrawable(drawable: Drawable?, context: Context): String {
        return when (drawable) {
            is BitmapDrawable -> {
                val stream: OutputStream
                val bitmap: Bitmap = drawable.bitmap
                // The file name is the current time in milliseconds followed by the extension.
                val supSecond: String = System.currentTimeMillis().toString()
                val path: File // 将要保存图片的路径
                // With external storage mounted the file goes into DCIM/Camera, otherwise into a
                // Camera folder under the app cache directory; File(parent, child) treats
                // "/Camera" as a child name.
                if (TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
                    path = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/Camera")
                } else {
                    path = File(context.cacheDir, "/Camera")
                }

                // mkdirs also returns false when the folder already exists, so this is only logged
                // and writing goes on either way.
                if (!path.mkdirs()) {
                    AppLogger.d("Directory not created")
                }

                val file = File(path, "${supSecond}.jpeg")

                // On a write error the text "null" is returned instead of the path.
                try {
                    stream = FileOutputStream(file)
                    // JPEG at quality 100; compress reports false when it cannot encode, and the
                    // stream is closed before that result is checked.
                    val written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.close()
                    if (!written) return "null"

                    val uri = Uri.parse("file://${file.absolutePath}")

                    // A media-scan broadcast for the new file lets gallery apps list it.
                    context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                } catch (e: Exception) {
                    return "null"
                }
                AppLogger.e("saveImage: ${file.absolutePath}")
                file.absolutePath
            }

            is GifDrawable -> {
                // Glide's GifDrawable buffer holds the GIF's source bytes, so the file is written
                // without re-encoding.
                val byteBuff = drawable.buffer
                val supSecond: String = System.currentTimeMillis().toString()
                val path: File // 将要保存图片的路径
                if (TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
                    path = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/Camera")
                } else {
                    path = File(context.cacheDir, "/Camera")
                }

                if (!path.mkdirs()) {
                    AppLogger.d("Directory not created")
                }

                val file = File(path, "${supSecond}.gif")

                // Opened outside the try, so a failure to create the file propagates to the caller
                // instead of producing "null".
                val stream = FileOutputStream(file)
                val channel = stream.channel

                try {
                    // rewind sets the position back to 0 so the whole buffer is written even after
                    // earlier reads; the loop repeats because a channel write may take fewer bytes
                    // than remain.
                    byteBuff.rewind()
                    while (byteBuff.hasRemaining()) {
                        channel.write(byteBuff)
                    }
                } catch (e: Exception) {
                    return "null"
                } finally {
                    stream.close()
                    channel.close()
                }
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.fromFile(file)
                context.sendBroadcast(intent)
                AppLogger.e("absolutePath: ${file.absolutePath}")
                file.absolutePath
            }
            else ->
                "null"
        }
    }
}
