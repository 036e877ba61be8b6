package com.eltator.framework.common.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] in the application-wide scope, off the main thread, whatever screen is showing. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun launchGlobal(block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(Dispatchers.Default, block = block)
