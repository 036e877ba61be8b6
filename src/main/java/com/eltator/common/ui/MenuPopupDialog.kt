/*
 * Shows a menu dialog whose title, cancel visibility and row titles come from fragment arguments,
 * while each row's action and the dismiss hook are set directly on the instance. Rows are built in
 * onViewCreated, and a click looks up its action in itemCallbacks by the row's title, so titles
 * act as keys. MenuItemBuilder collects titles and actions in the same shapes that those two
 * inputs take.
 */
package com.eltator.common.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.databinding.CommonMenuPopupBinding

class MenuPopupDialog : BaseDialogFragment<CommonMenuPopupBinding>() {

    private val title: String? by lazy { arguments?.getString("title") }

    private val showCancel: Boolean? by lazy { arguments?.getBoolean("showCancel", true) }

    private val menuItems: ArrayList<String> by lazy {
        arguments?.getStringArrayList("menuItems") ?: arrayListOf()
    }

    var itemCallbacks: HashMap<String, (() -> Unit)>? = null

    var dismissCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

        val binding = binding

        val layoutInflater = LayoutInflater.from(requireContext())
        // A null title leaves titleTv as the layout defines it; only a title that is present
        // decides between showing and hiding.
        title?.also { t ->
            when {
                t.isNotEmpty() -> {
                    binding.titleTv.visibility = View.VISIBLE
                    binding.titleTv.text = t
                }
                else -> binding.titleTv.visibility = View.GONE
            }
        }
        // getBoolean yields true when the key is absent, so with no argument the cancel view
        // stays visible.
        binding.cancelTv.isVisible = showCancel != false

        menuItems.forEach { menuTitle ->
            val menuItem =
                layoutInflater.inflate(R.layout.item_menu, binding.menuContainer, false)
            menuItem.findViewById<TextView>(R.id.menu)!!.text = menuTitle
            // The listener only runs the callback and does not dismiss the dialog; a title with no
            // entry does nothing.
            menuItem.setOnClickListener {
                itemCallbacks?.get(menuTitle)?.invoke()
            }
            binding.menuContainer.addView(menuItem)
        }
        binding.cancelTv.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback?.invoke()
        // The callback is cleared after use, so it runs at most once even if onDismiss is reached
        // again.
        dismissCallback = null
        super.onDismiss(dialog)
    }

    class MenuItemBuilder {
        val items = ArrayList<String>()
        val callbacks = HashMap<String, (() -> Unit)>()

        fun addItem(title: String, callback: () -> Unit) {
            // Re-adding a title moves it to the end and replaces its callback, so items never
            // holds duplicates.
            if (items.contains(title)) items.remove(title)
            items.add(title)
            callbacks[title] = callback
        }
    }

}
