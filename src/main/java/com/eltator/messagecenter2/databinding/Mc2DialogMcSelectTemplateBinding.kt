/*
 * Turns the view hierarchy of R.layout.mc2_dialog_mc_select_template into one object with a typed
 * field for each required child. The inflate overloads create that hierarchy and hand its root to
 * bind. bind finds each child by ID in a fixed order and casts it to its declared class; for the
 * emptyLayout child it hands off to Mc2DialogMcSelectTemplateNoDataBinding.bind. An instance
 * exists only once every child has been found, and it only holds references without changing the
 * views.
 */
package com.eltator.messagecenter2.databinding

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.eltator.baseui.view.CommonTitleBar
import com.eltator.baseui.view.SimpleStateLayout
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout
import com.eltator.messagecenter2.R

import androidx.viewbinding.ViewBindings

/**
 * Every field except emptyLayout is a view under rootView; emptyLayout is a nested binding over
 * the child found under R.id.emptyLayout, so its own children are reached through it.
 */
class Mc2DialogMcSelectTemplateBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val emptyLayout: Mc2DialogMcSelectTemplateNoDataBinding,
    @JvmField val layoutNotice: ShapeConstraintLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val reminderContent: TextView,
    @JvmField val reminderIcon: ImageView,
    @JvmField val reminderTextField: LinearLayout,
    @JvmField val reminderTitle: TextView,
    @JvmField val stateLayout: SimpleStateLayout,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val title: CommonTitleBar,
) : ViewBinding {
    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
     * class without casting.
     */
    override fun getRoot(): ConstraintLayout {
        return rootView
    }

    companion object {
        /**
         * With no parent the inflater cannot derive layout params for the root, so whoever later
         * adds this view to a container supplies them.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): Mc2DialogMcSelectTemplateBinding =
            inflate(inflater, null, false)

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): Mc2DialogMcSelectTemplateBinding {
            // The parent is passed only so the inflater can build matching layout params.
            // attachToRoot stays false because with true the inflater would return the parent, and
            // bind would then search the wrong root.
            val root = inflater.inflate(R.layout.mc2_dialog_mc_select_template, parent, false)
            // A true flag with a null parent fails the !! with NullPointerException, so a parent
            // is required whenever attachment is asked for.
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        /**
         * The root must be a ConstraintLayout; a root of another class passes every child check
         * and then throws ClassCastException at the final cast.
         */
        @JvmStatic
        fun bind(rootView: View): Mc2DialogMcSelectTemplateBinding {
            // Every view is required; the first one missing is reported by its resource name.
            var id = R.id.emptyLayout
            // A single-pass do-while with a labeled break. id is reassigned before each lookup, so
            // a break leaves it naming the view that failed, and the lines after the loop build
            // the message from it. A new view added here must set id before its lookup, or its
            // failure would be reported under the previous name.
            missingId@ do {
                val emptyLayoutView: View? = ViewBindings.findChildViewById(rootView, id)
                if (emptyLayoutView == null) {
                    break@missingId
                }
                // The nested bind runs before the later lookups and throws its own error if its
                // content, guide or title is absent, so that message names the inner ID rather
                // than emptyLayout.
                val emptyLayout = Mc2DialogMcSelectTemplateNoDataBinding.bind(emptyLayoutView)
                id = R.id.layoutNotice
                val layoutNoticeView: View? = ViewBindings.findChildViewById(rootView, id)
                // The nullable cast yields null only for a missing view; a view with this ID but
                // of another class throws ClassCastException instead of reaching the break.
                val layoutNotice = layoutNoticeView as ShapeConstraintLayout?
                if (layoutNotice == null) {
                    break@missingId
                }
                id = R.id.recyclerView
                val recyclerViewView: View? = ViewBindings.findChildViewById(rootView, id)
                val recyclerView = recyclerViewView as RecyclerView?
                if (recyclerView == null) {
                    break@missingId
                }
                id = R.id.reminderContent
                val reminderContentView: View? = ViewBindings.findChildViewById(rootView, id)
                val reminderContent = reminderContentView as TextView?
                if (reminderContent == null) {
                    break@missingId
                }
                id = R.id.reminderIcon
                val reminderIconView: View? = ViewBindings.findChildViewById(rootView, id)
                val reminderIcon = reminderIconView as ImageView?
                if (reminderIcon == null) {
                    break@missingId
                }
                id = R.id.reminderTextField
                val reminderTextFieldView: View? = ViewBindings.findChildViewById(rootView, id)
                val reminderTextField = reminderTextFieldView as LinearLayout?
                if (reminderTextField == null) {
                    break@missingId
                }
                id = R.id.reminderTitle
                val reminderTitleView: View? = ViewBindings.findChildViewById(rootView, id)
                val reminderTitle = reminderTitleView as TextView?
                if (reminderTitle == null) {
                    break@missingId
                }
                id = R.id.stateLayout
                val stateLayoutView: View? = ViewBindings.findChildViewById(rootView, id)
                val stateLayout = stateLayoutView as SimpleStateLayout?
                if (stateLayout == null) {
                    break@missingId
                }
                id = R.id.swipeRefresh
                val swipeRefreshView: View? = ViewBindings.findChildViewById(rootView, id)
                val swipeRefresh = swipeRefreshView as SwipeRefreshLayout?
                if (swipeRefresh == null) {
                    break@missingId
                }
                id = R.id.title
                val titleView: View? = ViewBindings.findChildViewById(rootView, id)
                val title = titleView as CommonTitleBar?
                if (title == null) {
                    break@missingId
                }

                // Reached only when all ten lookups succeed. reminderContent and reminderTitle
                // share the type TextView, so swapping their positions would still compile; the
                // argument order must track the constructor.
                return Mc2DialogMcSelectTemplateBinding(rootView as ConstraintLayout, emptyLayout,
                    layoutNotice, recyclerView, reminderContent, reminderIcon, reminderTextField,
                    reminderTitle, stateLayout, swipeRefresh, title)
            } while (false)
            // Example: if R.id.reminderIcon is absent, id still holds it after the break, and the
            // message carries its package-qualified name as getResourceName returns it.
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
