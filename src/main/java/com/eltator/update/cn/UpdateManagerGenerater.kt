/*
 * Adapts a FragmentActivity into an UpdateManager by wrapping it in an UpdatePromptHandler.
 */
package com.eltator.update.cn

import androidx.fragment.app.FragmentActivity
import unnamed.Transformer
import unnamed.UpdateManager
import unnamed.UpdatePromptHandler

class UpdateManagerGenerater : Transformer<FragmentActivity, UpdateManager> {
    override fun call(t: FragmentActivity?): UpdateManager {
        // A null activity throws NullPointerException here instead of producing a handler.
        return UpdatePromptHandler(t!!)
    }

}
