/*
 * Shows a small popup window of two buttons next to a tapped view, placing it just below that view
 * or, if there is not enough room, just above it. onCreate takes the tapped view's window position
 * and height from the arguments before the base onCreate runs. onViewCreated turns those values
 * into the window's y offset, then gives each button a white ripple background and a click
 * listener built from this dialog. The view model comes from the hosting activity, so it is the
 * same instance the activity and its other fragments get.
 */
package com.eltator.customer.ui.dialog

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.customer.databinding.CustomerDialogPressAddressBinding
import com.eltator.customer.ui.vm.CustomerInfoVM
import com.eltator.framework.common.ext.dpToPxFloat
import unnamed.AddressClickListener
import unnamed.RippleUtils
import unnamed.bindClickListener

class CustomerPressAddressDialog : BaseDialogFragment<CustomerDialogPressAddressBinding>() {

    /**
     * Only index 1, the y coordinate, is read for placement, and the zero default keeps the maths
     * valid when no argument is passed.
     */
    var locationInWindow: IntArray = intArrayOf(0, 0)//点击的view在屏幕上的位置信息
    var clickViewHeight: Int = 0 // 点击的view的高度
    val viewModel: CustomerInfoVM by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // The safe casts keep the current value when a key is missing or holds another type,
            // and this runs before super.onCreate so the fields are set before any base-class
            // logic.
            locationInWindow = it.get("locationInWindow") as? IntArray ?: locationInWindow
            clickViewHeight = it.get("clickViewHeight") as? Int ?: clickViewHeight
        }
        super.onCreate(savedInstanceState)
        setDialogStyle(R.style.DialogStyleNoDim)

    }

    override fun onResume() {
        super.onResume()
        requireDialog()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With TOP gravity, y is an offset from the top of the window's area, and the status bar
        // height is taken off each result below.
        requireDialog().window?.let {
            it.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL

                // Falls back to 0 when the system dimension is absent or the lookup throws, so y
                // then uses the raw coordinates.
                val statusBarHeight = try {
                    val statusBarHeightId = Resources.getSystem().getIdentifier(
                        "status_bar_height", "dimen", "android"
                    )
                    if (statusBarHeightId > 0) {
                        Resources.getSystem().getDimensionPixelSize(statusBarHeightId)
                    } else {
                        0
                    }
                } catch (e: Resources.NotFoundException) {
                    0
                }

                val height =
                    Resources.getSystem().displayMetrics.heightPixels // 获取屏幕高度
                // Adding 0.5 before toInt rounds to the nearest pixel rather than truncating.
                val arrowHeight =
                    (0.5f + 12.dpToPxFloat()).toInt()// 小箭头高度

                val buttonsHeight =
                    (0.5f + 96.dpToPxFloat()).toInt()// 两个Button的总高度

                // An arrow height is counted on both sides of the buttons, e.g. 36 + 288 + 36 =
                // 360 px.
                val dialogHeight = arrowHeight + buttonsHeight + arrowHeight
                val topY = locationInWindow[1] // 点击的view的top位置
                val bottomY = topY + clickViewHeight // 点击的view的bottom位置
                // The test is strict, so an exact fit counts as too little room: screen 2400,
                // bottomY 2100 and dialogHeight 360 give 2460, which is not below 2400, so y =
                // topY - 360 - statusBarHeight.
                val isBottomSpaceEnough = (bottomY + dialogHeight < height) // 判断下方位置是否足够显示对话框
                y = if (isBottomSpaceEnough) {
                    bottomY - statusBarHeight
                } else {
                    topY - dialogHeight - statusBarHeight
                }
                // Assigning the params back to the window is what applies the changed width,
                // height, gravity and y.
                it.attributes = this
            }
        }

        binding.apply {
            val radius = 6.dpToPxFloat()

            customerAddressEditBtn.apply {
                // Radii come as x/y pairs clockwise from top-left, so this button rounds only its
                // top-left and top-right corners.
                background = RippleUtils.createRipple(PaintDrawable(Color.WHITE).apply {
                    setCornerRadii(
                        floatArrayOf(
                            radius,
                            radius,
                            radius,
                            radius,
                            0f,
                            0f,
                            0f,
                            0f
                        )
                    )
                })
                // The two listeners differ only in the index, 0 here and 1 for the other button.
                bindClickListener(AddressClickListener(this@CustomerPressAddressDialog, 0))
            }


            customerAddressDeleteBtn.apply {
                // The last four values round only the bottom-right and bottom-left corners.
                background = RippleUtils.createRipple(PaintDrawable(Color.WHITE).apply {
                    setCornerRadii(
                        floatArrayOf(
                            0f,
                            0f,
                            0f,
                            0f,
                            radius,
                            radius,
                            radius,
                            radius
                        )
                    )
                })
                bindClickListener(AddressClickListener(this@CustomerPressAddressDialog, 1))
            }
        }
    }
}
