package com.eltator.baseui

/**
 * Marks a dialog fragment whose window the default start hook (BaseDialogDelegate) leaves as it is.
 */
interface NoDefaultHookDialog
