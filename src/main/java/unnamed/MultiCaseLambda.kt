/*
 * Packs many small two-argument callbacks into one function object: caseIndex picks the body,
 * receiver and captured supply the two objects that body works on, and arg1 and arg2 are the
 * callback arguments, each cast to the type that case expects. The bodies refresh a sales channel
 * title, store coroutine context elements, fill a picked phone number into customer forms, show
 * email warnings, react to discount switches, load a preview image, add a SKU attribute value and
 * store a custom date range. Case 9 returns its SkuError; every other case returns Unit. If the
 * objects do not match the case, the first cast fails with a ClassCastException.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.eltator.admin.R
import com.eltator.admin.live.create.ui.dialog.TimeSelectFragment
import com.eltator.admin.live.create.ui.view.time.model.DateBean
import com.eltator.admin.live.create.vm.LiveRecordVM
import com.eltator.album.pager.PhotoPreviewFragment
import com.eltator.configurationcenter.bean.RegexConfig
import com.eltator.customer.databinding.CustomerDialogCustomerCreateMemberBinding
import com.eltator.customer.databinding.CustomerDialogCustomerInfoEditBinding
import com.eltator.customer.ui.CustomerAddressDetailFragment
import com.eltator.customer.ui.CustomerBaseInfoFragment
import com.eltator.customer.ui.dialog.CustomerCreateMemberDialog
import com.eltator.customer.ui.dialog.CustomerInfoEditDialog
import com.eltator.customer.ui.view.AutoInputView
import com.eltator.customer.ui.view.CustomerInfoEditView
import com.eltator.discount.databinding.DiscountCustomerGetModuleBinding
import com.eltator.discount.databinding.DiscountTimeModuleBinding
import com.eltator.discount.ui.edit.DiscountCustomerGetModule
import com.eltator.discount.ui.edit.DiscountTimeModule
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.product.api.model.PublishedScope
import com.eltator.product.api.model.Sku
import com.eltator.product.api.model.SkuAttributeId
import com.eltator.product.api.model.SkuAttributeValue
import com.eltator.product.ui.AddSalesChannelDialog
import com.eltator.product.ui.ProductSkuAttributeFragment
import com.eltator.product.ui.view.SkuError
import com.eltator.product.viewmodel.ProductSkuAttributeEditVM
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import com.eltator.framework.log.log.LogUtil

class MultiCaseLambda(val caseIndex: Int, val receiver: Any?, val captured: Any?) :
    (Any?, Any?) -> Any {
    /**
     * There is no error branch: any caseIndex other than 0 to 9, negatives included, runs the
     * time-range body at the end.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any {
        return when (caseIndex) {
            0 -> {
                val adapter = receiver as MultiTypeAdapter
                val dialog = captured as AddSalesChannelDialog
                // The count covers only PublishedScope items whose select flag is set, so other
                // item types are ignored. For example, 3 scopes with 2 selected plus one header
                // item gives 2.
                dialog.refreshTitle(dialog.binding, adapter.items.filterIsInstance<PublishedScope>().filter { it.select }.size)
                Unit
            }
            1 -> {
                // Stores each element of a context in order, as the context is written out.
                val elements = this.receiver as Array<CoroutineContext>
                val index = this.captured as Ref.IntRef
                // The post-increment writes to the current slot before it advances the shared
                // counter. With element at 0, the write goes to elements[0] and the counter
                // becomes 1. arg1 is not used.
                elements[index.element++] = arg2 as CoroutineContext.Element
                Unit
            }
            2 -> {
                val fragment = this.receiver as CustomerAddressDetailFragment
                val editView = this.captured as AutoInputView
                val mobileCode = arg1 as String
                val mobile = arg2 as String
                // When the picked number matches the current one, only a toast is shown; the form,
                // the input view and its listener are left unchanged.
                if (fragment.isMobileMatching(mobileCode, mobile)) {
                    SingleToastUtil.showToastOrDefault(editView.resources.getString(R.string.mc_number_same))
                } else {
                    // The current text is read before the write further down, because the
                    // "entered" or "replacement" toast depends on whether a number was already
                    // there.
                    val mobileFormItemV2 = fragment.findFormItem("mobile")
                    // Only a phone-type form item carries the current mobile text
                    val prevMobile = mobileFormItemV2
                        ?.takeIf { fragment.getPropFromView(it)?.interactionType == 2 }
                        ?.let { fragment.findPropTextView(it) }?.text
                    // prevMobile is null when there is no "mobile" item or it is not phone-type,
                    // and that case gets the same "entered" toast as blank text.
                    if (prevMobile.isNullOrBlank()) {
                        SingleToastUtil.showToastOrDefault(editView.resources.getString(R.string.mc_successfully_entered))
                    } else {
                        SingleToastUtil.showToastOrDefault(editView.resources.getString(R.string.mc_successful_replacement))
                    }

                    fragment.infoVM.clearAIPhoneData()
                    fragment.rightEnabled = true
                    editView.visibility = View.GONE
                    // The code and number are joined with no separator or plus sign. For example,
                    // code "1" and mobile "5550100" give "15550100". The dialog cases below write
                    // the code separately with a "+".
                    val entireMobile = "$mobileCode$mobile"
                    // The form item is looked up again with the same phone-type filter; when it
                    // fails, the write is skipped without any message.
                    fragment.findFormItem("mobile")
                        ?.takeIf { fragment.getPropFromView(it)?.interactionType == 2 }
                        ?.let { fragment.findPropTextView(it) }?.text = entireMobile
                    editView.selectPhoneListener = null
                }
                Unit
            }
            3 -> {
                val fragment = this.receiver as CustomerBaseInfoFragment
                val editView = this.captured as CustomerInfoEditView
                val email = arg1 as String
                val isValid = arg2 as Boolean
                // Warnings are set only for invalid input. Valid input leaves whatever warning is
                // already on the view.
                if (!isValid) {
                    if (!fragment.viewModel.email.isNullOrEmpty()) {
                        val regexConfig =
                            ConfigurationCenter.getConfigHolder(RegexConfig::class.java)
                                .getConfig() as RegexConfig
                        // This checks the view model's email with the configured regex, not the
                        // email argument. The return leaves invoke at once, so the length warning
                        // below is not applied.
                        if (!regexConfig.isEmail(fragment.viewModel.email.orEmpty())) {
                            editView.setWarning(fragment.getString(R.string.draft_email_error_tip))
                            return Unit
                        }
                    }
                    // This is reached when the stored email is empty or passes the regex; the
                    // warning text comes from the view model's 50-character check.
                    editView.setWarning(
                        fragment.viewModel.inputMaxLengthWarning(
                            50,
                            fragment.viewModel.email
                        )
                    )
                }
                Unit
            }
            4 -> {
                val dialog = this.receiver as CustomerCreateMemberDialog
                val editView = this.captured as AutoInputView
                val mobileCode = arg1 as String
                val mobile = arg2 as String
                // This follows the same flow as case 2, but it writes to this dialog's phone code
                // and phone fields. The code gets a "+" prefix, so code "1" shows as "+1".
                if (dialog.isSamePhone(mobileCode, mobile)) {
                    SingleToastUtil.showToastOrDefault(editView.resources.getString(R.string.mc_number_same))
                } else {
                    val editText = (dialog.binding as CustomerDialogCustomerCreateMemberBinding).customerDialogPhoneEt
                    // The phone field is checked before setText replaces it, so the toast reflects
                    // the old contents.
                    if (editText.text.isNullOrBlank()) {
                        SingleToastUtil.showToastOrDefault(editView.resources.getString(R.string.mc_successfully_entered))
                    } else {
                        SingleToastUtil.showToastOrDefault(editView.resources.getString(R.string.mc_successful_replacement))
                    }
                    dialog.customerInfoVM.clearAIPhoneData()
                    editView.visibility = View.GONE
                    (dialog.binding as CustomerDialogCustomerCreateMemberBinding).customerDialogPhoneCodeTv.text =
                        "+$mobileCode"
                    (dialog.binding as CustomerDialogCustomerCreateMemberBinding).customerDialogPhoneEt.setText(
                        mobile
                    )
                    editView.selectPhoneListener = null
                }
                Unit
            }
            5 -> {
                val dialog = this.receiver as CustomerInfoEditDialog
                val editView = this.captured as AutoInputView
                val mobileCode = arg1 as String
                val mobile = arg2 as String
                // This is the same flow as case 4, applied to the info-edit dialog's binding and
                // view model.
                if (dialog.isPhoneMatch(mobileCode, mobile)) {
                    SingleToastUtil.showToastOrDefault(editView.resources.getString(R.string.mc_number_same))
                } else {
                    val editText = (dialog.binding as CustomerDialogCustomerInfoEditBinding).customerInfoPhoneEt
                    if (editText.text.isNullOrBlank()) {
                        SingleToastUtil.showToastOrDefault(editView.resources.getString(R.string.mc_successfully_entered))
                    } else {
                        SingleToastUtil.showToastOrDefault(editView.resources.getString(R.string.mc_successful_replacement))
                    }
                    dialog.viewModel.clearAIPhoneData()
                    editView.visibility = View.GONE
                    (dialog.binding as CustomerDialogCustomerInfoEditBinding).customerInfoPhoneCodeTv.text =
                        "+$mobileCode"
                    (dialog.binding as CustomerDialogCustomerInfoEditBinding).customerInfoPhoneEt.setText(
                        mobile
                    )
                    editView.selectPhoneListener = null
                }
                Unit
            }
            6 -> {
                val receiver = this.receiver as DiscountCustomerGetModuleBinding
                val module = this.captured as DiscountCustomerGetModule

                val channel = arg1 as CompoundButton
                val isChecked = arg2 as Boolean

                // The count area is shown only while the switch is on.
                receiver.count.apply {
                    visibility = if (isChecked) View.VISIBLE else View.GONE
                }
                if (isChecked) {
                    // The editor starts from the stored maximum, or 0 if none is stored. The view
                    // model then takes the editor's value, so both hold what the editor shows.
                    receiver.numberEdit.setNumber(module.discountVm.maxAccumulateNum?.toInt() ?: 0)
                    module.discountVm.updateMaxAccumulateNum(receiver.numberEdit.value)
                } else {
                    // Turning the switch off clears the stored maximum to null instead of keeping
                    // the last number.
                    module.discountVm.updateMaxAccumulateNum(null)
                }
                Unit
            }
            7 -> {
                val receiver = this.receiver as DiscountTimeModuleBinding
                val module = this.captured as DiscountTimeModule

                val channel = arg1 as CompoundButton
                val isChecked = arg2 as Boolean
                // The switch here means "no end time", so the end time zone label and the end
                // field are hidden when it is on, the reverse of case 6.
                receiver.endTimeZoneTv.apply {
                    visibility = if (isChecked) View.GONE else View.VISIBLE
                }

                receiver.end.apply {
                    visibility = if (isChecked) View.GONE else View.VISIBLE
                }
                if (!isChecked) {
                    // Turning the switch off restores the stored end time, or defaultEndTime if
                    // there is none, through setEndTime with true.
                    module.setEndTime(receiver, module.discountTimeVm.endTime?.toLong() ?: module.defaultEndTime, true)
                } else {
                    // The fields are set before updateStatus and pushToForm, so both see the
                    // unlimited state and the cleared end time.
                    module.discountTimeVm.apply {
                        unlimited = true
                        endTime = null
                        updateStatus()
                        pushToForm(true)
                    }
                }
                Unit
            }
            8 -> {
                val receiver = this.receiver as PhotoPreviewFragment
                val cur = this.captured as View

                val url = arg1 as String?
                val isWeb = arg2 as Boolean
                // The zoomable view is used only for web images when zoom is not disabled. For
                // example, isWeb true with disableZoom true gives false, so the image goes through
                // Glide into the plain ImageView.
                val web = isWeb && !receiver.disableZoom

                val photoPreviewView =
                    cur.findViewById<SubsamplingScaleImageView>(R.id.iv_pager)!!
                val photoNotScaleIvView =
                    cur.findViewById<ImageView>(R.id.iv_pager_no_scale)!!

                photoPreviewView.visibility = if (web) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                photoNotScaleIvView.visibility = if (web) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                // A null or blank url gets the error drawable on the plain view, and the loading
                // bar is hidden here because no load starts.
                if (url.isNullOrBlank()) {
                    photoNotScaleIvView.setImageResource(R.drawable.vc_error)
                    receiver.pbLoading.visibility = View.GONE
                } else {
                    if (web) {
                        photoPreviewView.setImage(ImageSource.uri(url))
                        receiver.pbLoading.visibility = View.GONE
                    } else {
                        // In this path the loading bar is not hidden here; the fragment is passed
                        // to PhotoImageTarget along with the view.
                        val builder = Glide.with(photoNotScaleIvView.context).load(url).error(R.drawable.vc_error)
                        builder.into(PhotoPreviewFragment.PhotoImageTarget(photoNotScaleIvView, receiver))
                    }
                }
                Unit
            }
            9 -> {
                val fragment = this.receiver as ProductSkuAttributeFragment
                val optionId = this.captured as String
                val itemId = arg1 as String
                val skuAttributeValue = arg2 as SkuAttributeValue

                // error stays SUCCESS unless the duplicate check or the size limit below changes
                // it, and the SKU list and value map are changed only when it is still SUCCESS.
                var error: SkuError = SkuError.SUCCESS

                ProductSkuAttributeFragment.defaultAttributeNames
                val viewModel = fragment.viewModel as ProductSkuAttributeEditVM
                viewModel.changed = true
                // The !! requires optionId to be present in skuAttributeMap. A missing option
                // throws before anything except the changed flag is updated.
                val option =
                    viewModel.productSku.skuAttributeMap?.get(optionId)!!
                if (option.skuAttributeValueMap == null) {
                    option.skuAttributeValueMap = mutableMapOf()
                }
                val items = option.skuAttributeValueMap!!
                // Values count as duplicates when their defaultValue matches, whatever their map
                // keys are; the first match ends the scan.
                LOOP@ for ((_, item) in items) {
                    if (item.defaultValue == skuAttributeValue.defaultValue) {
                        error = SkuError.REPEAT
                        break@LOOP
                    }
                }

                if (error == SkuError.SUCCESS) {
                    // Each attribute id is mapped to one SkuAttributeId per existing value, built
                    // from the current map before the new value is added.
                    val allOptionArrays: MutableMap<String, ArrayList<SkuAttributeId>> =
                        mutableMapOf()
                    var toAddOption: ArrayList<SkuAttributeId>? = null
                    viewModel.productSku.skuAttributeMap?.forEach { it ->
                        val itemId = it.key

                        val curOptionArray =
                            allOptionArrays.getOrPut(itemId, ::ArrayList)
                        // toAddOption keeps a reference to the list for the option being edited,
                        // so the new value can be added to it after the loop.
                        if (itemId == optionId) {
                            toAddOption = curOptionArray
                        }
                        it.value.skuAttributeValueMap?.forEach {
                            curOptionArray.add(SkuAttributeId().apply {
                                this.id = itemId
                                this.valueId = it.key
                            })
                        }
                    }
                    // itemId here is the outer arg1 key of the new value, not the loop's attribute
                    // key.
                    toAddOption?.add(SkuAttributeId().apply {
                        this.id = optionId
                        this.valueId = itemId
                    })

                    // When the attribute map is empty, the single existing SKU at index 0 is
                    // copied into the last-edit control before combinations replace the list.
                    if (viewModel.productSku.isEmptyAttributeMap()) {
                        val control = viewModel.lastEditSkuInfoControl
                        val sku = viewModel.productSku.skuList[0]
                        Logger2.debug("changeToMultiSkuInfo $sku")
                        control.tempSku = sku.copyTemSku()
                        control.syncTempSku()
                    }

                    val newSkuItemList = viewModel.generateSkuCombinations(
                        map = allOptionArrays
                    )

                    // Drop combinations whose value ids match a disabled value group
                    val needRemove: ArrayList<Sku> = arrayListOf()
                    // Each combination's valueId list is compared with each disabled group using
                    // list equality, so order matters; ["a","b"] does not match ["b","a"].
                    newSkuItemList.forEach {
                        val it1 = it.skuAttributeIds?.map {
                            it.valueId
                        }
                        viewModel.disabledValueGroups.forEach { disableIds ->
                            if (disableIds == it1) {
                                needRemove.add(it)
                            }
                        }
                    }
                    newSkuItemList.removeAll(needRemove)

                    // The limit is checked after disabled combinations are removed. With 501 left,
                    // error becomes UPPER_LIMIT, and neither skuList nor the value map is changed.
                    if (newSkuItemList.size > 500) {
                        error = SkuError.UPPER_LIMIT
                    } else {
                        // The new value is stored in the option's map only here, so a rejected add
                        // leaves the option as it was.
                        viewModel.productSku.skuList = newSkuItemList
                        (option.skuAttributeValueMap as MutableMap<String, SkuAttributeValue>)[itemId] = skuAttributeValue
                    }
                }

                // Each failure shows its own toast; SUCCESS shows nothing.
                when (error) {
                    SkuError.UPPER_LIMIT -> {
                        SingleToastUtil.showPlainToastRes(R.string.product_sku_upper_limit)
                    }
                    SkuError.REPEAT -> {
                        SingleToastUtil.showPlainToastRes(R.string.product_sku_option_item_repeat)
                    }
                    else -> {}
                }
                // The caller gets the SkuError back.
                return error

            }
            else -> {
                // This default branch handles a custom start and end time chosen for the date
                // list.
                val fragment = this.receiver as TimeSelectFragment
                val activity = this.captured as FragmentActivity
                val startTime = arg1 as Long
                val endTime = arg2 as Long
                val adapter = fragment.dateAdapter
                // If the adapter items are not a MutableList, the date range is not stored, but
                // the adapter is still refreshed. The list must hold at least three entries.
                val dateList = adapter.items as? MutableList<DateBean>
                if (dateList != null) {
                    // The third entry holds the custom time range
                    dateList[2].startTime = startTime
                    dateList[2].endTime = endTime
                    // A ViewModelProvider built on the activity returns the activity-scoped
                    // LiveRecordVM, so the selected date is shared with other users of that
                    // activity's instance.
                    val liveRecordVM = ViewModelProvider(activity).get(LiveRecordVM::class.java)
                    liveRecordVM.selectedDate = dateList[2]
                }
                // Refreshing the whole list redraws the custom entry with its new range.
                adapter.notifyDataSetChanged()
                Unit
            }
        }
    }
}
