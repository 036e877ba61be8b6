/*
 * Runs a form for adding a product to a live sale, with a name, keywords, price, count and one
 * image. initViews sets up the name counter, the keyword duplicate check, the price field and the
 * image click actions. The image comes from a camera or gallery pick that is compressed into a
 * temporary folder, or from a live video snapshot, and it can be removed from a preview screen.
 * Each of these routes writes imagePath and switches between the placeholder layout and the image
 * view. submit validates the form and passes its values to the view model's addProduct, and the
 * temporary folder is deleted when the view is destroyed.
 */
package com.eltator.admin.live.product.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.admin.live.api.ui.template.FragmentContainer
import com.eltator.admin.live.product.databinding.LiveProductAddFragmentBinding
import com.eltator.admin.live.product.viewmodel.LiveProductAddVM
import com.eltator.admin.live.stream.ui.LiveRootFragment
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.common.ui.MenuPopupDialog
import com.eltator.framework.common.ext.dp
import com.eltator.live.product.api.model.LiveProductModel
import com.eltator.product.api.model.ProductMediaItem
import com.eltator.product.api.widget.PropertyType
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.currentLiveData
import unnamed.ActionDispatcher3
import unnamed.ActionHandler
import unnamed.ActivityResult
import unnamed.AppFileUtil
import unnamed.DialogCallback2
import unnamed.FileUtils
import unnamed.ImageCompressor
import unnamed.KeywordService
import unnamed.ListCallback
import unnamed.LiveStreamManager
import unnamed.LiveStreamService
import unnamed.Logger
import unnamed.MultiActionFunction
import unnamed.PhotoClickAction
import unnamed.PickMenuAction
import unnamed.ProductService
import unnamed.ServiceLocator
import unnamed.SingleToastUtil
import unnamed.SpanBuilder
import unnamed.startActivityForResult
import com.eltator.product.api.widget.ProductPropertyView.Companion.setSymbolPaddingRight

class LiveProductAddFragment : BaseMvvmFragment<LiveProductAddFragmentBinding, LiveProductAddVM>() {

    /**
     * Path of the image chosen for the product, or null when there is none; hasContent, submit,
     * showMenu and openMediaPreview all read it, and the pick, snapshot and preview paths write
     * it.
     */
    var imagePath: String? = null
    /**
     * Used as a folder, not a single file: snapshots and compressed photos are written inside it
     * under timestamped names, and onDestroyView deletes it as a whole.
     */
    val tempImageFile =
        File(AppFileUtil.externalFilesDir("image"), "LIVE_CREATE_PRODUCT_TEMP_IMAGE")

    override fun initViews() {
        binding.run {
            // Starts the name label at a count of zero; NameTextWatcher rewrites it on every edit
            // in the same "name（n/255）" shape.
            val name = resources.getText(R.string.appLive_addProduct_name).toString() + "（0/255）"
            nameTv.text = name
            nameEdt.addTextChangedListener(NameTextWatcher(binding, this@LiveProductAddFragment))

            keywordsEdt.enableAdd = false
            keywordsEdt.setHintColor("#B8BECC")
            // The keyword list is read once here and captured by checkSame, so later changes to
            // the service's list are not seen by this form; a missing service gives an empty list.
            val keywordService = ServiceLocator.get(KeywordService::class.java)
            val products = keywordService?.getAllKeywordList() ?: emptyList()
            // The check's result is cast to Boolean, so the handler must return one for every
            // keyword it is given.
            keywordsEdt.checkSame = { keyword ->
                ActionHandler(
                    29,
                    this@LiveProductAddFragment,
                    products
                ).invoke(keyword) as Boolean
            }

            productPrice.run {
                type = PropertyType.Price
                setTitleWithQuestion(resources.getText(R.string.appLive_addProduct_price),null)
                setSymbolTextColor(resources.getColor(R.color.live_product_price_symbol))
                // Eight dp plus 0.5 and then truncated, so the dp value is rounded to the nearest
                // whole pixel rather than always rounded down.
                setSymbolPaddingRight((8.dp + 0.5f).toInt())
                setHint("0")
                hintTextColor = resources.getColor(R.color.live_product_price_hint)
            }

            imageLayout.setOnClickListener(PhotoClickAction(this@LiveProductAddFragment, 0))
            imageView.setOnClickListener(PhotoClickAction(this@LiveProductAddFragment, 1))
        }
    }

    /**
     * Whether the title bar's right action adds the form's product ([addReplace]). This form has
     * no selection mode, so it always does.
     */
    val isAddReplace: Boolean
        get() = true

