/*
 * Turns a layout holding a ShapeableImageView under imageView and a ShapeView under tag into typed
 * fields. inflate names its layout by a fixed integer, while bind looks the children up through
 * R.id constants. The inflated root goes to bind, which finds imageView and then tag, and builds
 * the object only if both exist under a ConstraintLayout root.
 */
package com.eltator.messagecenter2.databinding

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.imageview.ShapeableImageView
import com.eltator.framework.ui.shapeview.ShapeView
import com.eltator.messagecenter2.R

import androidx.viewbinding.ViewBindings

/**
 * imageView is a Material ShapeableImageView, so corner shape and stroke can be set on it through
 * the Material shape API.
 */
class Mc2TemplateDetailCustomPreviewItem2Binding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val imageView: ShapeableImageView,
    @JvmField val tag: ShapeView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout {
        return rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): Mc2TemplateDetailCustomPreviewItem2Binding =
            inflate(inflater, null, false)

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): Mc2TemplateDetailCustomPreviewItem2Binding {
            // The layout is given as a fixed integer rather than an R.layout reference; whatever
            // layout it resolves to must contain imageView and tag under a ConstraintLayout root,
            // or bind throws.
            val root =
                inflater.inflate(2131559090, parent, false)
            if (attachToParent) {
                // Requires a non-null parent whenever attachToParent is true; the view is appended
                // to the parent's children.
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): Mc2TemplateDetailCustomPreviewItem2Binding {
            // Every view is required; the first one missing is reported by its resource name.
            var id = R.id.imageView
            // id starts at R.id.imageView and moves to R.id.tag only after imageView is found, so
            // the message after the loop names exactly one of the two.
            missingId@ do {
                val imageViewView: View? = ViewBindings.findChildViewById(rootView, id)
                val imageView = imageViewView as ShapeableImageView?
                if (imageView == null) {
                    break@missingId
                }
                id = R.id.tag
                val tagView: View? = ViewBindings.findChildViewById(rootView, id)
                val tag = tagView as ShapeView?
                if (tag == null) {
                    break@missingId
                }
                // Both children were found; the root cast is the last check, so a missing child is
                // reported before a root of the wrong class.
                return Mc2TemplateDetailCustomPreviewItem2Binding((rootView as ConstraintLayout),
                    imageView,
                    tag)
            } while (false)
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
