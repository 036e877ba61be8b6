/*
 * Lists up to three recent live records vertically, one LiveRecordItemView each, rebuilt from
 * scratch on every setDataResource call.
 */
package com.eltator.admin.live.create.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.eltator.admin.live.api.http.model.LiveRecordVO
import com.eltator.framework.common.ext.dpToPxFloat
import unnamed.dpToPx

class RecentLiveRecordContainer(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet, 0) {

    private val records= arrayListOf<LiveRecordVO>()

    init {
        orientation = VERTICAL
    }

    fun setDataResource(liveRecords: ArrayList<LiveRecordVO>) {
        records.clear()
        removeAllViews()
        // Only the first three records are kept; for 5 records, records 0 to 2 are shown.
        val subRecords = if (liveRecords.size > 3) liveRecords.subList(
            0,
            3
        ) else liveRecords
        records.addAll(subRecords)
        records.forEach {
            val item = LiveRecordItemView(context = context)
            item.bind(it)
            // Width -1 is MATCH_PARENT and height -2 WRAP_CONTENT; left, top and right margins are
            // 12 dp, with 0.5 added before truncating to round to the nearest pixel.
            addView(item, ViewGroup.MarginLayoutParams(-1, -2).apply {
                setMargins(
                    (12.dpToPxFloat() + 0.5f).toInt(),
                    (12.dpToPxFloat() + 0.5f).toInt(),
                    (12.dpToPxFloat() + 0.5f).toInt(),
                    0.5f.dpToPx(0).toInt()
                )
            })
        }
    }
}
