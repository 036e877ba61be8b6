/*
 * Holds a notification payload and turns it into an Intent whose extras use the NOTIFY_* keys, so
 * a receiver reads each field back with the same constants.
 */
package com.eltator.push.common.model

import android.content.Intent

class PlayLoadModel {
    var pushId: Long = 0L
    var title: String = ""
    var subtitle: String = ""
    var bizType: String = ""
    var action: String = ""
    var ext: HashMap<String, Any>? = null

    /**
     * ext is left out of the string form.
     */
    override fun toString(): String {
        return "PlayLoadModel(pushId=$pushId, title='$title', subtitle='$subtitle', bizType='$bizType', action='$action')"
    }

    fun getIntent(): Intent {
        // The Intent has no component or action, so the caller must set a target before using it.
        val intent = Intent()
        intent.putExtra(NOTIFY_PUSH_ID, this.pushId)
        intent.putExtra(NOTIFY_SUB_TITLE, this.subtitle)
        intent.putExtra(NOTIFY_BIZ_TYPE, this.bizType)
        intent.putExtra(NOTIFY_TITLE, this.title)
        intent.putExtra(NOTIFY_ACTION, this.action)
        // The ext extra is added only when ext is non-null, so a receiver may find it absent.
        this.ext?.let {
            intent.putExtra(NOTIFY_EXT, it)
        }
        return intent
    }

    companion object {
        const val NOTIFY_PUSH_ID = "pushId"
        const val NOTIFY_SUB_TITLE = "subtitle"
        const val NOTIFY_BIZ_TYPE = "bizType"
        const val NOTIFY_TITLE = "title"
        const val NOTIFY_ACTION = "action"
        const val NOTIFY_EXT = "ext"
    }
}
