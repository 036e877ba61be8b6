package com.eltator.messagecenter2.model

/**
 * Error codes of the reply-advice (ChatGPT) requests that the chat shows a message for; [code] is
 * the code the server sends, the name with dashes.
 */
enum class ChatGPTErrCode(val code: String) {
    SC_MC_134176_B0001("SC-MC-134176-B0001"),
    SC_MC_134176_B0010("SC-MC-134176-B0010"),
    SC_MC_134176_B0011("SC-MC-134176-B0011"),
    SCM_134195_B0001("SCM-134195-B0001"),
}
