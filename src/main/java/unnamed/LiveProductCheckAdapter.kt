/*
 * Binds Sku rows of a product check list. Each row shows the title, a stock span, a sold-out mask,
 * keyword tags or one fallback tag, and a spacer only when the next row is also a Sku. Bindings
 * come from inflateWithTags, which flags the tag view as initialized by reflection. viewModel and
 * context are lateinit and must be set before the first bind.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.admin.live.product.databinding.LiveProductCheckItemBodyBinding
import com.eltator.admin.live.product.viewmodel.LiveProductCheckVM
import com.eltator.framework.common.ext.CommonExt.dpToPxFloat
import com.eltator.live.product.api.model.LiveProductModel
import java.lang.reflect.Field

class LiveProductCheckAdapter : ItemDelegate<Any, LiveProductCheckItemBodyBinding>() {

    /**
     * Its itemList is indexed by row position in bindViewHolder to decide the spacer.
     */
    lateinit var viewModel: LiveProductCheckVM
    lateinit var context: Context

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LiveProductCheckItemBodyBinding {
        return inflateWithTags(inflater, parent)
    }

    fun inflateWithTags(
        layoutInflater: LayoutInflater,
        group: ViewGroup
    ): LiveProductCheckItemBodyBinding {
        val viewHolder = super.inflateBinding(layoutInflater, group)
        // Mark the TagView as already initialized through reflection
        val mInitializedField: Field = viewHolder.tagView.javaClass.getDeclaredField("mInitialized")
        // getDeclaredField searches only the tag view's own class, not its superclasses, and
        // throws NoSuchFieldException if the field is missing. isAccessible lifts access checks so
        // a non-public field can be written.
        mInitializedField.isAccessible = true
        mInitializedField.set(viewHolder.tagView, true)
        return viewHolder
    }

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        model: Any,
        position: Int
    ) {
        // These casts throw ClassCastException for any other holder or model type, so this
        // delegate must only receive Sku rows.
        val binding = (holder as BindingViewHolder<LiveProductCheckItemBodyBinding>).binding
        model as LiveProductModel.Sku

        with(binding) {
            tvProductName.text = model.title
            val spanBuilder = SpanBuilder()
            model.generateStockSpan(spanBuilder, context, true)
            spanBuilder.create()
            tvDesc.text = SpanBuilder.spannable
            viewMask.isVisible = model.soldOut

            with(model) {
                // An absent or empty keyList yields one non-deletable app_error2 tag on a drawable
                // background. Otherwise there is one styled tag per key, in list order.
                binding.tagView.setTags(if (!keyList.isNullOrEmpty()) {
                    keyList.map { str ->
                        TagItem(str).apply {
                            isDeletable = false
                            // If parsing fails, the fallback -1 is the ARGB int for opaque white.
                            textColor = try {
                                Color.parseColor("#738DA9")
                            } catch (e: Throwable) {
                                -1
                            }
                            textSize = 12f
                            backgroundColor = try {
                                Color.parseColor("#E7F2FF")
                            } catch (e: Throwable) {
                                -1
                            }
                            // Adding 0.5 before toInt rounds a positive float to the nearest int:
                            // 10.6 gives 11, 10.4 gives 10.
                            radius = (dpToPxFloat(4) + 0.5f).toInt()
                            deleteIcon = R.drawable.ic_tag_delete
                        }
                    }
                } else {
                    arrayListOf(
                        TagItem(context.getString(R.string.app_error2)).apply {
                            isDeletable = false
                            textColor = try {
                                Color.parseColor("#B8BECC")
                            } catch (e: Throwable) {
                                -1
                            }
                            textSize = 12f
                            backgroundDrawable = context.getDrawable(R.drawable.live_unable_tag_bg)
                            radius = (dpToPxFloat(4) + 0.5f).toInt()
                        }
                    )
                })
            }

            val next = position + 1
            val itemList = viewModel.itemList
            // The spacer shows only between consecutive Sku rows. With itemList [Sku, Sku, other],
            // position 0 shows it and position 1 does not. The last row never does, because next
            // equals size.
            viewSpacing.isVisible = next < itemList.size && itemList[next] is LiveProductModel.Sku
        }
    }
}
