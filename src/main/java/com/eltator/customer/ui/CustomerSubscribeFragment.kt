/*
 * Renders a customer's email and SMS subscription state from the activity-scoped
 * CustomerSubscribeVM. Each emission of subscribeInfo runs the same two steps for email and then
 * for phone: applyStatusStyle sets the status chip, and bindSubscribeInfo fills or hides the
 * message line below it. Dates are formatted with the view model's subscribeDateFormat. The view
 * model's emailAccount and phoneAccount decide whether a missing status should be shown as a
 * contact the customer never gave.
 */
package com.eltator.customer.ui

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.customer.databinding.CustomerSubscribeFragmentBinding
import com.eltator.customer.ui.vm.CustomerSubscribeVM
import java.util.Date
import unnamed.ActionClickListener5
import unnamed.observeInFragment
import unnamed.setClick

class CustomerSubscribeFragment :
    BaseFragment<CustomerSubscribeFragmentBinding>() {

    val viewModel by activityViewModels<CustomerSubscribeVM>()

    companion object {
        // Maps a status code to chip text, text colour and background. Null and any code outside 0
        // to 5 fall to the else branch, which looks the same as code 2. Codes 4 and 5 share text
        // and colour and differ only in background.
        fun applyStatusStyle(view: TextView, status: Int?) {
            when (status) {
                0 -> {
                    view.setText(R.string.cancel_subscribe)
                    //根据类型设置shape
                    view.setTextColor(Color.parseColor("#474F5E"))
                    view.setBackgroundResource(R.drawable.customer_status_un_shape)
                }

                1 -> {
                    view.setText(R.string.subscribed)
                    //根据类型设置shape
                    view.setTextColor(Color.parseColor("#474F5E"))
                    view.setBackgroundResource(R.drawable.customer_status_done_shape)
                }

                2 -> {
                    view.setText(R.string.un_subscribed)
                    //根据类型设置shape
                    view.setTextColor(Color.parseColor("#474F5E"))
                    view.setBackgroundResource(R.drawable.customer_status_un_shape)
                }

                3 -> {
                    view.setText(R.string.subscribe_peding)
                    //根据类型设置shape
                    view.setTextColor(Color.parseColor("#242833"))
                    view.setBackgroundResource(R.drawable.customer_status_invalid_shape)
                }

                4 -> {
                    view.setText(R.string.invalid)
                    //根据类型设置shape
                    view.setTextColor(Color.parseColor("#242833"))
                    view.setBackgroundResource(R.drawable.customer_status_invalid_shape)
                }

                5 -> {
                    view.setText(R.string.invalid)
                    //根据类型设置shape
                    view.setTextColor(Color.parseColor("#242833"))
                    view.setBackgroundResource(R.drawable.customer_bg_subscribe_redacted)
                }

                else -> {
                    view.setText(R.string.un_subscribed)
                    //根据类型设置shape
                    view.setTextColor(Color.parseColor("#474F5E"))
                    view.setBackgroundResource(R.drawable.customer_status_un_shape)
                }
            }
        }
    }

    override fun initViews() {
        binding.editTv.setClick(ActionClickListener5(this, 24))

        // The email and phone items are styled from separate fields of the same emission, so both
        // always reflect one snapshot.
        observeInFragment(viewModel.subscribeInfo) {
            binding.emailItem.apply {
                applyStatusStyle(emailSubscribeStatus, it.emailSubscribeStatus)
                bindSubscribeInfo(
                    emailSubscribeMsg, it.emailSubscribeStatus, it.emailSubscribeDate, true
                )
            }
            binding.phoneItem.apply {
                applyStatusStyle(smsSubscribeStatus, it.smsSubscribeStatus)
                bindSubscribeInfo(
                    smsSubscribeMsg, it.smsSubscribeStatus, it.smsSubscribeDate, false
                )
            }
        }
    }

    fun bindSubscribeInfo(
        view: TextView, status: Int?, dateTime: Long?, isEmail: Boolean
    ) {
        // Only codes 0, 1 and 2 show a dated message. For example, status 1 with a timestamp
        // yields the subscribe_date string with the formatted date inserted.
        if (status == 0 || status == 1 || status == 2) {
            view.visibility = View.VISIBLE

            // A null timestamp or a formatter failure both give an empty date text instead of
            // throwing, so the line is still shown, just without a date.
            val dateText = dateTime?.let {
                runCatching {
                    viewModel.subscribeDateFormat.value.format(Date(it))
                }.getOrDefault("")
            } ?: ""
            val txt = when (status) {
                0 -> {
                    getString(R.string.cancel_subscribe_date, dateText)
                }

                1 -> {
                    getString(R.string.subscribe_date, dateText)
                }

                else -> {
                    if (isEmail) {
                        getString(R.string.email_subscribing_date, dateText)
                    } else {
                        getString(R.string.phone_subscribing_date, dateText)
                    }
                }
            }
            view.text = txt
        } else {
            // A null account is treated the same as an empty one.
            val account: String = (if (isEmail) {
                viewModel.emailAccount
            } else {
                viewModel.phoneAccount
            }) ?: ""

            // The "not provided" text appears only when there is no status and no account. Status
            // 3, 4 or 5, or a null status with a known account, hides the line.
            if (status == null && account.isEmpty()) {
                view.visibility = View.VISIBLE

                if (isEmail) {
                    view.setText(R.string.customer_not_provide_email)
                } else {
                    view.setText(R.string.customer_not_provide_phone)
                }
            } else {
                view.visibility = View.GONE
            }
        }
    }
}
