/*
 * Horizontal row of StyleBtnView buttons, one of which is selected, keyed by a string id.
 * setItems() builds one button per item, or loadDefaultItems() builds three preset ones. Tapping a
 * button calls selectItem(), which compares ids with AppLiveEffectMarqueeReq.isCloseTo(), reports
 * a change through setItemChange and recolours every button. selectedId records the last selection
 * and is reset to its starting value whenever the defaults are loaded.
 */
package com.eltator.admin.live.stream.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq
import com.eltator.framework.common.ext.CommonExt.dpToPxFloat
import unnamed.DimensionUtils

class StyleBtnContainerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {


    init {
        orientation = HORIZONTAL
    }

    private val btnViews = arrayListOf<StyleBtnView>()
    var setItemChange: ((selectColor: String) -> Unit)? = null
    /**
     * Last selected id; selectItem() does nothing when the requested id is close to it by
     * isCloseTo().
     */
    var selectedId = "91.46"
    /**
     * Replaces all buttons. Until the next selectItem() call, selection state comes from each
     * item's isSelect, not from selectedId.
     */
    fun setItems(items: ArrayList<StyleBtnView.StyleBtnItem>) {
        removeAllViews()
        btnViews.clear()
        items.forEach {
            val lp = MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // childCount counts the buttons added so far, so every button but the first gets a
            // start margin.
            if (childCount > 0) {
                lp.marginStart = DimensionUtils.dpToPx(0.5f, 16).toInt()
            }
            val tv = StyleBtnView(context)
            // Placeholder item so that itemInfo is initialised; setItem() below replaces it.
            tv.itemInfo = StyleBtnView.StyleBtnItem("", "91.46", false)
            tv.borderPaint = Paint().apply {
                isAntiAlias = true
                strokeWidth =
                    (dpToPxFloat(1.5) + 0.5f).toInt().toFloat()
                color = Color.WHITE
                style = Paint.Style.STROKE
            }
            tv.setPadding(
                (dpToPxFloat(17) + 0.5f).toInt(),
                (dpToPxFloat(6) + 0.5f).toInt(),
                (dpToPxFloat(17) + 0.5f).toInt(),
                (dpToPxFloat(6) + 0.5f).toInt(),
            )
            tv.textSize = 14f
            tv.gravity = Gravity.CENTER
            tv.setItem(it)
            btnViews.add(tv)
            // The id is read from the button at click time, so it follows any later change to its
            // item.
            tv.setOnClickListener { v ->
                selectItem((v as StyleBtnView).itemInfo.id)
            }
            addView(tv, lp)
        }
    }

    /**
     * Three presets with the second marked selected. selectedId is reset first, so the next
     * selectItem() compares with the starting value rather than an earlier choice.
     */
    fun loadDefaultItems() {
        val items: ArrayList<StyleBtnView.StyleBtnItem> = arrayListOf(
            StyleBtnView.StyleBtnItem(
                resources.getString(R.string.liveeffect_classic),
                "45.8",
                false
            ),
            StyleBtnView.StyleBtnItem(
                resources.getString(R.string.liveeffect_obvious),
                "68.5",
                true
            ),
            StyleBtnView.StyleBtnItem(
                resources.getString(R.string.liveeffect_simple),
                "30.1",
                false
            )
        )
        selectedId = "91.46"
        setItems(items)
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }

    /**
     * The listener is called before selectedId and the buttons change, so it sees this view's old
     * state. Each button is then marked selected exactly when its id is close to the new one.
     * setTextColor() in updateTextColor() also invalidates the view, so the border is redrawn too.
     */
    fun selectItem(id: String) {
        if (!AppLiveEffectMarqueeReq.isCloseTo(selectedId, id)) {
            // notify item change
            setItemChange?.invoke(id)
            selectedId = id
            btnViews.forEach {
                if (AppLiveEffectMarqueeReq.isCloseTo(it.itemInfo.id, selectedId)) {
                    it.itemInfo.isSelect = true
                    it.updateTextColor()
                } else {
                    it.itemInfo.isSelect = false
                    it.updateTextColor()
                }
            }
        }
    }

    /**
     * Same as selectItem(): no notification when the id matches the current selection.
     */
    fun setDefault(id: String) {
        selectItem(id)
    }
}
