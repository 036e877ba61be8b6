/*
 * Exercises the AWSStorage upload flow from a test screen. A setup coroutine copies a bundled
 * asset into internal storage, installs an HttpManager config and initialises AWSStorage. Two
 * buttons then upload either that asset or a user-picked file. Each upload reports its result
 * through callbacks that switch back to lifecycleScope to update the views. The asset upload waits
 * on the setup job, while the picked-file upload reuses a cached copy keyed by the URI's MD5.
 */
package com.eltator.framework.storage.test

import android.provider.OpenableColumns
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.eltator.baseui.BaseFragment
import com.eltator.framework.http.HttpManager
import com.eltator.framework.storage.AWSStorage
import com.eltator.framework.storage.Env
import com.eltator.framework.storage.test.databinding.FragmentTestStorageBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.FileIoUtils
import unnamed.Md5Utils
import unnamed.RequestHook
import unnamed.TransferEvents
import unnamed.writeStreamToFile

/**
 * The view binding comes from BaseFragment, and initViews wires every handler onto it.
 */
class StorageTestFragment : BaseFragment<FragmentTestStorageBinding>() {

    /**
     * Selects both the Env passed to AWSStorage.init and the host used by getAwsUrl, so the two
     * always point at the same environment.
     */
    private val isStaging: Boolean = true

    override fun initViews() {
        val fileName = "ExampleKey_android.jpg"
        val targetFile = File(requireContext().filesDir, fileName)
        // Kept as a Job so the asset-upload handler can join it; the block starts once the
        // lifecycle reaches CREATED and does its file and init work on Dispatchers.IO.
        val setupJob = lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.IO){
                val assetStream = requireContext().resources.assets.open("shilan.jpg")
                // A failed copy is caught here, so setup still goes on to configure HttpManager
                // and AWSStorage.
                runCatching {
                    writeStreamToFile(targetFile, assetStream)
                }
                // The config is installed before AWSStorage.init is called in the same IO block.
                HttpManager.setConfig(object : RequestHook {
                    override fun converterFactory(): retrofit2.Converter.Factory? {
                        return null
                    }

                    override fun baseUrl(): String {
                        return "https://haha"
                    }

                    fun onProgress(event: TransferEvents.Event) {

                    }

                    override fun configureClient(builder: okhttp3.OkHttpClient.Builder) {
                    }
                })
                AWSStorage.init(
                    requireContext().applicationContext,
                    if (isStaging) Env.STG else Env.PROD,
                    "YOUR_APP_ID",
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDDFZtRuUzbTmrSqIak7CqVuTXMu1YdZ7i+WvcRSZR1rwwy4Wm6GFmaQyFJr6lo6AYKQNDvjjqWIK7xMCBCyyt0feExS7gNxBmhQrCw1X9RVDNISfx3uhwH7Aec/ampK5yl+90VoUWPz3fRDAOFtLuiIjB6jZHyMHFXMt7QULWULQIDAQAB"
                )
                // Logs the URL AWSStorage reports for the asset's key, so it can be compared with
                // what getAwsUrl builds.
                AppLogger.info("awsUrl: ${AWSStorage.getUrl(AWSStorage.buildKey(fileName))}")
            }
        }

        // upload the example image and show it
        binding.uploadImgAmplify.setOnClickListener {
            lifecycleScope.launch {
                // Waits for setup so that targetFile has been written and AWSStorage initialised
                // before upload is called.
                setupJob.join()
                AWSStorage.upload(fileName, targetFile.absolutePath, null, {
                    // The success callback hops into lifecycleScope, whose main dispatcher lets
                    // Glide and the ImageView be touched safely.
                    lifecycleScope.launch {
                        val awsUrl = getAwsUrl(fileName)
                        AppLogger.info("awsUrl: $awsUrl")
                        // show loaded image
                        Glide.with(binding.imgAmplify)
                            .load(awsUrl)
                            .into(binding.imgAmplify)
                    }
                }, { e ->
                    AppLogger.error(e, "upload file error!")
                })
            }
        }

        // upload file
        binding.uploadFile.setOnClickListener {
            // pick file:
            FileIoUtils.pickFile(requireActivity(), {
                // Runs on IO because the content query, the MD5 and the stream copy all block.
                lifecycleScope.launch(Dispatchers.IO) {
                    it.data?.data?.let { uri ->
                        // save to cache if not exist...
                        val context = requireContext()
                        // Content URIs take their name from the DISPLAY_NAME column. Other URIs
                        // use the last path segment. If either lookup yields null, the template
                        // below writes "null" into the cache name.
                        val fileName = if ("content" == uri.scheme) {
                            kotlin.runCatching {
                                context.contentResolver.
                                    query(uri, null, null, null, null)?.
                                    use { cursor ->
                                        cursor.moveToFirst()
                                        cursor.getString(
                                            cursor.getColumnIndexOrThrow(
                                                OpenableColumns.DISPLAY_NAME
                                            )
                                        )
                                    }
                            }.getOrNull()
                        } else {
                            uri.path?.let { filePath ->
                                File(filePath).name
                            }
                        }
                        // Hashing the URI string maps the same picked document to the same cache
                        // file. Picking it a second time finds dumpFile existing and skips the
                        // copy.
                        val md5Path = Md5Utils.md5(uri.toString())
                        val tmpFileName = "${md5Path}_$fileName"
                        val dumpFile = File(requireContext().cacheDir, tmpFileName)
                        AppLogger.info("pickup file: $uri, file name: $fileName, cache exists: ${dumpFile.exists()}")
                        if (!dumpFile.exists()) {
                            val fileOrigin = requireContext().contentResolver.openInputStream(uri)
                            runCatching {
                                writeStreamToFile(dumpFile, fileOrigin)
                            }.onFailure { e ->
                                dumpFile.delete()
                                AppLogger.error(e, "copy file error!")
                                lifecycleScope.launch {
                                    binding.uploadedStatus.text = e.message
                                }
                                // Leaves the let block, so no upload starts after a failed copy.
                                return@let
                            }
                        }
                        // upload...
                        lifecycleScope.launch {
                            binding.uploadedStatus.text = "uploading..."
                        }
                        // The upload key is tmpFileName, the same name passed to getAwsUrl, so the
                        // shown URL points at this object.
                        AWSStorage.upload(tmpFileName, dumpFile.absolutePath, null, {
                            val awsUrl = getAwsUrl(tmpFileName)
                            lifecycleScope.launch {
                                binding.uploadedStatus.text = awsUrl
                            }
                            AppLogger.info("uploaded file to url: $awsUrl")
                        }, { e ->
                            AppLogger.error(e, "upload file error!")
                            lifecycleScope.launch {
                                binding.uploadedStatus.text = e.message
                            }
                        })
                    }
                }
            }, {
                // Failure callback of pickFile; shows its message in the status view.
                lifecycleScope.launch {
                    binding.uploadedStatus.text = it.message
                }
            })
        }
    }

    // download url of an uploaded file in the crash log bucket
    fun getAwsUrl(fileName: String): String {
        return "${if (this.isStaging) {
            "http://crash-test.example"
        } else {
            "https://crash-api.example"
        }}/crash/get/object/admin-app-logs/ap-southeast-1?key=${AWSStorage.buildKey(fileName)}"
    }
}
