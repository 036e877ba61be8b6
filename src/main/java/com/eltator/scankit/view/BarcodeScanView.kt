/*
 * Hosts a CameraX barcode scanner inside a ConstraintLayout. startScan checks permissions,
 * attaches to the hosting FragmentActivity's lifecycle and, once the camera provider is available,
 * calls startCamera. startCamera binds a 16:9 preview and an image analysis use case whose frames
 * go through analyzeImage to a BarcodeScannerProcessor. Decoded barcodes are cached for tap
 * hit-testing, trigger an optional vibration and reach the ScanCallBack as display strings. A
 * main-looper Handler drives a repeating five-second autofocus on the scan area's centre, touches
 * are routed to click, doubleClick and zoom, and a looping animation sweeps a bar down the custom
 * scan rectangle.
 */
package com.eltator.scankit.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.google.common.util.concurrent.ListenableFuture
import com.eltator.scankit.CameraXViewModel
import com.eltator.scankit.MyLifecycleObserver
import com.eltator.scankit.R
import com.eltator.scankit.ScanConfigOption
import com.eltator.scankit.barcodescanner.BarcodePointGraphic
import com.eltator.scankit.barcodescanner.BarcodeScannerProcessor
import com.eltator.scankit.data.BarCodeFormat
import com.eltator.scankit.gesture.CustomTouchListener
import com.eltator.scankit.gesture.MyGestureDetector
import com.eltator.scankit.model.BarcodeInfo
import com.eltator.scankit.util.BarcodeUtils
import com.eltator.scankit.util.ScanLog
import com.eltator.scankit.util.ScanPermissionsUtil

import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import com.google.mlkit.vision.barcode.common.Barcode

/**
 * Implements CustomTouchListener so the shared MyGestureDetector can report taps, double taps and
 * pinches back here, and OnGlobalLayoutListener so the scan-bar animation starts only after a
 * layout pass has given customRect its size.
 */
