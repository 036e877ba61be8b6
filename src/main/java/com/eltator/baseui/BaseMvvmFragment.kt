/*
 * Fragment base that adds a view model to BaseFragment. The model is created right after
 * inflation, handed to onViewModelReady, initialised with the arguments and bound to the view
 * lifecycle, then unbound in onDestroyView. The model class is the second type argument of the
 * direct subclass, fetched through ViewModelProvider with this fragment as owner. Once the view is
 * created, toast messages become toasts and dialog messages drive the loading UI.
 */
package com.eltator.baseui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import java.util.Objects
import unnamed.MessageCallback
import unnamed.ToastUtils
import androidx.viewbinding.ViewBinding

/**
 * Fragment that works with a [BaseViewModel].
 *
 * @param VB View Binding
 * @param VM subclass of the [BaseViewModel]
 */
abstract class BaseMvvmFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {

  private lateinit var _vm: VM

  fun getViewModel(): VM {
    return _vm
  }

  /** The view model, for Kotlin callers; Java and getViewModel() reach the same. */
  val viewModel: VM
    @JvmName("viewModelProperty") get() = _vm

  private fun destroyViewModel() {
    if (::_vm.isInitialized) {
      viewLifecycleOwner.lifecycle.removeObserver(_vm)
    }
  }

  @Suppress("UNCHECKED_CAST")
  open fun createViewModel(): VM {
    var clazz: Class<*> = javaClass
    // Same lookup as the dialog base: it stops at the direct subclass of BaseMvvmFragment and
    // takes its second type argument as the model class.
    while (clazz.superclass != BaseMvvmFragment::class.java) {
      clazz = clazz.superclass as Class<*>
    }
    return ViewModelProvider(
      this,
      Objects.requireNonNull(defaultViewModelProviderFactory),
    ).get((clazz.genericSuperclass as ParameterizedType).actualTypeArguments[1] as (Class<VM>))
  }

  open fun onViewModelReady(model: VM) {
  }

  @MainThread
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return super.onCreateView(inflater, container, savedInstanceState).also {
      createViewModel().also { model ->
        _vm = model
        // onViewModelReady sees the model before onInit has run.
        onViewModelReady(model)
        model.onInit(arguments)
        viewLifecycleOwner.lifecycle.addObserver(model)
      }
    }
  }

  @MainThread
  override fun onDestroyView() {
    super.onDestroyView()
    destroyViewModel()
  }

  @CallSuper
  @MainThread
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // super runs initViews before the message observers below exist, while the model is already
    // set.
    super.onViewCreated(view, savedInstanceState)
    observeInFragment(viewModel.toastMessage) {
      ToastUtils.showToast(it)
    }
    observeInFragment(viewModel.dialogMessage) {
      (activity as? MessageCallback)?.let { host ->
        if (it.isNullOrEmpty()) {
          host.onComplete()
        } else {
          host.showMessage(it)
        }
      } ?: run {
        if (it.isNullOrEmpty()) {
          loadingHelper.dismissLoading()
        } else {
          loadingHelper.showLoading(it)
        }
      }
    }
  }
}
