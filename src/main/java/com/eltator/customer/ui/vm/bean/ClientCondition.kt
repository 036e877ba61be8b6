/*
 * Models one node of a customer filter tree and turns a whole tree into a readable line of text. A
 * node is either a group, whose children are joined by the group's relation, or an item holding a
 * key, an operator and a value. The nested enums map the stored codes for each key to label keys,
 * which are passed through NullSafe.nullToEmpty. toString resets the root's treeLevel and calls
 * format. format recurses through the children, stamping each child's depth before it formats that
 * child, and picks a value renderer by key. formatTimeValues, formatNumericValues,
 * formatAmountValues and formatLoginChannels are the shared renderers that format hands dates,
 * counts, money and label lists to.
 */
package com.eltator.customer.ui.vm.bean

import com.google.gson.Gson
import java.io.Serializable
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import unnamed.Logger2
import unnamed.MoneyFormatter
import unnamed.NullSafe
import unnamed.ServerTimeFormatter

/**
 * One filter node. type selects group (1) or item, and anything else, null included, is formatted
 * as an item. key, operator and value are read only for items. The shape of value depends on key:
 * an ArrayList of numbers, an ArrayList of strings, or a Map for address. extInfo is a JSON string
 * read for label-list keys and flag keys. children and relation are read only for groups.
 * treeLevel is the depth format uses to choose separators, brackets and whether time items keep
 * their title. format overwrites it on every child, so depths set by callers on children do not
 * survive formatting.
 */
