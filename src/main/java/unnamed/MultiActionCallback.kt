/*
 * A single function object that performs one of many unrelated UI or view-model updates, chosen by
 * actionId. The receiver is fixed when the object is built, and each call supplies arg, so one
 * instance always repeats the same action. Each branch casts receiver and arg to the types that
 * action expects, and any other pairing throws ClassCastException when invoked. Every branch
 * returns Unit except action 4, which returns a Boolean. The secondary constructors fix the
 * action: the Mutex constructor selects 5, and the ProductEditPageVm constructor selects 21 and
 * stores the view model that action 21 needs.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.view.isGone
import com.google.gson.reflect.TypeToken
import com.eltator.admin.MyApplication
import com.eltator.admin.R
import com.eltator.admin.live.stream.ui.component.MoreSettingComponent
import com.eltator.baseui.UiState
import com.eltator.common.view.CommonInputBar
import com.eltator.common.view.NumberEditView
import com.eltator.common.view.PriceEditView
import com.eltator.configurationcenter.bean.ProductConfig
import com.eltator.messagecenter2.databinding.Mc2MessageSettingsActivityBinding
import com.eltator.messagecenter2.model.AdviceSettingsRespDTO
import com.eltator.messagecenter2.noticecenter.ui.NoticeCenterSubFragment
import com.eltator.messagecenter2.noticecenter.vm.NoticeCenterSubViewModel
import com.eltator.messagecenter2.noticecenter.vm.NoticeSettingVM
import com.eltator.messagecenter2.viewmodel.MessageSettingsVM
import com.eltator.messagecenter2.viewmodel.MessageVM
import com.eltator.order.api.model.config.Methods
import com.eltator.order.databinding.OrderFragmentDraftMainBinding
import com.eltator.order.ui.OrderDraftMainFragment
import com.eltator.order.ui.adapter.vb.data.SortType
import com.eltator.order.ui.adapter.vb.data.draft.LoadingStatus
import com.eltator.order.ui.dialog.OrderManagerTagsSortDialog
import com.eltator.order.ui.dialog.OrderSelectPaymentDialog
import com.eltator.order.ui.vm.OrderDraftDetailVM
import com.eltator.order.ui.vm.OrderFulfillmentRequestVM
import com.eltator.product.api.model.ProductMediaItem
import com.eltator.product.api.model.ProductSku
import com.eltator.product.api.model.SortationId
import com.eltator.product.api.model.WeightUnit
import com.eltator.product.api.model.getDisplayName
import com.eltator.product.api.widget.ProductPropertyView
import com.eltator.product.api.widget.choose.ProductSingleChooseDialog
import com.eltator.product.ui.ProductDescriptionEditFragment
import com.eltator.product.ui.ProductSkuFragment
import com.eltator.product.ui.ProductSkuImagesFragment
import com.eltator.product.ui.tidy.ProductTidyFragment
import com.eltator.product.viewmodel.ProductEditPageVm
import com.eltator.product.viewmodel.ProductInfoEditLogVm
import com.eltator.product.viewmodel.ProductVM
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

/**
 * Nothing is checked at construction, so a receiver that does not match actionId fails only when
 * invoke runs that branch.
 */
class MultiActionCallback(val receiver: Any, val actionId: Int) : (Any?) -> Any? {
  /**
   * The context is bound to action 21, which shows errors through the view model kept here.
   */
  constructor(vm: ProductEditPageVm, context: Context) : this(context, 21) {
    // Assigned after delegation because the primary constructor has no slot for the view model.
    errorVm = vm
  }

  /**
   * Stays null unless the ProductEditPageVm constructor was used, and only action 21 reads it.
   */
  private var errorVm: ProductEditPageVm? = null
  /**
   * The mutex becomes the receiver, so invoking releases it through action 5.
   */
  constructor(mutex: Mutex, owner: Any?) : this(mutex as Any, 5)

