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
import androidx.fragment.app.DialogFragment
import com.eltator.admin.R
import com.eltator.framework.common.utils.ImeUtil
import unnamed.LifecycleOwnerExtensions
import unnamed.LoadHost
import unnamed.LoadingHelper
import unnamed.Logger2
import unnamed.findActivity
import unnamed.inflate
import unnamed.s64

/**
 * Dialog base that inflates a binding of type VB and sends loading messages to the activity when
 * it is a LoadHost.
 */
open class BaseDialogFragment<VB : s64> : DialogFragment(), LoadHost {

  private lateinit var _binding: VB

  val loadingHelper: LoadingHelper by lazy { LoadingHelper(this) }

  private var cancelable = true

  @Suppress("MemberVisibilityCanBePrivate")
  fun getBinding(): VB = _binding

  @MainThread
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = inflate(this, inflater, container)
    return _binding.root
  }

  @MainThread
  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
  }

  fun showFromContext(context: Context) {
    val activity = context.findActivity() ?: return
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
    (activity as? LoadHost)?.onComplete()
  }

  /**
   * The activity's loading UI wins; the own helper is used only when the activity is not a
   * LoadHost.
   */
  final override fun showMessage(msg: String) {
    (activity as? LoadHost)?.let {
      it.showMessage(msg)
    } ?: run {
      loadingHelper.showLoading(msg)
    }
  }

  @MainThread
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.DialogStyleBase)
    LifecycleOwnerExtensions.secondaryStore?.invoke(this)
  }

  override fun onStart() {
    super.onStart()
    LifecycleOwnerExtensions.primaryStore?.invoke(this, view)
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
        ImeUtil.hideIme(activity, it)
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
