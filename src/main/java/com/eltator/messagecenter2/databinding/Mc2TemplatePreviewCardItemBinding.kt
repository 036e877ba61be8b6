/*
 * Turns R.layout.mc2_template_preview_card_item into typed fields: a ConstraintLayout root holding
 * two ImageViews, two plain views, a ShapeView and a ViewPager2. inflate builds the hierarchy and
 * passes its root to bind. bind finds ivLeft, ivRight, leftView, rightView, tag and viewPager in
 * that order, and constructs the object only when all six exist, otherwise throwing for the first
 * that is missing.
 */
package com.eltator.messagecenter2.databinding

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.eltator.framework.ui.shapeview.ShapeView
import com.eltator.messagecenter2.R

import androidx.viewbinding.ViewBindings

/**
 * leftView and rightView are plain View, so only their presence is checked. The binding sets no
 * adapter or pages on viewPager; it only holds the reference.
 */
class Mc2TemplatePreviewCardItemBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val ivLeft: ImageView,
    @JvmField val ivRight: ImageView,
    @JvmField val leftView: View,
    @JvmField val rightView: View,
    @JvmField val tag: ShapeView,
    @JvmField val viewPager: ViewPager2,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout {
        return rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): Mc2TemplatePreviewCardItemBinding =
            inflate(inflater, null, false)

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): Mc2TemplatePreviewCardItemBinding {
            val root =
                inflater.inflate(R.layout.mc2_template_preview_card_item, parent, false)
            if (attachToParent) {
                // Attach here only when nothing else will add the view, since a view that already
                // has a parent cannot be added to another; a null parent with a true flag fails
                // the !!.
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): Mc2TemplatePreviewCardItemBinding {
            // Every view is required; the first one missing is reported by its resource name.
            var id = R.id.ivLeft
            // id is advanced before every lookup, so a break leaves it on the first missing ID.
            // Example: with ivLeft and ivRight present but leftView absent, id equals
            // R.id.leftView when the loop exits.
            missingId@ do {
                val ivLeftView: View? = ViewBindings.findChildViewById(rootView, id)
                val ivLeft = ivLeftView as ImageView?
                if (ivLeft == null) {
                    break@missingId
                }
                id = R.id.ivRight
                val ivRightView: View? = ViewBindings.findChildViewById(rootView, id)
                val ivRight = ivRightView as ImageView?
                if (ivRight == null) {
                    break@missingId
                }
                id = R.id.leftView
                val leftView: View? = ViewBindings.findChildViewById(rootView, id)
                if (leftView == null) {
                    break@missingId
                }
                id = R.id.rightView
                val rightView: View? = ViewBindings.findChildViewById(rootView, id)
                if (rightView == null) {
                    break@missingId
                }
                id = R.id.tag
                val tagView: View? = ViewBindings.findChildViewById(rootView, id)
                val tag = tagView as ShapeView?
                if (tag == null) {
                    break@missingId
                }
                id = R.id.viewPager
                val viewPagerView: View? = ViewBindings.findChildViewById(rootView, id)
                // Any view under this ID that is not a ViewPager2 throws ClassCastException here
                // instead of the missing-view error.
                val viewPager = viewPagerView as ViewPager2?
                if (viewPager == null) {
                    break@missingId
                }
                // All six were found. The two ImageView arguments and the two View arguments share
                // types, so their order must follow the constructor, or left and right would be
                // swapped without any compile error.
                return Mc2TemplatePreviewCardItemBinding((rootView as ConstraintLayout),
                    ivLeft,
                    ivRight,
                    leftView,
                    rightView,
                    tag,
                    viewPager)
            } while (false)
            // Reached only through a break, since the successful path returns inside the loop;
            // this line never runs when all six views are present.
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
