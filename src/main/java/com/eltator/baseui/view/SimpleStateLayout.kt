package com.eltator.baseui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.eltator.admin.R
import com.eltator.baseui.UiState

/**
 * A FrameLayout that shows either its own children (the content, view state 0) or one state view
 * in their place: 1 error, 2 empty, 3 loading. Each state view is inflated from its layout the
 * first time its state is shown; `ssl_errorLayout`, `ssl_emptyLayout` and `ssl_loadingLayout`
 * choose the layouts, and setStateLayout changes them later.
 */
open class SimpleStateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val layouts = SparseIntArray()
    private val stateViews = SparseArray<View>()
    private var initialState = STATE_CONTENT

    private var state = STATE_CONTENT

    /** The state shown now: 0 content, 1 error, 2 empty, 3 loading. */
    var viewState: Int
        @JvmName("viewStateProperty") get() = state
        @JvmName("setViewStateProperty") set(value) = setViewState(value)

    /** Shows [state]: 0 content, 1 error, 2 empty, 3 loading. */
    fun setViewState(state: Int) {
        this.state = state
        applyState()
    }

    fun getViewState(): Int = state

    /** The view of the state shown now, or null while the content shows. */
    val currentStateView: View?
        get() = stateViews.get(viewState)

    /** The empty state, for showing a message with a retry action. */
    val emptyLayout = StateView(STATE_EMPTY)

    /** The error state, for showing a message with a retry action. */
    val errorLayout = StateView(STATE_ERROR)

    init {
        layouts.put(STATE_ERROR, R.layout.common_layout_net_error)
        layouts.put(STATE_EMPTY, R.layout.common_layout_no_data)
        layouts.put(STATE_LOADING, R.layout.layout_simple_state_loading)
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.SimpleStateLayout, defStyleAttr, 0)
            layouts.put(STATE_ERROR, a.getResourceId(R.styleable.SimpleStateLayout_ssl_errorLayout, layouts.get(STATE_ERROR)))
            layouts.put(STATE_EMPTY, a.getResourceId(R.styleable.SimpleStateLayout_ssl_emptyLayout, layouts.get(STATE_EMPTY)))
            layouts.put(STATE_LOADING, a.getResourceId(R.styleable.SimpleStateLayout_ssl_loadingLayout, layouts.get(STATE_LOADING)))
            initialState = a.getInt(R.styleable.SimpleStateLayout_ssl_viewState, STATE_CONTENT)
            a.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The children are only known once inflated, so the initial state is applied here.
        if (initialState != STATE_CONTENT) viewState = initialState
    }

    /**
     * Whether the content's rows are parted by divider lines: each content child that is a
     * LinearLayout shows a 1dp line between its rows (its own divider, or a light grey one when it
     * has none). Off by default.
     */
    var showDividerDecoration: Boolean = false
        set(value) {
            field = value
            for (i in 0 until childCount) {
                val content = getChildAt(i) as? LinearLayout ?: continue
                if (stateViews.indexOfValue(content) >= 0) continue
                if (value && content.dividerDrawable == null) {
                    content.dividerDrawable = GradientDrawable().apply {
                        setColor(Color.parseColor("#EEF1F6"))
                        setSize(1, resources.getDimensionPixelSize(R.dimen.common_divider))
                    }
                }
                content.showDividers = if (value) LinearLayout.SHOW_DIVIDER_MIDDLE else LinearLayout.SHOW_DIVIDER_NONE
            }
        }

    /** The view of [state] if it has been shown, else null. */
    fun getStateView(state: Int): View? = stateViews.get(state)

    /**
     * Uses [layoutRes] for [state] from now on; a view already made for that state is dropped,
     * and replaced at once if that state is showing.
     */
    fun setStateLayout(@LayoutRes layoutRes: Int, state: Int) {
        if (layouts.get(state, 0) == layoutRes && stateViews.get(state) != null) return
        layouts.put(state, layoutRes)
        stateViews.get(state)?.let {
            removeView(it)
            stateViews.remove(state)
        }
        if (viewState == state) applyState()
    }

    /** Shows the empty state with [image] and [message] in its iv_image and tv_msg views. */
    fun showEmpty(@DrawableRes image: Int, message: CharSequence?) {
        viewState = STATE_EMPTY
        val view = stateViews.get(STATE_EMPTY) ?: return
        view.findViewById<ImageView>(R.id.iv_image)?.setImageResource(image)
        view.findViewById<TextView>(R.id.tv_msg)?.text = message
    }

    /** Shows [layoutRes] as the empty state. */
    fun showEmptyView(@LayoutRes layoutRes: Int) {
        setStateLayout(layoutRes, STATE_EMPTY)
        viewState = STATE_EMPTY
    }

    /** Shows the state that matches [state]; a refresh keeps the content in view. */
    fun showState(state: UiState?) {
        viewState = when (state) {
            UiState.ERROR -> STATE_ERROR
            UiState.EMPTY -> STATE_EMPTY
            UiState.LOADING -> STATE_LOADING
            else -> STATE_CONTENT
        }
    }

    private fun applyState() {
        val state = viewState
        var shown: View? = null
        if (state != STATE_CONTENT) {
            shown = stateViews.get(state)
            val layoutRes = layouts.get(state, 0)
            if (shown == null && layoutRes != 0) {
                shown = LayoutInflater.from(context).inflate(layoutRes, this, false)
                stateViews.put(state, shown)
                addView(shown)
            }
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val isStateView = stateViews.indexOfValue(child) >= 0
            child.visibility = when {
                isStateView -> if (child === shown) VISIBLE else GONE
                // The content stays when a state has no layout to show.
                else -> if (state == STATE_CONTENT || shown == null) VISIBLE else GONE
            }
        }
    }

    /** One state of this layout, for its message and retry action. */
    inner class StateView internal constructor(private val state: Int) {

        /** The view of this state, made if needed; null when the state has no layout. */
        val view: View?
            get() {
                stateViews.get(state)?.let { return it }
                val layoutRes = layouts.get(state, 0)
                if (layoutRes == 0) return null
                val made = LayoutInflater.from(context).inflate(layoutRes, this@SimpleStateLayout, false)
                stateViews.put(state, made)
                addView(made)
                applyState()
                return made
            }

        /**
         * Puts [message] in the state's tv_msg; [onRetry] runs on a tap of its btn_retry, or of
         * the whole state view when it has none.
         */
        fun showMessage(message: CharSequence?, onRetry: () -> Unit) {
            val v = view ?: return
            v.findViewById<TextView>(R.id.tv_msg)?.text = message
            val retry = v.findViewById<View>(R.id.btn_retry)
            if (retry != null) {
                retry.visibility = VISIBLE
                retry.setOnClickListener { onRetry() }
            } else {
                v.setOnClickListener { onRetry() }
            }
        }
    }

    companion object {
        const val STATE_CONTENT = 0
        const val STATE_ERROR = 1
        const val STATE_EMPTY = 2
        const val STATE_LOADING = 3
    }
}
