package com.eltator.customer.ui.dialog

import com.eltator.customer.ui.adapter.vb.data.CustomerAIPhoneVBData

/** The country (area) codes of the suggested phones, those that have one. */
val List<CustomerAIPhoneVBData>.areaList: List<String>
    get() = mapNotNull { it.countryCode }

/** The suggested phone numbers as one text, ", " between them (empty when none has a number). */
val List<CustomerAIPhoneVBData>.info: String
    get() = mapNotNull { it.phoneNumber }.joinToString(", ")
