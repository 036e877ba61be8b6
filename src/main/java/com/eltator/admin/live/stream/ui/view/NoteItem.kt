/*
 * Shows the live's notice as a draggable stick item and keeps its AppLiveEffectNoticeRequestVO in
 * step with the editor. Each setter writes its field into data and, once the text view exists,
 * binds it again through bindMarqueeText with the content width. Background changes build a new
 * rounded drawable from the data's color. Position, width and layer are read from the data's
 * strings, the first two as percentages of the MarqueeLayoutHolder bounds.
 */
package com.eltator.admin.live.stream.ui.view

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq
import com.eltator.admin.live.api.http.model.AppLiveEffectNoticeRequestVO
import com.eltator.admin.live.stream.http.StickHttpApi
import com.eltator.framework.common.ext.parseIntOrZero
import unnamed.AppLogger
import unnamed.InformCardItemPresenter
import unnamed.MarqueeLayoutHolder
import unnamed.StickFrameView

/**
 * The live's notice as a stick item: its message in a rounded box, placed and sized by the
 * notice's position and width (percentages of the drag area). Only one notice may exist.
 */
class NoteItem(var data: AppLiveEffectNoticeRequestVO = AppLiveEffectNoticeRequestVO()) : BaseStickItem() {
    private val tag = "NoteItem"
    /**
     * Null until createContent runs; setters called before that only change data.
     */
    private var textView: AppCompatTextView? = null

    /** The notice under the name the editor sets it with. */
    var request: AppLiveEffectNoticeRequestVO
        get() = data
        set(value) {
            data = value
        }

    override fun setData(data: AppLiveEffectMarqueeReq) {
        val notice = data as? AppLiveEffectNoticeRequestVO ?: return
        // An equal notice is ignored once the view exists, so repeated pushes of the same data
        // don't reset the item's place.
        if (this.data.isSameData(notice) && textView != null) return
        AppLogger.tag(tag).info("setNoticeData $notice")
        this.data = notice
        textView?.let { bind(it) }
        setBgColor(notice.bgColor)
        // Moves the item to the new notice's position percentages.
        resetPosition()
    }

    override fun onDataChanged(title: String, message: String) {
        setMessage(message)
    }

    /**
     * A copy, so later edits to the live data leave the clone as it is.
     */
    override fun cloneData(): AppLiveEffectMarqueeReq = data.copyData()

    override fun getCurrentData(): AppLiveEffectMarqueeReq = data

    override fun setBgColor(color: String) {
        data.bgColor = color
        view?.bgContainer?.background = roundBackground()
    }

    override fun backup() {
        AppLogger.tag(tag).info("backUpPreviewData")
        // A copy taken now, so later edits to data don't change the backup.
        backupData = data.copyData()
    }

    override fun setFontSize(size: Int) {
        // Stored as a string; e.g. 14 becomes "14".
        data.fontSize = "$size"
        textView?.let { bind(it) }
    }

    override fun setFontColor(color: String) {
        data.fontColor = color
        textView?.let { bind(it) }
    }

    override fun setMessage(message: String) {
        data.message = message
        textView?.let { bind(it) }
    }

    override fun createContent(content: FrameLayout, contentSize: Int) {
        content.background = roundBackground()
        val text = AppCompatTextView(content.context)
        textView = text
        bind(text)
        content.addView(text, FrameLayout.LayoutParams(contentSize, FrameLayout.LayoutParams.WRAP_CONTENT))
    }

    private fun bind(text: AppCompatTextView) {
        InformCardItemPresenter.InformCardLayoutHelper.bindMarqueeText(text, data, getContentWidth())
    }

    private fun roundBackground(): ShapeDrawable {
        val radius = StickFrameView.cornerRadius.toFloat()
        // Eight radii, one x and y pair for each corner, all set to the frame's corner radius.
        val shape = RoundRectShape(FloatArray(8) { radius }, null, null)
        return ShapeDrawable(shape).apply { paint.color = data.safeBgColor() }
    }

    override fun openDetail() {
    }

    override fun dismiss(isForceDel: Boolean) {
        // A saved notice is deleted on the server unless the removal is forced (local only).
        if (!data.id.isNullOrBlank() && !isForceDel) {
            // The id was just checked to be not blank, so the non-null assertion holds.
            StickHttpApi.deleteNoticeCard(data.id!!)
        }
        super.dismiss(isForceDel)
    }

    override fun getDefaultX(): Int {
        val area = MarqueeLayoutHolder.layout.bounds
        // position[0] is the x percentage; when it is missing this gives 0, the area's left edge.
        return area.left + percentOf(data.position.getOrNull(0), area.width())
    }

    override fun getDefaultY(): Int {
        val area = MarqueeLayoutHolder.layout.bounds
        return area.top + percentOf(data.position.getOrNull(1), area.height())
    }

    /**
     * A missing or non-numeric layer gives 0.
     */
    override fun getLayerNumber(): Long = data.layer?.toLongOrNull() ?: 0L

    override fun getContentWidth(): Int {
        val width = percentOf(data.width, MarqueeLayoutHolder.layout.bounds.width())
        // A width of 0, or one that can't be parsed, falls back to the layout area's full width.
        return if (width > 0) width else MarqueeLayoutHolder.layout.area.width()
    }

    /**
     * Decimals are parsed first, then parseIntOrZero is tried; e.g. "25.5" of 1000 gives 255,
     * truncated toward zero, and null gives 0.
     */
    private fun percentOf(percent: String?, total: Int): Int =
        ((percent?.toDoubleOrNull() ?: percent?.parseIntOrZero()?.toDouble() ?: 0.0) * total / 100.0).toInt()
}
