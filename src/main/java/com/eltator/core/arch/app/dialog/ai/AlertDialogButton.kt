package com.eltator.core.arch.app.dialog.ai

/** A button of a common alert dialog. */
class AlertDialogButton {
    /** How a button is shown: a plain choice or the important (confirming) one. */
    enum class Style { INFO, IMPORTANCE }
}
