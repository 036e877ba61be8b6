/*
 * Shows a dialog for editing a customer meta field that holds files. It lists entries from the
 * view model and lets the user add images through a media picker or a PDF through the system
 * content picker, uploading each through the view model. Entries in selectedFiles seed
 * viewModel.files when the view is created, so selectedFiles and dialogListener must be set before
 * then. The listChanges, uploading and uploadsComplete observers all rerun one shared check, which
 * blocks adding and cancelling while uploads run. Saving writes the file addresses to the field
 * and then reports the files to dialogListener.
 */
package com.eltator.customer.ui.dialog

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.album.api.interfaces.IMediaItem
import com.eltator.album.entity.Photo
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.customer.api.model.CustomerMetaField
import com.eltator.customer.databinding.CustomerMetaFieldFileDialogBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue
import com.eltator.customer.ui.adapter.vb.data.FieldFile
import com.eltator.customer.ui.vm.CustomerMetaFieldFileVM
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.launch
import unnamed.LiveUtils
import unnamed.Logger2
import unnamed.MediaSelectionListener
import unnamed.MetafieldFileItemBinder
import unnamed.MetaFieldValueUpdater
import unnamed.MetafieldFiles
import unnamed.SingleToastUtil
import unnamed.StringUtils2
import unnamed.MultiTypeAdapter
import unnamed.getFilePath
import unnamed.observeInFragment
import unnamed.onClick
import unnamed.prepareFile
import unnamed.CommonHelper

class CustomerMetaFieldFileDialog: BaseMvvmDialogFragment<CustomerMetaFieldFileDialogBinding,CustomerMetaFieldFileVM>() {

    /**
     * Required argument: the force-unwrap throws on first access if the bundle has no
     * CustomerMetaField under this key.
     */
    private val metaField: CustomerMetaField by lazy { (arguments?.getSerializable(unnamed.BundleKey.metaField) as? CustomerMetaField)!! }
    private val cacheDir = MetafieldFiles.METAFIELD_FILE
    /**
     * Read only once, in onViewCreated: each entry is wrapped with a null first argument and
     * appended to the view model's list, so later changes to this list are not seen.
     */
    var selectedFiles: ArrayList<FieldFile>? = null

