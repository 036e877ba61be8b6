/*
 * Draws a plain divider row: createViewHolder builds a full-width FrameLayout holding one
 * zero-height child view, and onBindViewHolder sizes and colours that child from a
 * CommonDividerData item.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.eltator.baseui.CustomViewBinding

class CustomViewDelegate : BaseItemDelegate<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(context: android.content.Context, parent: ViewGroup): RecyclerView.ViewHolder =
        createViewHolder(LayoutInflater.from(context), parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, dataItem: Any, dataPosition: Int) {
        holder as BindingViewHolder<CustomViewBinding<*>>;
        dataItem as CommonDividerData;
        val binding = holder.binding;
        val rv = binding.root as FrameLayout;
        // The container's background and padding are reset on every bind, so a recycled holder
        // shows only the child's colour.
        rv.setBackgroundColor(0);
        rv.setPadding(0, 0, 0, 0);

        val child = (binding.root as FrameLayout).getChildAt(0);

        // The height goes straight into the child's existing layout params, which createViewHolder
        // set to zero.
        child.layoutParams.height = dataItem.size
        child.setBackgroundColor(dataItem.color)
    }

    fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<CustomViewBinding<*>> {
        val rv = FrameLayout(parent.context)
        // Wrapping content lets the container's height follow the child's height set at bind time.
        rv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val child = View(parent.context)
        child.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        rv.addView(child)
        val b = CustomViewBinding(rv)
        return BindingViewHolder(b)
    }

}
