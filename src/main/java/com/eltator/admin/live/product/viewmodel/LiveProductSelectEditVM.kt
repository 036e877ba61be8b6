/*
 * Loads the products for the chosen spu ids, flattens them into one mixed list for a RecyclerView,
 * and checks each SKU's buyer keywords before submitting them. The caller sets spuIdList, isDialog
 * and liveId, then calls loadData, which queries the product API and fills dataList and
 * usedKeywords. The add and delete keyword methods edit SKU rows in place and track taken
 * keywords. onClickSubmit marks empty and duplicate keywords. When none are found, it either
 * validates and adds the products through the API (dialog mode) or hands them to KeywordProvider.
 * Results reach the UI through listAction, uiState, errorPosition, submitSuccess and toastMessage.
 */
package com.eltator.admin.live.product.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.gson.GsonBuilder
import com.eltator.admin.R
import com.eltator.admin.live.product.model.LiveProductConverter
import com.eltator.admin.live.product.model.ProductKeyValidatedVO
import com.eltator.admin.live.product.model.request.KeywordBatchDTO
import com.eltator.admin.live.product.model.request.QueryProductKeyList
import com.eltator.baseui.BaseViewModel
import com.eltator.baseui.UiState
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.live.product.api.model.LiveProductModel
import unnamed.GsonConverterFactory3
import unnamed.KeywordProvider
import unnamed.Logger2
import unnamed.NotifyRvRefresh
import unnamed.ProductApi2
import unnamed.ServiceLocator

class LiveProductSelectEditVM: BaseBizVM() {

    var isLoaded = false
    /**
     * Picks the keyword source: live keywords when true, all keywords when false. It also picks
     * the submit path: remote API when true, KeywordProvider when false.
     */
    var isDialog = false
    /**
     * Sent only with the dialog-mode validate and add calls.
     */
    var liveId = ""

    /**
     * Must be filled before loadData; when empty, loadData shows EMPTY without a request.
     */
    val spuIdList = ArrayList<String>()
    /**
     * Indices here are adapter positions. Each section is a title string, then for each product
     * its model, its SKUs and a Holder spacer. Example: one new product with 2 SKUs gives [title,
     * product, sku, sku, Holder], 5 entries.
     */
    val dataList = ArrayList<Any>()
    val listAction = MutableLiveData<NotifyRvRefresh>()
    val uiState = MutableLiveData(UiState.LOADING)
    /**
     * Same object as uiState, not a copy.
     */
    val pageState = uiState
    /** True while the list is loading (the fragment shows its loading view). */
    val uiStateLiveData: LiveData<Boolean> = uiState.map { it == UiState.LOADING }
    /**
     * Index in dataList of the first invalid SKU row.
     */
    val errorPosition = MutableLiveData<Int>()
    val submitSuccess = MutableLiveData(false)
    /**
     * A list, so a keyword can appear more than once; each removal drops one occurrence.
     */
    val usedKeywords = ArrayList<String>()

    /**
     * Reused on every load, so fields set here carry over.
     */
    val queryRequest = QueryProductKeyList()

    val productApi :ProductApi2 = HttpManager.buildRetrofit(converterFactory = GsonConverterFactory3(GsonBuilder().create())).create(ProductApi2::class.java)

