/*
 * Binds one SKU of a live product into an editor row: a keyword editor while fewer than three
 * keywords exist, a list of deletable keyword tags, a duplicate-word warning, and a title with a
 * length counter when the SKU is not single. Adds, deletes and duplicate checks go to
 * LiveProductSelectEditVM, while typed text is stored on the SKU and announced through its
 * notifyPropertyChanged calls.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltator.admin.R
import com.eltator.admin.live.product.BR
import com.eltator.admin.live.product.databinding.LiveProductSelectEditBodyBinding
import com.eltator.admin.live.product.viewmodel.LiveProductSelectEditVM
import com.eltator.live.product.api.model.LiveProductModel

class LiveProductSkuDelegate(
    val context: Context,
    val viewModel: LiveProductSelectEditVM
) : ItemDelegate<Any, LiveProductSelectEditBodyBinding>() {

    override fun bind(holder: RecyclerView.ViewHolder, dataItem: Any, dataPosition: Int) {
        holder as BindingViewHolder<LiveProductSelectEditBodyBinding>
        dataItem as LiveProductModel.Sku
        val binding = holder.binding

        // At three or more keywords the editor is hidden and the warning shows only when
        // repeatWords is non-empty; below three the warning is always hidden.
        if (dataItem.keyList.size >= 3) {
            binding.keywordEdit.visibility = View.GONE
            binding.tagWarnTv.visibility = if (dataItem.repeatWords.isEmpty()) View.GONE else View.VISIBLE
        } else {
            binding.tagWarnTv.visibility = View.GONE
            binding.keywordEdit.visibility = View.VISIBLE
            binding.keywordEdit.enableAdd = true
            // Each keystroke stores the text on the SKU before notifying, so the title counter
            // reads the same text on the next bind; a 7-character entry shows 7/30.
            binding.keywordEdit.onEditing = { q ->
                dataItem.editText = q
                dataItem.notifyPropertyChanged(BR.title)
                binding.keywordEdit.setCounterText("${q.length}/30")
            }
            binding.keywordEdit.checkSame = { viewModel.checkBuyerSubmitRepeat(it) }
            // dataPosition is captured from this bind, so adds and deletes refer to the position
            // the row had when it was bound.
            binding.keywordEdit.onClickAdd = { q ->
                viewModel.addBuyerSubmitKey(q, dataPosition)
            }
            binding.keywordEdit.updatePropertyType = { dataItem.notifyPropertyChanged(BR.repeatWords) }
        }

        val editText = dataItem.editText
        if (dataItem.isSingle) {
            binding.keywordEdit.counterVisible = true
            binding.titleLayout.visibility = View.GONE
        } else {
            binding.keywordEdit.counterVisible = false
            binding.titleLayout.visibility = View.VISIBLE
            binding.tvTitle.text = dataItem.title

            if (editText.isNotEmpty()) {
                binding.tvTitleCounter.visibility = View.VISIBLE
                binding.tvTitleCounter.text = "(${editText.length}/200)"
            } else {
                binding.tvTitleCounter.visibility = View.GONE
            }
        }

        binding.keywordEdit.bindKeywords(editText, dataItem.type, dataItem.repeatWords)

        // The repeated words are appended in the list's own string form.
        binding.tagWarnTv.text = "${context.getText(R.string.appLive_error3)}-${dataItem.repeatWords}"

        if (dataItem.keyList.isEmpty()) {
            binding.tagView.visibility = View.GONE
        } else {
            binding.tagView.visibility = View.VISIBLE

            binding.tagView.setTags(dataItem.keyList.map {

                TagItem(it).apply {
                    isSelected = true
                    isDeletable = true
                    // parseColor throws on a malformed string; -1 is then used as the colour.
                    textColor = try {
                        Color.parseColor("#474F5E")
                    } catch (e: Throwable) {
                        -1
                    }
                    textSize = 14f
                    backgroundColor = try {
                        Color.parseColor("#E7F2FF")
                    } catch (e: Throwable) {
                        -1
                    }
                    radius = 0.5f.dp(4).toInt()
                    deleteIcon = R.drawable.ic_tag_delete
                }
            })
            // Deletion is keyed by the tag's text, which is the keyword it was built from.
            binding.tagView.setOnTagDeleteListener { v, tag, _ ->
                viewModel.deleteBuyerSubmitKey(tag.text, dataPosition)
            }
        }
    }

    /**
     * Routing through createBinding gives every inflated row the flag set below.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): LiveProductSelectEditBodyBinding {
        return createBinding(inflater, parent)
    }

    fun createBinding(inflater: LayoutInflater, parent: ViewGroup): LiveProductSelectEditBodyBinding {
        val holder = super.inflateBinding(inflater, parent)
        // Sets the tag view's private mInitialized flag through reflection.
        holder.tagView.apply {
            // getDeclaredField sees only fields declared on the tag view's runtime class itself,
            // so a subclass without its own mInitialized throws NoSuchFieldException.
            javaClass.getDeclaredField("mInitialized").run {
                isAccessible = true
                set(this@apply, true)
            }
        }
        return holder
    }

}
