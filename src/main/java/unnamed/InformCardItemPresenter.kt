/*
 * Shows a product-card sticker on a live-stream layout as a rounded, colored box holding a
 * multi-line text view whose width is a percentage of StickConfigHolder.config.dragArea. Position
 * and width are stored in request as percentage strings of that area. They are turned into pixels
 * when read (getDefaultX, getDefaultY, parsePercentToPx) and back into percentages when the view's
 * translation is read (getCurrentData). setData replaces request, then redraws width, background
 * and text before resetting position. InformCardLayoutHelper measures the text and, when it is
 * taller than the drag area, caps its lines and fixes the height.
 */
package unnamed

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq
import com.eltator.admin.live.api.http.model.AppLiveEffectProductCardReq
import com.eltator.admin.live.stream.http.StickHttpApi
import com.eltator.admin.live.stream.ui.view.BaseStickItem
import com.eltator.admin.live.stream.ui.view.InformCardItemView
import com.eltator.framework.common.ext.CommonExt

class InformCardItemPresenter(
    var request: AppLiveEffectProductCardReq
) : BaseStickItem() {

    /**
     * Stays null until createContent runs, so setData and setFontColor leave the text alone until
     * then.
     */
    var cardView: InformCardItemView? = null

    override fun createContent(parentLayout: FrameLayout, width: Int) {
        val bgColorInt = request.safeBgColor()
        val radius = StickFrameView.cornerRadius.toFloat()
        // RoundRectShape takes an x and a y radius for each of the four corners, so the same value
        // is repeated eight times; setBgColor later builds the same shape on bgContainer.
        val outerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        val bgShape = ShapeDrawable(RoundRectShape(outerRadii, null, null))
        bgShape.paint.color = bgColorInt
        parentLayout.background = bgShape

        val cardV = InformCardItemView(parentLayout.context)
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 10.4 px becomes
        // 10 and 10.6 px becomes 11.
        cardV.setLineHeight((CommonExt.dpToPx(request.lineHeight) + 0.5f).toInt())
        InformCardLayoutHelper.bindMarqueeText(
            cardV,
            request,
            InformCardLayoutHelper.parsePercentToPx(request.width)
        )
        cardV.setDrawingCacheEnabled(true)
        cardView = cardV
        parentLayout.addView(cardV)
    }

    override fun openDetail() {
        ToastUtils.showInfoToast(AppContextHolder.getAppContext().getString(R.string.liveeffect_cardedittoast))
    }

    override fun dismiss(layerOnly: Boolean) {
        val productId = request.id
        // StickHttpApi.deleteProductCard is called only for a non-blank id and only when layerOnly
        // is false; the base dismiss runs in every case.
        if (productId != null && !productId.isBlank() && !layerOnly) {
            StickHttpApi.deleteProductCard(request.id!!)
        }
        super.dismiss(layerOnly)
    }

    override fun onDataChanged(x: String, y: String) {
        val xv = try {
            x.toDouble()
        } catch (e: NumberFormatException) {
            0.0
        }
        // Writing the check as !(xv > 0.0) also rejects NaN, because NaN > 0.0 is false. Zero,
        // negative and unparseable input all end the call without changes.
        if (!(xv > 0.0)) return
        val yv = try {
            y.toDouble()
        } catch (e: NumberFormatException) {
            0.0
        }
        if (!(yv > 0.0)) return

        // enabled and movable act as one-shot flags: whichever branch runs, both are cleared at
        // the end, so later calls do nothing until something sets them again.
        if (enabled || movable) {
            val defaultX = try {
                (request.position[0] as String).toDouble()
            } catch (e: NumberFormatException) {
                0.0
            }
            // The stored position counts as invalid when either coordinate is negative; for
            // example, ["-1", "20"] is invalid. An unparseable coordinate counts as 0.0 and is
            // therefore valid.
            val positionInvalid = defaultX < 0.0 || (try {
                (request.position[1] as String).toDouble()
            } catch (e: NumberFormatException) {
                0.0
            }) < 0.0

            // With both flags set, both coordinates are replaced; enabled alone replaces only x,
            // and movable alone only y. A valid stored position is left untouched.
            when {
                enabled && movable && positionInvalid -> {
                    val newData = request.copyData()
                    newData.position = arrayListOf(x, y)
                    setData(newData)
                }
                enabled && positionInvalid -> {
                    val newData = request.copyData()
                    newData.position = arrayListOf(x, newData.position[1])
                    setData(newData)
                }
                movable && positionInvalid -> {
                    val newData = request.copyData()
                    newData.position = arrayListOf(newData.position[0], y)
                    setData(newData)
                }
            }
            enabled = false
            movable = false
        }
    }

    override fun cloneData(): AppLiveEffectMarqueeReq = request.copyData()

    override fun backup() {
        AppLog.tag("InformCardItem")
        AppLog.info("backUpPreviewData")
        backupData = request.copyData()
    }

    /**
     * Without a view, request itself is returned, not a copy. Otherwise the translation plus the
     * edge or handle gap, measured from the drag area's origin, becomes a percentage. For example,
     * translationX 90, edgeGap 10, left 0 and width 400 give x = 100, which is 25.0 before
     * normalize.
     */
    override fun getCurrentData(): AppLiveEffectMarqueeReq {
        if (view == null) return request
        val newData = request.copyData()
        val x = (view?.translationX ?: 0f) + StickFrameView.edgeGap
        val dragArea = StickConfigHolder.config.dragArea
        val dstX = ((x - dragArea.left) * 100f / dragArea.width()).toString().normalize()
        val y = (view?.translationY ?: 0f) + StickFrameView.handleGap
        val dstY = ((y - dragArea.top) * 100f / dragArea.height()).toString().normalize()
        newData.position = arrayListOf(dstX, dstY)
        return newData
    }

    override fun setData(newData: AppLiveEffectMarqueeReq) {
        // Comparing with the on-screen state means a call whose values match what is already shown
        // does nothing, not even a log line.
        if (getCurrentData().isSameData(newData)) return
        AppLog.tag("InformCardItem")
        AppLog.info("setMarqueenData $newData")

        // The old width is read before request is replaced, so the box is resized only when the
        // width string actually changes.
        val oldWidth = request.width
        val newWidth = newData.width
        // newData must be an AppLiveEffectProductCardReq, or this cast throws.
        request = newData as AppLiveEffectProductCardReq

        if (!java.util.Objects.equals(newWidth, oldWidth)) {
            applyWidth(newData.width)
        }

        setBgColor(newData.bgColor)
        cardView?.let {
            InformCardLayoutHelper.bindMarqueeText(it, newData, InformCardLayoutHelper.parsePercentToPx(newData.width))
        }
        resetPosition()
    }

    override fun setMessage(message: String) {}

    /** Resizes the card's box to [width] (a percentage of the drag area). */
    private fun applyWidth(width: String) {
        view?.bgContainer?.let { container ->
            val layoutParams = container.layoutParams
            // Reassigning layoutParams, rather than only changing the existing object, makes the
            // container request a new layout. Nothing happens when view or bgContainer is null.
            layoutParams.width = InformCardLayoutHelper.parsePercentToPx(width)
            container.layoutParams = layoutParams
        }
    }

    override fun setFontColor(fontColor: String) {
        request.fontColor = fontColor
        // Changing the font color also rebuilds the background box with the current color.
        setBgColor(request.bgColor)
        cardView?.setTextColor(request.safeFontColor())
    }

    override fun setFontSize(fontSize: Int) {
    }

    override fun setBgColor(bgColor: String) {
        // The color is stored in request even when there is no view yet, so a later redraw uses
        // it.
        request.bgColor = bgColor
        view?.bgContainer?.let {
            val bgColorInt = request.safeBgColor()
            val radius = StickFrameView.cornerRadius.toFloat()
            val radii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
            val bgShape = ShapeDrawable(RoundRectShape(radii, null, null))
            bgShape.paint.color = bgColorInt
            it.background = bgShape
        }
    }

    override fun getDefaultX(): Int {
        val position = request.position[0] as String
        val dragArea = StickConfigHolder.config.dragArea
        // The percentage string is scaled by the drag area width and offset by its left edge; for
        // example, "25" with a width of 400 and left 20 gives 100 + 20 = 120.
        return DimensionUtils.toInt(dragArea.width().toFloat() * position.toFloat() / 100f) + dragArea.left
    }

    override fun getDefaultY(): Int {
        val position = request.position[1] as String
        val dragArea = StickConfigHolder.config.dragArea
        // Same conversion as getDefaultX, using the height and top of the drag area; "50" with a
        // height of 600 and top 0 gives 300.
        return DimensionUtils.toInt(dragArea.height().toFloat() * position.toFloat() / 100f) + dragArea.top
    }

    override fun getContentWidth(): Int {
        return InformCardLayoutHelper.parsePercentToPx(request.width)
    }

    /**
     * A missing or non-numeric layer sorts as 0.
     */
    override fun getLayerNumber(): Long = request.layer?.toLongOrNull() ?: 0L

    internal object InformCardLayoutHelper {

        /**
         * Reads percent as a share of the drag area width, with unparseable text counting as 0;
         * for example, "50" of a 300 px area gives 150.0 before DimensionUtils.toIntFloor.
         */
        fun parsePercentToPx(percent: String): Int {
            val areaWidth = StickConfigHolder.config.dragArea.width().toDouble()
            val ratio = try {
                percent.toDouble()
            } catch (e: NumberFormatException) {
                0.0
            }
            return DimensionUtils.toIntFloor(areaWidth * ratio / 100.0)
        }

        /**
         * Applies padding, text, size and color, then measures the view at exactly maxTextWidth.
         * If it is taller than the drag area, lines are capped, the height is fixed to the drag
         * area and text ends in an ellipsis; otherwise the height wraps the content. The view is
         * laid out at the end, so it already has a size when createContent adds it.
         */
        fun bindMarqueeText(view: AppCompatTextView, data: AppLiveEffectMarqueeReq, maxTextWidth: Int) {
            val paddingPx = (CommonExt.dpToPx(8) + 0.5f).toInt()
            view.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
            view.text = data.message
            val textSizePx = (CommonExt.dpToPx(CommonExt.parseIntOrZero(data.fontSize)) + 0.5f).toInt()
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx.toFloat())
            view.setTextColor(data.safeFontColor())

            val isBold = AppLiveEffectMarqueeReq.isCloseTo(data.width, "68.5")
            view.paint.isFakeBoldText = isBold
            view.isSingleLine = false
            view.maxWidth = maxTextWidth
            // Lifting the line limit here stops a cap left by an earlier bind from shortening the
            // first measurement.
            view.maxLines = Integer.MAX_VALUE

            val maxHeight = StickConfigHolder.config.dragArea.height()
            view.measure(
                View.MeasureSpec.makeMeasureSpec(maxTextWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.UNSPECIFIED
            )

            if (view.measuredHeight > maxHeight) {
                val context = view.context
                val availableWidth = maxTextWidth - view.paddingStart - view.paddingEnd
                val textSize = (CommonExt.dpToPx(CommonExt.parseIntOrZero(data.fontSize)) + 0.5f).toInt().toFloat()
                val message = data.message
                val availableHeight = maxHeight - view.paddingTop - view.paddingBottom
                val lineHeight = view.lineHeight
                // Measures a detached copy of the text to find how many lines fit; -1 when no limit is found
                val maxLines = run {
                    try {
                        val measureView = TextView(context)
                        measureView.layoutParams =
                            ViewGroup.LayoutParams(availableWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                        measureView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                        measureView.text = message
                        if (lineHeight > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            androidx.core.widget.TextViewCompat.setLineHeight(measureView, lineHeight)
                        }
                        measureView.measure(
                            View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.UNSPECIFIED
                        )
                        if (measureView.measuredHeight > availableHeight) {
                            // The first estimate scales the full line count by the share of height
                            // that fits, plus one. For example, 10 lines measuring 500 px with 230
                            // px available gives 10 * 230 / 500 = 4 with integer division, plus 1,
                            // so 5.
                            var lines = measureView.lineCount * availableHeight / measureView.measuredHeight + 1
                            AppLog.tag("TextViewLineCountHelper")
                            AppLog.info(
                                "caclulate maxLine $lines ${measureView.lineCount} " +
                                        "${availableHeight * 1.0f / measureView.measuredHeight}"
                            )
                            measureView.setLines(lines)
                            measureView.measure(
                                View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.UNSPECIFIED
                            )
                            // Lines are dropped one at a time while the overflow is larger than
                            // half the gap between line height and text size; a smaller overflow
                            // is accepted. Reaching zero lines gives -1.
                            while (measureView.measuredHeight > availableHeight &&
                                measureView.measuredHeight - availableHeight > (measureView.lineHeight - textSize) / 2.0f
                            ) {
                                if (--lines <= 0) {
                                    return@run -1
                                }
                                AppLog.tag("TextViewLineCountHelper")
                                AppLog.info("caclulate maxLine $lines")
                                measureView.setLines(lines)
                                measureView.measure(
                                    View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.EXACTLY),
                                    View.MeasureSpec.UNSPECIFIED
                                )
                            }
                            return@run lines
                        }
                    } catch (e: Throwable) {
                        AppLog.tag("TextViewLineCountHelper")
                        AppLog.error(e, "caclulate error")
                    }
                    -1
                }
                // -1 is also the result when the detached copy fits, or when measuring throws; in
                // those cases no cap is set, and only the fixed height and the end ellipsis limit
                // what shows.
                if (maxLines > 0) {
                    view.setLines(maxLines)
                }
                AppLog.info("measure maxline:${view.maxLines} $maxLines")
                view.layoutParams = FrameLayout.LayoutParams(maxTextWidth, maxHeight)
                view.ellipsize = TextUtils.TruncateAt.END
            } else {
                view.layoutParams = FrameLayout.LayoutParams(maxTextWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                view.ellipsize = null
            }

            view.measure(
                View.MeasureSpec.makeMeasureSpec(maxTextWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.UNSPECIFIED
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
    }
}