    fun loadData(){
        Logger2.tag("LiveProductSelectEditVM")
        Logger2.log("load data: isDialog($isDialog)")
        // Set before the empty check, so the UI moves from LOADING to EMPTY even without a
        // request.
        uiState.value = UiState.LOADING
        if (spuIdList.isEmpty()) {
            dataList.clear()
            usedKeywords.clear()
            listAction.value = NotifyRvRefresh(Op.ALL)
            uiState.value = UiState.EMPTY
            return
        }
        val existList = ArrayList<LiveProductModel>()
        val newList = ArrayList<LiveProductModel>()
        launchBiz {
            // 查询
            queryRequest.spuIdList = spuIdList
            // Page size equals the id count so every product comes back in one page; 3 ids give
            // pageSize 3.
            queryRequest.pageSize = spuIdList.size
            val data = productApi.listProducts(queryRequest).run {
                data
            }
            if (data == null) {
                dataList.clear()
                usedKeywords.clear()
                listAction.value = NotifyRvRefresh(Op.ALL)
                uiState.value = UiState.EMPTY
                return@launchBiz
            }
            // added == true marks a product already present; false or null puts it in the new
            // list.
            data.list.forEach {
                if (it.added == true) existList.add(LiveProductConverter.toLiveProductModel(it))
                else newList.add(LiveProductConverter.toLiveProductModel(it))
            }
            Logger2.tag("LiveProductSelectEditVM")
            Logger2.log("load data: exist num(${existList.size}) new num(${newList.size})")
            dataList.clear()
            // New products are listed before existing ones, each group under its own title string.
            if (newList.isNotEmpty()) {
                dataList.add(BaseViewModel.getAppResources().getString(R.string.appLive_error6))
                newList.forEach {
                    dataList.add(it)
                    dataList.addAll(it.skuList)
                    dataList.add(LiveProductModel.Holder())
                }
            }
            if (existList.isNotEmpty()) {
                dataList.add(BaseViewModel.getAppResources().getString(R.string.appLive_error7))
                existList.forEach {
                    dataList.add(it)
                    dataList.addAll(it.skuList)
                    dataList.add(LiveProductModel.Holder())
                }
            }
            usedKeywords.clear()
            // Seeds the taken keywords from the provider for the current mode, then adds every
            // SKU's keywords. A keyword already on any row therefore counts as taken.
            usedKeywords.addAll(if (!isDialog) ServiceLocator.get(KeywordProvider::class.java)?.getAllKeywordList()?:listOf() else ServiceLocator.get(KeywordProvider::class.java)?.getAllLiveKeywordList()?: setOf())
            dataList.forEach {
                if (it is LiveProductModel.Sku) usedKeywords.addAll(it.keyList)
            }
            listAction.value = NotifyRvRefresh(Op.ALL)
            if (dataList.isEmpty()) uiState.value = UiState.EMPTY
            else uiState.value = UiState.CONTENT
        }.invokeOnCompletion {
            // postValue works from any thread; a failed request ends as EMPTY.
            if (it != null) uiState.postValue(UiState.EMPTY)
        }
    }

    /**
     * Seeds a set with the provider's keywords, then walks SKU rows in order. A keyword already
     * seen, from the provider or an earlier row, marks the later row. Example: rows 2 and 5 both
     * hold "a", the provider lacks it, so row 5 is flagged and 5 is returned; -1 means no
     * duplicates.
     */
    private fun checkRepeatKeywords(): Int {

        // 检查重复关键字
        // return: 重复关键字位置
        val keywordSet = HashSet<String>()
        if (!isDialog) keywordSet.addAll(ServiceLocator.get(KeywordProvider::class.java)?.getAllKeywordList()?:listOf())
        else keywordSet.addAll(ServiceLocator.get(KeywordProvider::class.java)?.getAllLiveKeywordList()?: setOf())

        var errorPosition = -1
        dataList.forEachIndexed { index, any ->
            if (any is LiveProductModel.Sku) {
                var outWords = ""
                any.keyList.forEach {
                    if (keywordSet.contains(it)) {
                        Logger2.tag("LiveProductSelectEditVM")
                        Logger2.log("checkKeywordRepeat: [${it}] is duplicated, position(${index}), skuId(${any.skuId})")
                        if (outWords.isEmpty()) outWords = it
                    }
                    else keywordSet.add(it)
                }
                // Only changed rows are redrawn; an empty outWords clears an earlier flag.
                if (any.repeatWords != outWords) {
                    any.repeatWords = outWords
                    listAction.value = NotifyRvRefresh(Op.MODIFY, position = index)
                }
                if (outWords.isNotEmpty() && errorPosition == -1) errorPosition = index
            }
        }
        return errorPosition
    }

