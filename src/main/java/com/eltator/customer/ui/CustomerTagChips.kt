package com.eltator.customer.ui

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.eltator.admin.R
import com.eltator.customer.api.model.UserProfileResponse.UserInfoDTO.TagDTO
import com.eltator.customer.ui.dialog.CustomerTagManageDialog

/** The kinds of chip the customer tag screen shows. */
enum class TagType {
    /** One of the customer's own (staff) tags. */
    TAG,

    /** The trailing chip that opens the tag editor. */
    ADD,

    /** A tag that came from an app the customer uses. */
    APP
}

/** One chip of the customer tag screen. */
data class CustomerTagItem(val viewType: TagType, val id: String, val name: String)

/** The title text of a chip inflated from customer_item_tag_common. */
internal fun View.title(): TextView = findViewById<TextView>(R.id.customer_tag_title)!!

/** A staff tag's id, matched against the chips' ids. */
val TagDTO.id: String
    get() = tagId

/** The tag's background colour, from its attributes (defaults when it carries none). */
fun TagDTO.getBgColor(): Int = attributes.backgroundColorInt

/** The tag's text colour, from its attributes (defaults when it carries none). */
fun TagDTO.getTextColor(): Int = attributes.textColorInt

/**
 * Opens the tag manager on the customer's current tags; [configure] gets the dialog before it is
 * shown, to set what happens with the confirmed choice.
 */
@Suppress("FunctionName")
internal fun TagClickListener(fragment: CustomerTagFragment, configure: (CustomerTagManageDialog) -> Unit) {
    lateinit var dialog: CustomerTagManageDialog
    dialog = CustomerTagManageDialog { openedWith, confirmed ->
        dialog.onTagsChanged?.invoke(confirmed.toMutableList(), openedWith?.toMutableList())
    }
    configure(dialog)
    dialog.arguments = bundleOf("selected_tags" to ArrayList(fragment.tagVm.value.tags.value.orEmpty()))
    dialog.show(fragment.parentFragmentManager, "")
}

/** The add chip: opens the tag manager and saves the confirmed tags, as the add label does. */
@Suppress("FunctionName")
internal fun TagAddClickListener(fragment: CustomerTagFragment) {
    TagClickListener(fragment) { dialog ->
        dialog.onTagsChanged = { tags, appTags ->
            fragment.tagVm.value.updateTags(tags, appTags)
        }
    }
}

/** An app tag chip: app tags can't be edited here, so a tap shows the tag's full text. */
@Suppress("FunctionName")
internal fun APPClickListener(chip: View, fragment: CustomerTagFragment) {
    fragment.showMessage(chip.title().text.toString())
}
