/*
 * Base fragment that inflates its binding in onCreateView, reads arguments in onCreate and calls
 * initViews through onViewReady once the view exists. onFirstVisible fires on the first resume of
 * each instance. Observers added with observeSafely are held until onDestroyView removes them.
 * Loading messages go to the activity when it is a MessageCallback, else to the fragment's own
 * helper.
 */
package com.eltator.baseui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import androidx.annotation.UiThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.eltator.framework.common.utils.ImeUtil
import unnamed.MessageCallback
import unnamed.LoadingHelper
import unnamed.Logger2
import unnamed.inflate
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding> : Fragment(), MessageCallback {

  private lateinit var _binding: VB

  /**
   * Lives on the instance, not the view, so recreating the view does not fire onFirstVisible
   * again.
   */
  private var firstVisibleDone = false

  val loadingHelper: LoadingHelper by lazy { LoadingHelper(requireContext()) }

  private val observers = HashMap<LiveData<Any?>, Observer<Any?>>()

  @Suppress("MemberVisibilityCanBePrivate")
  fun getBinding(): VB = _binding

  /** The binding, for Kotlin callers; Java and getBinding() reach the same. */
  val binding: VB
    @JvmName("bindingProperty") get() = _binding

  /** Reads the fragment's arguments ([getArguments]); runs in onCreate, before the view exists. */
  open fun readArguments(argument: Bundle?) {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    readArguments(arguments)
  }

  @CallSuper
  override fun onResume() {
    super.onResume()
    if (!firstVisibleDone) {
      firstVisibleDone = true
      onFirstVisible()
    }
  }

  @CallSuper
  @MainThread
  @Suppress("LambdaLast")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    onViewReady()
  }

  @MainThread
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // A null binding from inflate throws NullPointerException here.
    _binding = inflate<VB>(inflater, container)!!
    return _binding.root
  }

  @CallSuper
  @MainThread
  override fun onDestroyView() {
    super.onDestroyView()
    // observeForever ignores lifecycles, so without this removal the observers would keep running
    // after the view is gone.
    observers.forEach { (data, observer) ->
      data.removeObserver(observer)
    }
    observers.clear()
    // hide the soft input of the view that still has focus
    requireActivity().let { activity ->
      val focused = activity.currentFocus
      Logger2.tagger.info("currentFocus: $focused")
      focused?.let {
        with(ImeUtil) { activity.hideIme(it) }
      }
    }
  }

  @CallSuper
  open fun onViewReady() {
    initViews()
  }

  @CallSuper
  open fun onFirstVisible() {
  }

  @Suppress("UNCHECKED_CAST")
  fun <T> observeSafely(data: MutableLiveData<T>, observer: Observer<T>) {
    // One observer per LiveData: a second call for the same data throws IllegalStateException
    // until onDestroyView clears the map.
    if (observers[data as LiveData<Any?>] == null) {
      data.observeForever(observer)
      observers[data] = observer as Observer<Any?>
      return
    }
    error("can only add one observer!")
  }

  /**
   * Dismisses the own helper and also tells a MessageCallback activity to end its loading.
   */
  override fun onComplete() {
    loadingHelper.dismissLoading()
    (activity as? MessageCallback)?.onComplete()
  }

  /**
   * Final, so subclasses cannot bypass this routing.
   */
  final override fun showMessage(msg: String) {
    (activity as? MessageCallback)?.let {
      it.showMessage(msg)
    } ?: run {
      loadingHelper.showLoading(msg)
    }
  }

  @UiThread
  abstract fun initViews()
}
