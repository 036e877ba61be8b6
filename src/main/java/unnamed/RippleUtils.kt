/*
 * The companion helpers set view backgrounds, either as a pressed-state color list or as a
 * platform ripple, each using the ripple_black_5 color for the press effect. Another helper builds
 * a ripple around a given drawable. Two more compute a set hash and remove elements from a mutable
 * set. The instance acts as an OnFailureListener that logs the failure.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.Log
import android.view.View
import androidx.core.graphics.ColorUtils
import com.eltator.admin.R
import com.google.android.gms.tasks.OnFailureListener
import com.google.common.collect.Multiset
import java.util.function.BiConsumer

internal class RippleUtils : OnFailureListener, BiConsumer<Any?, Any?> {
    companion object {
        @JvmStatic
        fun applyPressedBackground(
            colorInt: Int,
            view: View,
        ) {
            // Lays the translucent ripple_black_5 color over colorInt to get the pressed color;
            // compositeColors draws its first argument on top.
            val themeRipple = ColorUtils.compositeColors(view.context.getColor(R.color.ripple_black_5), colorInt)
            val drawable =
                StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(themeRipple))
                    // The empty state set matches every state, so it must be added after the
                    // pressed entry; added first, it would always win and the pressed color would
                    // never show.
                    addState(intArrayOf(), ColorDrawable(colorInt))
                }
            view.background = drawable
        }

        @JvmStatic
        fun applyRippleBackground(
            colorInt: Int,
            view: View,
        ) {
            val contentDrawable = ColorDrawable(colorInt)
            // Without a mask, the ripple is confined to the content's drawn pixels, so fully
            // transparent content would hide it. Only in that case is an opaque mask supplied to
            // give the ripple an area.
            val maskDrawable =
                if (colorInt == Color.TRANSPARENT) {
                    ColorDrawable(view.context.getColor(R.color.ripple_white))
                } else {
                    null
                }
            view.background =
                RippleDrawable(
                    ColorStateList.valueOf(view.context.getColor(R.color.ripple_black_5)),
                    contentDrawable,
                    maskDrawable,
                )
        }

        @JvmStatic
        fun createRipple(drawable: PaintDrawable?): RippleDrawable =
            RippleDrawable(
                ColorStateList.valueOf(AppContextHolder.getAppContext().getColor(R.color.ripple_black_5)),
                drawable,
                null,
            )

        /** Sum of the elements' hash codes, null elements counting as 0. */
        @JvmStatic
        fun hashCodeOf(set: Set<*>): Int {
            // Int addition wraps on overflow, as the set hash rule expects: {1, 2, null} gives 1 +
            // 2 + 0 = 3.
            var hash = 0
            for (element in set) {
                hash += element?.hashCode() ?: 0
            }
            return hash
        }

        /** Removes every element of [elements] from [set]; returns whether anything was removed. */
        @JvmStatic
        fun removeAll(
            set: MutableSet<Any?>,
            elements: Collection<*>,
        ): Boolean {
            var collection: Collection<*> = elements
            // A Multiset is reduced to its distinct elements, so each value is handled once
            // whatever its count, and the result can still take the Set branch below.
            if (collection is Multiset<*>) {
                collection = collection.elementSet()
            }
            var changed = false
            // A larger set is cheaper to probe than to iterate.
            if (collection is Set<*> && collection.size > set.size) {
                val iterator = set.iterator()
                while (iterator.hasNext()) {
                    if (collection.contains(iterator.next())) {
                        iterator.remove()
                        changed = true
                    }
                }
                return changed
            }
            // Otherwise there is one remove per element. Repeated or absent values return false,
            // and the or keeps any earlier true.
            for (element in collection) {
                changed = changed or set.remove(element)
            }
            return changed
        }
    }

    /**
     * Logs the failure with its exception and does nothing else.
     */
    override fun onFailure(exception: Exception) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", exception)
    }

    override fun accept(
        first: Any?,
        second: Any?,
    ) {
        throw NullPointerException()
    }
}
