/*
 * Describes one video encoding choice. StreamEncodeData holds a nullable list of these and picks
 * the default.
 */
package com.eltator.stream.api.bean

data class StreamEncodeInfo(
    val key: Int?, // 数据id
    val isDefault: Int?, // 是否默认 1是 0否
    val width: Int?,
    val height: Int?,
    val maxRate: Int?,
    val minRate: Int?,
    val frameRate: Int?
) {

    data class StreamEncodeData(
        val videoStreamParams: ArrayList<StreamEncodeInfo>?
    ) {
        /**
         * Gives the first entry whose isDefault is 1, or null when the list is null or has none.
         */
        fun getDefaultEncodeInfo(): StreamEncodeInfo? {
            videoStreamParams?.forEach {
                if (it.isDefault == 1) {
                    return it
                }
            }
            return null
        }
    }

}
