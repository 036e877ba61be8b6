/*
 * Turns a text field that cannot be typed into into a spinner: tapping it opens one of three
 * popups, and the chosen item's text is written back into the field. The constructor reads the
 * styled attributes once, picks the popup kind, tints and places the arrow drawable, and may build
 * an adapter from XML entries. The popup must exist before any adapter is set, because setMAdapter
 * wraps the adapter in a DropDownAdapter and hands that same wrapper to the popup. Every popup
 * reports a pick through setMSelection, which stores the index and updates the text, and reports
 * closing through SpinnerDismissHandler. DropDownAdapter tints the row at the stored index so the
 * list shows the current choice.
 */
package com.eltator.framework.ui.spinner

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.res.Resources
import android.database.DataSetObserver
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.SpinnerAdapter
import android.widget.ThemedSpinnerAdapter

import androidx.appcompat.widget.AppCompatEditText

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.eltator.admin.R

import java.util.Locale

import unnamed.AppLogger
import unnamed.AttributeReader
import unnamed.DropDownPopup
import unnamed.SpinnerItemClickListener2
import unnamed.Styleables
import unnamed.ThemedSpinnerAdapter2
import unnamed.UiUtils

/**
 * The only constructor takes a nullable AttributeSet, and passing 0 as defStyleAttr means no
 * default style attribute is applied.
 */
class CustomSpinner constructor(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs, 0) {

    /**
     * Chosen once in init from the mode attribute and never replaced; every open, title and item
     * lookup goes through it.
     */
    val popup: SpinnerPopup
    /**
     * Holds the wrapper built by setMAdapter, not the caller's adapter, and the popups read that
     * same object.
     */
    private var adapter: DropDownAdapter? = null
    /**
     * Row tints used by DropDownAdapter: selectedColor for the row at selectedPosition and
     * unselectedColor for all others; init may override both from attributes.
     */
    private var unselectedColor = Color.WHITE
    private var selectedColor = Color.parseColor("#E2F0FF")

    /**
     * When true, BottomSheetPopup caps the sheet's height after showing it.
     */
    private var bottomSheetEnabled = false

    /**
     * Read only by the bottom-sheet height cap.
     */
    private val dimFactor: Double = 0.88

    /**
     * -1 means nothing is selected. Writing this field directly skips the text update that
     * setMSelection performs.
     */
    var selectedPosition = -1

