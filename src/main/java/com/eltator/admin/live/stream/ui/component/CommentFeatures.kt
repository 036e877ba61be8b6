package com.eltator.admin.live.stream.ui.component

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.FragmentManager
import com.eltator.admin.R
import unnamed.LiveStreamService
import unnamed.MessageData
import unnamed.ServiceLocator

/** One action of the long-press menu of a live comment. */
abstract class CommonFeature {
    /** The menu text. */
    abstract fun title(context: Context): String

    /** Runs the action on the pressed comment; [view] is the pressed row. */
    abstract fun onClick(view: View, data: MessageData)
}

/** Copies the comment's text to the clipboard. */
class CopyFeature : CommonFeature() {
    override fun title(context: Context): String = context.getString(android.R.string.copy)

    override fun onClick(view: View, data: MessageData) {
        val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("comment", data.words))
    }
}

/** Answers the comment's sender: opens the message input prefilled with "@nickname ". */
class UserFeature(val data: MessageData) : CommonFeature() {
    override fun title(context: Context): String = "@" + data.nickname

    override fun onClick(view: View, data: MessageData) {
        val args = Bundle()
        args.putString("words", "@" + this.data.nickname + " ")
        val component = SendMessageComponent()
        component.arguments = args
        component.showFromContext(view.context)
    }
}

/** Deletes the comment, through the view model of the message list that shows it. */
class DeleteFeature : CommonFeature() {
    override fun title(context: Context): String = context.getString(R.string.Common_Delete)

    override fun onClick(view: View, data: MessageData) {
        val component = try {
            FragmentManager.findFragment<androidx.fragment.app.Fragment>(view)
        } catch (e: IllegalStateException) {
            null
        }
        var f = component
        while (f != null && f !is ScreenMessageComponent) f = f.parentFragment
        (f as? ScreenMessageComponent)?.viewModel?.deleteComment(data)
    }
}

/** The role of this app's user in the live room. */
object UserRole {
    /** True while this device is streaming the live. */
    @JvmStatic
    fun isUserLive(): Boolean {
        val service = ServiceLocator.getLiveStreamService() as LiveStreamService?
        return service != null && service.hasInited() && service.isLiving()
    }

    /** True in the merchant admin app, whose user owns the shop's live rooms. */
    @JvmStatic
    fun isLiveOwnerRole(): Boolean = InteractionUtil.isAdminApp()
}

/** The long-press menu of a live comment: one entry per feature, in order. */
object LivePopupMenu {
    @JvmStatic
    fun show(anchor: View, features: List<CommonFeature>, data: MessageData) {
        val menu = PopupMenu(anchor.context, anchor)
        features.forEachIndexed { i, feature ->
            menu.menu.add(0, i, i, feature.title(anchor.context))
        }
        menu.setOnMenuItemClickListener { item ->
            features.getOrNull(item.itemId)?.onClick(anchor, data)
            true
        }
        menu.show()
    }
}
