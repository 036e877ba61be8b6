/*
 * Receives photo picker results and reports them to the owner through sendResult. An empty pick
 * reports -1 and completion reports 0. A non-empty pick uploads each existing local file and
 * reports 1 with the collected resource URLs.
 */
package com.eltator.common.web.apiModule.ui

import androidx.fragment.app.FragmentActivity
import com.eltator.common.base.BaseBizVM
import com.eltator.common.model.BaseMediaItem
import com.eltator.common.util.UploadHelper
import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.framework.common.ext.safeRunDefault
import com.eltator.framework.web.legacy.js.IApiModule
import unnamed.ListCallback
import unnamed.OpenCameraOrAlbumForUrl
import java.io.File

class PhotoPickCallback(
    val owner: OpenCameraOrAlbumForUrl,
    activity: FragmentActivity,
    val businessType: String?,
    val callback: IApiModule.ApiCallback?
) : ListCallback {

    override fun onComplete() {
        owner.sendResult(0, null, callback)
    }

    override fun onDataLoaded(list: ArrayList<*>) {
        if (list.isEmpty()) {
            owner.sendResult(-1, null, callback)
            return
        }
        launchCoroutine {
            safeRunDefault {
                val uploadHelper =
                    UploadHelper<BaseMediaItem>(BaseBizVM(), businessType?.takeIf { it.isNotBlank() }
                        ?: "createProduct")
                val resUrls = arrayListOf<String>()
                // Only String entries are used, and empty paths or files that do not exist are
                // skipped. An upload that returns null still adds an empty string. For example,
                // for ["a.jpg" existing, "", "b.jpg" missing], one upload runs and resUrls has one
                // entry.
                list.filterIsInstance<String>().forEach {
                    if (!it.isNullOrEmpty() && File(it).exists()) {
                        val responseT = uploadHelper.uploadImage(it)
                        resUrls.add(responseT?.resourceUrl ?: "")
                    }
                }

                owner.sendResult(1, resUrls, callback)
            }
        }
    }
}