    init {
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
        // Values are read by index into Styleables.customSpinner, and every read must happen
        // before the recycle at the end of init.
        val array = context.obtainStyledAttributes(attrs, Styleables.customSpinner)
        // Each boolean falls back to the view's current value when the attribute is absent.
        isEnabled = array.getBoolean(0, isEnabled)
        isFocusable = array.getBoolean(5, isFocusable)
        isFocusableInTouchMode = array.getBoolean(6, isFocusableInTouchMode)
        array.getColorStateList(2)?.let { setTextColor(it) }
        val textSize = array.getDimensionPixelSize(1, -1)
        // -1 marks a missing size, so only a positive size replaces the default.
        textSize.takeIf { it > 0 }?.let { setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }
        // Text from XML is accepted only in the layout editor; at runtime it goes to UiUtils.fail,
        // because the text must come from the selected item.
        array.getText(8)?.let {
            if (isInEditMode) setText(it)
            else UiUtils.fail("Don't set text directly.You probably want setSelection instead.")
        }

        // MODE_DIALOG (0) gives DialogPopup and 2 gives BottomSheetPopup, both titled from the
        // prompt attribute; any other value, including the default 1, gives ListPopup. The popup
        // is assigned here because setMAdapter further down needs it.
        popup = when (array.getInt(17, 1)) {
            MODE_DIALOG -> DialogPopup(
                context,
                AttributeReader.getString(array, 9)
            )
            2 -> BottomSheetPopup(
                context,
                AttributeReader.getString(array, 9)
            )
            else -> ListPopup(context, attrs)
        }

        unselectedColor = array.getColor(15, -1)
        selectedColor = array.getColor(16, selectedColor)
        // defaultColor is the fallback for both arrow tints.
        val defaultColor = this.context.resources.getColor(R.color.black, this.context.theme)
        val touchingColor = array.getColor(13, defaultColor)
        // The arrow is tinted touchingColor while the view is selected, pressed or focused, and
        // the other color otherwise; the empty state set matches everything, so it has to stay
        // last.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf()
            ), intArrayOf(
                touchingColor,
                touchingColor,
                touchingColor,
                array.getColor(14, defaultColor)
            )
        )

        // The arrow resource comes from one attribute, then from a second one, then from
        // ic_spinner_drawable.
        val spinnerDrawable: Drawable? = this.context.resources.getDrawable(
            array.getResourceId(7, array.getResourceId(18, R.drawable.ic_spinner_drawable)),
            this.context.theme
        )
        // This is half the difference between bottom and top padding, in px, and is used to move
        // the arrow vertically. Example: paddingTop 4 and paddingBottom 16 give 6; integer
        // division drops an odd half.
        val verticalBiased = (paddingBottom - paddingTop) / 2
        if (spinnerDrawable != null){
            spinnerDrawable.setBounds(0, 0, spinnerDrawable.intrinsicWidth, spinnerDrawable.intrinsicHeight)
            spinnerDrawable.setTintList(colorStateList)
            spinnerDrawable.setTintMode(PorterDuff.Mode.SRC_IN)
        }
        // The arrow goes on the start side in right-to-left locales, on the end side otherwise.
        val (start, end) = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            Pair<Drawable?, Drawable?>(spinnerDrawable, null)
        } else {
            Pair<Drawable?, Drawable?>(null, spinnerDrawable)
        }
        this.setCompoundDrawablesWithIntrinsicBounds(start, null, end, null)
        // setCompoundDrawablesWithIntrinsicBounds resets the bounds, so the offset is added
        // afterwards to a copy of each present drawable's bounds.
        compoundDrawables.forEach {
            if (it != null) {
                val rect = it.copyBounds()
                rect.top += verticalBiased
                rect.bottom += verticalBiased
                it.bounds = rect
            }
        }

        val entries = array.getTextArray(4)
        // XML entries give a default ArrayAdapter, and row 0 is selected so the field shows it at
        // once; with no entries the field stays empty and selectedPosition stays -1.
        if (entries != null && entries.isNotEmpty()) {
            setMAdapter(ArrayAdapter(context, R.layout.custom_spinner_dropdown_item, entries))
            setMSelection(0)
        }
        // The width matters only for ListPopup. The min width is set and then overwritten by the
        // drop-down width, which itself defaults to the min width; with neither attribute the
        // width is 0.
        val minWidth: Float = array.getDimension(11, 0F)
        if (popup is DropDownPopup) {
            popup.setContentWidth(minWidth.toInt())
        }
        val dropwDownWidth: Float = array.getDimension(10, minWidth)
        if (popup is DropDownPopup) {
            popup.setContentWidth(dropwDownWidth.toInt())
        }
        bottomSheetEnabled = array.getBoolean(12, bottomSheetEnabled)
        array.recycle()

        // Every popup kind calls this handler when it closes, which undoes the selected state set
        // on click.
        popup.setDismissHandler(
            SpinnerDismissHandler(this)
        )

        maxLines = 1
        // TYPE_NULL stops typing, so the text changes only through setMSelection.
        inputType = InputType.TYPE_NULL
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Setting isSelected switches the arrow to touchingColor while the popup is open, and the
        // popup opens at the current selection.
        setOnClickListener { isSelected = true; popup.show(getMSelection()) }
        // The field can still take focus, so the soft keyboard is hidden on every focus change.
        onFocusChangeListener = View.OnFocusChangeListener { view, _ ->
            val inputManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        // If padding is not specified, you should change start padding.
        if (paddingStart == 0) setPadding(UiUtils.dpToPx(0.5F, 10).toInt(), paddingTop, paddingRight, paddingBottom)
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Shows a modal bottom sheet containing a list. It keeps its own adapter and prompt, and its
     * cast throws ClassCastException for any ListAdapter that is not a DropDownAdapter.
     */
    inner class BottomSheetPopup(private val context: Context, private var mPrompt: CharSequence?): SpinnerPopup {
        private var adapter: DropDownAdapter? = null
        private var dismissHandler: SpinnerDismissHandler? = null

        override fun setTitle(title: CharSequence?) {
            mPrompt = title
        }

        override fun setAdapter(adapter: ListAdapter?) {
            this.adapter = adapter as DropDownAdapter?
        }

        override fun getItem(position: Int): Any? {
            return this.adapter?.getItem(position)
        }

        override fun getItemId(position: Int): Long {
            return this.adapter?.getItemId(position) ?: -1L
        }

        override fun setDismissHandler(handler: SpinnerDismissHandler) {
            this.dismissHandler = handler
        }

        override fun getTitle(): CharSequence? {
            return mPrompt
        }

        /**
         * Does nothing until an adapter is set. Each call builds a fresh dialog, list and
         * callback, so nothing from an earlier sheet is reused.
         */
        override fun show(position: Int) {
            adapter?.let { adapter ->
                val bottomSheet = BottomSheetDialog(context, R.style.BottomSheetDialog)
                mPrompt?.let { prompt -> bottomSheet.setTitle(prompt) }
                val listView = ListView(bottomSheet.context).apply {
                    setBackgroundResource(R.drawable.shape_spinner_bottom_sheet)
                    this.adapter = adapter
                    // which is the tapped row index: setMSelection stores it and writes its text,
                    // then the sheet closes, and the dismiss listener passes that on to
                    // dismissHandler.
                    setOnItemClickListener { _, _, which, _ ->
                        this@CustomSpinner.setMSelection(which)
                        this@CustomSpinner.getOnItemClickListener()
                        if (bottomSheet.isShowing) {
                            bottomSheet.dismiss()
                        }
                    }
                }
                bottomSheet.setContentView(listView)
                val behavior = bottomSheet.behavior
                val callback = BottomSheetCallback()
                // The behaviour's own callback list: added only when not registered yet.
                behavior.addBottomSheetCallback(callback)
                // The sheet cannot be dragged, so it closes through an item tap or a dialog
                // cancel.
                behavior.isDraggable = false
                this@CustomSpinner.textDirection = this@CustomSpinner.textDirection
                this@CustomSpinner.textAlignment = this@CustomSpinner.textAlignment
                // Registered before show, so item taps and cancels both reach the handler.
                bottomSheet.setOnDismissListener {
                    this.dismissHandler?.onDismiss()
                }
                bottomSheet.show()

                // The cap runs in post so that the sheet has its laid-out height; a height of 0
                // means layout has not happened yet, and the sheet is then left as it is. Example:
                // a decor height of 2000 gives a cap of 1760, so a 1900 px sheet is set to 1760
                // and a 1500 px sheet is left untouched.
                if (bottomSheetEnabled) {
                    bottomSheet.window?.let { window ->
                        val appViewHeight = window.decorView.findViewById<View>(R.id.design_bottom_sheet)!!
                        appViewHeight.post {
                            val viewHeight = appViewHeight.height
                            if (viewHeight == 0) return@post
                            // Keep the sheet within a share of the window height.
                            val maxHeight = (window.decorView.height * dimFactor).toInt()
                            if (viewHeight > maxHeight) {
                                appViewHeight.layoutParams = appViewHeight.layoutParams.apply { height = maxHeight }
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * A drop-down list anchored to this view and placed without overlapping it. It reads items
     * through the spinner's adapter instead of holding its own, and it ignores titles.
     */
    inner class ListPopup(context: Context, attrs: AttributeSet?): DropDownPopup(context, attrs, R.attr.listPopupWindowStyle, 0), SpinnerPopup {

        init {
            this.popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
            this.anchorView = this@CustomSpinner
            this.modal = true
            this.popupWindow.isFocusable = true
            this.dropDownAlwaysVisible = true
            this.overlapAnchor = false
            popupContent = SpinnerItemClickListener2(this@CustomSpinner, this)
        }

        /**
         * Titles are dropped, and getTitle returns null, so setMPrompt has no effect in list mode.
         */
        override fun setTitle(title: CharSequence?) {

        }

        override fun getItem(position: Int): Any? {
            return this@CustomSpinner.getMAdapter()?.getItem(position)
        }

        override fun getItemId(position: Int): Long {
            return this@CustomSpinner.getMAdapter()?.getItemId(position) ?: -1L
        }

        /**
         * Routes the dismissal of the underlying PopupWindow to the handler.
         */
        override fun setDismissHandler(handler: SpinnerDismissHandler) {
            popupWindow.setOnDismissListener { handler.onDismiss() }
        }

        override fun getTitle(): CharSequence? {
            return null
        }

        /**
         * The list view is styled only after super.show(), and the null-safe call skips the
         * styling when there is no list view; the position is then passed to setSelection.
         */
        override fun show(position: Int) {
            super.show()
            listView?.run {
                // Single-choice mode keeps one checked row.
                choiceMode = ListView.CHOICE_MODE_SINGLE
                textDirection = this@CustomSpinner.textDirection
                textAlignment = this@CustomSpinner.textAlignment
            }
            setSelection(position)
        }
    }

    /**
     * An AlertDialog with a single-choice list; as the list's click listener, it turns a tap into
     * a selection. Like BottomSheetPopup, it holds its own prompt and casts its adapter to
     * DropDownAdapter.
     */
    inner class DialogPopup( private val context: Context, private var mPrompt: CharSequence?): DialogInterface.OnClickListener, SpinnerPopup {

        private var dialog: AlertDialog? = null
        private var adapter: DropDownAdapter? = null
        private var dismissHandler: SpinnerDismissHandler? = null

        override fun setTitle(title: CharSequence?) {
            mPrompt = title
        }

        override fun setAdapter(adapter: ListAdapter?) {
            this.adapter = adapter as DropDownAdapter?
        }

        override fun getItem(position: Int): Any? {
            return adapter?.getItem(position)
        }

        override fun getItemId(position: Int): Long {
            return adapter?.getItemId(position) ?: -1L
        }

        override fun setDismissHandler(handler: SpinnerDismissHandler) {
            dismissHandler = handler
        }

        override fun getTitle(): CharSequence? {
            return mPrompt
        }

        /**
         * which is the tapped row; dismissing the stored dialog then fires dismissHandler through
         * the dismiss listener.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            setMSelection(which)
            getOnItemClickListener()
            this.dialog?.dismiss()
        }

        /**
         * Skipped when there is no adapter. position marks the checked row, and -1 checks none.
         * The dialog is stored so that onClick can close it.
         */
        override fun show(position: Int) {
            adapter?.let {
                val builder = AlertDialog.Builder(context)
                mPrompt?.let{builder.setTitle(it)}
                val dialog = builder.setSingleChoiceItems(it, position, this).create()
                dialog.listView?.let {
                    it.textDirection = this@CustomSpinner.textDirection
                    it.textAlignment = this@CustomSpinner.textAlignment
                }
                dialog.setOnDismissListener { dismissHandler?.onDismiss() }
                dialog.show()
                this.dialog = dialog
            }
        }

    }

    /**
     * The common contract of the three popup kinds in this file. CustomSpinner calls only these
     * methods, so each kind supplies titles, item lookups and opening, and reports closing through
     * the handler.
     */
    interface SpinnerPopup {
        fun setTitle(title: CharSequence?)
        fun setAdapter(adapter: ListAdapter?)
        fun getItem(position: Int): Any?
        fun getItemId(position: Int): Long
        fun setDismissHandler(handler: SpinnerDismissHandler)
        fun getTitle(): CharSequence?
        fun show(position: Int)
    }

    /**
     * Wraps any SpinnerAdapter for the popups. ListAdapter queries fall back to all-enabled when
     * the wrapped adapter is not a ListAdapter, every row is drawn from its drop-down view with a
     * selection tint, and a null adapter acts as an empty list.
     */
    inner class DropDownAdapter(@JvmField val adapter: SpinnerAdapter?, theme: Resources.Theme?): ListAdapter, SpinnerAdapter {

        private val listAdapter: ListAdapter? = adapter as? ListAdapter

        override fun areAllItemsEnabled(): Boolean {
            return listAdapter?.areAllItemsEnabled() ?: true
        }

        override fun isEnabled(position: Int): Boolean {
            return listAdapter?.isEnabled(position) ?: true
        }

        override fun registerDataSetObserver(observer: DataSetObserver) {
            adapter?.registerDataSetObserver(observer)
        }

        override fun unregisterDataSetObserver(observer: DataSetObserver) {
            adapter?.unregisterDataSetObserver(observer)
        }

        override fun getCount(): Int {
            return adapter?.count ?: 0
        }

        /**
         * Range-checked, so -1 or an index past the end gives null; getMSelectedItem therefore
         * returns null when nothing is selected.
         */
        override fun getItem(position: Int): Any? {
            return if (adapter != null && position > -1 && position < adapter.count) {
                adapter.getItem(position)
            } else null
        }

        /**
         * No range check here; -1L is returned only when no adapter is wrapped.
         */
        override fun getItemId(position: Int): Long {
            return adapter?.getItemId(position) ?: -1L
        }

        override fun hasStableIds(): Boolean {
            return adapter?.hasStableIds() ?: false
        }

        /**
         * Lists call getView, so routing it here gives popup rows the drop-down layout and the
         * tint.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            return getDropDownView(position, convertView, parent)
        }

        /**
         * isSelected is set first so that drawableState holds state_selected for the row at the
         * current selection. The color list then yields selectedColor for that row and
         * unselectedColor for the rest, applied with SRC_ATOP over the background, or over a
         * transparent drawable when there is none. Example: with selection 1, row 1 gets
         * selectedColor and rows 0 and 2 get unselectedColor.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
            return adapter?.getDropDownView(position, convertView, parent)?.apply {
                AppLogger.logger.log("getDropDownView, pos: $position, mSelection: ${getMSelection()}")
                isSelected = (position == getMSelection())
                background = (background ?: ColorDrawable(Color.TRANSPARENT)).apply {
                    clearColorFilter()
                    setColorFilter(
                        ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_selected),
                                intArrayOf(-android.R.attr.state_selected),
                                intArrayOf()
                            ),
                            intArrayOf(selectedColor, unselectedColor, unselectedColor)
                        ).getColorForState(
                            drawableState,
                            Color.TRANSPARENT
                        ),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }

        /**
         * There is a single view type, so any recycled row can be reused at any position.
         */
        override fun getItemViewType(position: Int): Int {
            return 0
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun isEmpty(): Boolean {
            return count == 0
        }

        /**
         * A platform ThemedSpinnerAdapter gets the spinner's theme only when it has none of its
         * own; a ThemedSpinnerAdapter2 is reset when its theme differs. With a null theme nothing
         * changes.
         */
        init {
            if (theme != null) {
                if (adapter is ThemedSpinnerAdapter2) {
                    if (adapter.getDropDownViewTheme() != theme) {
                        adapter.reset()
                    }
                } else if (adapter is ThemedSpinnerAdapter) {
                    if (adapter.dropDownViewTheme == null) {
                        adapter.setDropDownViewTheme(theme)
                    }
                }
            }
        }
    }

    /**
     * Each call makes a new wrapper and gives it to the popup. selectedPosition is left as it is,
     * so the field keeps its old text until setMSelection is called.
     */
    fun setMAdapter(adapter: SpinnerAdapter?) {
        this.adapter = DropDownAdapter(adapter, context.theme)
        popup.setAdapter(this.adapter)
    }

    /**
     * Returns the wrapper, not the adapter that was passed in.
     */
    fun getMAdapter(): SpinnerAdapter? = adapter

    fun setMPrompt(listPopupTitle: CharSequence?) = popup.setTitle(listPopupTitle)
    fun getMPrompt(): CharSequence? = popup.getTitle()

    /**
     * The position is stored even when it is out of range. With an adapter, an in-range row's item
     * becomes the text (a CharSequence as is, anything else through toString, null as empty), and
     * an out-of-range position clears the text; without an adapter the text is left alone.
     * Example: with items a, b, c, position 2 shows c and position 5 shows nothing.
     */
    fun setMSelection(position: Int) {
        this.selectedPosition = position
        adapter?.let { adapter ->
            if (position >= 0 && position < adapter.count)
                setText(run { adapter.getItem(position) ?: "" }.let{ value-> value as? CharSequence ?: value.toString() })
            else setText("")
        }
    }

    fun getMSelection() = selectedPosition
    /**
     * The lookup goes through the popup, and in every mode it reaches the wrapper's range-checked
     * getItem.
     */
    fun getMSelectedItem(): Any? = popup.getItem(selectedPosition)

    fun getSelectedItemId(): Long {
        return popup.getItemId(selectedPosition)
    }

    // Listeners are not kept; the getters always return null.
    fun getOnItemClickListener(): ItemClickListener? = null
    fun setOnItemClickListener(listener: ItemClickListener?) {}

    fun getOnItemSelectedListener(): ItemSelectedListener? = null
    fun setOnItemSelectedListener(listener: ItemSelectedListener?) {}

    interface ItemClickListener
    interface ItemSelectedListener

    companion object {
        /**
         * Matches the mode attribute value that selects DialogPopup.
         */
        const val MODE_DIALOG = 0
    }
}
