package com.eltator.baseui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.MainThread
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import com.eltator.admin.R
import com.eltator.framework.common.utils.ImeUtil
import unnamed.MessageCallback
import unnamed.LoadingHelper
import unnamed.Logger2
import unnamed.ActivityUtils
import unnamed.inflate
import androidx.viewbinding.ViewBinding

/**
 * Dialog base that inflates a binding of type VB and sends loading messages to the activity when
 * it is a MessageCallback.
 */
open class BaseDialogFragment<VB : ViewBinding> : DialogFragment(), MessageCallback {

  private lateinit var _binding: VB

  val loadingHelper: LoadingHelper by lazy { LoadingHelper(requireContext()) }

  /** Whether back and outside touches dismiss the dialog; read when the dialog is made. */
  @set:JvmName("setCancelableOnCreate")
  var cancelable = true

  @Suppress("MemberVisibilityCanBePrivate")
  fun getBinding(): VB = _binding

  /** The binding, for Kotlin callers; Java and getBinding() reach the same. */
  val binding: VB
    @JvmName("bindingProperty") get() = _binding

  @MainThread
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = inflate<VB>(inflater, container)!!
    return _binding.root
  }

  @MainThread
  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
  }

  fun showFromContext(context: Context) {
    val activity = ActivityUtils.findFragmentActivity(context) ?: return
    // The tag joins the string forms of context and dialog. Nothing is shown without an activity
    // or once its FragmentManager is destroyed.
    val tag = "$context#$this"
    activity.supportFragmentManager.takeIf { !it.isDestroyed }?.let {
      show(it, tag)
    }
  }

  /**
   * Dismisses both its own loading and the activity's, since showMessage may have used either.
   */
  override fun onComplete() {
    loadingHelper.dismissLoading()
    (activity as? MessageCallback)?.onComplete()
  }

  /**
   * The activity's loading UI wins; the own helper is used only when the activity is not a
   * MessageCallback.
   */
  final override fun showMessage(msg: String) {
    (activity as? MessageCallback)?.let {
      it.showMessage(msg)
    } ?: run {
      loadingHelper.showLoading(msg)
    }
  }

  @MainThread
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.DialogStyleBase)
    BaseDialogDelegate.dialogCreateHook?.invoke(this)
    readArguments(arguments)
  }

  /** Reads the dialog's arguments ([getArguments]); runs in onCreate, as in BaseFragment. */
  open fun readArguments(argument: Bundle?) {
  }

  override fun onStart() {
    super.onStart()
    BaseDialogDelegate.dialogStartHook?.invoke(this, view)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    dialog.window?.setDimAmount(0.4f)

    // cancelable is always true here, so back and outside touches both dismiss.
    dialog.setCanceledOnTouchOutside(cancelable)
    isCancelable = cancelable
    dialog.window?.let { window ->
      window.decorView
      // The window fills the screen; setDialogHeight or setWrapContentSize can change this later.
      window.attributes = window.attributes?.apply {
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
      }
    }
    return dialog
  }

  @MainThread
  override fun onDestroyView() {
    super.onDestroyView()
    // hide the soft input of the view that still has focus
    requireActivity().let { activity ->
      val focused = activity.currentFocus
      Logger2.tagger.info("currentFocus: $focused")
      focused?.let {
        with(ImeUtil) { activity.hideIme(it) }
      }
    }
  }

  /**
   * Makes a bottom-anchored, full-width panel of dialogHeight pixels. requireDialog throws if no
   * dialog exists yet.
   */
  fun setDialogHeight(dialogHeight: Int) {
    requireDialog().window?.let { window ->
      window.setWindowAnimations(R.style.DialogAnimation)
      window.attributes = window.attributes?.apply {
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = dialogHeight
        gravity = Gravity.BOTTOM
      }
    }
  }

  /** Sets the dialog's theme; call from onCreate, before the dialog is made. */
  fun setDialogStyle(@StyleRes style: Int) {
    setStyle(STYLE_NORMAL, style)
  }

  /**
   * Centers the dialog sized to its content; requireDialog throws if no dialog exists yet.
   */
  fun setWrapContentSize() {
    requireDialog().window?.let { window ->
      window.attributes =
        requireDialog().window?.attributes?.apply {
          width = WindowManager.LayoutParams.WRAP_CONTENT
          height = WindowManager.LayoutParams.WRAP_CONTENT
          gravity = Gravity.CENTER
        }
    }
  }
}
