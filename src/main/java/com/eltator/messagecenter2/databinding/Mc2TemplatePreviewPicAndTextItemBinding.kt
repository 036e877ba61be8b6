/*
 * Maps the picture-and-text preview layout onto typed fields: a ConstraintLayout root with an
 * image, a ShapeView tag, and name and content text views. inflate inflates the layout without
 * attaching it, calls bind, and attaches the root afterwards only when asked. bind alone works on
 * a root inflated elsewhere. Because the constructor is private, an instance can only be built
 * through bind.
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

class Mc2TemplatePreviewPicAndTextItemBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val imageView: ShapeableImageView,
    @JvmField val tag: ShapeView,
    @JvmField val tvContent: TextView,
    @JvmField val tvName: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout {
        return rootView
    }

    companion object {
        @JvmStatic
        fun bind(view: View): Mc2TemplatePreviewPicAndTextItemBinding {
            // The id variable tracks the current lookup, so if imageView, tag, tvContent or tvName
            // is absent, checked in that order, the first absent one is the id reported.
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
                            // The root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return Mc2TemplatePreviewPicAndTextItemBinding(
                                view as ConstraintLayout,
                                imageView,
                                tag,
                                tvContent,
                                tvName
                            )
                        }
                    }
                }
            }
            // For example, if tag is missing, the message ends with the resource name of R.id.tag.
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): Mc2TemplatePreviewPicAndTextItemBinding {
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
        ): Mc2TemplatePreviewPicAndTextItemBinding {
            // attachToParent is always false here, so inflate returns the new root and not parent;
            // parent still gives the root its layout params.
            val root: View =
                inflater.inflate(R.layout.mc2_template_preview_pic_and_text_item, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }
    }
}
