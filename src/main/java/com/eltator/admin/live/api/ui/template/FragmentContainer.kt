package com.eltator.admin.live.api.ui.template

import androidx.fragment.app.Fragment

/**
 * 做为一个简单的Empty fragment 的容器
 * */
open class FragmentContainer : Fragment() {
}