    fun onClickSubmit() {
        Logger2.tag("LiveProductSelectEditVM")
        Logger2.log("on submit: isDialog($isDialog)")
        val list = dataList.takeIf { it.isNotEmpty() } ?: run {
            Logger2.tag("LiveProductSelectEditVM")
            Logger2.warn("on submit: dataList.isNullOrEmpty()")
            return
        }
        // 检查空关键字
        var errorPosition = -1
        // Idle or Valid rows with no keywords become Empty, and Empty rows that gained keywords go
        // back to Idle. Any row left in a type other than Idle or Valid counts as an error.
        list.forEachIndexed { index, it ->
            if (it !is LiveProductModel.Sku) return@forEachIndexed
            if (it.keyList.isNullOrEmpty()) {
                if (it.type == LiveProductModel.PropertyType.Idle || it.type == LiveProductModel.PropertyType.Valid) it.type = LiveProductModel.PropertyType.Empty
            }
            else if (it.type == LiveProductModel.PropertyType.Empty) it.type = LiveProductModel.PropertyType.Idle
            if (it.type != LiveProductModel.PropertyType.Idle && it.type != LiveProductModel.PropertyType.Valid && errorPosition == -1) errorPosition = index
        }
        Logger2.tag("LiveProductSelectEditVM")
        Logger2.log("on submit: check error($errorPosition)")
        // 检查重复关键字
        val repeatPosition = checkRepeatKeywords()
        Logger2.tag("LiveProductSelectEditVM")
        Logger2.log("on submit: check repeat($repeatPosition)")

        // 取最小值
        if (errorPosition == -1 || (repeatPosition != -1 && repeatPosition < errorPosition)) {
            errorPosition = repeatPosition
        }

        if (errorPosition == -1) {
            if (isDialog) {
                launchBiz {
                    // Validates first; products are added only when validation returns SUCCESS.
                    productApi.validateSalesProducts(liveId, buildKeywordBatch()).also { res ->
                        if (res.code != "SUCCESS") {
                            val result = res.data as ProductKeyValidatedVO?
                            val repeatTags = HashMap<String, String>()
                            result?.productKeyVOS?.forEach {
                                it.skuList?.forEach { v ->
                                    v.keys?.forEach { k ->
                                        if (k.errorType == ProductKeyValidatedVO.ErrorDuplicated) {
                                            // Keyed by spuId&skuId; a later duplicate on the same
                                            // SKU overwrites the earlier one.
                                            repeatTags["${it.spuId}&${v.skuId}"] = k.keyword.orEmpty()
                                            Logger2.tag("LiveProductSelectEditVM")
                                            Logger2.log("duplicated keyword(${k.keyword}) input()")
                                        }
                                    }
                                }
                            }
                            if (repeatTags.isNotEmpty()) {
                                dataList.forEach {
                                    if (it !is LiveProductModel) return@forEach
                                    it.skuList.forEach { v ->
                                        val k = "${it.spuId}&${v.skuId}"
                                        if (repeatTags.containsKey(k)) {
                                            val repeatKey = repeatTags[k]?:""
                                            // Finds the row by equality in dataList; -1 when the
                                            // SKU is not there.
                                            val position = dataList.indexOf(v)
                                            // errorPosition is -1 on entry here, so the first
                                            // match is taken, then any smaller index replaces it.
                                            if (errorPosition == -1 || (position != -1 && position < errorPosition)) errorPosition = position
                                            v.repeatWords = repeatKey
                                        }
                                    }
                                }
                                if (errorPosition != -1) {
                                    // Qualified because the local errorPosition hides the LiveData
                                    // field.
                                    this@LiveProductSelectEditVM.errorPosition.postValue(errorPosition)
                                }
                                listAction.postValue(NotifyRvRefresh(Op.ALL))
                            }
                            else {
                                // A failed validation with no duplicate keywords reported gets the
                                // generic error.
                                toastMessage.postValue(BaseViewModel.getAppResources().getString(R.string.app_errorAdd))
                                submitSuccess.postValue(false)
                            }
                        }
                        else {
                            val addRes = productApi.addSalesProducts(liveId, buildKeywordBatch())
                            if (addRes.code == "SUCCESS") submitSuccess.value = true
                            else {
                                toastMessage.value = BaseViewModel.getAppResources().getString(R.string.app_errorAdd)
                                submitSuccess.value = false
                            }
                        }
                    }
                }.invokeOnCompletion {
                    // A thrown failure anywhere in the request chain reports failure.
                    if (it != null) submitSuccess.postValue(false)
                }
            }
            else {
                // Only product models are passed on; their SKUs go along inside each product, with
                // no network call.
                val buffer = ArrayList<LiveProductModel>()
                list.forEach {
                    if (it is LiveProductModel) buffer.add(it)
                }
                ServiceLocator.get(KeywordProvider::class.java)?.insertLiveProducts(buffer)
                submitSuccess.value = true
            }
        }
        else {
            toastMessage.value = BaseViewModel.getAppResources().getString(R.string.app_errorAdd)
            submitSuccess.value = false
            this.errorPosition.value = errorPosition
        }
        // Runs at once, before any dialog-mode request started above has finished.
        listAction.value = NotifyRvRefresh(Op.ALL)
    }