    /**
     * Gets onValueChanged on save with every file and on clear with an empty list; if it is null,
     * the dialog still dismisses and the result is dropped.
     */
    var dialogListener: MetaFieldValueUpdater?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = metaField.type
        // May be null for an unknown type; then the type label gets no text and the add button
        // does nothing.
        val itemType = CustomerMetaFieldValue.Type.fromValue(type)
        // The dialog takes 88% of the screen height, e.g. 1920 px gives 1689 px (1689.6
        // truncated).
        setDialogHeight((Resources.getSystem().displayMetrics.heightPixels * 0.88).toInt())
        binding.titleTv.text = metaField.name
        // The list suffix, wrapped in parentheses, is appended only for list types.
        binding.typeTv.text = itemType?.run {
            LiveUtils.concatStrings(
                getString(display),
                if (isList) StringUtils2.wrap(
                    "(",
                    getString(R.string.customer_metafield_type_list),
                    ")"
                ) else ""
            )
        }
        if (!metaField.description.isNullOrEmpty()) {
            binding.decTv.visibility = View.VISIBLE
            binding.decTv.text = metaField.description
        } else {
            binding.decTv.visibility = View.GONE
        }
        selectedFiles?.map {
            CustomerMetaFieldFileVM.MetaFieldFile(null, it)
        }?.let {
            viewModel.files.addAll(
                it
            )
        }
        // Shared by the initial call and all three observers. While any file is uploading, it
        // disables add and blocks dismissal by back press or outside touch. It returns the view
        // model's completion flag, which only the uploadsComplete observer uses to enable the
        // complete button.
        val refreshComplete =
            refreshComplete@{
                val hasOperatingFile = viewModel.hasOperatingFile()
                binding.add.isEnabled = !hasOperatingFile
                val isCompleted = viewModel.isCompleted()
                setCancelable(!hasOperatingFile)
                return@refreshComplete isCompleted
            }
        // Sets the add button and cancel state for the prefilled list straight away.
        refreshComplete()
        val adapter = MultiTypeAdapter()
        adapter.setItems(viewModel.files)
        // A delete removes the entry from the view model and pokes listChanges, so that observer
        // refreshes the state and redraws the list.
        adapter.register(
            CustomerMetaFieldFileVM.MetaFieldFile::class.java,
            MetafieldFileItemBinder(
                onDeleteClick = {
                    viewModel.files.remove(it)
                    viewModel.listChanges.value = Unit
                }
            ))
        binding.rcy.adapter = adapter
        observeInFragment(viewModel.listChanges){
            refreshComplete()
            adapter.notifyDataSetChanged()
        }
        observeInFragment(viewModel.uploading){
            refreshComplete()
        }
        observeInFragment(viewModel.uploadsComplete){
            binding.complete.isEnabled = refreshComplete()
        }
        binding.complete.onClick{
            // Returns every entry's file, both prefilled and newly uploaded, once the field holds
            // their addresses (a single file field: the first), as the other field dialogs save.
            val files = viewModel.files.map { it.file }
            // Each file contributes its value, else its image. A file with neither is left out of
            // the saved addresses but is still passed to the listener.
            val urls = files.mapNotNull { it.value ?: it.image }
            // A list field with two files saves both addresses; a single-file field saves only the
            // first, or null when there are none.
            viewModel.update(metaField, if (itemType?.isList == true) urls else urls.firstOrNull()) {
                dialogListener?.onValueChanged(metaField,files)
                dismiss()
            }
        }
        binding.clear.onClick{
            // Clearing does not call the view model; it only reports an empty list and closes.
            dialogListener?.onValueChanged(metaField,emptyList<FieldFile>())
            dismiss()
        }
        binding.add.onClick{
            itemType?.run {
                when(this){
                    CustomerMetaFieldValue.Type.FILE_REFERENCE -> {
                        if(isList){
                            // Limits the picker to the room left, e.g. a maximum of 5 with 2 files
                            // already listed allows 3 more.
                            openImageMediaPicker(
                                maxImage = metaField.pickListMaxSize() - viewModel.files.size,
                                listener = MediaPickListener(this@CustomerMetaFieldFileDialog),
                            )
                        }else{
                            openImageMediaPicker(
                                maxImage = 1,
                                listener = MediaPickListener(this@CustomerMetaFieldFileDialog),
                            )
                        }
                    }
                    CustomerMetaFieldValue.Type.FILE_PDF -> {
                        // PDF picking suspends until the activity result arrives, so it runs in a
                        // coroutine tied to the fragment's lifecycle.
                        lifecycleScope.launch { pickAndUploadPdf() }
                    }
                    else->{
                    }
                }
            }
        }
    }
    /**
     * Asks the system picker for one PDF and uses it from its resolved path. If the path fails, is
     * not a file or lacks the signature, it copies the picked content into the cache instead.
     * Files up to 10 MB are uploaded; larger ones show the oversize toast.
     */
    private suspend fun pickAndUploadPdf(){
        val mXls = "application/pdf"
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.apply {
            type = mXls
        }
        // Nothing happens when the picker returns no data or no URI.
        CommonHelper.startFragmentForResult(this, intent).data?.data
            ?.let { uri->
                Logger2.info("upload file uri:$uri")
                // Path resolution or the header check may throw; any throwable is logged and
                // treated as no usable file.
                val file = try {
                    File(requireActivity().getFilePath(uri))
                        .takeIf {
                            it.isFile && it.exists() && isPdfFile(this, it)
                        }
                }catch (e:Throwable){
                    Logger2.error(e)
                    null
                }?: run {
                    // No readable PDF at the resolved path: copy the picked content into the cache instead
                    var input: InputStream? = null
                    var output: BufferedOutputStream? = null
                    var targetFile: File? = null
                    try {
                        input = requireContext().contentResolver.openInputStream(uri)!!
                        // The first 7 bytes are read for the signature check and written out
                        // first, so the copy keeps every byte.
                        val headers = ByteArray(7)
                        val read = input.read(headers, 0, 7)
                        if (headers.indices.all { headers[it] == pdfHeader[it] }) {
                            // The counter and the timestamp together keep names distinct when two
                            // copies start in the same millisecond.
                            ++uploadCounter
                            targetFile = File(cacheDir,"${System.currentTimeMillis()}_${uploadCounter}.pdf")
                            targetFile.prepareFile()
                            output = BufferedOutputStream(FileOutputStream(targetFile, false))
                            if (-1 != read){
                                output.write(headers,0, read)
                                // Copies the rest in 1024-byte chunks until read returns -1 at the
                                // end of the stream.
                                val buffer = ByteArray(1024)
                                var count = input.read(buffer, 0, 1024)
                                while (-1 != count) {
                                    output.write(buffer, 0, count)
                                    count = input.read(buffer, 0, 1024)
                                }
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // A failed copy deletes the partial file, so a truncated PDF is not
                        // uploaded.
                        targetFile?.delete()
                        targetFile = null
                    } finally {
                        try {
                            input?.close()
                            output?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    // Stays null when the content does not start with the signature.
                    targetFile
                }
                if (file!=null){
                    // The limit is 10 × 1024 × 1024 = 10,485,760 bytes; a file of exactly that
                    // size is still uploaded.
                    if (file.length() <= 1024 * 1024 * 10) {
                        Logger2.tag("MetaFieldUpdateVM")
                        Logger2.info("uploadFile=${file.absolutePath}")
                        viewModel.upload(file.absolutePath,mXls,false,"FILE")
                    }else{
                        SingleToastUtil.show(R.string.customer_metafield_upload_pdf_oversize)
                    }
                }else{
                    SingleToastUtil.show(R.string.customer_metafield_upload_pdf_oversize)
                }
            }
    }
    /**
     * Holds the dialog so picked images reach its view model.
     */
    class MediaPickListener(private val dialog: CustomerMetaFieldFileDialog) : MediaSelectionListener {
        override fun onMediaSelected(files: ArrayList<IMediaItem>,canEdit:Boolean) {
            // Every Photo among the selected items is uploaded; other items are ignored.
            files.filterIsInstance<Photo>()
                .forEach {
                    Logger2.tag("MetaFieldUpdateVM")
                    Logger2.info("uploadImage=${it.path}")
                    dialog.viewModel.upload(it.path,"",true,"IMAGE")
                }

        }
    }

    companion object{
        /**
         * Kept in the companion object, so it keeps counting across dialog instances for the life
         * of the process.
         */
        private var uploadCounter = 0
        @JvmStatic
        private fun isPdfFile(dialog:CustomerMetaFieldFileDialog,file: File):Boolean{
            var input: FileInputStream? = null
            return try {
                input = FileInputStream(file)
                val header = ByteArray(7)
                input.read(header, 0, header.size)
                (header.indices).all {
                    header[it] == pdfHeader[it]
                }
            } catch (e: IOException) {
                e.printStackTrace()
                false
            } finally{
                try {
                    input?.close();
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        // "%PDF-1." file signature
        @JvmStatic
        private val pdfHeader = byteArrayOf(37,80,68,70,45,49,46)
    }
}