    /**
     * The title bar's right action: submits the form's product to the host activity's live
     * (its sales id, checking it when the activity was opened to go on to the product list) and
     * closes the activity once it is added.
     */
    fun addReplace() {
        val host = activity as? LiveProductAddActivity ?: return
        submit(host.salesId.orEmpty(), host.gotoProductListPage) { host.finish() }
    }

    /** The form has no selection mode to switch; the right action always adds ([isAddReplace]). */
    fun switchSelectMode() {}

    /**
     * 输入内容，返回true，否则false
     */
    fun hasContent(): Boolean {
        binding.run {
            val name = nameEdt.text.toString()
            val keywords = keywordsEdt.getKeywords()
            val price = productPrice.price ?: 0L
            val count = countEdt.text.toString()
            // Returns false only when every field is blank: empty name, no keywords, a price that
            // is missing or at most 0, empty count and no image path. A price of 0 with every
            // other field empty still counts as no content.
            return !(name.isEmpty() && keywords.isEmpty() && price <= 0 && count.isEmpty() && imagePath.isNullOrEmpty())
        }
    }

    /**
     * needCheck and callback are not used directly here; they are forwarded to DialogCallback2
     * together with the sales id and this fragment.
     */
    fun submit(salesId: String, needCheck: Boolean, callback: () -> Unit) {
        binding.run {
            val name = nameEdt.text.toString()
            val keywords = keywordsEdt.getKeywords()
            val price = productPrice.price ?: 0L
            val countStr = countEdt.text.toString()

            val lastCheck: LiveProductModel.PropertyType =
                keywordsEdt.getPropertyType(keywords)
            // The keyword warning is refreshed before the name check, so an invalid keyword set is
            // flagged even when the name is also empty.
            keywordsEdt.showPropertyWarning(lastCheck, null)
            // Either an empty name or invalid keywords stops the submit with one toast; only the
            // name has its own inline warning, shown in the same red that NameTextWatcher uses.
            if (name.isEmpty() || !lastCheck.valid) {
                SingleToastUtil.showPlainToastRes(R.string.app_error1)
                if (name.isEmpty()) {
                    nameWarnTv.visibility = View.VISIBLE
                    nameLine.setBackgroundColor(Color.parseColor("#F86140"))
                }
                return
            }
            // An empty or non-numeric count string makes toInt throw, so it is logged and sent as
            // a null count instead of blocking the submit; for example "" or "12a" give null and
            // "12" gives 12.
            val count = try {
                countStr.toInt()
            } catch (e: Exception) {
                Logger.setTag(TAG)
                Logger.error(e, "count parseInt error. count=$countStr")
                null
            }
            viewModel.addProduct(
                salesId,
                name,
                keywords,
                price,
                count,
                imagePath,
                ActionDispatcher3(binding, 28),
                MultiActionFunction(24),
                DialogCallback2(
                    1,
                    salesId,
                    this@LiveProductAddFragment,
                    callback,
                    needCheck,
                )
            )
        }
    }

    /**
     * Builds the image menu for the current live: a screenshot option when a live root fragment is
     * present in the activity, otherwise a camera option, then always a gallery option, and a
     * preview option only when an image is shown.
     */
    fun showMenu() {
        val liveStreamManager = ServiceLocator.get(LiveStreamManager::class.java)
        val salesId = liveStreamManager?.currentLiveData?.id
        // Mobile live is detected by looking for a fragment in the activity's fragment manager
        // that is both a FragmentContainer and a LiveRootFragment; if there is no activity, it
        // counts as not mobile.
        val liveRootFragment =
            activity?.supportFragmentManager?.fragments?.firstOrNull { fragment ->
                fragment is FragmentContainer && fragment is LiveRootFragment
            }
        val isMobileLive = liveRootFragment != null
        Logger.setTag(TAG)
        Logger.info("showMenu salesId=$salesId mobileLive=$isMobileLive")
        binding.run {
            val builder = MenuPopupDialog.MenuItemBuilder()
            if (!isMobileLive) {
                builder.addItem(
                    resources.getText(R.string.appLive_addProduct_camera).toString(),
                    PickMenuAction(this@LiveProductAddFragment, binding, 0)
                )
            } else {
                builder.addItem(
                    resources.getText(R.string.appLive_addProduct_screenshot).toString(),
                    ScreenshotMenuAction(this@LiveProductAddFragment, salesId, binding)
                )
            }
            builder.addItem(
                resources.getText(R.string.appLive_addProduct_photo).toString(),
                PickMenuAction(this@LiveProductAddFragment, binding, 1)
            )
            // Both conditions are required, so the preview option is shown only when the image
            // view is visible and imagePath is non-empty.
            if (imageView.visibility == View.VISIBLE && !imagePath.isNullOrEmpty()) {
                builder.addItem(
                    resources.getText(R.string.appLive_addProduct_checkpic).toString(),
                    PreviewMenuAction(binding, this@LiveProductAddFragment)
                )
            }
            val context = requireContext()
            val dialog = MenuPopupDialog()
            val bundle = Bundle()
            // The dialog reads its title and labels from its arguments, and a null title is
            // passed. Each label comes from the builder together with its action, so the callbacks
            // set below line up with the labels by position.
            bundle.putString("title", null)
            bundle.putStringArrayList("menuItems", builder.items)
            dialog.arguments = bundle
            dialog.showFromContext(context)
            dialog.itemCallbacks = builder.callbacks
        }
    }

