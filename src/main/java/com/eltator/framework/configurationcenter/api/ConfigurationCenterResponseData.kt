/*
 * Response payload handed to ConfigurationGroup.adapt after useIncrMode is checked.
 */
package com.eltator.framework.configurationcenter.api

data class ConfigurationCenterResponseData(
	val groupCode: String,
	val groupVersion: Int,
	val useIncrMode: Boolean,
	val configData: Map<String, String>,
	val deleteConfigKeys: List<String>?,
)
