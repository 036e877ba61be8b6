/*
 * Holds the detail of one live as the backend returns it, and derives views from that data:
 * whether the live has ended, one list that merges marquees, product cards and notices ordered by
 * UpdateTimeComparator, SingleSource lists for marquees and product cards, and the channel ids of
 * the Facebook and Instagram posts. Every derived property is computed again from the constructor
 * values on each access, so nothing is cached. isEmptyData and stickDataHasFixed are mutable flags
 * set after construction, and isEmptyData stops the live from counting as ended.
 */
package com.eltator.admin.live.api.http.model

import unnamed.SingleSource

data class AppLiveDetailVO(
    val id: String? = null,
    val name: String = "",
    val channelType: Int = 0,
    val status: Int? = null,
    val platform: Int? = null,
    val liveType: Int? = null,
    val connectibleLiveVideos: ConnectibleLiveVideoVO? = null,
    val createLiveVideo: CreateLiveVideoDTO? = null,
    val orderSetting: LiveOrderSetting? = null,
    val patternModel: ProductKeywordPatternSetting? = null,
    val products: ProductKeywordList? = null,
    val facebookPlatformInfo: PlatformInfoVO? = null,
    val instagramPlatformInfo: PlatformInfoVO? = null,
    val createTime: Long? = null,
    val liveEffectMarquees: List<AppLiveEffectMarqueeReq>? = null,
    val liveEffectProductCards: List<AppLiveEffectProductCardReq>? = null,
    val liveEffectDefinition: AppLIveEffectDefinitionVO? = null,
    val liveEffectBeauty: AppLiveEffectBeautyVO? = null,
    val liveEffectNotices: List<AppLiveEffectNoticeRequestVO>? = null
) {
    var isEmptyData: Boolean = false // 后台是否返回空数据
    var stickDataHasFixed: Boolean = false // 跑马灯数据 是否有被置顶的

    /**
     * isLiveEnd
     * 直播是否结束
     * @return Boolean
     */
    val isLiveEnd: Boolean
        get() {
            // Empty data never counts as ended, even when status is 2.
            if (!isEmptyData) {
                val status = status
                if (status != null && status == 2) {
                    return true
                }
            }
            return false
        }

    /*
     * 直播跑马灯，返回跑马灯、产品卡、公告的全部内容，按 updateTime 排序，无数据时返回 null
     */
    val allMarqueenData: List<AppLiveEffectMarqueeReq>?
        get() {
            val stagePlacementList = ArrayList<AppLiveEffectMarqueeReq>()
            liveEffectMarquees?.let { stagePlacementList.addAll(it) }
            // Product cards and notices go into the same list, so they must be subtypes of
            // AppLiveEffectMarqueeReq; before sorting, the order is marquees, then cards, then
            // notices.
            liveEffectProductCards?.let { stagePlacementList.addAll(it) }
            liveEffectNotices?.let { stagePlacementList.addAll(it) }
            if (stagePlacementList.size > 1) {
                // The sort is stable and ascending by updateTime, with null times first, so items
                // with equal times keep the marquee, card, notice order; for example, times 5,
                // null, 3 become null, 3, 5.
                stagePlacementList.sortWith(UpdateTimeComparator())
            }
            // A merge with no items gives null rather than an empty list.
            return if (stagePlacementList.size > 0) stagePlacementList else null
        }

    /**
     * The live's marquees and notices (in that order) as the stick layer starts from; empty when
     * it has none.
     */
    fun produceFinalMarquee(): SingleSource<List<AppLiveEffectMarqueeReq>> = SingleSource {
        (liveEffectMarquees ?: emptyList()) + (liveEffectNotices ?: emptyList())
    }

    /** The live's product cards as the stick layer starts from; empty when it has none. */
    fun produceFinalProductCard(): SingleSource<List<AppLiveEffectProductCardReq>> = SingleSource {
        liveEffectProductCards ?: emptyList()
    }

    // 获取fb关联的粉丝页id
    val fbFansPageIds: List<String>
        get() {
            // A fresh list is built on each read: the post's own channel id comes first, then each
            // cross-posted id, with null or blank ids skipped and duplicates kept.
            val fansPageIdList = mutableListOf<String>()
            facebookPlatformInfo?.let {
                it.post?.let { post ->
                    if (!post.platformChannelId.isNullOrBlank()) {
                        fansPageIdList.add(post.platformChannelId!!)
                    }
                    //关联的粉丝页同步id
                    post.crossPostedLiveVideo?.forEach { fansPage ->
                        if (!fansPage.platformChannelId.isNullOrBlank()) {
                            fansPageIdList.add(fansPage.platformChannelId!!)
                        }
                    }
                }
            }
            return fansPageIdList
        }

    // 获取ig关联的粉丝页id
    val igFansPageIds: List<String>
        get() {
            // Follows the same order and skipping rules as fbFansPageIds, but reads the Instagram
            // info.
            val fansPageIdList = mutableListOf<String>()
            instagramPlatformInfo?.let {
                it.post?.let { post ->
                    if (!post.platformChannelId.isNullOrBlank()) {
                        fansPageIdList.add(post.platformChannelId!!)
                    }
                    //关联的粉丝页同步id
                    post.crossPostedLiveVideo?.forEach { fansPage ->
                        if (!fansPage.platformChannelId.isNullOrBlank()) {
                            fansPageIdList.add(fansPage.platformChannelId!!)
                        }
                    }
                }
            }
            return fansPageIdList
        }

}
