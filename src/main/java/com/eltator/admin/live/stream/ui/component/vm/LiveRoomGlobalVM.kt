/*
 * Manages the foreground wallpaper state of the current live room: whether it is switched on, the
 * list of images and which one is active. Each action looks up the current live data through
 * ServiceLocator, does nothing if it has no id, and calls LiveEffectApi inside launchBiz.
 * loadWallPaperData seeds switchEnabled, wallPaperItems and activeId, and the add, apply, delete
 * and toggle actions change them only after the server answers. Each path that changes the switch
 * or the active id ends in updateActiveImageUrl, so activeImageUrl always follows from those three
 * values.
 */
package com.eltator.admin.live.stream.ui.component.vm

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.eltator.admin.live.api.http.model.AddFrontImgRequest
import com.eltator.admin.live.api.http.model.DeleteFrontImgRequest
import com.eltator.admin.live.api.http.model.LiveRoomWallPaperItem
import com.eltator.common.base.BaseBizVM
import com.eltator.common.model.BaseMediaItem
import com.eltator.common.util.UploadHelper
import com.eltator.framework.common.ext.safeRunMain
import com.eltator.framework.common.utils.MimeUtils
import com.eltator.framework.http.HttpManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.ImageCompressor2
import unnamed.LiveEffectApi
import unnamed.LiveStreamManager
import unnamed.ServiceLocator
import java.io.File

class LiveRoomGlobalVM: BaseBizVM() {
    private var job:Job? = null
    val switchEnabled = MutableLiveData<Boolean>()  // 读取直播间默认状态
    val applySuccess = MutableLiveData<Boolean>()   // 前景图应用成功
    val wallPaperItems = MutableLiveData<List<LiveRoomWallPaperItem>>()
    // 当前选中的id
    private var activeId: String = ""
    var mediumSalesId: String = ""

    /**
     * Only updateActiveImageUrl sets this; the public methods never write it directly.
     */
    val activeImageUrl = MutableLiveData<String?>()

    private fun updateActiveImageUrl(){
        if(switchEnabled.value == true){
            // With the switch on, an empty activeId or one not in the list still gives null,
            // because find returns no item.
            val url = wallPaperItems.value?.find { it.id.equals(activeId) }?.imageUrl
            activeImageUrl.value = url
        }else{
            activeImageUrl.value = null
        }
    }

    /**
     * 添加壁纸
     */
    fun addNewWallPaper(picList: ArrayList<String>) {
        // Returns before any upload if the current live data or its id is null.
        val mediumSalesId = ServiceLocator.get(LiveStreamManager::class.java).getCurrentLiveData()?.id ?: return

        launchBiz( isSync = true, block = {
            withContext(Dispatchers.IO) {
                val uploadHelper = UploadHelper<BaseMediaItem>(BaseBizVM(), "liveAdmin2")
                val imageUrlList = arrayListOf<String>()
                picList.forEach {
                    // Blank paths and paths with no file on disk are skipped without error.
                    if(it.isNullOrEmpty() || !File(it).exists()){
                        return@forEach
                    }
                    val mimeType = MimeUtils.getMimeType(it)
                    // Both branches cap images at 1080x1920 and 1 MB, and only the output format
                    // differs, so PNG stays PNG and every other MIME type is written as JPEG.
                    val resultFile = if (mimeType == "image/png") {
                        ImageCompressor2.Config2().apply {
                            maxWidth = 1080
                            maxHeight = 1920
                            maxFileSize = 1024 * 1024 // 1MB
                            format =  Bitmap.CompressFormat.PNG
                        }.let { config ->
                            ImageCompressor2().apply { this.config = config }.compressToFile(
                                it
                            ).absolutePath
                        }
                    } else {
                        ImageCompressor2.Config2().apply {
                            maxWidth = 1080
                            maxHeight = 1920
                            maxFileSize = 1024 * 1024 // 1MB
                            format =  Bitmap.CompressFormat.JPEG
                        }.let { config ->
                            ImageCompressor2().apply { this.config = config }.compressToFile(
                                it
                            ).absolutePath
                        }
                    }
                    // Uploads whose result or resourceUrl is null are dropped, so imageUrlList can
                    // be shorter than picList; for example, three paths with one missing file give
                    // at most two URLs.
                    uploadHelper.uploadImage(resultFile)?.resourceUrl?.run{
                        imageUrlList.add(this)
                    }
                }
                // With no uploaded URL, no add request is sent and the list is left as it is.
                if(imageUrlList.isEmpty()){
                    return@withContext
                }
                val data =  HttpManager.getRetrofit().create(LiveEffectApi::class.java).addForegroundImages(mediumSalesId, AddFrontImgRequest().apply {
                    this.imageUrls.addAll(imageUrlList)
                }).data
                data?.let {
                    // The LiveData value is set on Main, and the returned items are appended after
                    // the existing ones.
                    withContext(Dispatchers.Main){
                        val list = (wallPaperItems.value ?: arrayListOf()) as MutableList<LiveRoomWallPaperItem>
                        list.addAll(it)
                        wallPaperItems.value = list
                    }
                }
            }

        })
    }

