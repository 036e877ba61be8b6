/*
 * Creates this activity's view model lazily, using the type given in its generic declaration and
 * the ViewModelProvider, then routes the model's toast and dialog LiveData to the activity.
 * Whichever access comes first, such as onPreCreate or onCreate, creates the instance. onDestroy
 * detaches it only if it was created.
 */
package com.eltator.baseui

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.ViewModelProvider
import unnamed.ToastUtils
import java.lang.reflect.ParameterizedType

/**
 * 带ViewModel的基类Activity
 *
 */
abstract class BaseMvvmActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {

    // 是否已经初始化viewModel
    var viewModelInit = false

    // viewModel延迟加载
    private val viewModelLazy: Lazy<VM> = lazy {
        // Set before creation, so onDestroy can tell whether the view model exists without
        // creating it.
        viewModelInit = true
        var clazz: Class<*> = javaClass
        // Climbs to the class that directly extends BaseMvvmActivity. For Bar : Foo and Foo :
        // BaseMvvmActivity<FooBinding, FooViewModel>, it stops at Foo, and argument 1 gives
        // FooViewModel.
        while (clazz.superclass != BaseMvvmActivity::class.java) {
            clazz = clazz.superclass
        }

        val vmClass = ((clazz.getGenericSuperclass() as ParameterizedType).actualTypeArguments[1]) as Class<VM>
        val viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(vmClass)
        onViewModelInit(viewModel)
        viewModel
    }

    // 获取viewModel
    val viewModel: VM
        @JvmName("viewModelProperty") get() = viewModelLazy.value

    /** The view model, under the getter name Java and the decompiled callers use. */
    fun getViewModel(): VM = viewModelLazy.value

    open fun onViewModelInit(viewModel: VM) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the saved bundle has DO_NOT_RESTORE_STATE set to true, only the superclass runs and
        // no observers are attached.
        val restore = savedInstanceState != null && savedInstanceState.getBoolean("DO_NOT_RESTORE_STATE")
        if (restore) {
            super.onCreate(savedInstanceState)
            return
        }

        super.onCreate(savedInstanceState)

        // 观察提示信息和加载进度
        lifecycle.addObserver(viewModel)
        observeInActivity(viewModel.toastMessage) {
            ToastUtils.show(it)
        }
        observeInActivity(viewModel.dialogMessage) {
            // An empty message, like null, hides loading (see BaseViewModel.clearDialogMessage).
            when (it) {
                null, "" -> onComplete()
                else -> showMessage(it)
            }
        }
    }



    override fun onPreCreate() {
        super.onPreCreate()
        viewModel.onInit(getIntent()?.extras)
    }



    override fun onDestroy() {
        super.onDestroy()

        // 移除viewModel的生命周期观察
        if (viewModelInit) {
            // The guard keeps an unused view model from being created during destruction.
            lifecycle.removeObserver(viewModel)
        }
    }

}
