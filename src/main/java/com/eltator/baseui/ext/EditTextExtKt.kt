/*
 * Turns an EditText's text changes into a cold Flow; the watcher is removed when collection stops.
 */
package com.eltator.baseui.ext

import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun EditText.textChangesAsFlow(): Flow<CharSequence> =
    callbackFlow {
        val watcher = TextChangeWatcher(this)
        addTextChangedListener(watcher)
        awaitClose { removeTextChangedListener(watcher) }
    }
