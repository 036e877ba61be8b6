/*
 * Builds the add-product form. It keeps a live character count and a blank-name warning for the
 * name field, styles the price input, and resets the shared media list to a single ADD tile before
 * observing selection changes. The media view model is scoped to the activity, so its list and
 * selectionState are shared with other users of that view model in the same activity. save()
 * passes the name, the price and the parsed stock to mediaVM.addProduct, and the parent dialog
 * closes only when the callback reports success.
 */
package com.eltator.messagecenter2.ui.catalog

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.baseui.util.Op
import com.eltator.framework.common.ext.CommonExt
import com.eltator.messagecenter2.databinding.Mc2ProductAddFragmentBinding
import com.eltator.messagecenter2.viewmodel.catalog.CatalogProductMediaVM
import com.eltator.product.api.model.MediaType
import com.eltator.product.api.model.ProductMediaItem
import com.eltator.product.api.widget.PropertyType
import com.eltator.product.api.widget.ProductPropertyView.Companion.setSymbolPaddingRight
import androidx.fragment.app.DialogFragment
import unnamed.BooleanCallback
import java.io.File
import unnamed.AppFileUtil
import unnamed.CatalogImagePickAction
import unnamed.FileUtils
import unnamed.NotifyRvRefresh
import unnamed.SelectAddressListener
import unnamed.SpannableBuilder
import unnamed.TaskInvoker
import unnamed.isBlankText
import unnamed.observeInFragment

class CatalogProductAddFragment : BaseFragment<Mc2ProductAddFragmentBinding>() {
    private val viewModelDelegate: CatalogProductMediaVM by activityViewModels()
    /**
     * The path sits under the external "image" directory and is fixed when the fragment is
     * constructed. In this fragment the file is only deleted, in onDestroy.
     */
    private val tempImageFile = File(AppFileUtil.externalFilesDir("image"), TEMP_IMAGE_FILE_NAME)
    override fun initViews() {
        val binding = binding
        // 设置名称字数字样
        binding.nameTv.text =
            resources.getText(R.string.app_mc_catalog_manage_name_of_it).toString() + "（0/255）"
        // The label starts at 0/255 before any text is typed. After that, the watcher rebuilds the
        // label on every edit.
        binding.nameEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(edt: Editable?) {
                val content = edt.toString()
                // The warning style already applies at exactly 255 characters. Below that the
                // label is plain text, for example "(12/255)" for a 12-character name.
                if (content.length >= 255) {
                    // 超出长度时字数以警告色显示
                    val builder = SpannableBuilder()
                    builder.append(resources.getString(R.string.app_mc_catalog_manage_name_of_it) + "（")
                    builder.append(content.length.toString())
                    // The colour is set after the count is appended and before the "/255）" suffix,
                    // so which part is tinted depends on how SpannableBuilder applies it.
                    builder.foregroundColor = Color.parseColor("#F86140")
                    builder.append("/255）")
                    builder.create()
                    binding.nameTv.text = builder.spannable
                } else {
                    binding.nameTv.text =
                        resources.getString(R.string.app_mc_catalog_manage_name_of_it) + "（" + content.length + "/255）"
                }
                // This check is independent of the length check. A blank name, even one of spaces,
                // shows the warning text and turns the underline red.
                if (content.isBlankText()) {
                    binding.nameWarnTv.visibility = View.VISIBLE
                    binding.nameLine.setBackgroundColor(Color.parseColor("#F86140"))
                } else {
                    binding.nameWarnTv.visibility = View.GONE
                    binding.nameLine.setBackgroundColor(Color.parseColor("#EEF1F6"))
                }
            }
        })
        // 设置价格
        binding.productPrice.type = PropertyType.Price
        binding.productPrice.setTitleWithQuestion(resources.getText(R.string.app_mc_catalog_manage_price), null)
        binding.productPrice.setSymbolTextColor(
            try {
                // Parsing a constant literal; if it throws, the fallback colour is white.
                Color.parseColor("#7A8499")
            } catch (e: Throwable) {
                Color.WHITE
            })
        // Rounds 8dp to whole pixels by adding 0.5 before truncating, e.g. density 1.3125 gives
        // 10.5 + 0.5 = 11px.
        binding.productPrice.setSymbolPaddingRight((CommonExt.dpToPxFloat(8) + 0.5f).toInt())
        binding.productPrice.setHint(getString(R.string.app_mc_catalog_manage_please_price))
        binding.productPrice.setHintTextColor(
            try {
                Color.parseColor("#B8BECC")
            } catch (e: Throwable) {
                Color.WHITE
            }
        )
        binding.productPrice.changeWatcher = { TaskInvoker(binding, 11).invoke() }

        // 上传图片选择
        val vm = mediaVM
        // After clear() the size is 0, so the check passes and the list restarts as exactly one
        // ADD tile.
        vm.mediaItems.apply {
            clear()
            if (size < 502) {
                add(ProductMediaItem(type = MediaType.ADD))
            }
        }
        // Signals a full refresh so the image list redraws after the reset.
        vm.selectionState.value = NotifyRvRefresh(Op.ALL)
        // Both buttons use CatalogImagePickAction with this fragment and differ only in the int
        // argument: 0 for add, 1 for manage.
        binding.imageModule.onAddImageClick = { CatalogImagePickAction(this, 0).invoke() }
        binding.imageModule.onManageClick = { CatalogImagePickAction(this, 1).invoke() }

        observeInFragment(mediaVM.selectionState, SelectAddressListener(6, this, binding))
    }

    val mediaVM: CatalogProductMediaVM
        get() = viewModelDelegate

    /**
     * Adds the product typed into the form (name, price, stock and the picked images) through
     * mediaVM; the hosting dialog closes once the product was added.
     */
    fun save() {
        // A stock field that is empty or not numeric becomes null through toIntOrNull. Dismissal
        // needs both a true result and a parent that is a DialogFragment.
        mediaVM.addProduct(
            binding.nameEdt.text.toString(),
            binding.productPrice.price,
            binding.countEdt.text.toString().toIntOrNull(),
            BooleanCallback { added -> if (added) (parentFragment as? DialogFragment)?.dismiss() }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the temporary image when the fragment is destroyed.
        FileUtils.delete(tempImageFile)
    }

    companion object {
        private const val TEMP_IMAGE_FILE_NAME = "MC_CREATE_PRODUCT_TEMP_IMAGE"
    }
}
