/*
 * Shows one marketing template and lets the user send it into a conversation. onCreate copies the
 * template DTO and conversation id out of the arguments. initViews styles the header by subscribe
 * status, fills a multi-type list with the payload and its post-backs, and wires the send button
 * to McTemplateDetailVm. A true sendSuccess shows a toast and posts DismisTemplateDialogEvent,
 * which SelectMcTemplateDialog listens for to close itself, while false only shows a toast.
 */
package com.eltator.messagecenter2.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import binder.ButtonBinder
import binder.CardBinder
import binder.ImageBinder
import binder.LinkBinder
import binder.PayloadBinder
import binder.TextBinder
import unnamed.clickThrottling as setReclickDelay
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.multitype.MultiTypeAdapter
import com.eltator.baseui.observeInFragment as observe
import com.eltator.messagecenter2.R
import com.eltator.messagecenter2.databinding.Mc2TemplateDetailFragmentBinding
import com.eltator.messagecenter2.event.DismisTemplateDialogEvent
import com.eltator.messagecenter2.model.MarketingMessageDetailDTO
import com.eltator.messagecenter2.viewmodel.McTemplateDetailVm
import livebus.LiveBus

class McTemplateDetailFragment : BaseMvvmFragment<Mc2TemplateDetailFragmentBinding, McTemplateDetailVm>() {

    var messageDetail: MarketingMessageDetailDTO? = null
    var conversationId: String? = null

    /**
     * Fields are filled before super.onCreate runs. A value of the wrong type is ignored and the
     * field stays null, which initViews tolerates through safe calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            bundle["template_detail_info"]?.let {
                if (it is MarketingMessageDetailDTO) {
                    this.messageDetail = it
                }
            }
            bundle["conversation_id"]?.let {
                if (it is String) {
                    this.conversationId = it
                }
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        // Copied into a local val so it stays stable and can be smart-cast to non-null inside the
        // payload let below.
        val messageDetail = messageDetail
        binding.apply {
            // Subscribed templates hide the send bar, while a null detail counts as not subscribed
            // and keeps it visible.
            bottomSend.visibility = if (messageDetail?.subscribe == true) View.GONE else View.VISIBLE

            tvName.text = messageDetail?.name
            if (messageDetail?.subscribe == true) {
                tag.setBackgroundResource(R.drawable.mc2_corner_2_fill_baby_green)
                dot.setBackgroundResource(R.drawable.mc2_dot_color_baby_green)
                tvSubscribeStatus.setTextColor(Color.parseColor("#35C08E"))
                tvSubscribeStatus.setText(R.string.mc2_010025)
            } else {
                tag.setBackgroundResource(R.drawable.mc2_corner_2_fill_sunrise)
                dot.setBackgroundResource(R.drawable.mc2_dot_color_sunrise)
                tvSubscribeStatus.setTextColor(Color.parseColor("#FE9E0F"))
                tvSubscribeStatus.setText(R.string.mc2_010035)
            }

            tvSend.setReclickDelay {
                // Nothing is sent if the detail or its id is null, but a missing conversation id
                // is still sent, as an empty string.
                messageDetail?.id?.let {
                    viewModel.sendTemplateMessage(it, conversationId ?: "")
                }
            }

            recyclerView.adapter = MultiTypeAdapter().apply {
                register(MarketingMessageDetailDTO.MarketingPayload::class.java,
                    PayloadBinder())
                register(String::class.java, TextBinder())

                // Each post-back gets one of the four binders, chosen by the linker from
                // item.type, and a null type maps to 0.
                register(MarketingMessageDetailDTO.MarketingPostBack::class.java)
                    .to(ButtonBinder(), ImageBinder(), LinkBinder(), CardBinder())
                    .withLinker { _, item -> item.type ?: 0 }

                // Rows are built only when a payload exists, so post-backs without a payload are
                // never shown. Example: payload P with post-backs [A, B] gives [P, separator, A,
                // B], and an empty post-back list gives just [P].
                val items = mutableListOf<Any>()
                messageDetail?.payload?.let {
                    items.add(it)
                    messageDetail.postback?.let {
                        if (it.isNotEmpty()) {
                            // blank text row between the payload and its post-backs
                            items.add("")
                            items.addAll(it)
                        }
                    }
                }
                this.items = items
            }
            // Called on the fragment because inside binding.apply the receiver is the binding.
            this@McTemplateDetailFragment.observe(viewModel.sendSuccess) { isSuccess ->
                if (isSuccess) {
                    Toast.makeText(root.context, R.string.mc2_010035, Toast.LENGTH_SHORT).show()
                    // SelectMcTemplateDialog observes this event and dismisses itself.
                    LiveBus.registerLiveBus(DismisTemplateDialogEvent::class.java).post(DismisTemplateDialogEvent())
                } else {
                    Toast.makeText(root.context, R.string.mc2_03028A, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

}
