/*
 * Gives typed access to the views of the card preview item layout: a ShapeConstraintLayout root
 * with an image, a button row and two text views. The inflate overloads inflate that layout and
 * hand the root to bind, and bind can also be called directly on a view already inflated from it.
 * bind looks up the four children by id in a fixed order, so callers never repeat findViewById.
 */
package com.eltator.messagecenter2.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout
import com.eltator.messagecenter2.R

class Mc2TemplatePreviewCardItemItemBinding private constructor(
    private val rootView: ShapeConstraintLayout,
    @JvmField val imageView: ShapeableImageView,
    @JvmField val llButtons: LinearLayout,
    @JvmField val tvContent: TextView,
    @JvmField val tvName: TextView
) : ViewBinding {
    override fun getRoot(): ShapeConstraintLayout {
        return rootView
    }

    companion object {
        @JvmStatic
        fun bind(view: View): Mc2TemplatePreviewCardItemItemBinding {
            // i always holds the id being looked up, so the exception below names the first
            // missing child, checked in the order imageView, llButtons, tvContent, tvName.
            var i: Int = R.id.imageView
            val imageView: ShapeableImageView? = ViewBindings.findChildViewById(view, i)
            if (imageView != null) {
                i = R.id.llButtons
                val llButtons: LinearLayout? = ViewBindings.findChildViewById(view, i)
                if (llButtons != null) {
                    i = R.id.tvContent
                    val tvContent: TextView? = ViewBindings.findChildViewById(view, i)
                    if (tvContent != null) {
                        i = R.id.tvName
                        val tvName: TextView? = ViewBindings.findChildViewById(view, i)
                        if (tvName != null) {
                            // The root is cast, not looked up, so a root of any other type throws
                            // ClassCastException here.
                            return Mc2TemplatePreviewCardItemItemBinding(
                                view as ShapeConstraintLayout,
                                imageView,
                                llButtons,
                                tvContent,
                                tvName
                            )
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): Mc2TemplatePreviewCardItemItemBinding {
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
        ): Mc2TemplatePreviewCardItemItemBinding {
            // Passing parent only supplies layout params for the root; attaching is done by hand
            // below.
            val root: View =
                inflater.inflate(R.layout.mc2_template_preview_card_item_item, parent, false)
            if (attachToParent) {
                // When attachToParent is true, parent must not be null, or !! throws.
                parent!!.addView(root)
            }
            return bind(root)
        }
    }
}