    /**
     * Takes the current video frame from the live stream service, saves it as a JPEG in the
     * temporary folder, records its path and shows it. Only the view updates are moved to the main
     * thread.
     */
    suspend fun saveVideoSnapshot(salesId: String?, binding: LiveProductAddFragmentBinding) {
        // Fall back to the default service when none is registered or it is not initialised yet
        val service = ServiceLocator.liveStreamService() as LiveStreamService?
        val snapshotService =
            if (service == null || !service.hasInited()) LiveStreamService.NullServiceHolder.instance else service
        // With no frame there is nothing to save, so the image state and the view stay as they
        // were.
        val bitmap = snapshotService.getVideoSnapshot(null)
        if (bitmap == null) {
            Logger.setTag(TAG)
            Logger.debug("getVideoSnapshot bitmap is null. salesId=$salesId")
            return
        }
        try {
            val tempFile = File(
                this.tempImageFile,
                "LIVE_CREATE_PRODUCT_TEMP_IMG_${System.currentTimeMillis()}.jpg"
            )
            val file: File = ImageCompressor.saveBitmap(
                tempFile.absolutePath,
                bitmap,
                Bitmap.CompressFormat.JPEG,
                100,
                4 * 1024 * 1024L
            )
            // imagePath is set before the view is updated, so a failure while drawing still leaves
            // the saved path in place for submit.
            imagePath = file.absolutePath
            Logger.setTag(TAG)
            Logger.info("getVideoSnapshot saveImage checkedImgPath=$imagePath salesId=$salesId")
            // A null drawable is only logged. The view is still switched to the image view and
            // shown with no image, while imagePath keeps the saved path.
            val drawable = Drawable.createFromPath(imagePath)
            if (drawable == null) {
                Logger.setTag(TAG)
                Logger.debug("getVideoSnapshot saveImage drawable is null.")
            }
            withContext(Dispatchers.Main) {
                binding.run {
                    imageView.visibility = View.VISIBLE
                    imageLayout.visibility = View.GONE
                    imageView.setImageDrawable(drawable)
                }
            }
        } catch (e: Throwable) {
            Logger.setTag(TAG)
            Logger.error(e, "getVideoSnapshot saveImage error. salesId=$salesId")
        }
    }

