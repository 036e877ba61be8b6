/*
 * Handles the page's showSharePanel bridge call by opening the system share chooser. The JSON
 * param may hold an image URL and a text. With an image, the picture is downloaded on an IO
 * coroutine into the activity's files directory, exposed through a FileProvider content URI and
 * shared together with the text; otherwise only the text is shared. The callback gets an empty
 * success once the chooser is started, or an error on failure.
 */
package com.eltator.framework.web.core.js.apiModule.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.eltator.framework.common.ext.CommonExt
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import java.io.BufferedOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import unnamed.ActivityUtils
import unnamed.Logger

class ShowSharePanel : ApiModule.ApiMethod {
    override fun getName(): String = "showSharePanel"

    override fun invoke(
        context: Context,
        param: String,
        callback: ApiModule.ResultCallback?,
        module: ApiModule
    ) {

        // A malformed param throws here, before any coroutine starts; optString gives an empty
        // string for a missing key.
        val jsonObject = JSONObject(param)
        val image = jsonObject.optString("image")
        val text = jsonObject.optString("text")
        val activity = ActivityUtils.getActivity(context)

        if (!image.isNullOrEmpty()) {
            // 分享本地图片和文字
            CommonExt.launchCoroutine(Dispatchers.IO) {
                var connection: HttpURLConnection? = null
                try {
                    // 下载图片到本地
                    val url = URL(image)
                    connection = url.openConnection() as HttpURLConnection
                    connection.connect()
                    // For HTTP error statuses, reading the stream throws, which lands in the catch
                    // block.
                    connection.inputStream.use { inputStream ->

                        // 创建本地文件
                        activity?.filesDir?.listFiles { f -> f.name.startsWith("share_image_") }?.forEach { it.delete() }
                        val imageFile = File(
                            activity?.filesDir,
                            "share_image_${System.currentTimeMillis()}"
                        )
                        BufferedOutputStream(imageFile.outputStream()).use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }

                        // 获取文件 Uri
                        val cacheFileUri: Uri =
                            FileProvider.getUriForFile(
                                activity!!,
                                activity.packageName + ".web.core.provider",
                                imageFile
                            )
                        val intent = Intent(Intent.ACTION_SEND)
                        // Lets the app picked in the chooser read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.putExtra(Intent.EXTRA_STREAM, cacheFileUri)
                        intent.putExtra(Intent.EXTRA_TEXT, text)
                        intent.setType("image/*")
                        activity.startActivityForResult(
                            Intent.createChooser(
                                intent,
                                ""
                            ), 0
                        )
                        // Success means the chooser was launched, not that the user shared.
                        CallbackUtils.sendEmptySuccess(callback)
                    }
                } catch (e: Exception) {
                    Logger.logError(e, "download image error")
                    CallbackUtils.sendError(callback, "download error: ${e.message}")
                } finally {
                    connection?.disconnect()
                }
            }
        } else {
            // With neither an image nor a text, nothing is shown and the callback is not called.
            if (text.isNullOrEmpty()) {
                return
            }
            // 分享文本
            activity?.let {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, text)
                activity.startActivityForResult(Intent.createChooser(intent, ""), 0)
            }

            CallbackUtils.sendEmptySuccess(callback)
        }
    }
}
