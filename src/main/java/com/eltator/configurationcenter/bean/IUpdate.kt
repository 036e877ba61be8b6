package com.eltator.configurationcenter.bean

/**
 * Version update validity checks
 */
interface IUpdate {

    /**
     * Validity of the domestic version
     */
    fun isCnValid(): Boolean

    /**
     * Validity of the overseas version
     */
    fun isGpValid(): Boolean

    /**
     * Overall validity of the version update
     */
    fun isValid(): Boolean

}
