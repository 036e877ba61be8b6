/*
 * Builds and keeps the home screen's ordered list of cards, from the rest and frozen notices
 * through the data overview, trial or expiry notice, to-do, hot-selling products, channel ranking
 * and help center, and publishes each change through LiveData. requestData runs from init and on
 * refresh: it gathers every card into a new list, adds it to items and signals a full redraw. The
 * load functions, updateChannelGotoSwitch and refreshRankingByPeriod instead change one position
 * in place and signal that index. Both ranking fetches read the shared periodType, so
 * refreshRankingByPeriod sets it before it reloads. onResume separately fetches the store guide to
 * set guideStepState and guideDone.
 */
package com.eltator.home.viewmodel

import com.eltator.framework.http.HttpManager

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.baseui.UiState
import com.eltator.baseui.util.Op
import com.eltator.common.util.ChannelUtils
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.configurationcenter.bean.AbTestConfig.AbtestConfigEnum
import com.eltator.configurationcenter.bean.AbTestConfig.AbtestConfigEnum.ANALYSIS_REPORT_CHANNEL
import com.eltator.configurationcenter.bean.AbTestConfig.AbtestConfigEnum.HELP_CENTER
import com.eltator.configurationcenter.bean.AbTestConfig.SwitchInfo
import com.eltator.datacenter.api.model.HotProductPageType
import com.eltator.datacenter.api.model.PeriodType
import com.eltator.datacenter.api.model.RankChannelReq
import com.eltator.datacenter.api.model.RankReq
import com.eltator.datacenter.api.model.RankingType
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.home.api.model.NeedRateRsp
import com.eltator.home.model.ChannelItem
import com.eltator.home.model.ChannelRankModel
import com.eltator.home.model.CFrozenModel
import com.eltator.home.model.DataOverviewFragmentModel
import com.eltator.home.model.HelpCenterModel
import com.eltator.home.model.HelpItem
import com.eltator.home.model.HomeTodoFragmentModel
import com.eltator.home.model.HotSellRank
import com.eltator.home.model.ShopRestModel
import com.eltator.home.model.SubscriptionExpireModel
import com.eltator.home.model.TrialRemainModel
import com.eltator.home.model.request.CheckNeedRateReq
import unnamed.AbTestHelper
import unnamed.DataApi
import unnamed.DataCenterService
import unnamed.Logger
import unnamed.LoginProvider
import unnamed.NotifyRvRefresh
import unnamed.ServerTimeFormatter
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.StartupHelper
import unnamed.StateUpdateCallback
import java.util.Objects

class HomeViewModel : IHomeModuleVM() {
    /**
     * Cards in display order; every index sent through listUpdate points into this list, and cards
     * are found in it by their type.
     */
    val items = ArrayList<Any>()

    val listUpdate = MutableLiveData<NotifyRvRefresh>()
    val guideDone = MutableLiveData<Boolean>()
    val guideStepState = MutableLiveData<Int>()
    val needRateResult = MutableLiveData<NeedRateRsp>()
    /**
     * Starts at LOADING, so the screen shows loading before the first load ends.
     */
    val uiState = MutableLiveData(UiState.LOADING)
    /**
     * When isPlanChecked is true, planType == 2L alone decides the grace-period card in place of
     * the shop's own shopHasRest().
     */
    var planType: Long? = null
    var isPlanChecked = false

    // Data center service, used for date ranges and product ranking
    val calendar by lazy { ServiceLocator.get(DataCenterService::class.java) }


    /**
     * Read by every ranking fetch; it starts at TODAY and only refreshRankingByPeriod changes it.
     */
    private var periodType =PeriodType.TODAY

    /**
     * Read once when the view model is built; getRemainTrialDays and the trial and expiry checks
     * use this value, while the grace-period and frozen checks read the shop again each time.
     */
    private val currentShop = ServiceLocator.get(ShopSessionService::class.java)?.currentShop

