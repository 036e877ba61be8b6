/*
 * A clickable span that opens a product property's first URL with a view intent and is drawn
 * without the usual link styling.
 */
package com.eltator.order.ui.view

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.eltator.order.api.model.draft.detail.ProductPropertyInfo
import unnamed.ActivityUtils

class PreviewLinkSpan(val info: ProductPropertyInfo) : ClickableSpan() {

    override fun onClick(widget: View) {
        val activity = ActivityUtils.findActivity(widget.context)
        val url = info.urls?.firstOrNull()
        // Does nothing when the property has no URL or no activity is found from the view's
        // context.
        if(url != null && null != activity) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(intent)
        }
    }

    /**
     * Without a super call, the text keeps its current colour instead of the link colour.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.color
        ds.isUnderlineText = false
    }
}
