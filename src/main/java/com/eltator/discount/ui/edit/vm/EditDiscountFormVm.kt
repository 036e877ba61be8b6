/*
 * Holds the state of a discount create/edit form and sends it to the server. loadDetail (edit) or
 * initForm (create) seeds the request in editReq. Sub-block view models then feed partial
 * DiscountEditReq objects into mergeRequest, which writes their non-null fields into the object in
 * editReq, can post saveDone, and recomputes canSubmit from every entry in modules. submitForm and
 * autoDiscountCreate choose the create or update call from isEditMode. Updates send only the
 * fields that differ from originalReq, and results come back through createdActivitySeq or
 * autoDiscountResult.
 */
package com.eltator.discount.ui.edit.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.http.model.ActivityBenefitConditionDTO
import com.eltator.discount.http.model.AdvancedOverlaySetting
import com.eltator.discount.http.model.CreateAutoDiscountResult
import com.eltator.discount.http.model.DiscountDetailInfo
import com.eltator.discount.http.model.DiscountEditReq
import com.eltator.discount.ui.model.DiscountProductType
import com.eltator.discount.ui.model.DiscountType
import com.eltator.discount.ui.vm.AbsDiscountModuleVM
import com.eltator.framework.http.HttpManager
import unnamed.Logger2
import unnamed.ShopDiscountApi
import unnamed.SingleToastUtil

class EditDiscountFormVm : BaseBizVM() {

    /**
     * 折扣类型.
     * 已经选择的优惠规则类型.
     */
    var discountType: DiscountType? = null

    /**
     * 是否编辑模式.
     * 详情回显进行初始化 form 时为 true，其他情况下为 false.
     * true 表示编辑模式，false 表示新增模式
     */
    var isEditMode = false

    /**
     * 是否自动折扣.
     * 详情回显或新增初始化 form 时由调用方传入.
     * true 表示自动折扣，false 表示批量折扣
     */
    var isAutoDiscount = false

    /** The key of the discount being edited, set once its detail has loaded. */
    var discountId: String? = null

    /**
     * 是否可以编辑类型.
     * 编辑模式下，discountType 为 3 时无法编辑优惠类型
     */
    fun canEditType(): Boolean {
        // Reads the type from editReq, not from the discountType field. In create mode, or while
        // editReq holds null, it always returns true.
        if (isEditMode && editReq.value?.discountType == 3) {
            return false
        }
        return true
    }

    /**
     * 优惠规则的数据修改请求.
     * 主要的数据都存在这里
     */
    val editReq = MutableLiveData(DiscountEditReq())

    /**
     * 详情中拿到的数据，原始的数据。
     * 提交修改时，对比原始数据，只有修改的字段才提交
     */
    var originalReq = DiscountEditReq()

    /**
     * 表单数据有变更时通知
     */
    val saveDone = MutableLiveData<Boolean>()

    /**
     * 所有子块是否都通过校验
     */
    val canSubmit = MutableLiveData(true)

    /**
     * 子块集合
     */
    val modules = ArrayList<AbsDiscountModuleVM>()

    /**
     * 详情回显. 初始化 form 时
     */
    fun loadDetail(detailRes: DiscountDetailInfo, isAutoDiscount: Boolean) {
        // The conversion is called twice instead of giving one result to both fields. mergeRequest
        // mutates the object held by editReq in place, while originalReq is the baseline that
        // getChangedObject compares against.
        editReq.value = detailRes.toDiscountEditReq()
        originalReq = detailRes.toDiscountEditReq()

        this.isEditMode = true
        this.isAutoDiscount = isAutoDiscount
        // The form's rule type comes from the detail's benefitType value.
        this.discountType = DiscountType.fromValue(detailRes.benefitType)

        // 合并空请求，仅刷新提交状态
        mergeRequest(DiscountEditReq(), false)

    }

