/*
 * Turns a View's clicks into a Flow of Unit and clears the click listener when collection ends.
 */
package com.eltator.baseui.ext

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun View.clickAsFlow() =
    callbackFlow<Unit> {
        setOnClickListener { trySend(Unit) }
        awaitClose { setOnClickListener(null) }
    }
