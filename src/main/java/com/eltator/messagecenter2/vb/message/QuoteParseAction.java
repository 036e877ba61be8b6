/*
 * Takes a parsed AudioInfo and passes it, with the quote binding and quoted message given at
 * construction, to a coroutine block run through CommonExt.launchCoroutine on the main dispatcher.
 * invoke returns the Unit value at once and does not wait for that block.
 */
package com.eltator.messagecenter2.vb.message;

import com.eltator.framework.common.ext.CommonExt;
import com.eltator.messagecenter2.databinding.Mc2QuoteLayoutBinding;
import com.eltator.messagecenter2.model.QuoteMessageChat;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import unnamed.AudioInfo;
import kotlin.jvm.functions.Function1;
import unnamed.UnitValue;

public final class QuoteParseAction implements Function1 {

    public final Mc2QuoteLayoutBinding quoteBinding;

    public final QuoteMessageChat quoteMessage;

    public QuoteParseAction(Mc2QuoteLayoutBinding quoteBinding, QuoteMessageChat quoteMessage) {
        this.quoteBinding = quoteBinding;
        this.quoteMessage = quoteMessage;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be an AudioInfo. Any other type throws ClassCastException before
        // anything is launched.
        AudioInfo audioInfo = (AudioInfo) value;
        // Show the parsed quote on the main thread
        CommonExt.launchCoroutine(MainDispatcherLoader.dispatcher,
                new MsgQuoteHolder$parseQuote$1$1$1$1(audioInfo, quoteBinding, quoteMessage, null), 2);
        return UnitValue.INSTANCE;
    }

}
