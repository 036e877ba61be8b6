/*
 * Describes one reply suggestion: its load status, whether it comes from the library or ChatGPT,
 * and the matching response data, which is nullable and null by default.
 */
package com.eltator.messagecenter2.model

data class AdviceReplyItem(
    var status:Status=Status.LOADING,
    var adviceRespDTO: AdviceRespDTO?=null,
    var adviceType: AdviceType=AdviceType.LIB,
    var chatGptAdviceRespDTO: ChatGptAdviceRespDTO?=null,
) {
    enum class Status {
        CONTENT,LOADING,FAIL
    }

    enum class AdviceType{
        LIB,CHATGPT
    }
}
