package com.eltator.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.eltator.baseui.BaseDialogFragment
import com.eltator.baseui.BaseViewModel
import java.lang.reflect.ParameterizedType
import unnamed.ToastUtils
import unnamed.observeInFragment

/**
 * Subclasses must bind VM to a concrete class in their own supertype declaration, because
 * onCreateView reads it back by reflection.
 */
abstract class BaseMvvmLoadingDialogFragment<VB : ViewBinding, VM : BaseViewModel> : BaseDialogFragment<VB>() {
    lateinit var _vm: VM

    val viewModel: VM
        get() = _vm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so _vm is already assigned here.
        observeInFragment(viewModel.toastMessage, ::showToast)
        observeInFragment(viewModel.dialogMessage, ::showDialogMessage)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // The view model class is the second type argument given by the direct subclass of this class
        var clazz: Class<*> = javaClass
        // Walks up to the class that extends this one directly, so deeper subclasses still resolve
        // the type arguments declared there.
        while (clazz.superclass != BaseMvvmLoadingDialogFragment::class.java) {
            clazz = clazz.superclass
        }
        val type = (clazz.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        @Suppress("UNCHECKED_CAST")
        val viewModelClass = type as Class<VM>
        _vm = ViewModelProvider(this, defaultViewModelProviderFactory)[viewModelClass]
        // The provider returns the stored instance for this owner, so onInit runs again on every
        // view creation.
        _vm.onInit(arguments)
        viewLifecycleOwner.lifecycle.addObserver(_vm)
        return v
    }

    /** A toast message of the view model. */
    private fun showToast(msg: String?) {
        ToastUtils.showToast(msg)
    }

    /** A dialog message of the view model: null or empty hides the loading, other text shows it. */
    private fun showDialogMessage(msg: String?) {
        if (msg.isNullOrEmpty()) onComplete() else showMessage(msg)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Guards against a view destroyed before _vm was assigned.
        if(::_vm.isInitialized) {
            viewLifecycleOwner.lifecycle.removeObserver(_vm)
        }
    }
}