    /** Whether a buyer keyword is already taken (by the shop's other products or this list). */
    fun checkBuyerSubmitRepeat(keyword: String): Boolean = usedKeywords.contains(keyword)

    /** Adds a keyword to the Sku row at [position]: the typed text is cleared and the row redrawn. */
    fun addBuyerSubmitKey(keyword: String, position: Int) {
        // An out-of-range position or a non-SKU row is ignored.
        val sku = dataList.getOrNull(position) as? LiveProductModel.Sku ?: return
        // An empty keyword, or one already on this row, is ignored. Other rows are not consulted
        // here; checkBuyerSubmitRepeat and the submit check cover them.
        if (keyword.isEmpty() || sku.keyList.contains(keyword)) return
        sku.keyList.add(keyword)
        usedKeywords.add(keyword)
        sku.editText = ""
        // Gaining a keyword lifts the row out of the Empty error state.
        if (sku.type == LiveProductModel.PropertyType.Empty) sku.type = LiveProductModel.PropertyType.Idle
        listAction.value = NotifyRvRefresh(Op.MODIFY, position = position)
    }

    /** Removes a keyword from the Sku row at [position] and frees it for other rows. */
    fun deleteBuyerSubmitKey(keyword: String, position: Int) {
        val sku = dataList.getOrNull(position) as? LiveProductModel.Sku ?: return
        // remove returns false when the keyword is absent, and then nothing changes.
        if (!sku.keyList.remove(keyword)) return
        // Drops one occurrence only; a keyword also seeded from the provider stays taken.
        usedKeywords.remove(keyword)
        if (sku.repeatWords == keyword) sku.repeatWords = ""
        listAction.value = NotifyRvRefresh(Op.MODIFY, position = position)
    }

    /**
     * Builds one SpuKeywordDTO per product in dataList order, each with its SKUs' ids and keyword
     * lists; header strings, SKU rows and Holders are skipped by the type filter.
     */
    private fun buildKeywordBatch(): KeywordBatchDTO {
        val dto = KeywordBatchDTO()
        dto.products = dataList.filterIsInstance<LiveProductModel>().map { product ->
            KeywordBatchDTO.SpuKeywordDTO().apply {
                spuId = product.spuId
                skuList = product.skuList.map { sku ->
                    KeywordBatchDTO.SkuKeywordDTO().apply {
                        spuId = product.spuId
                        skuId = sku.skuId
                        keywordList = sku.keyList
                    }
                }
            }
        }
        return dto
    }
}
