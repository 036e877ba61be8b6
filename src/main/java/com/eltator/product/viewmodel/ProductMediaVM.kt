/*
 * Holds a product's editable media list, whose last item is an "add" placeholder, and tracks
 * whether the list differs from the origin list. Picked images arrive through mediaPickListener.
 * insertMedias places them before the placeholder and queues them on the lazily built uploader,
 * and uploadMedia later waits for those uploads. Each list change posts a refresh to
 * operationLiveData, which also drives countLiveData, and calls compareDataChanged, which sets
 * changedState by comparing both lists as JSON. startPreview copies deletions and alt texts back
 * from the preview screen. mediaList2 turns the real items into API Media objects.
 */
package com.eltator.product.viewmodel

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.common.util.UploadHelper
import com.eltator.product.api.model.Media
import com.eltator.product.api.model.MediaType
import com.eltator.product.api.model.ProductMediaItem
import com.eltator.product.ui.ProductMediaPreviewActivity
import unnamed.Debouncer
import unnamed.ActivityUtils
import unnamed.GsonHolder
import unnamed.ImagePickerBuilder
import unnamed.ListCallback
import unnamed.Logger2
import unnamed.NotifyRvRefresh
import unnamed.startActivityForResult

class ProductMediaVM : BaseBizVM() {
    /**
     * Baseline for compareDataChanged. It is only read in this class, never changed.
     */
    var originList = arrayListOf<ProductMediaItem>()
    val mediaList = arrayListOf<ProductMediaItem>()
    /**
     * Number of real items, leaving out any ADD placeholder.
     */
    val mediaCount: Int get() = mediaList.filter { it.type != MediaType.ADD }.size
    val selectAllLiveData = MutableLiveData<Boolean>()
    val operationLiveData = MutableLiveData<NotifyRvRefresh>()
    /**
     * Recomputed from mediaList on every operationLiveData emission. The NotifyRvRefresh value
     * itself is ignored.
     */
    val countLiveData = operationLiveData.map {
        mediaList.filter { media -> media.type != MediaType.ADD }.size
    }
    val checkedCountLiveData = MutableLiveData<Int>()
    /**
     * The uploader is built only on first use, such as the first insertMedias with select true or
     * the first uploadMedia call.
     */
    val lazyUploader = lazy {
        UploadHelper<ProductMediaItem>(this, "createProduct")
    }
    private val uploader by lazyUploader

    val changedState = MutableLiveData<Boolean>()
    /**
     * Same object as changedState, not a separate copy.
     */
    val changedStateLiveData = changedState

    private val debouncer = Debouncer({ compareDataChanged() }, 5)

    /**
     * Any difference in the JSON text counts as a change, so the same items in another order are
     * reported as changed. Setting value requires the main thread.
     */
    fun compareDataChanged() {
        val beforeJson = GsonHolder.gson.toJson(originList)
        val afterJson = GsonHolder.gson.toJson(mediaList)
        Logger2.log("compareDataHasChange $beforeJson $afterJson")
        changedState.value = beforeJson != afterJson
    }

    /**
     * Checked state lives on the items themselves. The counts and the select-all flag are reset,
     * and the whole list is redrawn.
     */
    fun clearChecked() {
        mediaList.forEach {
            it.isChecked = false
        }
        checkedCountLiveData.value = 0
        selectAllLiveData.value = false
        operationLiveData.value = NotifyRvRefresh(Op.ALL)
    }

    fun insertMedias(insert: List<ProductMediaItem>, select: Boolean) {
        // An empty mediaList has no placeholder to insert in front of, so nothing is inserted.
        if (mediaList.isEmpty() || insert.isEmpty()) {
            return
        }
        // The last item is the "add" placeholder, so new items go in front of it
        mediaList.addAll(mediaList.size - 1, insert)
        // Position of the first inserted item. For example, [A, B, ADD] plus two items gives [A,
        // B, X, Y, ADD], and 5 − 2 − 1 = 2 is the index of X.
        operationLiveData.value = NotifyRvRefresh(Op.INSERT, mediaList.size - insert.size - 1)
        compareDataChanged()
        // Only selected inserts are queued for upload. Other inserts are added to the list without
        // being uploaded.
        if (select && insert.isNotEmpty()) {
            insert.forEach { uploader.addTask(it) }
        }
    }

