/*
 * Keeps a scrolling-text sticker in step with its request model. createContent builds a
 * MarqueeTextView whose mData is the item's own data object, and each setter writes into data and
 * then pushes the change to that view. setData skips input that matches getCurrentData, which
 * rebuilds a request from the view's data with fallback defaults. Position and width come from
 * MarqueeLayoutHolder's area, and dismiss asks StickHttpApi to delete the sticker unless forced.
 */
package com.eltator.admin.live.stream.ui.view

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.widget.FrameLayout
import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq
import com.eltator.admin.live.stream.http.StickHttpApi
import com.eltator.framework.common.ext.dpToPxFloat
import com.eltator.framework.common.ext.parseIntOrZero
import unnamed.AppLogger
import unnamed.MarqueeLayoutHolder
import unnamed.Router
import unnamed.StickFrameView

/**
 * The JVM setter of data is renamed because the generated name setData(AppLiveEffectMarqueeReq)
 * would clash with the overridden setData method below.
 */
class MarqueeStickItem(@set:JvmName("setDataValue") var data: AppLiveEffectMarqueeReq) : BaseStickItem() {
    private val tag = "BaseStickItem"
    private var marqueeView: MarqueeTextView? = null

    override fun setData(data: AppLiveEffectMarqueeReq) {
        // Before the view exists, getCurrentData returns data itself, so the comparison is against
        // the stored request.
        if (getCurrentData().isSameData(data)) return
        val logger = AppLogger.logger
        logger.tag(tag)
        logger.info("setMarqueenData $data")
        // Runs only after createContent has set marqueeView; otherwise data is not replaced here
        // and only resetPosition runs.
        marqueeView?.run {
            // Sizes are compared as parsed numbers, so the view is resized only when the numeric
            // value changes.
            if (mData.fontSize.parseIntOrZero() != data.fontSize.parseIntOrZero()) {
                setFontSize(data.fontSize.parseIntOrZero())
            }
            setFontColor(data.fontColor)
            if (mData.message != data.message) {
                setText(data.message)
            }
            setBgColor(data.bgColor)
            // The new object is assigned last, so the setters above write into the previous data
            // object, which is also the view's mData.
            this@MarqueeStickItem.data = data
        }
        resetPosition()
    }

    override fun onDataChanged(title: String, message: String) {

    }

    override fun effectRequest(): AppLiveEffectMarqueeReq = data

    override fun cloneData(): AppLiveEffectMarqueeReq {
        return data.cloneMarqueeReq()
    }

    override fun getCurrentData(): AppLiveEffectMarqueeReq {
        // With no view, the live data object is returned rather than a copy.
        view ?: return data
        return AppLiveEffectMarqueeReq.Builder().apply {
            id = data.id
            message = marqueeView?.mData?.message ?: ""
            // An unparseable size yields 0, while a missing mData yields 16.
            fontSize = marqueeView?.mData?.fontSize?.let {
                try {
                    it.toInt()
                } catch (e: NumberFormatException) {
                    0
                }
            } ?: 16
            fontColor = marqueeView?.mData?.fontColor ?: "#FFFFFFFF"
            bgColor = marqueeView?.mData?.bgColor ?: "#00000066"
            width = marqueeView?.mData?.width ?: "91.46"
            // The vertical position is always reported as "0".
            positionY = "0"
            layer = data.layer
        }.build()
    }

    override fun setBgColor(color: String) {
        val cornerRadiusF = 4.dpToPxFloat()
        val shape = RoundRectShape(
            floatArrayOf(
                cornerRadiusF,
                cornerRadiusF,
                cornerRadiusF,
                cornerRadiusF,
                cornerRadiusF,
                cornerRadiusF,
                cornerRadiusF,
                cornerRadiusF
            ), null, null
        )
        val shapeDrawable = ShapeDrawable(shape)
        // The colour is stored before painting, so later repaints from setFontColor reuse it.
        data.bgColor = color
        shapeDrawable.paint.color = data.safeBgColor()
        view?.bgContainer?.background = shapeDrawable
    }

    override fun backup() {
        val logger = AppLogger.logger
        logger.tag(tag)
        logger.info("backUpPreviewData")
        backupData = data.cloneMarqueeReq()
    }

    override fun drag(distanceX: Float, distanceY: Float) {

    }

    override fun setFontSize(size: Int) {
        data.fontSize = "$size"
        marqueeView?.setSize(size)
    }

    override fun setFontColor(color: String) {
        data.fontColor = color
        // Changing the font colour also repaints the background from the stored bgColor.
        setBgColor(data.bgColor)
        marqueeView?.setTextColor(color)
    }

    override fun setMessage(message: String) {
        data.message = message
        marqueeView?.setText(message)
    }

    override fun createContent(content: FrameLayout, contentSize: Int) {
        val randomColor = data.safeBgColor()
        val radius = StickFrameView.cornerRadius.toFloat()
        val shape = RoundRectShape(
            floatArrayOf(
                radius,
                radius,
                radius,
                radius,
                radius,
                radius,
                radius,
                radius

            ), null, null
        )
        val shapeDrawable = ShapeDrawable(shape)
        shapeDrawable.paint.color = randomColor
        content.background = shapeDrawable
        MarqueeTextView(content.context).let { marqueeView ->
            this@MarqueeStickItem.marqueeView = marqueeView
            // The view reads the same data object that the setters modify.
            marqueeView.mData = data
            marqueeView.drawPaint = marqueeView.textPaint
            val params = FrameLayout.LayoutParams(contentSize, FrameLayout.LayoutParams.WRAP_CONTENT)
            marqueeView.setText(data.message)
            marqueeView.autoScroll = true
            // Scrolling starts only when setText has produced layout offsets; with none, the view
            // is added without calling internalStart.
            if (marqueeView.textLayout.offsets.size > 0) {
                marqueeView.internalStart()
            }
            content.addView(marqueeView, params)
        }
    }

    override fun openDetail() {
        view?.run {
            // The marquee's detail is its editor: selecting it for edit opens the text dialog.
            layout?.selectItemForEdit(this@MarqueeStickItem)
        }
    }

    override fun dismiss(isForceDel: Boolean) {
        // The server delete runs only for a non-blank id on a normal dismiss; the base dismiss
        // runs in both cases.
        if (!data.id.isNullOrBlank() && !isForceDel) {
            StickHttpApi.deleteStick(data.id!!)
        }
        super.dismiss(isForceDel)
    }

    override fun getDefaultX(): Int {
        return MarqueeLayoutHolder.layout.area.left
    }

    override fun getDefaultY(): Int {
        return MarqueeLayoutHolder.layout.area.top
    }

    /**
     * A null or non-numeric layer falls back to 0; for example, "3" gives 3L and "top" gives 0L.
     */
    override fun getLayerNumber(): Long {
        return data.layer?.let {
            try {
                it.toLong()
            } catch (e: NumberFormatException) {
                0L
            }
        } ?: 0L
    }

    /**
     * The width is the span of the layout area; for example, left 40 and right 1040 give 1000.
     */
    override fun getContentWidth(): Int {
        val rel = MarqueeLayoutHolder.layout.area
        return rel.right - rel.left
    }

    override fun updateTranslation() {
        val given = view ?: return
        given.apply {
            // The stored position is shifted by the frame gaps; for example, posX 100 with
            // handleGap 20 gives translationX 80.
            translationX = posX - StickFrameView.handleGap
            translationY = posY - StickFrameView.edgeGap
        }
    }

}
