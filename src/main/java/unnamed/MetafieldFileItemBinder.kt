/*
 * Binds one metafield file row: name, icon or thumbnail, upload status and delete button. The
 * row's look is picked from the item's progress value. Icon and delete taps go to the
 * MetafieldFileCallback given at construction, and the secondary constructor wraps a plain delete
 * lambda into that callback.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.eltator.admin.R
import com.eltator.customer.databinding.CustomerMetafieldFileItemBinding
import com.eltator.customer.ui.vm.CustomerMetaFieldFileVM

class MetafieldFileItemBinder(@JvmField val callback: MetafieldFileCallback) : BaseAdapterDelegate<Any, CustomerMetafieldFileItemBinding>() {
    /** A list whose rows are only deleted (the metafield file dialog). */
    constructor(onDeleteClick: (CustomerMetaFieldFileVM.MetaFieldFile) -> Unit) : this(object : MetafieldFileCallback {
        override fun onDelete(file: CustomerMetaFieldFileVM.MetaFieldFile) = onDeleteClick(file)
    })

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as CustomerMetafieldFileItemBinding
        val metafieldFile = item as CustomerMetaFieldFileVM.MetaFieldFile
        val file = metafieldFile.file
        val root = binding.root
        binding.name.text = file.name

        // Only materialType "FILE" gets the fixed file icon. Any other type loads file.image
        // through Glide, showing the placeholder while loading and on failure.
        val isFile = file.materialType == "FILE"

        if (isFile) {
            binding.fileIcon.setImageResource(R.drawable.common_ic_file)

        } else {
            Glide.with(binding.fileIcon.context)
                .load(file.image)
                .placeholder(R.drawable.common_ic_image_placeholder)
                .error(R.drawable.common_ic_image_placeholder)
                .into(binding.fileIcon)
        }

        // Progress picks one of four states. Null means no upload and gives a plain row, a
        // negative value means failed, and exactly 100 means done. Anything else counts as in
        // flight; for example, 42 shows the bar at 42 and the text "42%  " followed by the
        // progress string.
        val progress = metafieldFile.progress
        if (progress == null) {

            binding.uploadStatus.visibility = View.GONE
            binding.progress.visibility = View.GONE
            binding.delete.visibility = View.VISIBLE

        } else if (progress < 0) {

            binding.progress.visibility = View.GONE
            binding.uploadStatus.visibility = View.VISIBLE
            binding.uploadStatus.setText(R.string.customer_metafield_file_upload_fail)
            binding.uploadStatus.setTextColor(Color.parseColor("#F86140"))
            // The compound drawables are cleared because the row may be recycled from a finished
            // one that showed the check icon.
            binding.uploadStatus.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0, 0
            )
            binding.delete.visibility = View.VISIBLE

        } else if (progress == 100) {

            binding.progress.visibility = View.GONE
            binding.uploadStatus.visibility = View.VISIBLE
            binding.uploadStatus.setText(R.string.customer_metafield_file_upload_suc)
            binding.uploadStatus.setTextColor(Color.parseColor("#35C08E"))
            binding.uploadStatus.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.customer_ic_check, 0, 0, 0
            )
            binding.delete.visibility = View.VISIBLE

        } else {

            binding.progress.visibility = View.VISIBLE
            binding.progress.progress = metafieldFile.progress ?: 100
            binding.uploadStatus.visibility = View.VISIBLE
            // Delete is hidden only while an upload is in flight, so a row cannot be removed
            // mid-upload.
            binding.delete.visibility = View.GONE
            binding.uploadStatus.text = (metafieldFile.progress
                ?: 100).toString() + "%  " + root.resources.getString(
                R.string.customer_metafield_file_upload_progress
            )
            binding.uploadStatus.setTextColor(Color.parseColor("#474F5E"))
            binding.uploadStatus.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0, 0
            )
        }
        // Click handlers are rebound on every bind so they capture this row's item rather than one
        // from a recycled view.
        ViewClickBinder.bind(binding.fileIcon) {
            callback.onClick(metafieldFile, binding.fileIcon)
        }
        ViewClickBinder.bind(binding.delete) {
            callback.onDelete(metafieldFile)
        }
    }
}
