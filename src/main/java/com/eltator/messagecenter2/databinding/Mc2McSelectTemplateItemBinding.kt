/*
 * Turns the children of R.layout.mc2_mc_select_template_item into typed fields. The inflate
 * overloads create that hierarchy and pass its root to bind. bind finds divider, dot, ivGoto, tag
 * and tvContent in that order, casting each to its declared class, and builds the object only when
 * all five exist; otherwise it throws, naming the first one that is absent.
 */
package com.eltator.messagecenter2.databinding

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.eltator.framework.ui.shapeview.ShapeConstraintLayout
import com.eltator.framework.ui.shapeview.ShapeView
import com.eltator.messagecenter2.R

import androidx.viewbinding.ViewBindings

/**
 * divider is a plain View, so any view class under that ID satisfies it; the other four are pinned
 * to concrete classes by casts in bind. binding.tag is a child view, not the root's View.tag data.
 */
class Mc2McSelectTemplateItemBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val divider: View,
    @JvmField val dot: ShapeView,
    @JvmField val ivGoto: ImageView,
    @JvmField val tag: ShapeConstraintLayout,
    @JvmField val tvContent: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout {
        return rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): Mc2McSelectTemplateItemBinding =
            inflate(inflater, null, false)

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): Mc2McSelectTemplateItemBinding {
            // attachToRoot stays false so the inflated root, not the parent, reaches bind.
            val root = inflater.inflate(R.layout.mc2_mc_select_template_item, parent, false)
            // Attach here only if nothing else will add the view later, since adding a view that
            // already has a parent throws IllegalStateException.
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): Mc2McSelectTemplateItemBinding {
            // Every view is required; the first one missing is reported by its resource name.
            var id = R.id.divider
            // Single pass with a labeled break; id always holds the ID being looked up, which is
            // what the message after the loop reports.
            missingId@ do {
                // No cast is needed because the field type is View; only absence sends control to
                // the break.
                val divider: View? = ViewBindings.findChildViewById(rootView, id)
                if (divider == null) {
                    break@missingId
                }
                id = R.id.dot
                val dotView: View? = ViewBindings.findChildViewById(rootView, id)
                val dot = dotView as ShapeView?
                if (dot == null) {
                    break@missingId
                }
                id = R.id.ivGoto
                val ivGotoView: View? = ViewBindings.findChildViewById(rootView, id)
                val ivGoto = ivGotoView as ImageView?
                if (ivGoto == null) {
                    break@missingId
                }
                id = R.id.tag
                val tagView: View? = ViewBindings.findChildViewById(rootView, id)
                // Any view under this ID that is not a ShapeConstraintLayout throws
                // ClassCastException here rather than the missing-view error.
                val tag = tagView as ShapeConstraintLayout?
                if (tag == null) {
                    break@missingId
                }
                id = R.id.tvContent
                val tvContentView: View? = ViewBindings.findChildViewById(rootView, id)
                val tvContent = tvContentView as TextView?
                if (tvContent == null) {
                    break@missingId
                }
                // Example: if id stopped at R.id.ivGoto, divider and dot would have been found and
                // then discarded, and the exception would name ivGoto.
                return Mc2McSelectTemplateItemBinding((rootView as ConstraintLayout),
                    divider,
                    dot,
                    ivGoto,
                    tag,
                    tvContent)
            } while (false)
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
