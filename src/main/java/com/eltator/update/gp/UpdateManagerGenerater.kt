package com.eltator.update.gp

import androidx.fragment.app.FragmentActivity
import unnamed.Transformer
import unnamed.UpdateManager
import unnamed.UpdatePromptHandler

/** Written from the one in update/cn, which UpdateManager.Factory tries after this one: the same prompt handler. */
class UpdateManagerGenerater : Transformer<FragmentActivity, UpdateManager> {
    override fun call(t: FragmentActivity?): UpdateManager {
        // A null activity throws NullPointerException here, so callers must always pass an
        // activity.
        return UpdatePromptHandler(t!!)
    }

}
