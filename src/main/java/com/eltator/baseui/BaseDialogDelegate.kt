package com.eltator.baseui

import createhook.DialogCreateHook
import starthook.DialogStartHook

object BaseDialogDelegate {
    /**
     * Both hooks must be set before first use, or reads throw.
     */
    lateinit var dialogCreateHook: DialogCreateHook
    lateinit var dialogStartHook: DialogStartHook
}
