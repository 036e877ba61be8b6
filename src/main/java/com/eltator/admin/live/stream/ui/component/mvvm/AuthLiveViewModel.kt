/*
 * Ties the live stream service's lifetime to the view model and turns effect settings into
 * stickers drawn on the live picture. When the view model is cleared, it stops the live stream and
 * then destroys the service. setStickerData renders each marquee, product card or notice request
 * into bitmaps and adds them to the service's drawable sticker manager. The companion shows one
 * image sticker from a URL in the foreground sticker manager, and it can start the preview. Every
 * service call goes through the same lookup: the located service if it exists and hasInited,
 * otherwise LiveStreamService.Empty.
 */
package com.eltator.admin.live.stream.ui.component.mvvm

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq
import com.eltator.admin.live.api.http.model.AppLiveEffectNoticeRequestVO
import com.eltator.admin.live.api.http.model.AppLiveEffectProductCardReq
import com.eltator.admin.live.stream.RtcLiveCore
import com.eltator.admin.live.stream.ui.view.InformCardItemView
import com.eltator.baseui.BaseViewModel
import com.eltator.framework.common.ext.CommonExt.dpToPxFloat as dpToPx
import kotlin.math.roundToInt
import unnamed.AppLogger
import unnamed.ImageSticker
import unnamed.InformCardItemPresenter
import unnamed.LiveStreamService
import unnamed.NoticeCardLayout
import unnamed.ResourceTarget
import unnamed.ScreenSizes
import unnamed.ServiceLocator
import unnamed.Sticker
import unnamed.StickerBounds
import unnamed.StickerInfo
import unnamed.StickFrameView
import unnamed.TextSticker
import unnamed.computeFitBounds
import unnamed.computeScale
import unnamed.dpx
import unnamed.drawToBitmap

class AuthLiveViewModel : BaseViewModel() {
    /**
     * Tag passed to AppLogger.tag before each log call in the instance methods.
     */
    val logTag = AuthLiveViewModel::class.java.simpleName

    /**
     * Passed as is to stopLive in onCleared, so it must be set before the view model is cleared;
     * null is passed through unchanged.
     */
    var stopLiveParams: HashMap<String, String>? = null

    override fun onCleared() {
        super.onCleared()
        AppLogger.tag(logTag)
        AppLogger.d("onCleared")
        // Falls back to LiveStreamService.Empty when no service exists or it has not inited, so
        // stopLive always has a receiver; stopping runs before the destroy below.
        val liveService = ServiceLocator.getLiveService() as LiveStreamService?
        (if (liveService == null || !liveService.hasInited()) LiveStreamService.Empty else liveService)
            .stopLive(stopLiveParams)
        // Looks the service up again with the same fallback and destroys it only after stopLive
        // has returned.
        val destroyService = ServiceLocator.getLiveService() as LiveStreamService?
        (if (destroyService != null && destroyService.hasInited()) destroyService else LiveStreamService.Empty)
            .destroy()
    }