    init {
        // The first load counts as not user-triggered, so items is not cleared; it is empty at
        // this point anyway.
        requestData(false)
    }

    /**
     * Asks the shared Retrofit instance for a new DataApi proxy on each call.
     */
    private fun createApiService(): DataApi =
        HttpManager.getRetrofit().create(DataApi::class.java)


    /**
     * Turns the period's start and end into dates through the data center service and cuts each to
     * the start of its day. It then maps each entry to a ChannelItem, with an empty string for a
     * missing name or uv. It returns null when the service is absent, when the response has no
     * list, or after logging any thrown error.
     */
    private suspend fun getChannelRanking(type: PeriodType): List<ChannelItem>? {
        try {
            val calendar = calendar ?: return null
            val startTime = calendar.obtainDate(type.start, false).time
            val endTime = calendar.obtainDate(type.end, false).time
            val response = createApiService().getChannelRanking(
                RankChannelReq(
                    ServerTimeFormatter.getDayStartMillis(startTime),
                    ServerTimeFormatter.getDayStartMillis(endTime)
                )
            )
            return response.data?.list?.map {
                ChannelItem(it.sourceReferrerName ?: "", it.uv ?: "")
            }
        } catch (e: Throwable) {
            Logger.tag("HomeViewModel")
            Logger.error(e, "getChannelRanking failed")
            return null
        }
    }

    /**
     * Asks the data center service for page 1 with 5 products, ranked by pay count in descending
     * order. Unlike the channel ranking, the dates are passed without cutting them to day start.
     * The result is null when the service is absent or after a logged error.
     */
    private suspend fun getProductRanking(type: PeriodType) = try {
        calendar?.let { service ->
            val rankingType = RankingType.TYPE_PRODUCT_PAY_CNT
            val startTime = service.obtainDate(type.start, false).time
            val endTime = service.obtainDate(type.end, false).time
            service.getProductRanking(
                RankReq(
                    startTime,
                    endTime,
                    1,
                    5,
                    HotProductPageType.ANALYZE_HOT_PRODUCT_CARD.value,
                    listOf(rankingType.key),
                    rankingType.key + " desc"
                )
            )
        }
    } catch (e: Throwable) {
        Logger.tag("HomeViewModel")
        Logger.error(e, "getProductRanking failed")
        null
    }

    /**
     * Adds up to four help links in a fixed order: store creation, products, shipping, payment.
     * Each is added only when the AbTest config gives a non-null link, so the list may be empty.
     */
    private fun buildHelpItems() = ArrayList<HelpItem>().apply {

        val createStoreLink =
            AbTestHelper.getConfig(AbtestConfigEnum.CREATING_STORE.key, null)
        if (createStoreLink != null) {
            add(
                HelpItem(
                    createStoreLink,
                    StartupHelper.getStringResource(R.string.Common_JoinEltatorQuickly)
                )
            )
        }

        val addProductLink =
            AbTestHelper.getConfig(AbtestConfigEnum.PRODUCT_DETAILS.key, null)
        if (addProductLink != null) {
            add(
                HelpItem(
                    addProductLink,
                    StartupHelper.getStringResource(R.string.Common_ManageOurProducts)
                )
            )
        }

        val shipLink =
            AbTestHelper.getConfig(AbtestConfigEnum.SHIPPING.key, null)
        if (shipLink != null) {
            add(
                HelpItem(
                    shipLink,
                    StartupHelper.getStringResource(R.string.Common_SetTheLogistics)
                )
            )
        }

        val paymentLink =
            AbTestHelper.getConfig(AbtestConfigEnum.COLLECTING_PAYMENT.key, null)
        if (paymentLink != null) {
            add(
                HelpItem(
                    paymentLink,
                    StartupHelper.getStringResource(R.string.Common_HowToSetThePayment)
                )
            )
        }
    }

