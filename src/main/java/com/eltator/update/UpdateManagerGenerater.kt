package com.eltator.update

import androidx.fragment.app.FragmentActivity
import unnamed.Transformer
import unnamed.UpdateManager

/** One of the generators UpdateManager.Factory looks up by name: the same prompt handler as the one in update/cn. */
class UpdateManagerGenerater : Transformer<FragmentActivity, UpdateManager> by com.eltator.update.cn.UpdateManagerGenerater()