    /**
     * Takes ChooseMediaDialog's image choice (the number of images that may still be added): opens
     * the image picker on the top screen for that many, and inserts the picked images, uploaded.
     */
    @JvmField
    val mediaPickListener: ListCallback = object : ListCallback {
        override fun onDataLoaded(data: ArrayList<*>) {
            // The first element must be an Int limit. If it is not, or no FragmentActivity is on
            // top, nothing happens.
            val limit = data.firstOrNull() as? Int ?: return
            val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
            ImagePickerBuilder().apply {
                selectLimit = limit
                resultCallback = object : ListCallback {
                    override fun onDataLoaded(data: ArrayList<*>) {
                        // Empty paths are dropped. Each remaining path becomes a local item and is
                        // inserted with select true, so it is queued for upload.
                        insertMedias(data.filterIsInstance<String>().filter { it.isNotEmpty() }.map { path ->
                            ProductMediaItem(resourceUrl = path).apply { isLocal = true }
                        }, true)
                    }

                    override fun onComplete() {}
                }
            }.attach(activity)
        }

        override fun onComplete() {}
    }

    val mediaList2: ArrayList<Media>
        get() {
            // Works on a copy, so mediaList keeps its placeholder.
            val list = ArrayList(mediaList)
            list.removeAll {
                it.type == MediaType.ADD
            }
            val ret = list.map { medeaItem ->
                Media().apply {
                    // The API type is the MediaType constant's name in lower case.
                    mediaType = medeaItem.type.name.lowercase()
                    previewImage = medeaItem.cover
                    resourceId = medeaItem.resourceId
                    resourceUrl = medeaItem.resourceUrl
                    alt = medeaItem.alt
                }
            }
            return ArrayList(ret)
        }

    /**
     * Waits for the uploads queued by [insertMedias], retrying failed ones (three rounds); true
     * once no media is local any more.
     */
    suspend fun uploadMedia(): Boolean = uploader.tryUntilAllTaskSuccess(3)

    /** The media list for the API, without the placeholder (see [mediaList2]). */
    fun toMediaList(): ArrayList<Media> = mediaList2

    fun hasVideo(): Boolean {
        if (mediaList.size <= 0) {
            return false
        }
        return mediaList.any { it.type.isVideo() }
    }

    /**
     * Requires a non-empty mediaList, because the last item is taken as the placeholder and left
     * out of the preview list. The coroutine suspends until the preview screen returns.
     */
    fun startPreview(activity: FragmentActivity, position: Int) {
        launch {
            val intent = Intent(activity, ProductMediaPreviewActivity::class.java).apply {
                putExtra("EXTRA_CUR_POSITION", position)
                putExtra("EXTRA_LIST", ArrayList(mediaList.subList(0, mediaList.size - 1)))
                putExtra("extra_only_show_album", true)
            }
            val result = activity.startActivityForResult(intent)
            result.data?.let {
                // Deleted positions are removed from mediaList one by one, in the order the
                // preview screen returns them.
                val deletePositions = it.getSerializableExtra("EXTRA_DELETE_POSITIONS") as List<Int>
                deletePositions.let { list ->
                    list.forEach { index ->
                        mediaList.removeAt(index)
                    }
                }
                // Alt texts are copied back by index, so the returned list is expected to line up
                // with mediaList after the deletions.
                val mediaPreviewList = it.getSerializableExtra("EXTRA_LIST") as List<ProductMediaItem>
                mediaPreviewList.forEachIndexed { index, media ->
                    mediaList[index].alt = media.alt
                }
                // Deletions and alt texts are applied whatever this flag says. Only the redraw and
                // the change check depend on it.
                val changed = it.getBooleanExtra("EXTRA_DATA_CHANGED", false)
                if (changed) {
                    operationLiveData.value = NotifyRvRefresh(Op.ALL)
                    compareDataChanged()
                }
            }
        }
    }
}