data class ClientCondition(var type: Int? = null,
                           var blockType: Int? = null,
                           var key: String? = null,
                           var value: Any? = null,
                           var operator: String? = null,
                           var relation: String? = null,
                           var extInfo: String? = null,
                           var children: MutableList<ClientCondition>? = null,
                           var treeLevel: Int = 1) : Serializable{


    /**
     * Codes for type. Only Group's value is compared in format and Item's 0 is never checked, so
     * an item is any node whose type is not 1.
     */
    enum class ConType(val value: Int) :Serializable{
        Item(0),
        Group(1)
    }



    /**
     * Raw relation strings stored in a group's relation field. format compares against value and
     * picks the same label keys that toString uses.
     */
    enum class Relation(val value: String) :Serializable{
        or("or"),
        and("and");

        /**
         * Each constant yields the label key for its word, the same key format inserts between a
         * group's children.
         */
        override fun toString(): String {
            return when (this) {
                or -> NullSafe.nullToEmpty("customer.crm.condition.relation.or")
                and -> NullSafe.nullToEmpty("customer.crm.condition.relation.and")
            }
        }

        companion object
    }

    /**
     * Raw operator strings held in operator. IN and NOT_IN have two label forms. toString and
     * operatorLabel show them with the EQ and NE keys. toRealString and the list-key branch of
     * format give them their own IN and NOT_IN keys.
     */
    enum class Operator(val value: String) :Serializable{
        EQ("EQ"),
        NE("NE"),
        GT("GT"),
        LT("LT"),
        GTE("GTE"),
        LTE("LTE"),
        BETWEEN("BETWEEN"),
        IN("IN"),
        NOT_IN("NOT_IN"),
        LIKE("LIKE"),
        NOT_LIKE("NOT_LIKE"),
        IS_NULL("IS_NULL"),
        IS_NOT_NULL("IS_NOT_NULL");

        /**
         * Gives IN and NOT_IN their own label keys. Every other constant falls back to toString,
         * so BETWEEN still yields the text.between key.
         */
        fun toRealString() :String {
            return when (this) {
                IN ->  {
                    NullSafe.nullToEmpty("customer.crm.condition.operator.IN")
                }
                NOT_IN -> {
                    NullSafe.nullToEmpty("customer.crm.condition.operator.NOT_IN")
                }
                else -> {
                    toString()
                }
            }
        }

        /**
         * Label keys are built from value, with three exceptions. IN and NOT_IN borrow the EQ and
         * NE keys, and BETWEEN uses text.between rather than operator.BETWEEN.
         */
        override   fun toString(): String {
            return when (this) {
                IN ->  {  NullSafe.nullToEmpty("customer.crm.condition.operator.EQ")  }
                NOT_IN -> { NullSafe.nullToEmpty("customer.crm.condition.operator.NE") }
                BETWEEN -> { NullSafe.nullToEmpty("customer.crm.condition.operator.text.between")  }
                else -> {
                    NullSafe.nullToEmpty("customer.crm.condition.operator.$value")
                }
            }
        }
        companion object {


            /**
             * Same mapping as toString, but from a raw string, so operators unknown to the enum
             * still produce a key. A null op is interpolated as the text null, giving
             * customer.crm.condition.operator.null. For BETWEEN, the returned string is the one in
             * which formatNumericValues and formatAmountValues replace {start} and {end}.
             */
            fun operatorLabel(op: String?) :String {
                if (op == IN.value) {
                    return NullSafe.nullToEmpty("customer.crm.condition.operator.EQ")
                } else if (op == NOT_IN.value) {
                    return NullSafe.nullToEmpty("customer.crm.condition.operator.NE")
                } else if (op == BETWEEN.value) {
                    return NullSafe.nullToEmpty("customer.crm.condition.operator.text.between")
                } else {
                    return NullSafe.nullToEmpty("customer.crm.condition.operator.$op")
                }
            }

        }
    }

    /**
     * Gender codes 1 to 3. format's gender branch repeats these labels and maps any other number
     * to the global UNKNOW key instead of dropping it.
     */
    enum class Value_Genger(val value: Int) :Serializable{
        man(1),
        woman(2),
        unknown(3);


        override fun toString(): String {
            return when (this) {
                man -> NullSafe.nullToEmpty("customer.moreSearch.gender.man")
                woman -> NullSafe.nullToEmpty("customer.moreSearch.gender.woman")
                unknown -> NullSafe.nullToEmpty("customer.moreSearch.gender.unknown")
            }
        }

        companion object
    }

    /**
     * Age bucket codes 0 to 6. The ranges are literal text, not label keys. format's ageLevel
     * branch repeats the same strings and drops codes outside 0 to 6.
     */
    enum class Value_AgeLevel(val value: Int) :Serializable{
        level0(0),
        level1(1),
        level2(2),
        level3(3),
        level4(4),
        level5(5),
        level6(6);

        override fun toString(): String {
            return when (this) {
                level0 -> "0 - 20"
                level1 -> "21 - 30"
                level2 -> "31 - 40"
                level3 -> "41 - 50"
                level4 -> "51 - 60"
                level5 -> "61 - 70"
                level6 -> "71 - 100"
            }
        }

        companion object
    }

    /**
     * User status codes 0 to 3. format renders them through userStatusLabel, not toString.
     */
    enum class Value_UserStatus(val value: Int) :Serializable{
        black(0),
        waiteInvite(1),
        didInvite(2),
        register(3);

        override fun toString(): String {
            return when (this) {
                black -> NullSafe.nullToEmpty("customer.common.userStatus.state.forbit")
                waiteInvite -> NullSafe.nullToEmpty("customer.common.userStatus.state.waitingInvite")
                didInvite -> NullSafe.nullToEmpty("customer.common.userStatus.state.invited")
                register -> NullSafe.nullToEmpty("customer.common.userStatus.state.valid")
            }
        }

        companion object {
            /**
             * Compares the nullable code against each constant in turn. Null and unknown codes
             * match nothing and return an empty string, which format then filters out of the
             * joined list.
             */
            fun userStatusLabel(status: Int?) :String {
                if (status == black.value) {
                    return NullSafe.nullToEmpty("customer.common.userStatus.state.forbit")
                } else if (status == waiteInvite.value) {
                    return NullSafe.nullToEmpty("customer.common.userStatus.state.waitingInvite")
                } else if (status == didInvite.value) {
                    return NullSafe.nullToEmpty("customer.common.userStatus.state.invited")
                } else if (status == register.value) {
                    return NullSafe.nullToEmpty("customer.common.userStatus.state.valid")
                } else {
                    return  ""
                }
            }

        }
    }

    /**
     * Source codes 1 to 18. format does not call this toString: its userSource branch parses
     * string codes and repeats the same mapping, so a label change must be made in both places.
     * STORE_FRONT and B2B_CREAT pass plain text instead of a dotted key.
     */
    enum class Value_UserSource(val value: Int) :Serializable{
        IMPORT(1),
        REGISTER(2),
        OFFLINE(3),
        STORE_SYNC(4),
        POS(5),
        MULTIPASS(6),
        STORE_FRONT(7),
        CREATE(8),
        FACEBOOK_CREAT(9),
        WHATSAPP_CREAT(10),
        INSGRAM_CREAT(11),
        TELEGRAM_CREAT(12),
        B2B_CREAT(13),
        MEMBER_SYSTEM(14),
        SALE_SYSTEM(15),
        SOCIAL(16),
        API(17),
        SUBSCRIBE(18);

        override fun toString(): String {

            return when (this) {
                IMPORT ->  NullSafe.nullToEmpty("customer.search.userSource.import")
                REGISTER ->  NullSafe.nullToEmpty("customer.search.userSource.register")
                OFFLINE ->  NullSafe.nullToEmpty("customer.search.userSource.offline")
                STORE_SYNC ->  NullSafe.nullToEmpty("customer.search.userSource.store_sync")
                POS ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromPOS")
                MULTIPASS ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromMultipiass")
                STORE_FRONT ->  NullSafe.nullToEmpty("Storefront")
                CREATE ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromCreate")
                FACEBOOK_CREAT ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromFacebookMedia")
                WHATSAPP_CREAT ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromWhatsappMedia")
                INSGRAM_CREAT ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromInsgramMedia")
                TELEGRAM_CREAT ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromTelegramMedia")
                B2B_CREAT ->  NullSafe.nullToEmpty("B2B")
                MEMBER_SYSTEM ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromMemberSystem")
                SALE_SYSTEM ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromDistributeSystem")
                SOCIAL ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromSocial")
                API ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromApi")
                SUBSCRIBE ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromSubscribe")
            }
        }

        companion object
    }
    /**
     * Email subscription codes. invalidate and delete share the unvalid key. unknow (-1) has no
     * label, so toString returns an empty string for it.
     */
    enum class Value_Email(val value: Int) :Serializable{
        /// 有效 -- 订阅
        yes(1),
        /// 无效 --- 取消订阅
        cancel(0),
        /// 无效 退订
        no(2),
        /// 未确认
        confirm(3),
        /// 无效
        invalidate(4),
        /// 无效
        // 被删除掉的
        delete(5),
        unknow(-1);


        override  fun toString(): String {
            return when (this) {
                yes -> NullSafe.nullToEmpty("customer.common.emailStatus.subscribe")
                cancel -> NullSafe.nullToEmpty("customer.common.emailStatus.cancelSubscribe")
                no -> NullSafe.nullToEmpty("customer.common.emailStatus.unsubscribe")
                confirm -> NullSafe.nullToEmpty("customer.common.emailStatus.confirming")
                invalidate -> NullSafe.nullToEmpty("customer.common.emailStatus.unvalid")
                delete -> NullSafe.nullToEmpty("customer.common.emailStatus.unvalid")
                else ->  ""
            }
        }

        companion object {

            /**
             * Used by format for emailSubscribeStatus. Any code outside 0 to 5, including -1 and
             * null, returns an empty string, which format filters out.
             */
            fun emailStatusLabel(status: Int?) : String {
                if (status == yes.value) {
                    return  NullSafe.nullToEmpty("customer.common.emailStatus.subscribe")
                } else if (status == cancel.value) {
                    return  NullSafe.nullToEmpty("customer.common.emailStatus.cancelSubscribe")
                } else if (status == no.value) {
                    return  NullSafe.nullToEmpty("customer.common.emailStatus.unsubscribe")
                } else if (status == confirm.value) {
                    return  NullSafe.nullToEmpty("customer.common.emailStatus.confirming")
                } else if (status == invalidate.value) {
                    return  NullSafe.nullToEmpty("customer.common.emailStatus.unvalid")
                } else if (status == delete.value) {
                    return  NullSafe.nullToEmpty("customer.common.emailStatus.unvalid")
                } else {
                    return  ""
                }
            }

        }
    }

    /**
     * SMS subscription codes 0, 1, 2 and 5. invalidate reuses the email unvalid label key.
     */
    enum class Value_SMSSubStatus(val value: Int) :Serializable{
        unsubscribed(0),
        subscribed(1),
        notSubscribed(2),
        invalidate(5);


        override fun toString(): String {
            return when (this) {
                unsubscribed -> NullSafe.nullToEmpty("customer.moreSearch.SMS.unsubscribed")
                subscribed -> NullSafe.nullToEmpty("customer.moreSearch.SMS.subscribed")
                notSubscribed -> NullSafe.nullToEmpty("customer.moreSearch.SMS.notSubscribed")
                invalidate -> NullSafe.nullToEmpty("customer.common.emailStatus.unvalid")
            }
        }
        companion object {
            /**
             * Takes a non-null Int, so format rounds each element before calling it. Codes 3 and
             * 4, and any other unlisted code, return an empty string and are dropped.
             */
            fun smsSubStatusLabel(status: Int) : String {
                if (status == unsubscribed.value) {
                    return   NullSafe.nullToEmpty("customer.moreSearch.SMS.unsubscribed")
                } else if (status == subscribed.value) {
                    return  NullSafe.nullToEmpty("customer.moreSearch.SMS.subscribed")
                } else if (status == notSubscribed.value) {
                    return  NullSafe.nullToEmpty("customer.moreSearch.SMS.notSubscribed")
                } else if (status == invalidate.value) {
                    return  NullSafe.nullToEmpty("customer.common.emailStatus.unvalid")
                } else {
                    return "";
                }
            }


        }
    }

    /**
     * Activity preference codes. There is no constant for 3, so a stored 3 finds no branch in
     * format and is dropped.
     */
    enum class Value_PreferActivity(val value: Int) :Serializable{
        activity0(0),
        activity1(1),
        activity2(2),
        activity4(4),
        activity5(5),
        activity6(6);

        override fun toString(): String {
            return when (this) {
                activity0 -> NullSafe.nullToEmpty("customer.crm.condition.enum.preferActivity0")
                activity1 -> NullSafe.nullToEmpty("customer.crm.condition.enum.preferActivity1")
                activity2 -> NullSafe.nullToEmpty("customer.crm.condition.enum.preferActivity2")
                activity4 -> NullSafe.nullToEmpty("customer.crm.condition.enum.preferActivity4")
                activity5 ->  NullSafe.nullToEmpty("customer.crm.condition.enum.preferActivity5")
                activity6 ->  NullSafe.nullToEmpty("customer.crm.condition.enum.preferActivity6")
            }
        }

        companion object
    }

    /**
     * RFM segment codes 0 to 7, mirrored one for one by format's rfm branch.
     */
    enum class Value_Rfm(val value: Int) :Serializable{
        IMPORTANT(0),
        GENERAL(1),
        IMPORTANT_DEVELOPMENT(2),
        GENERAL_DEVELOPMENT(3),
        IMPORTANT_KEEP(4),
        GENERAL_KEEP(5),
        IMPORTANT_RETENTION(6),
        GENERAL_RETENTION(7);


        override fun toString(): String {
            return when (this) {
                IMPORTANT -> NullSafe.nullToEmpty("customer.persona.rfm.important")
                GENERAL -> NullSafe.nullToEmpty("customer.persona.rfm.general")
                IMPORTANT_DEVELOPMENT -> NullSafe.nullToEmpty("customer.persona.rfm.importantDevelopment")
                GENERAL_DEVELOPMENT -> NullSafe.nullToEmpty("customer.persona.rfm.generalDevelopment")
                IMPORTANT_KEEP -> NullSafe.nullToEmpty("customer.persona.rfm.importantKeep")
                GENERAL_KEEP -> NullSafe.nullToEmpty("customer.persona.rfm.generalKeep")
                IMPORTANT_RETENTION -> NullSafe.nullToEmpty("customer.persona.rfm.importantRetention")
                GENERAL_RETENTION  ->  NullSafe.nullToEmpty("customer.persona.rfm.generalRetention")
            }
        }

        companion object
    }

    /**
     * Holds only an empty companion. format builds customerCycle labels by appending the rounded
     * number to a key prefix, not through this class.
     */
    class Value_CustomerCycle :Serializable {
        companion object
    }
    /**
     * Sub-group names read from the subGroup entry of extInfo for flag keys. Each constant's name
     * equals its value, so building a key from either gives the same text.
     */
    enum class Value_SubGroup(val value: String) :Serializable{
        attractNew("attractNew"),
        oldRepurch("oldRepurch"),
        lossRecovery("lossRecovery"),
        keyPperations("keyPperations");


        /**
         * Both branches produce the group.sub.<value> key. attractNew is split out but yields the
         * same pattern as the else branch.
         */
        override fun toString(): String {

            return when (this) {
                attractNew -> "" + NullSafe.nullToEmpty("customer.crm.condition.group.sub.attractNew")
                else -> "" + NullSafe.nullToEmpty("customer.crm.condition.group.sub.$value")
            }
        }

        companion object
    }

    /**
     * Relative date range codes 0 to 4. formatTimeValues uses them whenever the operator is not
     * BETWEEN.
     */
    enum class Value_Time(val value: Int) :Serializable{
        TODAY(0),
        LAST_7_DAY(1),
        LAST_30_DAY(2),
        LAST_90_DAY(3),
        LAST_12_MONTH(4);

        override fun toString(): String {
            return when (this) {
                TODAY->  NullSafe.nullToEmpty("customer.crm.condition.dateType.TODAY")
                LAST_7_DAY ->  NullSafe.nullToEmpty("customer.crm.condition.dateType.LAST_7_DAY")
                LAST_30_DAY->  NullSafe.nullToEmpty("customer.crm.condition.dateType.LAST_30_DAY")
                LAST_90_DAY ->  NullSafe.nullToEmpty("customer.crm.condition.dateType.LAST_90_DAY")
                LAST_12_MONTH ->  NullSafe.nullToEmpty("customer.crm.condition.dateType.LAST_12_MONTH")
            }
        }

        companion object
    }
    /**
     * Every key that format's when recognises. value is the raw string stored in
     * ClientCondition.key. A key string that matches no branch there still gets its title and
     * operator, but no value text.
     */
    enum class Key(val value: String) :Serializable{
        emailSubscribeStatus("emailSubscribeStatus"),
        emailDomain("emailDomain"),
        language("language"),
        createTime("createTime"),
        ///========     基础属性 ===
        /// 用户来源
        userSource("userSource"),
        /// 用户状态
        status("status"),
        /// 性别
        gender("gender"),
        ///年龄
        ageLevel("ageLevel"),
        /// 生日月份
        birthdayMonth("birthdayMonth"),
        /// 短信订阅状态
        smsSubscribeStatus("smsSubscribeStatus"),
        /// 地址
        address("address"),

        // 支付订单数
        payOrderCnt("payOrderCnt"),
        // 累计消费金额
        totalAmount("totalAmount"),
        // 单笔最高支付金额
        singleOrderAmount("singleOrderAmount"),
        // 单笔最高支付时间
        singleOrderAmountTime("singleOrderAmountTime"),
        // 平均客单价
        unitPrice("unitPrice"),
        // 首次支付时间
        firstOrderTime("firstOrderTime"),
        // 末次支付时间
        lastOrderTime("lastOrderTime"),
        // 末次购物车创建时间
        lastAbandonedCreateTime("lastAbandonedCreateTime"),
        // 末次登录时间
        lastLoginTime("lastLoginTime"),
        // 末次登录终端
        lastLoginChannel("lastLoginChannel"),
        // 末次登录来源
        loginChannel("loginChannel"),
        loginChannelTime("loginChannelTime"),
        // 末次创建购物车时间
        lastCartCreateTime("lastCartCreateTime"),
        /// 登录次数
        loginCount("loginCount"),
        // 购买过的商品
        purchasedItem("purchasedItem"),
        purchasedItemTime("purchasedItemTime"),
        // 购买过的商品分类
        purchasedCate("purchasedCate"),
        purchasedCateTime("purchasedCateTime"),
        // 偏好商品标签
        preferItemTag("preferItemTag"),
        // 商品偏好
        preferCate("preferCate"),
        // 客户价格档次
        preferPrice("preferPrice"),
        // 活动偏好
        preferActivity("preferActivity"),
        // 折扣偏好
        preferDiscount("preferDiscount"),
        rfm("rfm"),
        customerCycle("customerCycle"),
        customerTag("customerTag"),

        /// 登了录但没有支付
        isLoginNotPay("isLoginNotPay"),

        /// 最近30天加入购物车没有支付的
        isAddCartNotPayIn30("isAddCartNotPayIn30"),
        /// 放弃在最近购物车
        isAbandonedIn30("isAbandonedIn30"),


        isNotOrderIn30("isNotOrderIn30"),
        isFirstOrder("isFirstOrder"),
        isRecentHighConsume("isRecentHighConsume"),
        isRecentHighOrder("isRecentHighOrder"),
        isRecentConsumed("isRecentConsumed"),
        isOnceActived("isOnceActived"),
        isRecentAbandoned("isRecentAbandoned"),
        isHighValue("isHighValue"),
        isBirthdayInNextMonth("isBirthdayInNextMonth"),
        isRecentActived("isRecentActived"),
        isRepurchased("isRepurchased");

        companion object {

            /**
             * Null or blank keys give an empty string. status and gender use dedicated label keys.
             * Any other string, including one not in this enum, is appended to the condition.label
             * prefix.
             */
            fun keyLabel(key: String?) : String {

                if (key.isNullOrBlank()) {
                    return ""
                }
                if (key == status.value) {
                    return NullSafe.nullToEmpty("customer.detail.customerStatus")
                }else if (key == gender.value) {
                    return NullSafe.nullToEmpty("customer.home.gender")
                } else {
                    return NullSafe.nullToEmpty("customer.crm.condition.label.$key")
                }
             }
        }

        /**
         * Same mapping as keyLabel for a constant. format itself calls keyLabel with the raw
         * string.
         */
        override  fun toString(): String {
            return when (this) {
                status ->  NullSafe.nullToEmpty("customer.detail.customerStatus")
                gender ->  NullSafe.nullToEmpty("customer.home.gender")
                else -> NullSafe.nullToEmpty("customer.crm.condition.label.$value")

            }
        }
    }

    /**
     * Resets this node to depth 1 before formatting so it is treated as the root. For example, a
     * top-level group gets no brackets and its children become level 2. This writes to treeLevel,
     * so printing a node that sits deeper in a tree changes its stored depth.
     */
    override  fun toString(): String {
        treeLevel = 1
        return format(this)
    }

    companion object {
        /**
         * Renders one node recursively. A group with children concatenates its children's text,
         * and a group with no children falls through to an empty string. An item with a non-null
         * key becomes title, operator and value separated by single spaces. The caller must set
         * con.treeLevel first; toString does this for the root and the loop below does it for each
         * child.
         */
        fun format(con: ClientCondition): String {

            // Example: take a root group at level 1 with relation and, holding item A and group B.
            // B has relation or and items B1 and B2. The root renders as A, the and label, then
            // B's text. B is at level 2, so it comes back bracketed as (B1, the or label, B2).
            if (con.type == ConType.Group.value) {
                if ((con.children?.size ?: 0) > 0) {
                    var content = ""
                    con.children?.forEachIndexed { index, condition ->
                        condition.treeLevel = con.treeLevel + 1
                        // The first child never gets a separator, so a relation word only appears
                        // between children.
                        if (index == 0)  {
                            content+="${format(condition)}"
                        } else {
                            if (con.treeLevel == 3) { // at this depth children are joined without a relation word
                                val subCon = "${format(condition)}"
                                content += " $subCon"
                            } else {

                                // The word comes from this group's relation, not the child's. A
                                // relation other than or and and gives an empty word, which leaves
                                // two spaces between the parts.
                                var relation = if (con.relation == Relation.or.value) {
                                    NullSafe.nullToEmpty("customer.crm.condition.relation.or")
                                } else if (con.relation == Relation.and.value) {
                                    NullSafe.nullToEmpty("customer.crm.condition.relation.and")
                                }  else {
                                    ""
                                }
                                val subCon = "${format(condition)}"
                                content += " $relation $subCon"
                            }
                        }
                    }

                    // Only level 2 groups are bracketed. The root at level 1 and groups at level 3
                    // or deeper are returned bare.
                    if (con.treeLevel == 2) {
                        return "(${content})"
                    } else  {
                        return "${content}"
                    }
                }

            }  else {
                // Item branch. A node with a null key produces an empty string through the final
                // return.
                val key = con.key
                if (key != null) {
                    // title and op start as the generic labels. Later branches may set them to
                    // null so that they are skipped when content is assembled.
                    var title: String? = Key.keyLabel(key)
                    var op:String? = Operator.operatorLabel(con.operator)
                    var valueStr:String? = null
                    val operator = con.operator
                    // For list-style keys, the operator is relabelled so that IN and NOT_IN show
                    // their own keys instead of the EQ and NE keys operatorLabel gives. Other
                    // operators get the same keys as before.
                    if (operator != null && (
                                    con.key == Key.purchasedItem.value
                                    || con.key == Key.purchasedCate.value
                                            || con.key == Key.preferItemTag.value
                                            || con.key == Key.preferActivity.value
                                            || con.key == Key.preferCate.value
                                            || con.key == Key.customerTag.value
                                    )) {
                        op = when (operator) {
                            Operator.IN.value -> NullSafe.nullToEmpty("customer.crm.condition.operator.IN")
                            Operator.NOT_IN.value -> NullSafe.nullToEmpty("customer.crm.condition.operator.NOT_IN")
                            Operator.BETWEEN.value -> NullSafe.nullToEmpty("customer.crm.condition.operator.text.between")
                            else -> NullSafe.nullToEmpty("customer.crm.condition.operator.$operator")
                        }
                    }

                    // Picks how value is rendered. Branches that read con.value cast it to
                    // ArrayList or Map, so a value of another type throws ClassCastException. A
                    // null value leaves valueStr null, and only title and op are shown.
                    when (key) {
                        Key.emailSubscribeStatus.value-> {
                            if (con.value != null) {
                                // Numbers are rounded through Double, so 1 and 1.0 both map to
                                // code 1. Codes with no label yield an empty string and the filter
                                // drops them; for example, [1.0, -1.0] gives just the subscribe
                                // label.
                                valueStr = (con.value as ArrayList<Any>)
                                        .mapIndexed { index, it ->
                                            val value = (it as Number).toDouble().roundToInt()
                                            "${Value_Email.emailStatusLabel(value)}"
                                        }
                                        .filter { it.isNotBlank() }
                                        .joinToString(",")
                            }

                        }
                        Key.emailDomain.value-> {
                            if (con.value != null) {
                                // Domains are shown as stored, with null and blank entries removed
                                // before joining.
                                valueStr = (con.value as ArrayList<String?>)
                                        .filter { !it.isNullOrBlank() }
                                        .joinToString(",")
                            }
                        }
                        Key.createTime.value, Key.singleOrderAmountTime.value, Key.firstOrderTime.value,Key.lastOrderTime.value,Key.lastAbandonedCreateTime.value, Key.lastLoginTime.value, Key.loginChannelTime.value,Key.lastCartCreateTime.value, Key.purchasedCateTime.value, Key.purchasedItemTime.value  -> {
                            // A time item at depth 4 loses its title and keeps only the date text.
                            if (con.treeLevel == 4) {
                                title = null
                            }
                            // op is cleared, so content holds only the title and the formatted
                            // dates or range label.
                            valueStr = formatTimeValues(con.value, con.operator)
                            op = null
                        }

                        Key.userSource.value -> {
                            if (con.value != null) {
                                // userSource elements are read as strings and each is parsed. For
                                // example, "5" becomes 5 and maps to the POS label. Text that is
                                // not an integer parses as 0, matches no code and is filtered out.
                                valueStr = (con.value as ArrayList<String>)
                                        .map {
                                            var s = ""
                                            val iInt = try {
                                                Integer.parseInt(it)
                                            } catch ( e : NumberFormatException) {
                                                0
                                            }
                                            s =when (iInt) {
                                                Value_UserSource.IMPORT.value ->  NullSafe.nullToEmpty("customer.search.userSource.import")
                                                Value_UserSource.REGISTER.value ->  NullSafe.nullToEmpty("customer.search.userSource.register")
                                                Value_UserSource.OFFLINE.value ->  NullSafe.nullToEmpty("customer.search.userSource.offline")
                                                Value_UserSource.STORE_SYNC.value ->  NullSafe.nullToEmpty("customer.search.userSource.store_sync")
                                                Value_UserSource.POS.value ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromPOS")
                                                Value_UserSource.MULTIPASS.value ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromMultipiass")
                                                Value_UserSource.STORE_FRONT.value ->  NullSafe.nullToEmpty("Storefront")
                                                Value_UserSource.CREATE.value ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromCreate")
                                                Value_UserSource.FACEBOOK_CREAT.value ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromFacebookMedia")
                                                Value_UserSource.WHATSAPP_CREAT.value ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromWhatsappMedia")
                                                Value_UserSource.INSGRAM_CREAT.value ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromInsgramMedia")
                                                Value_UserSource.TELEGRAM_CREAT.value ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromTelegramMedia")
                                                Value_UserSource.B2B_CREAT.value ->  NullSafe.nullToEmpty("B2B")
                                                Value_UserSource.MEMBER_SYSTEM.value ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromMemberSystem")
                                                Value_UserSource.SALE_SYSTEM.value ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromDistributeSystem")
                                                Value_UserSource.SOCIAL.value ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromSocial")
                                                Value_UserSource.API.value ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromApi")
                                                Value_UserSource.SUBSCRIBE.value ->  NullSafe.nullToEmpty("customer.detailManagement.userSource.fromSubscribe")
                                                else -> ""
                                            }
                                            s
                                        }
                                        .filter { it.isNotBlank() }
                                        .joinToString(",")
                            }

                        }
                        Key.status.value -> {
                            if (con.value != null) {
                                // Rounded codes go through userStatusLabel. Unknown codes return
                                // an empty string and are filtered out.
                                valueStr = (con.value as ArrayList<Any>)
                                        .mapIndexed { index, it ->
                                            val value = (it as Number).toDouble().roundToInt()
                                            Value_UserStatus.userStatusLabel(value)
                                         }
                                        .filter { it.isNotBlank() }
                                        .joinToString(",")
                            }

                        }
                        Key.gender.value -> {
                            if (con.value != null) {
                                valueStr = (con.value as ArrayList<Any>)
                                        .mapIndexed { index, it ->
                                            val value = (it as Number).toDouble().roundToInt()
                                            // Unlike the other enum branches, unmatched codes here
                                            // fall back to the global UNKNOW key rather than to an
                                            // empty string.
                                            when (value) {
                                                Value_Genger.man.value -> NullSafe.nullToEmpty("customer.moreSearch.gender.man")
                                                Value_Genger.woman.value -> NullSafe.nullToEmpty("customer.moreSearch.gender.woman")
                                                Value_Genger.unknown.value -> NullSafe.nullToEmpty("customer.moreSearch.gender.unknown")
                                                else -> NullSafe.nullToEmpty("global.options.gender.UNKNOW")
                                            }
                                        }
                                        .filter { it.isNotBlank() }
                                        .joinToString(",")
                            }

                        }
                        Key.ageLevel.value-> {
                            if (con.value != null) {
                                valueStr = (con.value as ArrayList<Any>)
                                        .mapIndexed { index, it ->
                                            val value = (it as Number).toDouble().roundToInt()
                                            // Codes map to fixed range text. Anything outside 0 to
                                            // 6 becomes empty and is dropped.
                                            when (value) {
                                                Value_AgeLevel.level0.value -> "0 - 20"
                                                Value_AgeLevel.level1.value -> "21 - 30"
                                                Value_AgeLevel.level2.value -> "31 - 40"
                                                Value_AgeLevel.level3.value -> "41 - 50"
                                                Value_AgeLevel.level4.value -> "51 - 60"
                                                Value_AgeLevel.level5.value -> "61 - 70"
                                                Value_AgeLevel.level6.value -> "71 - 100"
                                                else -> ""
                                            }
                                        }
                                        .filter { it.isNotBlank() }
                                        .joinToString(",")
                            }
                        }
                        Key.birthdayMonth.value-> {
                            if (con.value != null) {
                                valueStr = (con.value as ArrayList<Any>)
                                        .mapIndexed { index, it ->
                                            val ins = (it as Number).toDouble().roundToInt()
                                            // The month number is appended to the key with no
                                            // range check. For example, 3.0 rounds to 3 and yields
                                            // customer.crm.condition.enum.month3.
                                            NullSafe.nullToEmpty("customer.crm.condition.enum.month${ins}")
                                        }
                                        .filter { it.isNotBlank() }
                                        .joinToString(",")
                            }
                        }
                        Key.smsSubscribeStatus.value-> {
                            if (con.value != null) {
                                valueStr = (con.value as ArrayList<Any>)
                                        .mapIndexed { index, it ->
                                            val value = (it as Number).toDouble().roundToInt()
                                            // smsSubStatusLabel needs a non-null Int, which the
                                            // rounding supplies.
                                            Value_SMSSubStatus.smsSubStatusLabel(value)
                                        }
                                        .filter { it.isNotBlank() }
                                        .joinToString(",")
                            }
                        }
                        Key.address.value-> {
                            if (con.value != null) {
                                // The address value is a map rather than a list, and this cast
                                // throws if it is not a Map.
                                val bean = (con.value as Map<String, Any?>)
                                val parts =  mutableListOf<String>()
                                // Parts are added in the order country, district, city, province.
                                // Missing, non-string or blank entries are skipped; for example,
                                // country X and city Y with no district give X,Y.
                                val country = bean["country"] as? String
                                if (country != null && country.isNotBlank()) {
                                    parts.add(country)
                                }
                                val district = bean["district"] as? String
                                if (district != null && district.isNotBlank()) {
                                    parts.add(district)
                                }
                                val city = bean["city"] as? String
                                if (city != null && city.isNotBlank()) {
                                    parts.add(city)
                                }
                                val province = bean["province"] as? String
                                if (province != null && province.isNotBlank()) {
                                    parts.add(province)
                                }
                                valueStr = parts
                                        .filter { it.isNotBlank() }
                                        .joinToString(",")
                            }
                        }
                        Key.payOrderCnt.value, Key.loginCount.value-> {

                            // formatNumericValues builds the operator label into its result, so op
                            // is cleared here to keep it from being printed twice.
                            valueStr = formatNumericValues(con.value, con.operator)
                            op = null
                        }
                        Key.totalAmount.value, Key.singleOrderAmount.value, Key.unitPrice.value, Key.preferPrice.value, Key.preferDiscount.value-> {
                            Logger2.instance.log("FWTODO singleOrderAmount level = (${con.treeLevel})")
                            // formatAmountValues builds the operator label into its result and
                            // formats each amount through MoneyFormatter, so op is cleared.
                            valueStr = formatAmountValues(con.value, con.operator)
                            op = null
                        }
                        Key.lastLoginChannel.value, Key.loginChannel.value-> {
                            // Channel names are not taken from value but from the label list
                            // inside extInfo.
                            valueStr = formatLoginChannels(con)
                        }
                        Key.language.value-> {
                            if (con.value != null) {
                                // Each language code is appended to the Langset.language prefix.
                                valueStr = (con.value as ArrayList<String>)
                                        .map {
                                            NullSafe.nullToEmpty("Langset.language.$it")
                                        }
                                        .filter { it.isNotBlank() }
                                        .joinToString(",")
                            }
                        }
                        Key.purchasedItem.value,
                        Key.purchasedCate.value,
                        Key.preferItemTag.value,
                        Key.preferCate.value,
                        Key.customerTag.value->{
                            // These keys also take their display text from the label list in
                            // extInfo rather than from value. op was already relabelled above.
                            valueStr = formatLoginChannels(con)
                        }
                        Key.preferActivity.value-> {
                            if (con.value != null) {
                                valueStr = (con.value as ArrayList<Any>)
                                        .map {
                                            val value = (it as Number).toDouble().roundToInt()
                                            // Codes 0, 1, 2, 4, 5 and 6 have labels. 3 and any
                                            // other code become empty and are dropped.
                                            when (value) {
                                                Value_PreferActivity.activity0.value -> NullSafe.nullToEmpty("customer.crm.condition.enum.preferActivity0")
                                                Value_PreferActivity.activity1.value -> NullSafe.nullToEmpty("customer.crm.condition.enum.preferActivity1")
                                                Value_PreferActivity.activity2.value -> NullSafe.nullToEmpty("customer.crm.condition.enum.preferActivity2")
                                                Value_PreferActivity.activity4.value -> NullSafe.nullToEmpty("customer.crm.condition.enum.preferActivity4")
                                                Value_PreferActivity.activity5.value -> NullSafe.nullToEmpty("customer.crm.condition.enum.preferActivity5")
                                                Value_PreferActivity.activity6.value -> NullSafe.nullToEmpty("customer.crm.condition.enum.preferActivity6")
                                                else -> ""
                                            }
                                        }
                                        .filter { it.isNotBlank() }
                                        .joinToString(",")
                            }
                        }
                        Key.rfm.value -> {
                            if (con.value != null) {
                                valueStr = (con.value as ArrayList<Any>)
                                        .map {
                                            val value = (it as Number).toDouble().roundToInt()
                                            // All eight RFM codes, 0 to 7, are mapped. Any other
                                            // code is dropped.
                                            when (value) {
                                                Value_Rfm.IMPORTANT.value -> NullSafe.nullToEmpty("customer.persona.rfm.important")
                                                Value_Rfm.GENERAL.value -> NullSafe.nullToEmpty("customer.persona.rfm.general")
                                                Value_Rfm.IMPORTANT_DEVELOPMENT.value -> NullSafe.nullToEmpty("customer.persona.rfm.importantDevelopment")
                                                Value_Rfm.GENERAL_DEVELOPMENT.value -> NullSafe.nullToEmpty("customer.persona.rfm.generalDevelopment")
                                                Value_Rfm.IMPORTANT_KEEP.value  -> NullSafe.nullToEmpty("customer.persona.rfm.importantKeep")
                                                Value_Rfm.GENERAL_KEEP.value ->  NullSafe.nullToEmpty("customer.persona.rfm.generalKeep")
                                                Value_Rfm.IMPORTANT_RETENTION.value -> NullSafe.nullToEmpty("customer.persona.rfm.importantRetention")
                                                Value_Rfm.GENERAL_RETENTION.value ->  NullSafe.nullToEmpty("customer.persona.rfm.generalRetention")
                                                else -> ""
                                            }
                                        }
                                        .filter { it.isNotBlank() }
                                        .joinToString(",")
                            }
                        }
                        Key.customerCycle.value-> {
                            if (con.value != null) {
                                valueStr = (con.value as ArrayList<Any>)
                                        .map {
                                            val value = (it as Number).toDouble().roundToInt()
                                            // The rounded code is appended to the customerCycle
                                            // key prefix with no range check.
                                            NullSafe.nullToEmpty("customer.crm.condition.enum.customerCycle$value")
                                        }
                                        .filter { it.isNotBlank() }
                                        .joinToString(",")
                            }
                        }
                        Key.isLoginNotPay.value, Key.isAddCartNotPayIn30.value, Key.isAbandonedIn30.value, Key.isNotOrderIn30.value, Key.isFirstOrder.value, Key.isRecentConsumed.value, Key.isRecentHighOrder.value,Key.isOnceActived.value, Key.isRecentAbandoned.value, Key.isHighValue.value, Key.isBirthdayInNextMonth.value, Key.isRecentActived.value, Key.isRepurchased.value,
                        Key.isRecentHighConsume.value ->{
                            // Flag keys do not read value. The text is built from the subGroup
                            // entry in extInfo plus the key's own label. Without extInfo, valueStr
                            // stays null, and since title and op are cleared below, the item
                            // renders as an empty string.
                            val info = con.extInfo
                            if (info == null) {
                                valueStr = null
                            } else {
                                // Every occurrence of the text null, (with its comma) is removed
                                // before parsing. For example, [null,"a"] becomes ["a"].
                                val extInfo = info.replace("null,", "")
                                // Malformed JSON, or a top-level value that is not an object,
                                // gives a null bean instead of an exception.
                                val bean = try {
                                    Gson().fromJson(
                                            extInfo,
                                            Map::class.java
                                    ) as? Map<String, Any?>
                                } catch (e:Throwable) { null}

                                // Only a string subGroup is used. Both branches build the
                                // group.sub.<name> key from it.
                                val key = bean?.get("subGroup") as? String
                                val nextValue = if (key != null) {
                                    if (key == Value_SubGroup.attractNew.value) {
                                        NullSafe.nullToEmpty("customer.crm.condition.group.sub.attractNew")
                                    } else {
                                        NullSafe.nullToEmpty("customer.crm.condition.group.sub.$key")
                                    }
                                } else {
                                    null
                                }
                                // The item label follows the sub-group label, and blank labels are
                                // left out. For example, subGroup oldRepurch on key isFirstOrder
                                // gives the oldRepurch label, a comma, then the isFirstOrder
                                // label.
                                val name = Key.keyLabel(con.key)
                                var mutable  = mutableListOf<String>()
                                if (!nextValue.isNullOrBlank()) {
                                    mutable.add(nextValue)
                                }
                                if (!name.isNullOrBlank()) {
                                    mutable.add(name)
                                }
                                valueStr = mutable
                                        .filter { it.isNotBlank() }
                                        .joinToString(",")
                            }

                            // the key label is already part of the value text
                            title = null
                            op = null
                        }

                    }
                    // Assembly order: title (or empty), then a space and op if present, then a
                    // space and valueStr if present. With title null the result starts with a
                    // space; a flag item, for example, yields a space followed by its labels.
                    var content = title ?: ""
                    if (op != null) {
                        content =with(content) {
                            StringBuilder().run {
                                append(this@with).append(" ").append(op).toString()
                            }
                        }
                    }
                    if (valueStr != null) {
                        content =with(content) {
                            StringBuilder().run {
                                append(this@with).append(" ").append(valueStr).toString()
                            }
                        }
                    }
                   return content
                }

            }

            // Reached by groups without children and by items with a null key.
            return ""


        }
        /**
         * Formats date conditions. values must be an ArrayList of numbers, and a null list gives
         * null.
         */
        fun formatTimeValues(values: Any?, operator : String?) :String? {

            if (values != null) {
                var valueStr : String? =null
                // BETWEEN holds timestamps. Each is rounded to a Long and printed through
                // ServerTimeFormatter with the yyyy-MM-dd pattern and the device's default locale.
                // The dates are then joined with a space, a dash and a space.
                if (operator == Operator.BETWEEN.value) {
                    valueStr = (values as ArrayList<Any>)
                            .map {
                                val value = (it as Number).toDouble().roundToLong()
                                with(ServerTimeFormatter) { value.format("yyyy-MM-dd", java.util.Locale.getDefault()) }
                            }
                            .filter { it.isNotBlank() }
                            .joinToString(" - ")
                } else {
                    // Any other operator, null included, treats the numbers as Value_Time relative
                    // range codes. Unknown codes are dropped, and several codes are joined with
                    // commas.
                    valueStr = (values as ArrayList<Any>)
                            .map {
                                val value = (it as Number).toDouble().roundToInt()
                                when(value) {
                                    Value_Time.TODAY.value -> NullSafe.nullToEmpty("customer.crm.condition.dateType.TODAY")
                                    Value_Time.LAST_7_DAY.value -> NullSafe.nullToEmpty("customer.crm.condition.dateType.LAST_7_DAY")
                                    Value_Time.LAST_30_DAY.value-> NullSafe.nullToEmpty("customer.crm.condition.dateType.LAST_30_DAY")
                                    Value_Time.LAST_90_DAY.value -> NullSafe.nullToEmpty("customer.crm.condition.dateType.LAST_90_DAY")
                                    Value_Time.LAST_12_MONTH.value -> NullSafe.nullToEmpty("customer.crm.condition.dateType.LAST_12_MONTH")
                                    else -> ""
                                }

                            }
                            .filter { it.isNotBlank() }
                            .joinToString(",")
                }


                return valueStr
            }
            return null

        }
        /**
         * Formats count conditions with the operator label built in. value must be an ArrayList of
         * numbers, and null gives null.
         */
        fun formatNumericValues(value: Any?, operator : String?) : String? {


            if (value != null) {
                var str: String? = null
                if (operator == Operator.BETWEEN.value) {
                    val op = Operator.operatorLabel(operator)
                    val list = value as ArrayList<Any>
                    // Placeholders are replaced with rounded whole numbers; for example, [3.0,
                    // 10.0] puts 3 in {start} and 10 in {end}. With fewer than two elements the
                    // label is returned unfilled, and elements past the second are ignored.
                    if (list.size >= 2) {
                        val ops = op.replace("{start}", (list[0] as Number).toDouble().roundToLong().toString())
                        val last = ops.replace("{end}", (list[1] as Number).toDouble().roundToLong().toString())
                        str = last
                    } else {
                        str = op
                    }
                } else {
                    // Other operators round each number to a whole number, and several values are
                    // joined with commas. For example, operator GT with [5.0] gives the GT label,
                    // a space and 5.
                    val listNoblank = (value as ArrayList<Any>)
                            .map {
                                (it as Number).toDouble().roundToLong().toString()
                            }
                            .filter { it.isNotBlank() }

                    // A blank operator label adds no prefix, so the numbers are shown alone.
                    val x = Operator.operatorLabel(operator)
                    var subOp = ""
                    if (!x.isBlank()) {
                        subOp = "$x "
                    }
                    str = subOp + listNoblank.joinToString(",")
                }
                return str
            }
            return null
        }

        /**
         * Reads display names from extInfo rather than from value. Returns null when extInfo is
         * null, cannot be parsed, or has no label entry.
         */
        fun formatLoginChannels(con: ClientCondition) : String? {
            val extInfo  = con.extInfo?.replace("null,", "")
            if (extInfo != null) {

               // Parse failures and a failed cast to Map are swallowed and yield a null bean.
               var bean =  try {   Gson().fromJson(extInfo, Map::class.java) as Map<String, Any?> } catch (e :Throwable) { null }

                var value = bean?.get("label")
                if (value != null) {
                    // label is expected to be a JSON array, which Gson gives as an ArrayList; a
                    // label of another type makes this cast throw. Null and blank names are
                    // removed, so ["web", "", "app"] becomes web,app.
                    var res = (value as ArrayList<String?>)
                            .filter {
                                !it.isNullOrBlank()
                            }
                            .joinToString(",")
                    return res
                }

            }


            return null
        }
        /**
         * Money counterpart of formatNumericValues. Each number is formatted by
         * MoneyFormatter.formatAmount instead of being rounded to a whole number.
         */
        fun formatAmountValues(values: Any?, operator : String?):String? {
            if (values != null) {
                var str: String? = null

                if (operator == Operator.BETWEEN.value) {
                    var op = Operator.operatorLabel(operator)
                    var list = (values as ArrayList<Any>).map {
                        val value = (it as Number).toDouble()
                        MoneyFormatter.formatAmount(value)

                    }
                    // With at least two amounts, the first two fill {start} and {end}; otherwise
                    // the bare label is returned. Unlike the other branch, blank formatted amounts
                    // are not filtered here.
                    if (list.size >= 2) {
                        var  ops = op.replace("{start}",list[0])
                        var last = ops.replace("{end}", list[1])
                        str = last
                    } else {
                        str = op
                    }

                } else {
                    // Blank formatted amounts are removed before the rest are joined with commas.
                    val listNoblank = (values as ArrayList<Any>)
                            .map {
                                val value = (it as Number).toDouble()
                                MoneyFormatter.formatAmount(value)
                            }
                            .filter { it.isNotBlank() }

                    // Same prefix rule as formatNumericValues: a blank operator label leaves the
                    // amounts without a prefix.
                    val x = Operator.operatorLabel(operator)
                    var subOp = ""
                    if (!x.isBlank()) {
                        subOp = "$x "
                    }
                    str = subOp + listNoblank.joinToString(",")
                }
               return str

            }
            return null
        }
    }


 }
