package com.eltator.messagecenter2.viewmodel

import com.eltator.common.base.BaseBizVM

/**
 * View model of the conversation's valid-time bar ([com.eltator.messagecenter2.ui.ConversationValidTimeFragment]);
 * the bar reads its state from the conversation's [ConversationVM] and the count-down events.
 */
class WhatsAppTempleVM : BaseBizVM()
