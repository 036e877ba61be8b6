/*
 * Turns R.layout.mc2_template_detail_custom_preview_item, a ConstraintLayout root holding a
 * ShapeView with ID tag and a ShapeTextView with ID tvContent, into typed fields. inflate builds
 * the hierarchy and hands the root to bind. bind finds tag first, then tvContent, and throws
 * naming the first that is absent.
 */
package com.eltator.messagecenter2.databinding

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.eltator.framework.ui.shapeview.ShapeTextView
import com.eltator.framework.ui.shapeview.ShapeView
import com.eltator.messagecenter2.R

import androidx.viewbinding.ViewBindings

/**
 * The child ID tag also appears in Mc2TemplateDetailCustomPreviewItem2Binding, but each binding
 * looks it up only under the root it is given, so the shared ID does not conflict.
 */
class Mc2TemplateDetailCustomPreviewItemBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val tag: ShapeView,
    @JvmField val tvContent: ShapeTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout {
        return rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): Mc2TemplateDetailCustomPreviewItemBinding =
            inflate(inflater, null, false)

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): Mc2TemplateDetailCustomPreviewItemBinding {
            // attachToRoot stays false so bind receives this layout's root rather than the parent.
            val root =
                inflater.inflate(R.layout.mc2_template_detail_custom_preview_item, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): Mc2TemplateDetailCustomPreviewItemBinding {
            // Every view is required; the first one missing is reported by its resource name.
            var id = R.id.tag
            // One pass: a break leaves id on the failing ID, whether that is R.id.tag or
            // R.id.tvContent.
            missingId@ do {
                val tagView: View? = ViewBindings.findChildViewById(rootView, id)
                val tag = tagView as ShapeView?
                if (tag == null) {
                    break@missingId
                }
                id = R.id.tvContent
                val tvContentView: View? = ViewBindings.findChildViewById(rootView, id)
                // A view of another class under this ID passes the lookup but throws
                // ClassCastException at this cast.
                val tvContent = tvContentView as ShapeTextView?
                if (tvContent == null) {
                    break@missingId
                }
                // Reached only after both lookups succeed; a root that is not a ConstraintLayout
                // still fails here.
                return Mc2TemplateDetailCustomPreviewItemBinding((rootView as ConstraintLayout),
                    tag,
                    tvContent)
            } while (false)
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