class BarcodeScanView : ConstraintLayout, CustomTouchListener,
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Kept so startAnim and stopAnim can cancel the running sweep before a new one starts;
     * otherwise two animators would drive the same bar.
     */
    private var scanAnimator: ValueAnimator?=null

    constructor(context: Context,attrs: AttributeSet?):super(context,attrs){
        init()
    }

    constructor(context: Context):super(context,null){
        init()
    }


    /**
     * Set only by observerLifecycle, which startScan runs before creating the view model, so it
     * must not be read before startScan.
     */
    private lateinit var application:Application

    private lateinit var previewView: PreviewView
    private lateinit var barcodeGraphicView: BarcodeGraphicView
    private lateinit var scaleGestureDetector: ScaleGestureDetector
    private lateinit var gestureDetector: GestureDetector
    private lateinit var customRect: View
    private lateinit var cameraSelector: CameraSelector
    private lateinit var animBarView:ImageView
    private lateinit var mask:View

    private var camera:Camera?=null
    private var scanCallBack:ScanCallBack?=null
    private var cameraProvider: ProcessCameraProvider?=null
    private var previewUseCase: Preview? = null
    private var isAutoFocusEnable=true
    private var analysisUseCase: ImageAnalysis? = null
    /**
     * Raised each time a new analysis use case is bound, so that the first frame after binding
     * tells the overlay the image size; analyzeImage clears it.
     */
    private var needUpdateGraphicOverlayImageSourceInfo = false
    /**
     * Assigned in observerLifecycle; startScan must run before any camera binding or focus-result
     * handling reads it.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var myGestureDetector:MyGestureDetector=MyGestureDetector(this)
    /**
     * Latest decoded barcodes, replaced on every scan result and read by click for hit-testing;
     * stays null until the first result.
     */
    private var barcodes:List<BarcodeInfo>?=null
    private var barcodeScannerProcessor: BarcodeScannerProcessor?=null
    /**
     * Scan rectangle in this view's coordinates, or null when no custom area was given; used by
     * the processor and as the autofocus target.
     */
    private var customScanRect:Rect?=null
    private var barCodeClickListener:BarCodeClickListener?=null
    private lateinit var configOption: ScanConfigOption
    /**
     * Null means the caller never chose; otherwise the choice is reapplied to each new processor
     * built in bindAnalysisUseCase, so it outlives stopCamera and restarts.
     */
    private var enableProcessor:Boolean?=null

    /**
     * Lazy because previewView is a lateinit set in init; resolving the main executor earlier
     * would hit an uninitialised property.
     */
    private val executor: Executor by lazy { ContextCompat.getMainExecutor(previewView.context) }



    companion object{
        private const val TAG="BarcodeScanView"
        /**
         * Message code for the autofocus loop; cancelAutoFocus removes all pending messages on
         * this handler, not just this code.
         */
        private const val AUTO_FOCUS_WHAT=100
        /**
         * Delay in milliseconds between the end of one autofocus run and the next, and before the
         * first one after startCamera.
         */
        private const val AUTO_FOCUS_TIME=5000L
    }

    /**
     * Main-looper handler whose only action is running startAutoFocus when an AUTO_FOCUS_WHAT
     * message arrives, so focus runs on the UI thread.
     */
    private val handler:Handler = @SuppressLint("HandlerLeak")
    object:Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if(msg.what == AUTO_FOCUS_WHAT){
                startAutoFocus()
            }
        }
    }


    /**
     * Ties the camera to the host's pause and resume only when autoStartCameraWhenResume is set;
     * without it the caller must call startCamera and stopCamera.
     */
    private val lifecycleObserver:MyLifecycleObserver = object : MyLifecycleObserver {

        override fun onPause(owner: LifecycleOwner) {
            if(configOption.autoStartCameraWhenResume){
                stopCamera()
            }
        }

        override fun onResume(owner: LifecycleOwner) {
            if(configOption.autoStartCameraWhenResume){
                startCamera()
                // Re-registers the one-shot layout listener so the scan-bar animation restarts
                // after the next layout once the screen returns.
                viewTreeObserver.addOnGlobalLayoutListener(this@BarcodeScanView)
            }
        }

    }

    /**
     * Inflates the scan layout into this view and caches its children; the camera itself is not
     * touched until startScan.
     */
    private fun init(){
        LayoutInflater.from(context).inflate(R.layout.barcode_scan_layout,this@BarcodeScanView,true)
        previewView= findViewById<PreviewView>(R.id.preview_view)!!
        barcodeGraphicView= findViewById<BarcodeGraphicView>(R.id.barcodeGraphicView)!!
        animBarView= findViewById<ImageView>(R.id.anim)!!
        mask=findViewById<View>(R.id.mask)!!
        // Built from lensFacing, which starts as the back lens; switchCamera replaces both
        // together.
        cameraSelector=createCameraSelector()
        gestureDetector =GestureDetector(context, myGestureDetector.getOnGestureListener())
        scaleGestureDetector= ScaleGestureDetector(context,myGestureDetector.getOnScaleGestureListener())
    }

    /**
     * The same Activity serves as lifecycle owner, ViewModelStoreOwner and application source; any
     * other context type throws here, so startScan fails before touching the camera.
     */
    private fun observerLifecycle(){
        if(context is FragmentActivity){
            val activity=context as FragmentActivity
            lifecycleOwner = activity
            application=activity.application
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        }else{
            throw IllegalStateException("context 必须是 Activity 或者 Fragment ")
        }
    }

    /**
     * Converts a dp amount to pixels with the screen density, e.g. 100 at density 3.0 gives 300f.
     */
    private fun getDpf(number: Number):Float{
        return number.toFloat()*context.resources.displayMetrics.density
    }


    /**
     * Runs on the main executor after the tap focus future has completed, so get() returns at
     * once; a failed or cancelled focus is only logged.
     */
    private fun handleFocusResult(future: ListenableFuture<FocusMeteringResult>){
        try {
            val result=future.get()
            ScanLog.d("click() is focus Success : ${result.isFocusSuccessful}", TAG)
        } catch (e: Exception) {
            ScanLog.e(e.localizedMessage, TAG)
        }
    }

    /**
     * Closes the autofocus loop: a new run is scheduled five seconds later only while the host is
     * RESUMED and no gesture has switched auto focus off. A failed focus goes to the catch, so the
     * loop stops there too.
     */
    private fun handleAutoFocusResult(future: ListenableFuture<FocusMeteringResult>) {
        try {
            val result=future.get()
            ScanLog.d("startAutoFocus is focus Success : ${result.isFocusSuccessful}", TAG)
            val lifecycle=lifecycleOwner.lifecycle
            if(lifecycle.currentState==Lifecycle.State.RESUMED && isAutoFocusEnable){
                handler.sendEmptyMessageDelayed(AUTO_FOCUS_WHAT, AUTO_FOCUS_TIME)
            }
        } catch (e: Exception) {
            ScanLog.e(e.localizedMessage, TAG)
        }
    }

    /**
     * Replaces any earlier preview use case so repeated calls do not leave a stale one bound, then
     * binds the new one to the host lifecycle with the current cameraSelector.
     */
    private fun bindPreviewUseCase() {
        if (previewUseCase != null) {
            cameraProvider!!.unbind(previewUseCase)
        }

        val builder = Preview.Builder()
        builder.setTargetAspectRatio(AspectRatio.RATIO_16_9)
        builder.build()
        previewUseCase = builder.build()
        previewUseCase!!.setSurfaceProvider(previewView.surfaceProvider)
        cameraProvider!!.bindToLifecycle(/* lifecycleOwner= */ lifecycleOwner, cameraSelector, previewUseCase)
    }


    /**
     * Builds a fresh processor from the current config and binds a matching analysis use case; the
     * bound Camera is kept for focus, zoom and torch control.
     */
    private fun bindAnalysisUseCase() {
        if (analysisUseCase != null) {
            cameraProvider!!.unbind(analysisUseCase)
        }

        try {
            val formats=BarCodeFormat.INSTANCE.getFormats(configOption.formats)
            val viewportEnable=configOption.viewportEnable
            val barcodeDisplayEnable=configOption.barcodeDisplayEnable
            // The lambda receives each batch of decoded barcodes: it caches them for click, maps
            // them to display strings with the EAN-13 preference, vibrates and passes a copy to
            // the callback.
            barcodeScannerProcessor = BarcodeScannerProcessor(configOption,viewportEnable,barcodeDisplayEnable,customScanRect,context,formats){
                    barcodes->
                this@BarcodeScanView.barcodes= barcodes
                val values=barcodes.map { getFixedDisplayValue(it.barcode) }
                startVibrator()
                scanCallBack?.onScanResult(ArrayList(values))
            }
            if(enableProcessor!=null){
                barcodeScannerProcessor!!.enableProcessor(enableProcessor!!)
            }
        } catch (e: Exception) {
            Toast.makeText(context.applicationContext, "Can not create image processor: " + e.localizedMessage, Toast.LENGTH_LONG).show()
            return
        }

        needUpdateGraphicOverlayImageSourceInfo = true
        val builder = ImageAnalysis.Builder()
        builder.setTargetAspectRatio(AspectRatio.RATIO_16_9)
        analysisUseCase=builder.build()
        // Set the analyzer to start processing frames
        analysisUseCase!!.setAnalyzer(ContextCompat.getMainExecutor(context)) { image ->
            analyzeImage(image)
        }
        camera= cameraProvider!!.bindToLifecycle(/* lifecycleOwner= */ lifecycleOwner, cameraSelector, analysisUseCase)

    }


    /** Hands one camera frame to the barcode processor (the analyzer set on analysisUseCase). */
    internal fun analyzeImage(image: ImageProxy) {
        // Runs once per binding. For 90 or 270 degree frames, width and height are swapped so the
        // overlay matches the upright image, e.g. a 1280x720 frame rotated 90 is reported as
        // 720x1280; the front lens is also marked as mirrored.
        if (needUpdateGraphicOverlayImageSourceInfo) {
            val isImageFlipped = lensFacing == CameraSelector.LENS_FACING_FRONT
            val rotationDegrees = image.imageInfo.rotationDegrees
            if (rotationDegrees == 0 || rotationDegrees == 180) {
                barcodeGraphicView.setImageSourceInfo(image.width, image.height, isImageFlipped)
            } else {
                barcodeGraphicView.setImageSourceInfo(image.height, image.width, isImageFlipped)
            }
            needUpdateGraphicOverlayImageSourceInfo = false
        }
        barcodeScannerProcessor!!.processImageProxy(image,barcodeGraphicView)
    }

    /**
     * Requires the lens in lensFacing; the result is stored in cameraSelector by init.
     */
    private fun createCameraSelector(): CameraSelector {
        return CameraSelector.Builder().requireLensFacing(lensFacing).build()

    }

    /**
     * Passing null removes every pending message and callback on this handler, which stops the
     * autofocus loop before its next step.
     */
    private fun cancelAutoFocus(){
        handler.removeCallbacksAndMessages(null)
    }

    private fun startVibrator(){
        if(configOption.vibrateEnable){
            val vibrator=context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // Vibrator pattern: wait 50 ms, vibrate 50 ms; -1 means the pattern plays once.
            vibrator.vibrate(longArrayOf(50L,50L),-1)
        }
    }


    /**
     * Entry point. Without camera permission it only requests it and returns, so the caller must
     * call startScan again after permission is granted. customRectId -1 means no custom scan area.
     */
    fun startScan(scanCallBack: ScanCallBack?=null,customRectId:Int=-1,configOption: ScanConfigOption=ScanConfigOption()){
        if (ScanPermissionsUtil.allPermissionsGranted(context)){
            this.scanCallBack = scanCallBack
            this.configOption=configOption
            // Applies the log switch before anything below logs.
            ScanLog.init(configOption.logEnable)
            if(customRectId!=-1){
                setCustomScanRect(customRectId)
            }
            observerLifecycle()
            val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
            // The view model's provider LiveData acts as the start signal: when it emits, the
            // provider is read from the future fetched just above and the camera is started. The
            // emitted value itself is not used.
            ViewModelProvider(lifecycleOwner as ViewModelStoreOwner,ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(CameraXViewModel::class.java).processCameraProvider.observe(
                lifecycleOwner, Observer {
                    cameraProvider = cameraProviderFuture.get()
                    startCamera()
                })

        }else{
            ScanPermissionsUtil.requestPermission(context)
        }

    }

    /**
     * The rect is taken straight away only when all four edges are non-zero; otherwise it is read
     * after the next layout via post and also pushed to the processor. A view laid out at left 0
     * therefore always takes the posted path.
     */
    private fun setCustomScanRect(id:Int){
        customRect= findViewById<View>(id)!!
        if(customRect.left!=0 && customRect.top!=0 && customRect.right!=0 && customRect.bottom!=0){
            customScanRect=Rect(customRect.left,customRect.top,customRect.right,customRect.bottom)
        }else{
            customRect.post {
                val rect=Rect(customRect.left,customRect.top,customRect.right,customRect.bottom)
                customScanRect=rect
                barcodeScannerProcessor?.setCustomScanRect(rect)
            }
        }
    }


    /**
     * Does nothing until startScan has obtained the provider. Unbinding everything first lets this
     * double as a restart after a lens switch or enableProcessor.
     */
    fun startCamera(){
        cameraProvider?.run {
            unbindAll()
            bindPreviewUseCase()
            bindAnalysisUseCase()
            handler.sendEmptyMessageDelayed(AUTO_FOCUS_WHAT, AUTO_FOCUS_TIME)
        }
    }

    /**
     * Drops the processor so enableProcessor knows to restart the camera, and switches the torch
     * off so it does not stay lit while unbound.
     */
    fun stopCamera(){
        cancelAutoFocus()
        cameraProvider?.unbindAll()
        barcodeScannerProcessor=null
        camera?.let {
            val value = it.cameraInfo.torchState.value
            if (value != null && value == TorchState.ON) {
                it.cameraControl.enableTorch(false)
            }
        }
    }

    /**
     * One step of the autofocus loop; skipped while no camera is bound, in which case
     * handleAutoFocusResult never runs and the loop ends.
     */
    private fun startAutoFocus(){
        ScanLog.d("startAutoFocus()", TAG)
        camera?.run {
            val width=this@BarcodeScanView.width.toFloat()
            val height=this@BarcodeScanView.height.toFloat()
            // Points are given in this view's pixel space, scaled by its width and height.
            val factory=SurfaceOrientedMeteringPointFactory(width,height)
            // The metering point is the scan area's centre: the custom rect's, else the view's.
            val point=customScanRect?.run {
                    // Integer midpoint of the rect, e.g. left 100 and right 500 give x 300.
                    val left = (this.right + this.left) / 2
                    val top=(this.bottom+this.top) / 2
                    factory.createPoint(left.toFloat(),top.toFloat())
                }?: run {
                // Without a custom rect this is half the view's own width and height, i.e. the
                // view centre in its local coordinates.
                val left = (this@BarcodeScanView.right - this@BarcodeScanView.left) / 2
                val top=(this@BarcodeScanView.bottom-this@BarcodeScanView.top) / 2
                factory.createPoint(left.toFloat(),top.toFloat())
            }
            // The focus lock is released after three seconds; the next run comes from the handler
            // five seconds after this result.
            val action = FocusMeteringAction.Builder(point).setAutoCancelDuration(3000, TimeUnit.MILLISECONDS).build()
            val future = cameraControl.startFocusAndMetering(action)
            future.addListener(Runnable { handleAutoFocusResult(future) }, executor)
        }
    }

    /**
     * One-shot: the listener removes itself after starting the animation, so later layouts do not
     * restart the sweep.
     */
    override fun onGlobalLayout() {
        startAnim()
        viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    /**
     * A tap turns the five-second auto focus off and focuses at the tapped preview point. Every
     * cached barcode whose rect contains the point is reported, so overlapping rects give several
     * callbacks.
     */
    override fun click(x: Float, y: Float) {
        isAutoFocusEnable=false
        camera?.run {
            val meteringPoint=previewView.meteringPointFactory.createPoint(x,y)
            val action = FocusMeteringAction.Builder(meteringPoint).setAutoCancelDuration(3000, TimeUnit.MILLISECONDS).build()
            val future = this.cameraControl.startFocusAndMetering(action)
            future.addListener({ handleFocusResult(future) }, executor)
        }
        barCodeClickListener?.let {
            barcodes?.forEach { barcodeInfo ->
                barcodeInfo.rect?.run {
                    if(x <= this.right && x >= this.left && y <= this.bottom && y >= this.top){
                        val value=getFixedDisplayValue(barcodeInfo.barcode)
                        it.onBarCodeClickListener(value)

                    }
                }
            }
        }

    }

    /**
     * Gives the string shown to callers: the EAN-13 preferred value when that option is set, else
     * the barcode's display value, or an empty string when it has none.
     */
    private fun getFixedDisplayValue(barcode: Barcode):String{
        return if(configOption.preferEAN13thanUPCA){
            BarcodeUtils.preferEAN13DisplayValue(barcode)
        }else{
            barcode.displayValue?:""
        }
    }

    /**
     * Toggles zoom: above the minimum ratio it resets to linear zoom 0, otherwise it jumps to
     * linear 0.5. Nothing happens while the zoom state has no value.
     */
    override fun doubleClick(x: Float, y: Float) {
        isAutoFocusEnable=false
        val value=camera?.run {
            this.cameraInfo.zoomState}?.value
        val zoomRatio=value?.zoomRatio
        val minZoomRatio=value?.minZoomRatio
        camera?.run {
            if (zoomRatio != null) {
                if(minZoomRatio != null) {
                    if (zoomRatio > minZoomRatio) {
                        this.cameraControl.setLinearZoom(0f)
                    } else {
                        this.cameraControl.setLinearZoom(0.5f)
                    }
                }
            }
        }
    }

    /**
     * Pinch zoom multiplies the current ratio by the gesture's scale factor, e.g. ratio 2.0 and
     * factor 1.1 request 2.2.
     */
    override fun zoom(scaleFactor: Float) {
        isAutoFocusEnable=false
        val value=camera?.run {
            this.cameraInfo.zoomState}?.value
        val zoomRatio=value?.zoomRatio
        camera?.run {
            if (zoomRatio != null) {
                this.cameraControl.setZoomRatio(zoomRatio*scaleFactor)
            }
        }

    }

    /**
     * Asks the overlay to drop every graphic that is a BarcodePointGraphic.
     */
    fun removeLastBarcodePointGraphic(){
        barcodeGraphicView.removeIf {
            it is BarcodePointGraphic
        }
    }

    fun setOnBarCodeClickListener(barCodeClickListener: BarCodeClickListener){
        this.barCodeClickListener=barCodeClickListener
    }

    /**
     * Forwards the switch to the current processor only; while none exists the call has no effect
     * and is not kept.
     */
    fun enableCustomScanRect(enable:Boolean){
        barcodeScannerProcessor?.enableCustomScanRect(enable)
    }

    /**
     * Stores the choice so bindAnalysisUseCase can reapply it. After stopCamera the processor is
     * null, so this also restarts the camera.
     */
    fun enableProcessor(enable: Boolean){
        this.enableProcessor=enable
        if(barcodeScannerProcessor==null){
            startCamera()
        }else{
            barcodeScannerProcessor?.enableProcessor(enable)
        }
    }

    fun showMask(show: Boolean){
        mask.visibility=if (show) View.VISIBLE else View.GONE
    }

    /**
     * The scale detector sees every event first; the tap detector gets them only while no pinch is
     * in progress, so a pinch is not also read as a tap. Returning true keeps the rest of the
     * gesture in this view.
     */
    override fun onTouchEvent(event: MotionEvent):Boolean{
        scaleGestureDetector.onTouchEvent(event)
        if (!scaleGestureDetector.isInProgress) {
            gestureDetector.onTouchEvent(event)
        }
        return true
    }

    /**
     * Toggles between front and back lens. The switch happens only if the provider reports such a
     * camera; otherwise, or when camera info is unavailable, a toast shows the requested lens
     * constant.
     */
    fun switchCamera(){
        if(cameraProvider==null){
            return
        }
        val newLensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT
        val newCameraSelector = CameraSelector.Builder().requireLensFacing(newLensFacing).build()
        try {
            val hasCameraWithLensFacing = cameraProvider!!.hasCamera(newCameraSelector)
            if (hasCameraWithLensFacing) {
                lensFacing = newLensFacing
                cameraSelector = newCameraSelector
                startCamera()
                return
            }
        } catch (e: CameraInfoUnavailableException) {
            ScanLog.e(e.localizedMessage, TAG)
        }
        Toast.makeText(context.applicationContext,"This device does not have lens with facing: $newLensFacing",Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Toggles the torch; an unknown torch state counts as off and turns it on.
     */
    fun switchLight(){
        camera?.let {
            val value= it.cameraInfo.torchState.value
            if(value==null || value!=TorchState.ON){
                it.cameraControl.enableTorch(true)
            }else{
                it.cameraControl.enableTorch(false)
            }
        }
    }

    /**
     * Sweeps the bar down the custom scan rect, repeating every 1200 ms. It needs
     * setCustomScanRect to have run, and it uses the rect's current height, so it must run after
     * layout.
     */
    fun startAnim(){
        scanAnimator?.cancel()
        if(!::customRect.isInitialized){
            ScanLog.w("customRect has not been initialized; startAnim not working")
            return
        }
        val height=customRect.height.toFloat()
        val animator=ValueAnimator.ofFloat(0f,height)
        animator.repeatCount=ValueAnimator.INFINITE
        animator.repeatMode=ValueAnimator.RESTART
        animator.duration=1200L
        animator.addUpdateListener {
            val value: Float =it.animatedValue as Float
            animBarView.translationY=value
            if(animBarView.visibility!=View.VISIBLE){
                animBarView.visibility=View.VISIBLE
            }
            // Fades in over the first 100 dp and out over the last 100 dp. At density 2 with
            // height 600 px, value 100 gives alpha 0.5 and value 500 gives (600-500)/200 = 0.5. If
            // the height is under 200 dp the ranges overlap and the fade-in branch wins.
            if(value >= 0 && value<=getDpf(100)){
                animBarView.alpha = value/ getDpf(100)
            }else if(value >= height-getDpf(100)&& value<=height){
                animBarView.alpha =  (height-value)/ getDpf(100)
            }
        }
        animator.addListener(object :AnimatorListenerAdapter(){
            // Run at start and at each repeat: hides the bar and zeroes its alpha, and the update
            // listener shows it again on the next frame.
            private fun resetUI(){
                val layoutParams=animBarView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topToBottom=R.id.barcodeGraphicView
                animBarView.layoutParams=layoutParams
                animBarView.alpha=0f
                animBarView.visibility=View.GONE
            }
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                resetUI()
            }

            override fun onAnimationRepeat(animation: Animator) {
                super.onAnimationRepeat(animation)
                resetUI()
            }
        })
        animator.start()
        scanAnimator=animator
    }

    /**
     * Cancels the sweep and hides the bar.
     */
    fun stopAnim(){
        scanAnimator?.cancel()
        animBarView.visibility=View.GONE
    }

    fun setScanBarDrawable(@DrawableRes res:Int){
        animBarView.setImageResource(res)
    }

    /**
     * Receives the display value of each cached barcode whose rect contains a tap.
     */
    interface BarCodeClickListener{
        fun onBarCodeClickListener(value: String)
    }

    /**
     * Receives every decoded batch as display strings, in the processor's order.
     */
    interface ScanCallBack{
        fun onScanResult(result:ArrayList<String>)
    }


}