    companion object {
        // Incremented on every loadStickerImage call; only the latest request may add its image.
        private var stickerImageRequest = 0

        /**
         * 加载贴纸图片
         */
        fun loadStickerImage(url: String?, size: Pair<Int, Int>?, context: Context) {
            // Uses the foreground sticker manager, not the drawable one that setStickerData uses,
            // so image stickers and effect stickers are managed apart.
            val liveService = ServiceLocator.getLiveService() as LiveStreamService?
            val drawableStickerManager =
                ((if (liveService == null || !liveService.hasInited()) LiveStreamService.Empty else liveService)
                        as RtcLiveCore).mForeStickerManager
            // The counter is bumped before the input checks, so even an invalid call makes any
            // earlier load that is still pending stale, and that load cannot add its image after
            // the clear below.
            val request = ++stickerImageRequest
            // A blank URL or a non-positive size only clears the stickers; for example, size (0,
            // 720) removes the current image and loads nothing.
            if (url.isNullOrBlank() || size == null || size.first <= 0 || size.second <= 0) {
                drawableStickerManager.clearStickers()
                return
            }
            // Glide decodes the image at exactly size.first by size.second and crops it to the
            // centre, so the bitmap already fits the sticker.
            Glide.with(context)
                .asBitmap()
                .optionalCenterCrop()
                .override(size.first, size.second)
                .load(url)
                .into(object : ResourceTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap) {
                        // Drops stale results: after calls A then B, A's callback sees request 1
                        // against counter 2 and returns without touching the manager.
                        if (request != stickerImageRequest) return
                        // Clearing inside the callback keeps at most one image sticker from this
                        // method on screen.
                        drawableStickerManager.clearStickers()
                        // The image covers the whole frame size, starting at the origin (0, 0).
                        val data: ImageSticker.Data = ImageSticker.Data(
                            0, 0, size.first, size.second, resource
                        )
                        val sticker = ImageSticker()
                        sticker.data = data
                        drawableStickerManager.addSticker(sticker)
                    }
                })
        }

        /**
         * Applies the same service fallback, treats the result as RtcLiveCore and starts its
         * preview.
         */
        fun startLivePreview() {
            val liveService = ServiceLocator.getLiveService() as LiveStreamService?
            ((if (liveService == null || !liveService.hasInited()) LiveStreamService.Empty else liveService)
                    as RtcLiveCore).apply {
                startPreview()
            }
        }
    }

    /**
     * 更新贴纸配置
     */
    fun setStickerData(
        data: List<AppLiveEffectMarqueeReq>?, size: Pair<Int, Int>?, context: Context
    ) {
        // Rebuilds every drawable sticker from data, one per item, in list order. Product cards
        // and notices become a single ImageSticker. Any other item becomes a TextSticker with
        // separate text and background bitmaps. An item that fails is logged and skipped, and the
        // other items are still processed.
        AppLogger.tag(logTag)
        AppLogger.d("setStickerData $size $data ")
        val liveService = ServiceLocator.getLiveService() as LiveStreamService?
        val drawableStickerManager =
            ((if (liveService == null || !liveService.hasInited()) LiveStreamService.Empty else liveService)
                    as RtcLiveCore).mDrawableStickerManager
        // Clearing comes before the checks, so null or empty data, or a size that is not positive,
        // removes all current stickers.
        drawableStickerManager.clearStickers()
        if (data.isNullOrEmpty() || size == null || size.first <= 0 || size.second <= 0) return
        for (sd in data) {
            var sticker: Sticker? = null
            // Product cards and notices share one rendering path; every other request type goes to
            // the marquee path.
            if ((sd is AppLiveEffectProductCardReq
                        || sd is AppLiveEffectNoticeRequestVO)
            ) {
                // 商品卡片或公告：整体绘制成一张图片贴纸
                sticker = run createBitmapSticker@{
                    val position = sd.position
                    // At least two position values (x and y percent) and a non-blank message are
                    // needed; otherwise the block logs and yields null.
                    if (position != null && position.size >= 2 && size.first != 0 && size.second != 0) {
                        val message = sd.message
                        if (!message.isNullOrBlank()) {
                            // A width that does not parse becomes 0.0, and the check below then
                            // skips the item; zero and negative widths are skipped the same way.
                            val widthPercent = try {
                                sd.width.toDouble()
                            } catch (e: NumberFormatException) {
                                0.0
                            }
                            if (!(widthPercent <= 0.0)) {
                                // Both branches render an InformCardItemView with a rounded
                                // background in the item's safe background colour. Product cards
                                // take their line height from sd.lineHeight in dp and their width
                                // from the width percent. Notices use the fixed NoticeCardLayout
                                // line height and a width computed from the message.
                                val bitmap = if (sd is AppLiveEffectProductCardReq) {
                                    val cardView = InformCardItemView(context)
                                    // Adding 0.5 before truncating rounds positive pixel values to
                                    // the nearest integer, for example 20.6 to 21 and 20.4 to 20.
                                    cardView.lineHeight = (dpToPx(sd.lineHeight) + 0.5f).toInt()
                                    InformCardItemPresenter.InformCardLayoutHelper.bindMarqueeText(
                                        cardView, sd, InformCardItemPresenter.InformCardLayoutHelper.parsePercentToPx(sd.width)
                                    )
                                    val safeBgColor = sd.safeBgColor()
                                    val radius = StickFrameView.cornerRadius.toFloat()
                                    // RoundRectShape takes eight outer radii, an x and a y for
                                    // each of the four corners; the null inset gives a filled
                                    // shape with no hole.
                                    val shape = RoundRectShape(
                                        floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
                                        null,
                                        null
                                    )
                                    val drawable = ShapeDrawable(shape)
                                    drawable.paint.color = safeBgColor
                                    cardView.background = drawable
                                    cardView.isDrawingCacheEnabled = true
                                    // The bitmap is drawn with a scale computed from the frame
                                    // size against the screen size.
                                    drawToBitmap(cardView, size.computeScale(ScreenSizes.screenSize))
                                } else {
                                    val cardView = InformCardItemView(context)
                                    cardView.lineHeight = NoticeCardLayout.LINE_HEIGHT
                                    InformCardItemPresenter.InformCardLayoutHelper.bindMarqueeText(
                                        cardView, sd, NoticeCardLayout.calculateWidth(context, sd.message)
                                    )
                                    val safeBgColor = sd.safeBgColor()
                                    val radius = StickFrameView.cornerRadius.toFloat()
                                    val shape = RoundRectShape(
                                        floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
                                        null,
                                        null
                                    )
                                    val drawable = ShapeDrawable(shape)
                                    drawable.paint.color = safeBgColor
                                    cardView.background = drawable
                                    cardView.isDrawingCacheEnabled = true
                                    drawToBitmap(cardView, size.computeScale(ScreenSizes.screenSize))
                                }
                                // A bitmap with zero width or height fails the item and falls
                                // through to the warning below.
                                if (bitmap.width > 0 && bitmap.height > 0) {
                                    // position 为卡片区域内的百分比坐标
                                    val cardBounds = StickerBounds.cardBounds
                                    // Maps the percent to card-area pixels; with card left 40,
                                    // width 400 and position[0] 25, left is 25 * 400 / 100 + 40 =
                                    // 140.
                                    val left = (position[0].toFloat() * cardBounds.width() / 100.0f).roundToInt() +
                                            cardBounds.left
                                    val top = (position[1].toFloat() * cardBounds.height() / 100.0f).roundToInt() +
                                            cardBounds.top
                                    // The screen-space point goes to computeFitBounds together
                                    // with the frame and screen sizes, and the first pair of its
                                    // result becomes the sticker's x and y.
                                    val mappedPosition = computeFitBounds(arrayListOf<Number>(left, top), size, ScreenSizes.screenSize)
                                    // The sticker's width and height are the whole frame size, not
                                    // the bitmap's own size.
                                    val stickerData = ImageSticker.Data(
                                        mappedPosition.first.first,
                                        mappedPosition.first.second,
                                        size.first,
                                        size.second,
                                        bitmap
                                    )
                                    val imageSticker = ImageSticker()
                                    imageSticker.data = stickerData
                                    return@createBitmapSticker imageSticker
                                }
                                AppLogger.tag("StickerUtils")
                                AppLogger.w("createBitmapSticker failed bitmap is null")
                                return@createBitmapSticker null
                            }
                        }
                    }
                    // Reached when the position, message or width checks fail; the run block
                    // yields null, so nothing is added for this item.
                    AppLogger.tag("StickerUtils")
                    AppLogger.w("createBitmapSticker failed $size $sd")
                    null
                }
            } else {
                // 跑马灯：文字图片与背景图片分开绘制
                sticker = run createTextSticker@{
                    // In this path sd.position is only checked for presence and length; placement
                    // below comes from StickerBounds.marqueeBounds.
                    val position = sd.position
                    if (position != null && position.size >= 2 && size.first != 0 && size.second != 0) {
                        val message = sd.message
                        if (!message.isNullOrBlank()) {
                            val widthPercent = try {
                                sd.width.toDouble()
                            } catch (e: NumberFormatException) {
                                0.0
                            }
                            if (!(widthPercent <= 0.0)) {
                                // Any throwable while building the text bitmap is logged and
                                // turned into null, which skips the item at the elvis return
                                // below.
                                val textBitmapPair = try {
                                    val textView = AppCompatTextView(context, null)
                                    textView.layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    textView.text = sd.message
                                    // Padding is 6dp on the top and bottom and 40dp on the right,
                                    // so the text bitmap is wider and taller than the text itself.
                                    textView.setPadding(
                                        0,
                                        (dpToPx(6) + 0.5f).toInt(),
                                        (dpToPx(40) + 0.5f).toInt(),
                                        (dpToPx(6) + 0.5f).toInt()
                                    )
                                    textView.setTextColor(sd.safeFontColor())
                                    textView.setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        (dpToPx(sd.fontSize.toFloatOrNull() ?: 0f) + 0.5f).toInt().toFloat()
                                    )
                                    // measure(0, 0) passes UNSPECIFIED specs with size 0 on both
                                    // axes, so the view takes its natural size, text plus padding.
                                    textView.measure(0, 0)
                                    val measuredHeight = textView.measuredHeight
                                    textView.layout(0, 0, textView.measuredWidth, textView.measuredHeight)
                                    textView.isDrawingCacheEnabled = true
                                    val textBitmap = drawToBitmap(textView, size.computeScale(ScreenSizes.screenSize))
                                    // The measured height travels with the bitmap so the
                                    // background can match the text height before scaling.
                                    Pair(measuredHeight, textBitmap)
                                } catch (e: Throwable) {
                                    AppLogger.tag("StickerUtils")
                                    AppLogger.e(e, "createMarqueenBitmap fail")
                                    null
                                }
                                val textBitmap = textBitmapPair?.second ?: return@createTextSticker null
                                if (textBitmap.width > 0 && textBitmap.height > 0) {
                                    val baseWidth = ScreenSizes.screenSize.first.toDouble()
                                    val bgWidthPercent = try {
                                        sd.width.toDouble()
                                    } catch (e: NumberFormatException) {
                                        0.0
                                    }
                                    // The background width is a percent of the screen width; for
                                    // example, 50 percent of 1080 gives 540.
                                    val bgWidth = (bgWidthPercent * baseWidth / 100.0).roundToInt()
                                    val bgHeight = textBitmapPair.first
                                    val bgColor = sd.bgColor
                                    val bgBitmap = try {
                                        val bgView = View(context)
                                        bgView.layoutParams = ViewGroup.LayoutParams(bgWidth, bgHeight)
                                        // The raw bgColor goes through
                                        // AppLiveEffectMarqueeReq.safeBgColor to get the colour
                                        // used for the fill.
                                        val color = AppLiveEffectMarqueeReq.safeBgColor(bgColor)
                                        val radius = StickFrameView.cornerRadius.toFloat()
                                        val shape = RoundRectShape(
                                            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
                                            null,
                                            null
                                        )
                                        val drawable = ShapeDrawable(shape)
                                        drawable.paint.color = color
                                        bgView.background = drawable
                                        // layout sets the explicit bgWidth by bgHeight bounds that
                                        // the drawing uses, whatever measure reported.
                                        bgView.measure(0, 0)
                                        bgView.layout(0, 0, bgWidth, bgHeight)
                                        bgView.isDrawingCacheEnabled = true
                                        drawToBitmap(bgView, size.computeScale(ScreenSizes.screenSize))
                                    } catch (e: Throwable) {
                                        AppLogger.tag("StickerUtils")
                                        AppLogger.e(e, "createMarqueenBgBitmap fail")
                                        null
                                    }
                                    // Both the text bitmap and the background bitmap must be
                                    // non-empty; otherwise the item is dropped with a warning.
                                    if (bgBitmap != null && bgBitmap.width > 0 && bgBitmap.height > 0) {
                                        // Every marquee is placed at the top-left of
                                        // StickerBounds.marqueeBounds, mapped into the frame.
                                        val mappedPosition = computeFitBounds(
                                            arrayListOf<Number>(StickerBounds.marqueeBounds.left, StickerBounds.marqueeBounds.top),
                                            size,
                                            ScreenSizes.screenSize
                                        )
                                        // The two 8.dpx(size) values are 8 base units
                                        // mapped to the frame size.
                                        val stickerInfo = StickerInfo(
                                            mappedPosition.first.first,
                                            mappedPosition.first.second,
                                            size.first,
                                            size.second,
                                            bgBitmap.width,
                                            bgBitmap.height,
                                            8.dpx(size),
                                            8.dpx(size),
                                            textBitmap,
                                            bgBitmap
                                        )
                                        return@createTextSticker TextSticker(stickerInfo)
                                    }
                                    // Reached when the background bitmap is null or empty.
                                    AppLogger.tag("StickerUtils")
                                    AppLogger.w("createTextSticker failed bitmap is null")
                                    return@createTextSticker null
                                }
                                // Reached when the text bitmap has zero width or height.
                                AppLogger.tag("StickerUtils")
                                AppLogger.w("createTextSticker failed bitmap is null")
                                return@createTextSticker null
                            }
                        }
                    }
                    AppLogger.tag("StickerUtils")
                    AppLogger.w("createTextSticker failed $size $sd")
                    null
                }
            }
            // Items that produced null are skipped, and stickers are added in the order of data.
            if (sticker != null) {
                drawableStickerManager.addSticker(sticker)
            }
        }
    }
}
