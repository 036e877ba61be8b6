package com.eltator.common.model

/**
 *  Country 的一些其他语言的名字
 */
data class LanguageData(
        val name: String
) : java.io.Serializable