    fun applySelectFrontImage(id:String){
        ServiceLocator.get(LiveStreamManager::class.java).getCurrentLiveData()?.run {
            val mediumSalesId = this.id ?: return
            launchBiz(  isSync = true, block = {
                val applySuccess = HttpManager.getRetrofit().create(LiveEffectApi::class.java).deleteForeground(mediumSalesId, id).code
                if("SUCCESS" == applySuccess){
                    // Only a SUCCESS code from deleteForeground for this id makes it the active
                    // one; any other code leaves the state unchanged.
                    activeId = id
                    this@LiveRoomGlobalVM.applySuccess.value = true
                    updateActiveImageUrl()
                }
            })
        }
    }

    fun deleteWallpaperItem(list:ArrayList<String>, callback: () -> Unit){
        val mediumSalesId = ServiceLocator.get(LiveStreamManager::class.java).getCurrentLiveData()?.id ?: return
        launchBiz( isSync = true, block = {
            val data = HttpManager.getRetrofit().create(LiveEffectApi::class.java).removeForegroundImages(mediumSalesId, DeleteFrontImgRequest().apply {
                this.idList.addAll(list)
            }).data
            data?.run {
                // Keeps the current items whose id is not in the deleted list, in their existing
                // order.
                val oldList = arrayListOf<LiveRoomWallPaperItem>()
                wallPaperItems.value?.apply {
                    oldList.addAll(this.filter { item ->
                        item.id !in list
                    })
                }
                // If the active item was deleted, this falls back to the item flagged
                // defaultForeground, or else to an empty id. For example, with items A, B and C, B
                // active and B deleted, A and C remain and activeId becomes whichever of them is
                // the default, else empty, which makes activeImageUrl null.
                if (oldList.find { activeId == it.id } == null) {
                    activeId = oldList.find { it.defaultForeground == true }?.id.orEmpty()
                }
                // The callback runs before wallPaperItems and activeImageUrl are updated.
                callback()
                wallPaperItems.value = oldList
                updateActiveImageUrl()

            }
        })
    }


    fun openOrCloseWallPaper(openOrClose:Boolean){
        ServiceLocator.get(LiveStreamManager::class.java).getCurrentLiveData()?.run {
            val liveRoomId = id ?: return
            launchBiz(  isSync = true, block = {
                val switchEnable = HttpManager.getRetrofit().create(LiveEffectApi::class.java).toggleForeground(liveRoomId, openOrClose).code
                if("SUCCESS" == switchEnable){
                    // The switch value comes from the argument, not from the response, and is set
                    // only on a SUCCESS code.
                    switchEnabled.value = openOrClose
                    updateActiveImageUrl()
                }
            })
        }
    }


    fun loadWallPaperData(){
        launchBiz(block = {
            safeRunMain {
                ServiceLocator.get(LiveStreamManager::class.java).let { it.getCurrentLiveData() }?.run {
                    // With no live room id, the block ends without sending a request.
                    val liveRoomId = id ?: return@run null
                    val data = HttpManager.getRetrofit().create(LiveEffectApi::class.java).getForeground(liveRoomId).data
                    data?.run {
                        // A null switchToggle is read as off. A null configs keeps the previous
                        // list, while a null activeId clears the selection.
                        switchEnabled.value = switchToggle ?: false
                        configs?.run {
                            wallPaperItems.value = this
                        }
                        this@LiveRoomGlobalVM.activeId = this.activeId ?: ""
                        updateActiveImageUrl()
                    }
                }
            }
        })
    }
}