    /**
     * Changes the channel card in place. It does nothing while no such card is in the list, for
     * example before the first load ends.
     */
    fun updateChannelGotoSwitch(info: SwitchInfo) {
        safeAsync {
            val channelRank = items.firstOrNull { it is ChannelRankModel }
            val index = items.indexOf(channelRank)
            if (channelRank != null && index >= 0) {
                (channelRank as ChannelRankModel).gotoSwitch = info
                listUpdate.value =
                    NotifyRvRefresh(Op.MODIFY, index)
            }
        }
    }

    fun refreshRankingByPeriod(period: PeriodType) {
        // Set before both loads start, so later per-card reloads and requestData use the new
        // period too.
        periodType = period
        safeAsync {
            val hotSellRank = items.firstOrNull { it is HotSellRank } as HotSellRank
            val index = items.indexOf(hotSellRank)
            val ranking = getProductRanking(period)
            // A failed fetch gives an empty list, so the card shows no rows instead of keeping the
            // old period's rows.
            hotSellRank.rankList = ranking ?: arrayListOf()
            hotSellRank.periodType = period
            listUpdate.value =
                NotifyRvRefresh(Op.MODIFY, index)
        }
        // Both ranking cards are loaded for the same period, in two separate coroutines whose
        // updates may arrive in either order.
        val period = periodType
        safeAsync {
            val channelRank = items.firstOrNull { it is ChannelRankModel } as ChannelRankModel
            val index = items.indexOf(channelRank)
            val ranking = getChannelRanking(period)
            channelRank.rankList = ranking ?: arrayListOf()
            channelRank.periodType = period
            listUpdate.value =
                NotifyRvRefresh(Op.MODIFY, index)
        }
    }

    fun getRemainTrialDays(): Int {
        // Gives 0 when there is no shop or no subscription detail; that 0 is also what makes the
        // expiry card possible.
        return currentShop?.subscriptionDetail?.remainDaysAfterAllSub ?: 0
    }

    fun requestData(isUserAction: Boolean) {
        // Taken before the launch, so only the first load, with an empty list, shows the
        // full-screen loading state.
        val hasOldData = items.isNotEmpty()
        safeAsync { requestDataInternal(hasOldData, isUserAction) }.invokeOnCompletion {
            // Passes the coroutine's failure, or null when it succeeded, to StateUpdateCallback
            // together with whether old data was on screen.
            StateUpdateCallback(this, hasOldData, 4).invoke(it)
        }

        safeAsync {
            // The rating check is skipped on the China channel. It sends the device id, or an
            // empty string when no login provider exists, and posts the response data to
            // needRateResult.
            if (ChannelUtils.channelType != ChannelUtils.ChannelType.CHINA) {
                needRateResult.postValue(
                    createApiService().checkNeedRate(
                        CheckNeedRateReq(
                            ServiceLocator.get(LoginProvider::class.java)?.deviceId.orEmpty()
                        )
                    ).data
                )
            }
        }
    }