  /**
   * What arg must be depends on actionId, and most branches ignore their return value beyond Unit.
   */
  override fun invoke(arg: Any?): Any? {
    when (actionId) {
      0 -> {
        val binding = receiver as Mc2MessageSettingsActivityBinding
        // A null DTO and a null or false enable flag both show the closed text.
        val dto = arg as AdviceSettingsRespDTO?
        binding.enable.setText(
          if (dto?.enable == true) R.string.mc_open else R.string.mc_close
        )
        return Unit
      }

      1 -> {
        val vm = receiver as MessageSettingsVM
        // Posts the state rather than assigning it, unlike action 2, which sets uiState.value
        // directly.
        vm.uiState.postValue(UiState.ERROR)
        return Unit
      }

      2 -> {
        val vm = receiver as MessageVM
        vm.uiState.value = UiState.ERROR
        return Unit
      }

      3 -> {
        val component = receiver as MoreSettingComponent
        val text = arg as String?
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
        // The chooser gets an empty title, and a null text is still put as the extra.
        component.startActivity(Intent.createChooser(sharingIntent, ""), null)
        return Unit
      }

      4 -> {
        val type = receiver as Class<*>
        val holder = arg as TypeHolder<*>
        // Exact class equality, so a holder whose clazz is a subclass of the receiver class yields
        // false.
        return holder.clazz == type
      }

      5 -> {
        val mutex = receiver as Mutex
        // Under kotlinx.coroutines, unlock throws IllegalStateException if the mutex is not
        // locked, so this must pair with an earlier lock.
        mutex.unlock(null)
        return Unit
      }

      6 -> {
        val application = receiver as MyApplication
        val context = arg as Context
        /*
         * 拼接跳转至主页Intent
         */
        val intent = Intent()
          .setClassName(application.packageName, "com.eltator.home.ui.MainActivity")
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Only an Activity context has a launching intent; its extras, action, data and categories
        // are copied so the main screen receives the same payload.
        if (context is Activity) {
          context.intent?.let {
            it.extras?.let { bundle -> intent.putExtras(bundle) }
            intent.action = it.action
            intent.data = it.data
            it.categories?.forEach { category -> intent.addCategory(category) }
          }
        }
        // NEW_TASK lets a non-Activity context start the activity, and CLEAR_TASK removes the
        // existing task first.
        context.startActivity(intent)
        return Unit
      }

      7 -> {
        val view = receiver as ImageView
        val count = arg as Int
        // A count of zero or less makes the icon unclickable and dims it to a quarter of its
        // opacity; a count of 3 keeps it clickable at full alpha.
        view.isClickable = count > 0
        view.alpha = if (count > 0) 1f else 0.25f
        return Unit
      }

      8 -> {
        val fragment = receiver as NoticeCenterSubFragment
        val uiState = arg as UiState?
        fragment.binding.refreshLayout.isRefreshing = false
        // A null state, or one not listed, leaves the state layout as it was.
        when (uiState) {
          UiState.LOADING -> {
            fragment.binding.stateLayout.viewState = 3
          }

          UiState.CONTENT -> {
            fragment.binding.stateLayout.viewState = 0
          }

          UiState.EMPTY -> {
            fragment.showEmptyState()
          }

          UiState.ERROR -> {
            fragment.showErrorState()
          }

          else -> {}
        }
        return Unit
      }

      9 -> {
        val vm = receiver as NoticeCenterSubViewModel
        // True only when forbiddenDetailPage is exactly 1, whereas the default branch tests for 0,
        // so a value of 2 sets neither flag true.
        vm.needsRefresh = (arg as ProductConfig).forbiddenDetailPage == 1
        return Unit
      }

      10 -> {
        val vm = receiver as NoticeSettingVM
        val error = arg as Throwable
        // The failure is logged before the error state is shown.
        Logger2.Companion.instance.logError(error, "getNoticeSetting failed")
        vm.settingUiState.value = UiState.ERROR
        return Unit
      }

      11 -> {
        val view = receiver as NumberEditView
        // A null count becomes 0, then the buttons are refreshed and the change callback is fired
        // after the value is set.
        view.value = (arg as Int?) ?: 0
        view.updateButtons()
        view.valueChangeCallBack?.invoke()
        return Unit
      }

      12 -> {
        val vm = receiver as OrderDraftDetailVM
        vm.setAmountStatus(LoadingStatus.ERROR)
        return Unit
      }

      13 -> {
        val binding = receiver as OrderFragmentDraftMainBinding
        binding.orderForwardSrl.isRefreshing = arg as Boolean
        return Unit
      }

      14 -> {
        val fragment = receiver as OrderDraftMainFragment
        val refresh = arg as NotifyRvRefresh
        refresh.notifyAdapter(fragment.orderAdapter)
        return Unit
      }

      15 -> {
        val vm = receiver as OrderFulfillmentRequestVM
        // The list is cleared before the page state changes, so observers never see old items
        // under the new state.
        vm.itemsView.value = emptyList<Nothing>()
        vm.pageStateView.value = 1
        return Unit
      }

      16 -> {
        val dialog = receiver as OrderManagerTagsSortDialog
        val sortType = arg as SortType
        // The listener runs before dismiss, so it gets the choice while the dialog still exists.
        dialog.listener.invoke(sortType)
        dialog.dismiss()
        return Unit
      }

      17 -> {
        val dialog = receiver as OrderSelectPaymentDialog
        val methods = arg as List<Methods>

        // Only exactly two methods are measured; any other count leaves their item heights
        // untouched.
        if (methods.size == 2) {
          dialog.itemBinding.run {
            tvName.text = methods[0].methodName?.getPaymentNameI18N()
            // Each name is measured in the shared item layout at no more than the screen width,
            // with unbounded height.
            root.measure(View.MeasureSpec.makeMeasureSpec(root.resources.displayMetrics.widthPixels, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED)
            var h = root.measuredHeight
            tvName.text = methods[1].methodName?.getPaymentNameI18N()
            root.measure(View.MeasureSpec.makeMeasureSpec(root.resources.displayMetrics.widthPixels, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED)
            val h2 = root.measuredHeight
            if (h < h2) {
              h = h2
            }
            // Both rows get the taller height, so heights of 120 and 150 both become 150.
            methods[0].itemHeight = h
            methods[1].itemHeight = h
          }
        }
        return Unit
      }

      18 -> {
        val view = receiver as PriceEditView
        val price = arg as Double?
        if (price == null) {
          view.onPriceChanged?.invoke(null)
        } else {
          // The price is turned into text and parsed, and 0 is used when parsing yields null.
          view.onPriceChanged?.invoke(MoneyFormatter.parseAmount(price.toString()) ?: 0L)
        }
        return Unit
      }

      19 -> {
        val ref = receiver as Ref.BooleanRef
        ref.element = true
        return Unit
      }

      20 -> {
        val fragment = receiver as ProductDescriptionEditFragment
        val description = arg as String
        val value = fragment.productEditVm
        // Built before the description is overwritten, so it holds both the old and the new text.
        val change = Change(value.afterData.defaultDescription, description)
        // The SEO description follows the new text only while it still equals the plain-text form
        // of the old description, with a null description read as empty.
        if (value.afterData.seoCache?.desc == HtmlUtils.fromHtml2(value.afterData.defaultDescription ?: "").toString()) {
          value.editSeo(value.afterData.seoCache!!.apply { desc = HtmlUtils.fromHtml2(description).toString() })
        }
        value.afterData.defaultDescription = description
        value.logEditChange("requestEditDesc", change)
        // The detail state is republished and the SKU list refreshed before the fragment is
        // popped.
        value.detailState.value = value.getAfterDataEmptyProduct()
        value.refreshSkuList()
        ActivityUtils.popFragment(fragment)
        return Unit
      }

      21 -> {
        val context = receiver as Context
        val error = arg as Throwable
        // Works only for instances built with the ProductEditPageVm constructor; otherwise errorVm
        // is null and the !! throws.
        errorVm!!.showError(error, context)
        return Unit
      }

      22 -> {
        val view = receiver as ProductPropertyView
        // Only the first holder's source id is used; an empty list or a null or empty id changes
        // nothing.
        val unitName = (arg as List<ValueHolder4<*>>).firstOrNull()?.source?.id
        if (!unitName.isNullOrEmpty()) {
          // valueOf throws IllegalArgumentException when the id is not a WeightUnit constant name.
          val unit = WeightUnit.valueOf(unitName)
          view.currentWeightUnit = unit
          view.binding.tvUnit.setText(unit.getDisplayName())
          view.changeWatcher?.invoke()
        }
        return Unit
      }

      23 -> {
        val dialog = receiver as ProductSingleChooseDialog<*>
        dialog.dismiss()
        return Unit
      }

      24 -> {
        val attributeView = receiver as SkuAttributeView
        val name = arg as String
        /**
         * 编辑属性的情况
         */
        attributeView.binding.attributeNameEdit.setText(name)
        // Filling the name, then swapping the usual layout for the value editor, puts the view in
        // attribute-editing mode.
        attributeView.binding.usualLayout.visibility = View.GONE
        attributeView.binding.attributeValueEditLayout.visibility = View.VISIBLE
        return Unit
      }

      25 -> {
        val fragment = receiver as ProductSkuFragment
        // Without changes the fragment is only popped and the product is left alone.
        if (fragment.viewModel.changed) {
          val vm = fragment.productEditVm
          //需要更新sku
          val skuSeq = fragment.skuSeq
          val sku = fragment.viewModel.sku
          val pendingRefresh = fragment.pendingRefresh
          val detail = vm.getAfterDataEmptyProduct().productDetail.sku
          // 用Gson深拷贝sku数据
          val gson = GsonHolder.gson
          // The JSON round trip gives an independent copy, so replacing an entry does not touch
          // the stored product before editSku.
          val newSku = gson.fromJson<ProductSku>(gson.toJson(detail), object : TypeToken<ProductSku>() {}.type)
          // If no SKU has the sequence, nothing is edited, but the fragment is still popped.
          val index = newSku.skuList.indexOfFirst { it.skuSeq == skuSeq }
          if (index != -1) {
            // The SKU image joins the product media only when a refresh is pending and the image
            // has a non-empty URL.
            if (pendingRefresh) {
              if (!sku.image?.resourceUrl.isNullOrEmpty()) {
                vm.mediaVM.insertMedias(mutableListOf(ProductMediaItem(resourceUrl = sku.image!!.resourceUrl!!, resourceId = sku.image!!.resourceId)), false)
              }
            }
            (newSku.skuList as MutableList<Any?>).removeAt(index)
            (newSku.skuList as MutableList<Any?>).add(index, sku)
            // The copy with the entry replaced at the same index is applied, then the SKU list is
            // refreshed.
            vm.editSku(newSku)
            vm.refreshSkuList()
          }
        }
        ActivityUtils.popFragment(fragment)
        return Unit
      }

      26 -> {
        val fragment = receiver as ProductSkuImagesFragment
        val item = arg as ProductMediaItem

        // The picked item is reported as a success before the fragment is removed.
        fragment.mediaPickCallback?.invoke(true, item)
        ActivityUtils.popFragment(fragment)
        return Unit
      }

      27 -> {
        val fragment = receiver as ProductTidyFragment
        val name = arg as String
        // Removes the first sortation whose name, with null read as empty, equals the argument;
        // with no match, find returns null and nothing is removed.
        val sortations = fragment.viewModel.sortations
        (sortations as MutableCollection<SortationId?>).remove(fragment.viewModel.sortations.find {
          (it.sortationName ?: "") == name
        })
        fragment.updateSortationsVisibility()

        return Unit
      }

      28 -> {
        val bar = receiver as CommonInputBar
        val text = arg as String?
        bar.binding.tvRight.isGone = (text.isNullOrBlank())
        return Unit
      }

      else -> {
        // Handles every actionId outside 0 to 28, negatives included; detailPageEnabled is true
        // only when forbiddenDetailPage is 0.
        val vm = receiver as ProductVM
        vm.detailPageEnabled = (arg as ProductConfig).forbiddenDetailPage == 0
        return Unit
      }
    }
  }
}
