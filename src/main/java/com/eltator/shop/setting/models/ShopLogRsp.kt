/*
 * Holds one serializable shop operation-log record and derives three display strings from it: the
 * action time, the operator and the menu path. Each getter computes its value on every read, and
 * each falls back to the shared "-" placeholder when its source fields are missing or blank. Only
 * the time getter reads the application context.
 */
package com.eltator.shop.setting.models

import com.eltator.admin.R
import java.io.Serializable
import unnamed.AppContextHolder
import unnamed.NullSafeStrings
import unnamed.ServerTimeFormatter
import unnamed.isBlankText

data class ShopLogRsp(
        val id: String? = null,
        val staffRole: Int? = null,
        val staffEmail: String? = null,
        val staffPhone: String? = null,
        val staffValid: Boolean? = null,
        val staffDeleted: Boolean? = null,
        val firstResourceCode: String? = null,
        val secondResourceCode: String? = null,
        val actionTime: Long? = null,
        val eventKey: String? = null,
        val actionId: String? = null,
        val eventDetail: String? = null,
        val ip: String? = null,
        val os: String? = null,
        val operatorType: String? = null,
        val operatorName: String? = null
) : Serializable {

    val opTimeDisplay: String
        get() = if (actionTime ?: 0L <= 0L) default_display else {
            try {
                ServerTimeFormatter.getDateFormat(
                        AppContextHolder.getAppContext().getString(R.string.shop_op_log_time_format)
                ).format(actionTime)
            } catch (t: Throwable) {
                default_display
            }
        }

    val operatorDisplayName: String
        get() {
            return when {
                operatorType.isNullOrEmpty() || operatorType == "staff" -> {
                    // The role text is picked in priority order: the deleted-staff key, then the
                    // operator name, then the administrator key for role 1, otherwise null.
                    val roleOp = when {
                        staffDeleted ?: false -> {
                            NullSafeStrings.nullToEmpty("logoff.account.details")
                        }
                        operatorName.isNullOrEmpty().not() -> {
                            operatorName
                        }
                        staffRole == 1 -> {
                            NullSafeStrings.nullToEmpty("log.operator.role.administrator")
                        }
                        else -> {
                            null
                        }
                    }

                    // A non-null email is used even when blank, so the phone is then ignored. For
                    // example, email "a@b" with roleOp "Ann" gives "a@b\nAnn", no contact falls
                    // back to roleOp, and nothing at all gives "-". This return exits the getter
                    // directly.
                    return (staffEmail ?: staffPhone)
                            ?.takeIf { !it.isBlankText() }
                            ?.let {
                                if (roleOp == null || roleOp.isBlankText()) {
                                    it
                                } else {
                                    "$it\n$roleOp"
                                }
                            } ?: roleOp ?: default_display
                }
                operatorType == "system" -> {
                    NullSafeStrings.nullToEmpty("log.operator.system")
                }
                operatorType == "app" -> {
                    operatorName ?: NullSafeStrings.nullToEmpty("log.operator.app")
                }
                else -> {
                    default_display
                }
            }
        }

    val searchMenuDisplay: String
        get() {
            return StringBuilder("").run {
                // A blank first code shows "-" even if a second code exists.
                if (firstResourceCode == null || firstResourceCode.isBlankText()) {
                    default_display
                } else {
                    append(firstResourceCode.menuLocalized())
                    // The second code is appended on a new line only when it is non-blank.
                    if (secondResourceCode != null && !secondResourceCode.isBlankText()) {
                        append('\n').append(secondResourceCode.menuLocalized())
                    }

                    this.toString()
                }
            }
        }

    companion object {

        /**
         * This placeholder is shared by every display getter for missing values.
         */
        const val default_display = "-"

    }
}