    /**
     * 初始化 form. 进入创建页面时
     *
     * @param discountSelectType  优惠规则将要创建成功的类型
     */
    fun initForm(discountSelectType: DiscountType, isAutoDiscount: Boolean) {

        // isEditMode is not touched here, so it keeps whatever value it already holds.
        this.isAutoDiscount = isAutoDiscount
        this.discountType = discountSelectType

        // The category is the enum's value: AUTO_DISCOUNT for automatic discounts, DISCOUNT_CODE
        // otherwise.
        val activityCategory = (if (isAutoDiscount) {
            DiscountCategoryType.AUTO_DISCOUNT
        } else {
            DiscountCategoryType.DISCOUNT_CODE
        }).value
        // For example, BUY_X_FREE_Y gives accumulated = 2 and every other type gives 0. The same
        // number goes both into createPreset and into the request.
        val accumulated = if (discountSelectType == DiscountType.BUY_X_FREE_Y) {
            2
        } else {
            0
        }
        val benefitType = discountSelectType.value
        val defaultOverlaySetting =
            AdvancedOverlaySetting.createPreset(discountSelectType, activityCategory, accumulated)
        // Merged rather than assigned, so any other non-null fields already in editReq survive.
        // The empty benefitConditions list replaces the current list through mergeRequest's else
        // branch. A non-null targetUserType also overwrites targetUserInfoList with this request's
        // value.
        mergeRequest(
            DiscountEditReq(
                activityCategory = activityCategory,
                accumulated = accumulated,
                benefitType = benefitType,
                advancedOverlaySetting = defaultOverlaySetting,
                salesChannelList = arrayListOf("web"),
                benefitConditions = arrayListOf(),
                effectScopeType = 0,
                targetUserType = 0,
            ),
            false
        )
    }

    /** Called once the modules are in [modules]: works out whether the form can be saved. */
    fun initModules() {
        // Must run after the sub-block view models are added; with an empty list canSubmit becomes
        // true.
        refreshSubmitState()
    }

    /** Save of a discount code: updates it in edit mode, creates it otherwise. */
    fun submitForm() {
        if (isEditMode) requestToUpdate() else requestToCreate()
    }

    /** Save of an automatic discount: updates it in edit mode, creates it otherwise. */
    fun autoDiscountCreate() {
        if (isEditMode) requestToUpdateAutoDiscount() else requestToCreateAutoDiscount()
    }

    /**
     * 更新提交按钮
     */
    fun refreshSubmitState() {
        var isOk = true
        // Every module's isValid is called, with no early exit; one failing module is enough to
        // make the result false.
        modules.forEach {
            if (!it.isValid()) isOk = false
        }
        // postValue makes this callable off the main thread, but observers see the new value
        // later, on the main thread.
        canSubmit.postValue(isOk)
    }

    // region 请求方法
    val createdActivitySeq = MutableLiveData("")

    /**
     * 批量折扣-创建
     */
    fun requestToCreate() {
        Logger2.logD("create " + editReq.value)
        launchRequest(showLoading = true) {
            // With no request in editReq, a network-error toast is shown and nothing is sent.
            val curReq = editReq.value ?: run {
                SingleToastUtil.show(R.string.Common_NetworkError1)
                return@launchRequest
            }
            val api = HttpManager.createApiService<ShopDiscountApi>()
            // The request is reshaped for creation by fixCreateParam before sending.
            val requestParam = curReq.fixCreateParam()
            val res = api.createDiscount(requestParam)
            if (res.code == "SUCCESS") {
                // Only a "SUCCESS" code is acted on. A successful response with null data still
                // publishes an empty string.
                createdActivitySeq.value = res.data?.activitySeq ?: ""
            }
        }
    }

    /**
     * 自动折扣-创建
     */
    fun requestToCreateAutoDiscount() {
        Logger2.logD("createAutoDiscount " + editReq.value)
        launchRequest(showLoading = true) {
            val curReq = editReq.value ?: run {
                SingleToastUtil.show(R.string.Common_NetworkError1)
                return@launchRequest
            }

            val api = HttpManager.createApiService<ShopDiscountApi>()
            // Same endpoint as batch create, but the body is built with fixCreateAutoParam.
            val requestParam = curReq.fixCreateAutoParam()
            val res = api.createDiscount(requestParam)
            if (res.code == "SUCCESS") {
                // Can publish null when the response carries no data.
                autoDiscountResult.value = res.data
            }
        }
    }

    /**
     * This property is initialised when the object is built, so the launch blocks that write it
     * are safe to run even though it is declared after them.
     */
    val autoDiscountResult = MutableLiveData<CreateAutoDiscountResult?>()

    /**
     * 批量折扣-修改
     */
    fun requestToUpdate() {
        Logger2.logD("update " + editReq.value)
        launchRequest(showLoading = true) {
            val curReq = editReq.value ?: run {
                SingleToastUtil.show(R.string.Common_NetworkError1)
                return@launchRequest
            }
            val activitySeq = curReq.activitySeq
            // An update needs the activity key; a null or blank value stops the request with the
            // same toast.
            if (activitySeq.isNullOrBlank()) {
                SingleToastUtil.show(R.string.Common_NetworkError1)
                return@launchRequest
            }

            val api = ShopDiscountApi.instance
            // Only the fields changed relative to originalReq are sent.
            val requestParam = originalReq.getChangedObject(curReq)
            val res = api.updateAppDiscount(requestParam)
            if (res.code == "SUCCESS") {
                SingleToastUtil.show(R.string.Common_UpdateSuccessful)
                // Reuses the create signal, reading the key again from editReq.
                createdActivitySeq.value = editReq.value?.activitySeq
            }
        }
    }

