/*
 * Fills in the duration on a quoted audio reply by passing the quote binding, the quoted content
 * and the audio info to QuoteViewUtils.bindQuoteDuration.
 */
package com.eltator.messagecenter2.vb.message

import com.eltator.messagecenter2.databinding.Mc2QuoteLayoutBinding
import com.eltator.messagecenter2.model.QuoteMessageChat
import unnamed.AudioInfo
import unnamed.QuoteViewUtils

internal fun MsgQuoteHolder.bindQuoteAudio(
    audio: AudioInfo,
    binding: Mc2QuoteLayoutBinding,
    content: QuoteMessageChat,
) {
    QuoteViewUtils.bindQuoteDuration(binding, content, audio)
}