    private suspend fun requestDataInternal(hasOldData: Boolean, isUserAction: Boolean) {

        val currentShop = ServiceLocator.get(ShopSessionService::class.java)?.currentShop

        if (!hasOldData) {
            uiState.value = UiState.LOADING
        }
        // Cards are added here in the same order as cardOrder, which updateCard relies on when it
        // inserts a card later.
        val list = ArrayList<Any>()

        // For example, if isPlanChecked is true and planType is 2, the rest card shows whatever
        // shopHasRest() says; if isPlanChecked is false, only shopHasRest() counts.
        val isGracePeriod =
            if (isPlanChecked) planType == 2L else currentShop?.shopHasRest() == true

        if (isGracePeriod) {
            list.add(ShopRestModel())
        }

        if (currentShop?.storeFreezeReasonDetailVO?.hasLimitOnlyC() == true) {
            list.add(CFrozenModel(requireNotNull(currentShop.storeFreezeReasonDetailVO)))
        }


        // 添加数据概览
        list.add(DataOverviewFragmentModel)

        // At most one of the two cards is added. A trial plan with 3 days left gives
        // TrialRemainModel(3); the expiry card needs 0 days left and an expired plan.
        if (this.currentShop?.isTrialPlan() == true && (getRemainTrialDays() > 0)) {
            list.add(TrialRemainModel(getRemainTrialDays()))
        } else if (getRemainTrialDays() == 0 && this.currentShop?.isPlanExpired == true) {
            list.add(SubscriptionExpireModel)
        }

        // 添加待办事项
        list.add(HomeTodoFragmentModel)

        // The two ranking requests run one after another, so the list is not shown until both have
        // ended or failed.
        list.add(
            HotSellRank(
                getProductRanking(periodType) ?: ArrayList(),
                periodType
            )
        )
        val channelRanking = getChannelRanking(periodType)
        val configCenter = ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).get()
        list.add(
            ChannelRankModel(
                channelRanking ?: ArrayList(),
                periodType,
                configCenter.getConfig(ANALYSIS_REPORT_CHANNEL.key)
            )
        )

