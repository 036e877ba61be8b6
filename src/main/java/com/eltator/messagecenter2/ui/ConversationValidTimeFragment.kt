/*
 * Registers three event-bus observers tied to the view lifecycle, each a CountDownObserver built
 * with this fragment and a distinct id, and exposes the shared ConversationVM to them through
 * getConversationVM.
 */
package com.eltator.messagecenter2.ui

import androidx.fragment.app.activityViewModels
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.messagecenter2.databinding.Mc2FragmentWhatsAppTempleBinding
import com.eltator.messagecenter2.viewmodel.ConversationVM
import com.eltator.messagecenter2.viewmodel.WhatsAppTempleVM
import unnamed.CountDownEvent
import unnamed.CountDownObserver
import unnamed.CountDownTickEvent
import unnamed.EventBus
import unnamed.MessageUpdateEvent

class ConversationValidTimeFragment :
    BaseMvvmFragment<Mc2FragmentWhatsAppTempleBinding, WhatsAppTempleVM>() {

    /**
     * Scoped to the host activity, so this fragment gets the same ConversationVM instance as any
     * other fragment of that activity that asks for it this way.
     */
    private val conversationViewModel: ConversationVM by activityViewModels()

    override fun initViews() {
        EventBus.get(MessageUpdateEvent::class.java).observer(viewLifecycleOwner, CountDownObserver(this, 0))
        EventBus.get(CountDownEvent::class.java).observer(viewLifecycleOwner, CountDownObserver(this, 1))
        EventBus.get(CountDownTickEvent::class.java).observer(viewLifecycleOwner, CountDownObserver(this, 2))
    }

    fun getConversationVM(): ConversationVM {
        return conversationViewModel
    }
}
