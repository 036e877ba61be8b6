package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.reflect.KClass

/**
 * A bottom sheet showing one page (a fragment of the class given to [builder]). The page reads
 * its data with [result] (what [setResult] provides).
 */
class BottomSheetFragment : BottomSheetDialogFragment() {

    private var pageClass: Class<out Fragment>? = null
    private var fullScreen = false
    private var selfPeekHeight = false
    private var resultProvider: (() -> Any?)? = null
    private val containerId = View.generateViewId()

    /** The data for the page, from [setResult]; null before it is set. */
    fun result(): Any? = resultProvider?.invoke()

    /** Sets what the page gets from [result]. */
    fun setResult(provider: () -> Any?): BottomSheetFragment {
        resultProvider = provider
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the page class, options, result provider and container id across configuration changes.
        @Suppress("DEPRECATION")
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            id = containerId
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = pageClass ?: run { dismissAllowingStateLoss(); return }
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(containerId, page.getDeclaredConstructor().newInstance())
                .commitAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        val sheet = (dialog as? BottomSheetDialog)
            ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        if (fullScreen) {
            sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        if (selfPeekHeight) {
            sheet.post { behavior.peekHeight = sheet.height }
        }
    }

    class Builder(private val pageClass: Class<out Fragment>) {
        private var fullScreen = false
        private var selfPeekHeight = false

        /** The sheet takes the whole screen height. */
        fun setFullScreen(): Builder = apply { fullScreen = true }

        /** The sheet's collapsed height is its own content height. */
        fun setSelfPeekHeight(self: Boolean): Builder = apply { selfPeekHeight = self }

        /** Shows the sheet over the activity in front; it is returned for [setResult]. */
        fun show(): BottomSheetFragment {
            val sheet = BottomSheetFragment().also {
                it.pageClass = pageClass
                it.fullScreen = fullScreen
                it.selfPeekHeight = selfPeekHeight
            }
            val activity = ActivityUtils.getTopActivity() as? FragmentActivity
            activity?.let { sheet.show(it.supportFragmentManager, "BottomSheetFragment") }
            return sheet
        }
    }

    companion object {
        fun builder(pageClass: KClass<out Fragment>): Builder = Builder(pageClass.java)
    }
}
