/*
 * Turns the three children of R.layout.mc2_dialog_mc_select_template_no_data into typed fields. It
 * also serves as the nested binding for the emptyLayout child of Mc2DialogMcSelectTemplateBinding
 * and Mc2TemplateDetailFragmentBinding, whose bind methods pass that found child straight to bind
 * here. inflate creates the hierarchy and hands its root to bind, which checks content, guide and
 * title in that order.
 */
package com.eltator.messagecenter2.databinding

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.eltator.messagecenter2.R

import androidx.viewbinding.ViewBindings

/**
 * guide is a Guideline, a ConstraintLayout helper that positions siblings but draws nothing; it is
 * still required, so removing it from the layout makes bind fail.
 */
class Mc2DialogMcSelectTemplateNoDataBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val content: TextView,
    @JvmField val guide: Guideline,
    @JvmField val title: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout {
        return rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): Mc2DialogMcSelectTemplateNoDataBinding =
            inflate(inflater, null, false)

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): Mc2DialogMcSelectTemplateNoDataBinding {
            val root =
                inflater.inflate(R.layout.mc2_dialog_mc_select_template_no_data, parent, false)
            if (attachToParent) {
                // The view is added at the end of the parent's children, using the layout params
                // the inflater derived from that parent.
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): Mc2DialogMcSelectTemplateNoDataBinding {
            // Every view is required; the first one missing is reported by its resource name.
            var id = R.id.content
            // id moves to the next ID only after the previous view is found, so after a break it
            // names exactly the first absent child.
            missingId@ do {
                val contentView: View? = ViewBindings.findChildViewById(rootView, id)
                val content = contentView as TextView?
                if (content == null) {
                    break@missingId
                }
                id = R.id.guide
                val guideView: View? = ViewBindings.findChildViewById(rootView, id)
                val guide = guideView as Guideline?
                if (guide == null) {
                    break@missingId
                }
                id = R.id.title
                val titleView: View? = ViewBindings.findChildViewById(rootView, id)
                val title = titleView as TextView?
                if (title == null) {
                    break@missingId
                }
                // When this runs as a nested binding, the cast applies to the outer layout's
                // emptyLayout child. That child must therefore itself be a ConstraintLayout, or
                // the outer bind fails with ClassCastException.
                return Mc2DialogMcSelectTemplateNoDataBinding((rootView as ConstraintLayout),
                    content,
                    guide,
                    title)
            } while (false)
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
