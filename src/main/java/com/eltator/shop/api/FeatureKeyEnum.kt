package com.eltator.shop.api

/**
 * Each value holds the string form of its feature key.
 */
enum class FeatureKeyEnum(val value: String) {
    // MC ChatGPT recommendation feature
    MC_CHATGPT_RECOMMEND("mc_chatgpt_recommend")
}
