/*
 * Holds the environment that getConfigHolder uses to choose a group code.
 */
package com.eltator.framework.configurationcenter

data class ConfigurationConfig(val env: Env) {

	enum class Env {
		TEST, PREVIEW, PRODUCT
	}
}
