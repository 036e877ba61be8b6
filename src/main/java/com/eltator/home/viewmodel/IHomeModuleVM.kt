package com.eltator.home.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import com.eltator.common.base.BaseBizVM

/**
 * A view model of one home-screen module; its fragment adds it as a lifecycle observer, so it
 * can load on create and refresh on resume.
 */
open class IHomeModuleVM : BaseBizVM(), DefaultLifecycleObserver
