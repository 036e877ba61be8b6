/*
 * Single callback whose behaviour is chosen by mode: mode 0 handles a select-dialog result, and
 * any other mode handles a newly added live product. The three untyped constructor arguments are
 * cast to different types in each mode, so callers must pass them in the matching order. In mode
 * 0, multiSelect decides between delivering the result and dismissing the dialog, or keeping the
 * dialog open and refreshing its title.
 */
package unnamed

import com.eltator.admin.live.product.model.LiveProductConverter
import com.eltator.admin.live.product.model.LiveProductKeyItem
import com.eltator.admin.live.product.ui.LiveProductAddFragment
import com.eltator.common.databinding.CommonTitleSelectDialogBinding
import com.eltator.common.ui.select.AbsSelectDialog
import com.eltator.common.ui.select.SelectResult
import com.eltator.live.product.api.model.LiveProductModel
import kotlin.jvm.internal.Ref

class DialogCallback2(val mode: Int, val first: Any?, val second: Any?, val third: Any?, val multiSelect: Boolean): Function1<Any?, Unit> {
  override fun invoke(p: Any?) {
    when (mode) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val dialog = first as AbsSelectDialog<SelectItem<*>>
        @Suppress("UNCHECKED_CAST")
        val selectedResultRef = second as Ref.ObjectRef<SelectResult<SelectItem<*>>>
        val binding = third as CommonTitleSelectDialogBinding

        @Suppress("UNCHECKED_CAST")
        val selectResult = p as SelectResult<SelectItem<*>>

        // Single select ends at once. Multi select stores the result in the shared ref and
        // recounts the title from the sorted selected ids.
        if (!multiSelect) {
          dialog.resultCallback?.invoke(selectResult)
          dialog.dismiss()
        } else {
          selectedResultRef.element = selectResult
          dialog.onSelectResult(selectResult)
          binding.titleTv.setText(dialog.formatTitle(selectResult.allSelectedIdsSorted.size))
        }
      }
      else -> {
        val shopId = first as String?
        val fragment = second as LiveProductAddFragment
        val callback = third as Function0<*>
        val newItem = p as LiveProductKeyItem
        if (multiSelect) {
          // The item is inserted locally only when there is no shop id, wrapped in a one-element
          // list.
          if (shopId.isNullOrEmpty()) {
            ServiceLocator.get(LiveProductService::class.java)?.let { vendor ->
              val arrayList = arrayListOf<LiveProductModel>()
              arrayList.add(LiveProductConverter.toLiveProductModel(newItem))
              vendor.insertLiveProducts(arrayList)
            }
          }
          ActivityRouteBuilder(fragment.requireContext(), "/activity/main/live/product/check").apply {
            withString("sales_id", shopId)
            withBoolean("is_living", shopId.isNullOrEmpty().not())
            withBoolean("need_back_title", true)
            navigate()
          }
        }
        // Runs in every non-zero mode, whether or not multiSelect is set.
        EventBus.of(LiveProductChangedEvent::class.java).post(LiveProductChangedEvent())
        callback.invoke()
      }
    }
  }
}
