package unnamed

import com.eltator.baseui.BaseMvvmActivity

/*
 * Names the callers give the activity base with a view binding and a view model: all are
 * com.eltator.baseui.BaseMvvmActivity<VB, VM>.
 */
typealias ActivityHolder2<VB, VM> = BaseMvvmActivity<VB, VM>
typealias ActivityBase<VB, VM> = BaseMvvmActivity<VB, VM>
typealias ActivityMvvmHolder<VB, VM> = BaseMvvmActivity<VB, VM>
typealias BaseVmActivity<VB, VM> = BaseMvvmActivity<VB, VM>

/** The hooks every BaseActivity runs through (context wrappers, delegate wrapper, startup). */
typealias AppHooks = com.eltator.baseui.BaseActivityDelegate
