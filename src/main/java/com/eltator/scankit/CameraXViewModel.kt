/*
 * Requests the process camera provider only on the first read of processCameraProvider and posts
 * it to a LiveData when the future completes.
 */
package com.eltator.scankit

import android.app.Application
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.eltator.scankit.util.ScanLog

/**
 * Holds the process camera provider for the scan view; the LiveData emits once the provider is
 * ready.
 */
class CameraXViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Lazy, so the provider is requested once per view model and only when first observed.
     */
    private val cameraProviderLiveData: MutableLiveData<ProcessCameraProvider> by lazy {
        val liveData = MutableLiveData<ProcessCameraProvider>()
        val future = ProcessCameraProvider.getInstance(getApplication())
        // The listener runs on the main executor, which the direct value set below needs.
        future.addListener({
            try {
                liveData.value = future.get()
            } catch (e: Exception) {
                // On failure the error is only logged, and observers never get a value.
                ScanLog.e("Unhandled exception ${e.localizedMessage}", "CameraXViewModel")
            }
        }, ContextCompat.getMainExecutor(getApplication()))
        liveData
    }

    /**
     * Exposed read-only so only this class sets the provider.
     */
    val processCameraProvider: LiveData<ProcessCameraProvider>
        get() = cameraProviderLiveData
}