        // 添加帮助中心
        val helpItems = buildHelpItems()
        list.add(
            HelpCenterModel(
                helpItems,
                AbTestHelper.getConfig(
                    HELP_CENTER.key,
                    null
                )
            )
        )
        // Only a user-triggered reload clears the list first; any other call adds the new cards to
        // what items already holds.
        if (isUserAction) {
            items.clear()
        }
        items.addAll(list)
        // Signals a full redraw, then switches from loading to content.
        listUpdate.value = NotifyRvRefresh(Op.ALL)
        uiState.value = UiState.CONTENT
    }

    /** The to-do card's own view model, refreshed by pull to refresh and by order/shop events. */
    val homeTodoViewModel by lazy { HomeTodoVM() }

    /**
     * Replaces the card of [type] by [card] at its place (a null card takes it out); a card not in
     * the list yet goes in at its place in the order requestData builds.
     */
    private fun updateCard(type: Class<*>, card: Any?) {
        // Finds the card by type. An existing card is swapped (MODIFY) or removed when card is
        // null (DELETE). A missing card is inserted (INSERT) when card is not null; nothing
        // happens when the card is missing and card is null.
        val index = items.indexOfFirst { type.isInstance(it) }
        if (index >= 0) {
            if (card != null) {
                items[index] = card
                listUpdate.value = NotifyRvRefresh(Op.MODIFY, index)
            } else {
                items.removeAt(index)
                listUpdate.value = NotifyRvRefresh(Op.DELETE, index)
            }
        } else if (card != null) {
            val rank = cardOrder.indexOf(type)
            // The insert position is the count of items whose type comes earlier in cardOrder. For
            // example, with [DataOverview, HomeTodo, HotSellRank], inserting TrialRemainModel
            // (rank 3) counts only DataOverview (rank 2), so at is 1. Items of types not in
            // cardOrder get rank -1 and are never counted.
            val at = items.count { item -> cardOrder.indexOfFirst { it.isInstance(item) } in 0 until rank }
            items.add(at, card)
            listUpdate.value = NotifyRvRefresh(Op.INSERT, at)
        }
    }

    /**
     * Must match the order in requestDataInternal. A type missing here has rank -1, so it would be
     * inserted at position 0.
     */
    private val cardOrder = listOf(
        ShopRestModel::class.java, CFrozenModel::class.java, DataOverviewFragmentModel::class.java,
        TrialRemainModel::class.java, SubscriptionExpireModel::class.java,
        HomeTodoFragmentModel::class.java, HotSellRank::class.java, ChannelRankModel::class.java,
        HelpCenterModel::class.java
    )

    /**
     * Reads the current shop again on every access, unlike the currentShop field.
     */
    private val shop get() = ServiceLocator.get(ShopSessionService::class.java)?.currentShop

    /** The grace-period card, by the same rule as requestData. */
    fun loadShopRest() {
        safeAsync {
            val isGracePeriod = if (isPlanChecked) planType == 2L else shop?.shopHasRest() == true
            updateCard(ShopRestModel::class.java, if (isGracePeriod) ShopRestModel() else null)
        }
    }

    /** The card shown while the shop is frozen for consumers. */
    fun loadCFrozen() {
        safeAsync {
            val info = shop?.storeFreezeReasonDetailVO
            updateCard(CFrozenModel::class.java, if (info?.hasLimitOnlyC() == true) CFrozenModel(info) else null)
        }
    }

    /** Rebinds the data overview row, which loads its own figures. */
    fun loadDataOverview() {
        safeAsync { updateCard(DataOverviewFragmentModel::class.java, DataOverviewFragmentModel) }
    }

    /** The trial days-left card, by the same rule as requestData. */
    fun loadTrialState() {
        safeAsync {
            // Uses the shop captured at construction, the same one getRemainTrialDays reads.
            val card = if (this@HomeViewModel.currentShop?.isTrialPlan() == true && getRemainTrialDays() > 0) {
                TrialRemainModel(getRemainTrialDays())
            } else null
            updateCard(TrialRemainModel::class.java, card)
        }
    }

    /** The plan-expired card, by the same rule as requestData. */
    fun loadSubscriptionExpire() {
        safeAsync {
            val expired = getRemainTrialDays() == 0 && this@HomeViewModel.currentShop?.isPlanExpired == true
            updateCard(SubscriptionExpireModel::class.java, if (expired) SubscriptionExpireModel else null)
        }
    }

    /** Reloads the channel ranking card for the chosen period. */
    fun loadChannelRankList() {
        // The period is captured before the launch, so a later period change does not alter this
        // load.
        val period = periodType
        safeAsync {
            val configCenter = ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).get()
            updateCard(
                ChannelRankModel::class.java,
                ChannelRankModel(
                    getChannelRanking(period) ?: ArrayList(),
                    period,
                    configCenter.getConfig(ANALYSIS_REPORT_CHANNEL.key)
                )
            )
        }
    }

    /** Reloads the hot-selling products card for the chosen period. */
    fun loadHotSellRankList() {
        val period = periodType
        safeAsync {
            updateCard(HotSellRank::class.java, HotSellRank(getProductRanking(period) ?: ArrayList(), period))
        }
    }

    private suspend fun refreshShopSet() {
        val response = createApiService().fetchGuides()
        // Without guide data, neither guideStepState nor guideDone is changed.
        val data = response.data ?: return
        // 3 or 4 when the store guide has one of the known step sets, else -1
        guideStepState.value = data.find { it.guideKey == "initStoreData" }
            ?.steps
            ?.map { it.key }
            ?.let { list ->
                val stepsqErMap = listOf("addProduct", "setLogistics", "setPayment")
                val stepeRsqMap = listOf("addProduct", "setLogistics", "setPayment", "setBrand")

                // Step order is ignored. For example, [setPayment, addProduct, setLogistics] gives
                // 3, [addProduct, setLogistics] gives -1, and four steps without setBrand also
                // give -1.
                if (list.size == 3 && list.containsAll(stepsqErMap)) return@let 3
                if (list.size == 4 && list.containsAll(stepeRsqMap)) return@let 4
                return@let -1
            } ?: -1

        // True only when the store guide has at least one step not done and its step set was
        // recognized; a missing guide or missing steps give false.
        guideDone.value = (data.find { it.guideKey == "initStoreData" }
            ?.let { guide ->
                guide.steps?.any { !it.done } == true
            } == true) && guideStepState.value != -1
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The guide state is fetched again every time the screen resumes, not only at creation.
        safeAsync { refreshShopSet() }
    }
}
