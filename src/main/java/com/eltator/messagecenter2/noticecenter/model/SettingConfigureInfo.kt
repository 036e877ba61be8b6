package com.eltator.messagecenter2.noticecenter.model

/** The notice settings of the signed-in staff. */
data class SettingConfigureInfo(val noticeSetting: NoticeSetting? = null)