    /**
     * Opens the product media preview for the current image and waits for its result. If the user
     * deleted the image there, the form goes back to the empty placeholder.
     */
    suspend fun openMediaPreview(binding: LiveProductAddFragmentBinding) {
        val productService = ServiceLocator.get(ProductService::class.java)
        val activityClass = productService?.getMediaPreviewActivity()
        if (activityClass == null) {
            Logger.setTag(TAG)
            Logger.debug("IProductService unavailable")
            return
        }
        val intent = Intent(activity, activityClass)
        // The preview opens at position 0 with editing hidden, and the list holds exactly one item
        // built from imagePath.
        intent.putExtra("EXTRA_CUR_POSITION", 0)
        intent.putExtra("EXTRA_HIDE_EDIT", true)
        val list: MutableList<ProductMediaItem> = mutableListOf()
        list.add(ProductMediaItem(resourceUrl = imagePath!!))
        intent.putExtra("EXTRA_LIST", list as Serializable)
        // Suspends until the preview activity returns, so the lines below run only after it has
        // closed.
        val result: ActivityResult = requireActivity().startActivityForResult(intent)
        val data = result.data
        if (data != null) {
            val positions = data.getSerializableExtra("EXTRA_DELETE_POSITIONS") as List<Int>
            // The list holds only one item, so any deleted position means the shown image was
            // removed, and imagePath is cleared to match the placeholder.
            if (positions.isNotEmpty()) {
                binding.run {
                    imageView.visibility = View.GONE
                    imageLayout.visibility = View.VISIBLE
                    imagePath = null
                    imageView.setImageDrawable(null)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Deletes the temporary image folder once the view is gone. A saved imagePath that points
        // inside it is no longer valid after this.
        FileUtils.delete(tempImageFile)
    }

    /**
     * Keeps the name counter label and the name warning in step with the text while the user edits
     * it.
     */
    class NameTextWatcher(
        private val binding: LiveProductAddFragmentBinding,
        private val fragment: LiveProductAddFragment,
    ) : TextWatcher {

        override fun afterTextChanged(text: Editable?) {
            val name = text.toString()
            // At 255 characters or more, the label is built with SpanBuilder and the red color;
            // below that it is plain text, so 12 characters give "name（12/255）".
            if (name.length >= 255) {
                binding.nameTv.text = SpanBuilder().run {
                    this.append(fragment.resources.getString(R.string.appLive_addProduct_name) + "（")
                    this.append(name.length.toString())
                    this.color = Color.parseColor("#F86140")
                    this.append("/255）")
                    // After build, the finished text is read from SpanBuilder.result, not from
                    // this instance.
                    this.build()
                    SpanBuilder.result
                }
            } else {
                binding.nameTv.text =
                    fragment.resources.getString(R.string.appLive_addProduct_name) + "（${name.length}/255）"
            }
            // The warning follows the text: it shows as soon as the field is emptied and clears on
            // the first character typed.
            if (name.isNotEmpty()) {
                binding.nameWarnTv.visibility = View.GONE
                binding.nameLine.setBackgroundColor(Color.parseColor("#EEF1F6"))
            } else {
                binding.nameWarnTv.visibility = View.VISIBLE
                binding.nameLine.setBackgroundColor(Color.parseColor("#F86140"))
            }
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Uses the first returned path as the product image directly, with no compression or copy, and
     * shows it at once.
     */
    class ImagePickCallback(
        private val binding: LiveProductAddFragmentBinding,
        private val fragment: LiveProductAddFragment,
    ) : ListCallback {

        override fun onDataLoaded(list: ArrayList<*>) {
            binding.run {
                imageView.visibility = View.VISIBLE
                imageLayout.visibility = View.GONE
                // Only the first element is used, and it must be a String; an empty list would
                // throw here.
                val path = list[0] as String
                fragment.imagePath = path
                binding.imageView.setImageURI(Uri.parse(path))
            }
        }

        override fun onComplete() {
        }
    }

    /**
     * Compresses the first returned image into a timestamped JPEG in the temporary folder on the
     * IO dispatcher, deletes the source file, and then shows the result on the main thread.
     */
    class PhotoPickCallback(
        private val binding: LiveProductAddFragmentBinding,
        private val fragment: LiveProductAddFragment,
    ) : ListCallback {

        override fun onDataLoaded(list: ArrayList<*>) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val cropPath = list[0] as String
                    val file = File(
                        fragment.tempImageFile,
                        "LIVE_CREATE_PRODUCT_TEMP_IMG_${System.currentTimeMillis()}.jpg"
                    )
                    val checkedImgPath: File = ImageCompressor.compressImage(
                        cropPath,
                        file.absolutePath,
                        Bitmap.CompressFormat.JPEG,
                        100,
                        5000,
                        5000,
                        4 * 1024 * 1024L
                    )
                    // imagePath is set from the IO coroutine, before the main thread update, so
                    // the form has the new path as soon as compression finishes.
                    fragment.imagePath = checkedImgPath.absolutePath
                    // The source file is deleted only after the compressed copy exists. If
                    // compression throws, the catch is reached first and the source file is kept.
                    File(cropPath).delete()

                    Logger.setTag(TAG)
                    Logger.info("Camera saveImage cropPath=$cropPath, checkedImgPath=${fragment.imagePath}")
                    val drawable = Drawable.createFromPath(fragment.imagePath)
                    if (drawable == null) {
                        Logger.setTag(TAG)
                        Logger.debug("Camera saveImage drawable is null.")
                    }
                    withContext(Dispatchers.Main) {
                        this@PhotoPickCallback.binding.run {
                            imageView.visibility = View.VISIBLE
                            imageLayout.visibility = View.GONE
                            imageView.setImageDrawable(drawable)
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure, whether in compression, deletion or display, is only logged;
                    // imagePath keeps whatever value it had before the failing step.
                    Logger.setTag(TAG)
                    Logger.error(e, "Camera saveImage error.")
                }
            }
        }

        override fun onComplete() {
        }
    }

    companion object {
        /**
         * Tag set on Logger before each log call in this fragment and its nested classes.
         */
        private const val TAG = "LiveProductAddFragment"
    }
}
