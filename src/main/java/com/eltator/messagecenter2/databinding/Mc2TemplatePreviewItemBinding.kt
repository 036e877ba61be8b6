/*
 * Binds the preview item layout to typed fields: a ConstraintLayout root holding an image, a
 * ShapeView tag and three text views for name, content and title. Callers either inflate through
 * one of the two inflate overloads, both of which end in bind, or pass an already inflated root to
 * bind. Each view is resolved once, when the binding is built, and the fields never change after
 * that.
 */
package com.eltator.messagecenter2.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.eltator.framework.ui.shapeview.ShapeView
import com.eltator.messagecenter2.R

class Mc2TemplatePreviewItemBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val imageView: ShapeableImageView,
    @JvmField val tag: ShapeView,
    @JvmField val tvContent: TextView,
    @JvmField val tvName: TextView,
    @JvmField val tvTitle: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout {
        return rootView
    }

    companion object {
        @JvmStatic
        fun bind(view: View): Mc2TemplatePreviewItemBinding {
            // Lookups run imageView, tag, tvContent, tvName, tvTitle, and i is updated before each
            // one, so it names whichever id returned null first.
            var i: Int = R.id.imageView
            val imageView: ShapeableImageView? = ViewBindings.findChildViewById(view, i)
            if (imageView != null) {
                i = R.id.tag
                val tag: ShapeView? = ViewBindings.findChildViewById(view, i)
                if (tag != null) {
                    i = R.id.tvContent
                    val tvContent: TextView? = ViewBindings.findChildViewById(view, i)
                    if (tvContent != null) {
                        i = R.id.tvName
                        val tvName: TextView? = ViewBindings.findChildViewById(view, i)
                        if (tvName != null) {
                            i = R.id.tvTitle
                            val tvTitle: TextView? = ViewBindings.findChildViewById(view, i)
                            if (tvTitle != null) {
                                // Reached only when all five children exist; the cast requires the
                                // root itself to be a ConstraintLayout.
                                return Mc2TemplatePreviewItemBinding(
                                    view as ConstraintLayout,
                                    imageView,
                                    tag,
                                    tvContent,
                                    tvName,
                                    tvTitle
                                )
                            }
                        }
                    }
                }
            }
            // getResourceName turns the failing int id into its full resource name for the
            // message.
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): Mc2TemplatePreviewItemBinding {
            // With no parent, LayoutInflater cannot build layout params for the root from its XML
            // attributes.
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
        ): Mc2TemplatePreviewItemBinding {
            val root: View = inflater.inflate(R.layout.mc2_template_preview_item, parent, false)
            if (attachToParent) {
                // Requires a non-null parent whenever attachToParent is true.
                parent!!.addView(root)
            }
            return bind(root)
        }
    }
}
