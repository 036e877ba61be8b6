/*
 * Forwards each changed text from a TextWatcher into the producer channel of a callbackFlow.
 */
package com.eltator.baseui.ext

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope

class TextChangeWatcher(
    private val sender: ProducerScope<CharSequence>,
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // trySend never suspends; if the channel buffer is full, the value is dropped.
        sender.trySend(charSequence)
    }

    override fun afterTextChanged(editable: Editable) {}
}
