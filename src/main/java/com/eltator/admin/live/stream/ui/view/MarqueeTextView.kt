package com.eltator.admin.live.stream.ui.view

import kotlinx.coroutines.delay
import kotlin.math.max

suspend fun MarqueeTextView.internalStart() {
    while (autoScroll && mData.getOrDefaultMessage().isNotEmpty()) {
        val layout = textLayout
        // The rightmost start is found before shifting, so a wrapped copy trails it by one text
        // width plus spacing.
        var maxChapterEnd = 0
        for (i in layout.getOffsets()) {
            maxChapterEnd = max(maxChapterEnd, i.position)
        }

        for (i in layout.getOffsets()) {
            // 完全移出左侧的文本接到最右侧文本之后
            if (i.position < -layout.getTextWidth()) {
                i.position = maxChapterEnd + layout.getTextWidth() + layout.getSpacing()
            } else {
                i.position -= 4
            }
        }
        // 20 ms per step at 4 px per step scrolls 200 px per second.
        delay(1000 / 50L)
        postInvalidate()
    }
}
