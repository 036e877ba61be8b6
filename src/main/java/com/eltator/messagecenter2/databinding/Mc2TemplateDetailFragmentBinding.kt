/*
 * Turns R.layout.mc2_template_detail_fragment into one object: a ConstraintLayout root with
 * fifteen required children, one of which, emptyLayout, is itself wrapped in
 * Mc2DialogMcSelectTemplateNoDataBinding. inflate creates the hierarchy and passes its root to
 * bind. bind walks the IDs in a fixed order, casting each to its declared class, and calls the
 * nested bind as soon as emptyLayout is found. Any absent view stops the walk and raises a single
 * NullPointerException naming it; only a complete set yields a binding.
 */
package com.eltator.messagecenter2.databinding

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.eltator.baseui.view.CommonTitleBar
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout
import com.eltator.framework.ui.shapeview.ShapeTextView
import com.eltator.messagecenter2.R

import androidx.viewbinding.ViewBindings

/**
 * divider, dot and viewDivider are plain View, so their class in the layout may change freely;
 * every other view field is pinned by a cast in bind. emptyLayout exposes the nested binding, so
 * its children are reached as emptyLayout.content, emptyLayout.guide and emptyLayout.title, and
 * its root as emptyLayout.root.
 */
class Mc2TemplateDetailFragmentBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val bottomSend: ConstraintLayout,
    @JvmField val divider: View,
    @JvmField val dot: View,
    @JvmField val emptyLayout: Mc2DialogMcSelectTemplateNoDataBinding,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val scrollView: NestedScrollView,
    @JvmField val tag: ConstraintLayout,
    @JvmField val templateInfo: ShapeConstraintLayout,
    @JvmField val title: CommonTitleBar,
    @JvmField val tvName: TextView,
    @JvmField val tvNameTitle: TextView,
    @JvmField val tvSend: ShapeTextView,
    @JvmField val tvSubscribeStatus: TextView,
    @JvmField val tvSubscribeTitle: TextView,
    @JvmField val viewDivider: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout {
        return rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): Mc2TemplateDetailFragmentBinding =
            inflate(inflater, null, false)

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): Mc2TemplateDetailFragmentBinding {
            // attachToRoot stays false so the returned view is the layout's own root, which bind
            // needs.
            val root = inflater.inflate(R.layout.mc2_template_detail_fragment, parent, false)
            // Requires a non-null parent when true; the view is appended to the parent's children
            // with the layout params the inflater derived from it.
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): Mc2TemplateDetailFragmentBinding {
            // Every view is required; the first one missing is reported by its resource name.
            var id = R.id.bottomSend
            // The labeled do-while runs once, and each break carries control past the loop with id
            // still set to the missing view. Example: if R.id.scrollView is absent, bottomSend
            // through recyclerView are found, emptyLayout is bound, and then the message names
            // scrollView.
            missingId@ do {
                val bottomSendView: View? = ViewBindings.findChildViewById(rootView, id)
                val bottomSend = bottomSendView as ConstraintLayout?
                if (bottomSend == null) {
                    break@missingId
                }
                id = R.id.divider
                // No cast, because the field is View; any view with this ID is accepted.
                val divider: View? = ViewBindings.findChildViewById(rootView, id)
                if (divider == null) {
                    break@missingId
                }
                id = R.id.dot
                val dot: View? = ViewBindings.findChildViewById(rootView, id)
                if (dot == null) {
                    break@missingId
                }
                id = R.id.emptyLayout
                val emptyLayoutView: View? = ViewBindings.findChildViewById(rootView, id)
                if (emptyLayoutView == null) {
                    break@missingId
                }
                // This call can throw before the outer walk finishes, with a message naming an
                // inner ID (content, guide or title) rather than emptyLayout or any later view.
                val emptyLayout = Mc2DialogMcSelectTemplateNoDataBinding.bind(emptyLayoutView)
                id = R.id.recyclerView
                val recyclerViewView: View? = ViewBindings.findChildViewById(rootView, id)
                val recyclerView = recyclerViewView as RecyclerView?
                if (recyclerView == null) {
                    break@missingId
                }
                id = R.id.scrollView
                val scrollViewView: View? = ViewBindings.findChildViewById(rootView, id)
                val scrollView = scrollViewView as NestedScrollView?
                if (scrollView == null) {
                    break@missingId
                }
                id = R.id.tag
                val tagView: View? = ViewBindings.findChildViewById(rootView, id)
                // binding.tag is this child, held as a ConstraintLayout; it is unrelated to the
                // root's View.tag data.
                val tag = tagView as ConstraintLayout?
                if (tag == null) {
                    break@missingId
                }
                id = R.id.templateInfo
                val templateInfoView: View? = ViewBindings.findChildViewById(rootView, id)
                val templateInfo = templateInfoView as ShapeConstraintLayout?
                if (templateInfo == null) {
                    break@missingId
                }
                id = R.id.title
                val titleView: View? = ViewBindings.findChildViewById(rootView, id)
                // title must be a CommonTitleBar; the nested empty layout's own title child is
                // reached through emptyLayout.title, not through this field.
                val title = titleView as CommonTitleBar?
                if (title == null) {
                    break@missingId
                }
                id = R.id.tvName
                val tvNameView: View? = ViewBindings.findChildViewById(rootView, id)
                val tvName = tvNameView as TextView?
                if (tvName == null) {
                    break@missingId
                }
                id = R.id.tvNameTitle
                val tvNameTitleView: View? = ViewBindings.findChildViewById(rootView, id)
                val tvNameTitle = tvNameTitleView as TextView?
                if (tvNameTitle == null) {
                    break@missingId
                }
                id = R.id.tvSend
                val tvSendView: View? = ViewBindings.findChildViewById(rootView, id)
                // tvSend must be a ShapeTextView; a view of another class under this ID throws
                // ClassCastException here rather than reaching the break.
                val tvSend = tvSendView as ShapeTextView?
                if (tvSend == null) {
                    break@missingId
                }
                id = R.id.tvSubscribeStatus
                val tvSubscribeStatusView: View? = ViewBindings.findChildViewById(rootView, id)
                val tvSubscribeStatus = tvSubscribeStatusView as TextView?
                if (tvSubscribeStatus == null) {
                    break@missingId
                }
                id = R.id.tvSubscribeTitle
                val tvSubscribeTitleView: View? = ViewBindings.findChildViewById(rootView, id)
                val tvSubscribeTitle = tvSubscribeTitleView as TextView?
                if (tvSubscribeTitle == null) {
                    break@missingId
                }
                id = R.id.viewDivider
                val viewDivider: View? = ViewBindings.findChildViewById(rootView, id)
                if (viewDivider == null) {
                    break@missingId
                }

                // Reached only after all fifteen checks. divider, dot and viewDivider share one
                // type, and tvName, tvNameTitle, tvSubscribeStatus and tvSubscribeTitle share
                // another, so swapping any of them would still compile; positions must match the
                // constructor exactly.
                return Mc2TemplateDetailFragmentBinding(rootView as ConstraintLayout,
                    bottomSend,
                    divider,
                    dot,
                    emptyLayout,
                    recyclerView,
                    scrollView,
                    tag,
                    templateInfo,
                    title,
                    tvName,
                    tvNameTitle,
                    tvSend,
                    tvSubscribeStatus,
                    tvSubscribeTitle,
                    viewDivider)
            } while (false)
            // getResourceName gives the package-qualified name of id, so the message identifies
            // the view even though the ID itself is only an integer.
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