    /**
     * 自动折扣-修改
     */
    fun requestToUpdateAutoDiscount() {
        Logger2.logD("updateAutoDiscount " + editReq.value)
        launchRequest(showLoading = true) {
            val curReq = editReq.value ?: run {
                SingleToastUtil.show(R.string.Common_NetworkError1)
                return@launchRequest
            }
            val activitySeq = curReq.activitySeq
            if (activitySeq.isNullOrBlank()) {
                SingleToastUtil.show(R.string.Common_NetworkError1)
                return@launchRequest
            }

            val api = ShopDiscountApi.instance
            val requestParam = originalReq.getChangedObject(curReq)
            // Automatic discounts use the same update endpoint, and the response goes to
            // autoDiscountResult.
            val res = api.updateAppDiscount(requestParam)
            if (res.code == "SUCCESS") {
                autoDiscountResult.value = res.data
            }
        }
    }

    // endregion

    // region 数据更新

    /**
     * 更新通用数据
     *
     * @param newEdit  支持修改为 null 的字段，有自己独立的解决方案.
     */
    fun mergeRequest(newEdit: DiscountEditReq, showSaveHint: Boolean) {
        // The object currently held is mutated in place. A new empty request is used only when
        // editReq holds null.
        val curEdit = editReq.value ?: DiscountEditReq()
        // Set whenever any field is applied. It decides whether editReq is reassigned and whether
        // saveDone fires.
        var isEdited = false

        // Rule for plain fields: a non-null value overwrites, and null means "leave as is". These
        // fields cannot be cleared through this method.
        newEdit.applyType?.let {
            curEdit.applyType = it
            isEdited = true
        }
        newEdit.activityCategory?.let {
            curEdit.activityCategory = it
            isEdited = true
        }
        newEdit.accumulated?.let {
            curEdit.accumulated = it
            isEdited = true
        }

        newEdit.activitySeq?.let {
            curEdit.activitySeq = it
            isEdited = true
        }
        newEdit.promotionCodes?.let {
            curEdit.promotionCodes = it
            isEdited = true
        }
        newEdit.startTime?.let {
            curEdit.startTime = it
            isEdited = true
        }

        newEdit.locationSeqList?.let {
            curEdit.locationSeqList = it
            isEdited = true
        }
        newEdit.salesChannelList?.let {
            curEdit.salesChannelList = it
            isEdited = true
        }
        newEdit.endTime?.let {
            // A negative end time clears the field. For example, -1 stores null, while a
            // non-negative value is stored unchanged.
            curEdit.endTime = if (it < 0) null else newEdit.endTime
            isEdited = true
        }
        newEdit.benefitType?.let {
            curEdit.benefitType = it
            isEdited = true
        }
        // benefitConditions 只取第一个条件进行合并
        newEdit.benefitConditions?.let {
            val curCondition = curEdit.benefitConditions?.getOrNull(0)
            val newCondition = newEdit.benefitConditions?.getOrNull(0)
            if (curCondition != null && newCondition != null) {
                // 自动折扣，以下类型直接保存最新的条件
                if (isAutoDiscount && discountType.let {
                        it == DiscountType.PERCENTAGE ||
                                it == DiscountType.FIXED_AMOUNT ||
                                it == DiscountType.BUY_M_DISCOUNT_N ||
                                it == DiscountType.BUY_M_DISCOUNT_N_AMOUNT ||
                                it == DiscountType.FREE_SHIPPING_MIN
                    }) {
                    // 直接保存最新的
                    curEdit.benefitConditions = newEdit.benefitConditions
                    isEdited = true
                    // Leaves the let block early and skips the condition merge below.
                    return@let
                }

                // 当前已有的条件
                val originAbc = curCondition.benefit
                val originEvent = curCondition.benefitEvent
                val originNum = curCondition.sequenceNumber
                // 新条件带有 benefit 时
                if (newCondition.benefit != null) {
                    val newAbc = newCondition.benefit
                    // 新的 benefit 没有主键时，沿用原有的主键
                    if (originAbc?.benefitSeq != null && newAbc?.benefitSeq == null) {
                        // The benefit object from newEdit is modified directly here, so the
                        // caller's object changes too.
                        newAbc?.benefitSeq = originAbc?.benefitSeq
                    }
                    // 范围类型为 PRODUCT_SKU 时，沿用原有的商品列表
                    if (newAbc?.benefitScopeType == DiscountProductType.PRODUCT_SKU.type) {
                        // For PRODUCT_SKU scope the product list always comes from the current
                        // condition, even if the new benefit supplies its own.
                        newAbc?.benefitProducts = originAbc?.benefitProducts
                    }
                }
                val newEvent: ActivityBenefitConditionDTO.ActivityBenefitEventDTO? =
                    newCondition.benefitEvent ?: originEvent
                val newNum: Int? = newCondition.sequenceNumber ?: originNum
                // Missing event, number or benefit in the new condition fall back to the current
                // ones. The result is a single-condition list, so any conditions after the first
                // are dropped.
                val fixCondition = ActivityBenefitConditionDTO(
                    sequenceNumber = newNum,
                    benefitEvent = newEvent,
                    benefit = newCondition.benefit ?: originAbc,
                )
                curEdit.benefitConditions = arrayListOf(fixCondition)
            } else {
                // Reached when either side has no first condition, for example the empty list set
                // by initForm. The incoming list is then taken whole.
                curEdit.benefitConditions = newEdit.benefitConditions
            }
            isEdited = true
        }

        // Captured before the overwrite below, so that a change of scope type can be detected.
        val oldEffectScopeType = curEdit.effectScopeType
        newEdit.effectScopeType?.let {
            curEdit.effectScopeType = it
            isEdited = true
        }

        // effectScopeValueList 可被置为 null
        if (newEdit.effectScopeValueList != null || (newEdit.effectScopeType != null && newEdit.effectScopeType != oldEffectScopeType)) {
            curEdit.effectScopeValueList = newEdit.effectScopeValueList
            isEdited = true
        }

        newEdit.advancedOverlaySetting?.let {
            curEdit.advancedOverlaySetting = it
            isEdited = true
        }

        newEdit.defaultActivityName?.let {
            curEdit.defaultActivityName = it
            isEdited = true
        }
        newEdit.publishNum?.let {
            curEdit.publishNum = it
            isEdited = true
        }

        newEdit.userLimitedType?.let {
            curEdit.userLimitedType = it
            isEdited = true
        }

        newEdit.acquirePerUserLimit?.let {
            curEdit.acquirePerUserLimit = it
            isEdited = true
        }
        newEdit.prerequisiteShippingPriceRange?.let {
            curEdit.prerequisiteShippingPriceRange = it
            isEdited = true
        }

        newEdit.entitledCountryTargetSelection?.let {
            curEdit.entitledCountryTargetSelection = it
            isEdited = true
        }

        // freeShippingAreaCodeList 可被置为 null
        if (newEdit.freeShippingAreaCodeList != null || newEdit.entitledCountryTargetSelection != null) {
            curEdit.freeShippingAreaCodeList = newEdit.freeShippingAreaCodeList
            isEdited = true
        }

        if (newEdit.targetUserType != null) {
            curEdit.targetUserType = newEdit.targetUserType
            isEdited = true
        }

        // Unlike the scope values, the user list is replaced whenever targetUserType is sent, even
        // if the type is unchanged.
        if (newEdit.targetUserInfoList != null || newEdit.targetUserType != null) {
            curEdit.targetUserInfoList = newEdit.targetUserInfoList
            isEdited = true
        }

        if (newEdit.maxBenefitAmount != null) {
            curEdit.maxBenefitAmount = newEdit.maxBenefitAmount
            isEdited = true
        }

        if (newEdit.seoHandleList != null) {
            curEdit.seoHandleList = newEdit.seoHandleList
            isEdited = true
        }

        if (newEdit.defaultSeo != null) {
            curEdit.defaultSeo = newEdit.defaultSeo
            isEdited = true
        }

        if (newEdit.maxAccumulateNum != null) {
            curEdit.maxAccumulateNum = newEdit.maxAccumulateNum
            isEdited = true
        }

        if (newEdit.orderUseLimit != null) {
            curEdit.orderUseLimit = newEdit.orderUseLimit
            isEdited = true
        }

        if (isEdited) {
            // LiveData setValue dispatches even though this is the same object, so observers are
            // notified. Because it is setValue, mergeRequest must run on the main thread.
            editReq.value = curEdit
            Logger2.logD("change req: ".plus(newEdit.toHasValueString()))
            if (showSaveHint) saveDone.postValue(true)
        }

        // Runs even when nothing changed, which is how loadDetail's empty merge refreshes
        // canSubmit.
        refreshSubmitState()
    }
    // endregion
}
