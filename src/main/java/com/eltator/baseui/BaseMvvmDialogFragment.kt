/*
 * Dialog base that creates its view model right after inflating the view, binds it to the view
 * lifecycle and shows its toast and dialog messages. The view model class comes from the second
 * type argument of the direct subclass. An empty or null dialog message closes the loading UI, on
 * the activity if it is a MessageCallback, else on the own helper.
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
 * Dialog fragment that works with a [BaseViewModel].
 *
 * @param VB View Binding
 * @param VM subclass of the [BaseViewModel]
 */
abstract class BaseMvvmDialogFragment<VB : ViewBinding, VM : BaseViewModel> : BaseDialogFragment<VB>() {

  private lateinit var _vm: VM

  @CallSuper
  @MainThread
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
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

  fun getViewModel(): VM {
    return _vm
  }

  /** The view model, for Kotlin callers; Java and getViewModel() reach the same. */
  val viewModel: VM
    @JvmName("viewModelProperty") get() = _vm

  @Suppress("UNCHECKED_CAST")
  open fun createViewModel(): VM {
    var clazz: Class<*> = javaClass
    // Walks up to the class that extends this one directly: for LoginDialog :
    // BaseMvvmDialogFragment<LoginBinding, LoginVm>, actualTypeArguments[1] is LoginVm; a type
    // variable there fails the cast.
    while (clazz.superclass != BaseMvvmDialogFragment::class.java) {
      clazz = clazz.superclass as Class<*>
    }
    return ViewModelProvider(
      this,
      Objects.requireNonNull(defaultViewModelProviderFactory),
    ).get((clazz.genericSuperclass as ParameterizedType).actualTypeArguments[1] as (Class<VM>))
  }

  @MainThread
  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val view = super.onCreateView(inflater, container, savedInstanceState)
    // Runs after inflation, so onInit gets the arguments, and the model then follows the view
    // lifecycle until onDestroyView removes it.
    createViewModel().also { model ->
      _vm = model
      model.onInit(arguments)
      viewLifecycleOwner.lifecycle.addObserver(model)
    }
    return view
  }

  @MainThread
  override fun onDestroyView() {
    super.onDestroyView()
    if (::_vm.isInitialized) {
      viewLifecycleOwner.lifecycle.removeObserver(_vm)
    }
  }
}
