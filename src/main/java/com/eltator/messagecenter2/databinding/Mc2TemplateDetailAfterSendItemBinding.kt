/*
 * Turns R.layout.mc2_template_detail_after_send_item, a ConstraintLayout root holding a TextView
 * with ID tvText, into a one-field binding. With a single required child, bind checks it directly
 * and throws with that ID's resource name when it is absent, without the labeled loop the
 * multi-view bindings use.
 */
package com.eltator.messagecenter2.databinding

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.eltator.messagecenter2.R

import androidx.viewbinding.ViewBindings

class Mc2TemplateDetailAfterSendItemBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val tvText: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout {
        return rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): Mc2TemplateDetailAfterSendItemBinding =
            inflate(inflater, null, false)

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): Mc2TemplateDetailAfterSendItemBinding {
            val root =
                inflater.inflate(R.layout.mc2_template_detail_after_send_item, parent, false)
            if (attachToParent) {
                // Requires a non-null parent whenever attachToParent is true, or the !! throws
                // NullPointerException.
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): Mc2TemplateDetailAfterSendItemBinding {
            val tvTextView: View? = ViewBindings.findChildViewById(rootView, R.id.tvText)
            // A view found under tvText that is not a TextView throws ClassCastException here, not
            // the missing-view NullPointerException.
            val tvText = tvTextView as TextView?
            if (tvText == null) {
                val resourceName = rootView.resources.getResourceName(R.id.tvText)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            // The root cast comes last, so a missing tvText is reported even when the root is also
            // of the wrong class.
            return Mc2TemplateDetailAfterSendItemBinding((rootView as ConstraintLayout), tvText)
        }
    }
}
