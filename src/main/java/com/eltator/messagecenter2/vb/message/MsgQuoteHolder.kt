package com.eltator.messagecenter2.vb.message

/** The quote view helper under the name its extensions (bindQuoteAudio) use. */
typealias MsgQuoteHolder = unnamed.QuoteViewUtils
