/*
 * Supplies the realtime log configuration from a replaceable provider. When no usable value is
 * available, it falls back to a default with HTTP reporting and long link enabled and no rules.
 */
package com.eltator.configurationcenter.realtimelog

import unnamed.Logger2
import unnamed.ReloadableState

internal object RealtimeLogConfigLoader {

    /**
     * Volatile so that a provider set on one thread is seen by readers on other threads; while it
     * is null, the default is returned.
     */
    @Volatile
    var configProvider: ReloadableState<RealtimeLogConfig>? = null

    fun loadConfig(): RealtimeLogConfig {
        return runCatching {
            // An empty configuration counts as not set and falls back to the default.
            val configFromProvider = configProvider?.value?.takeIf {
                // Because of data-class equality, only a config with all four fields null is
                // dropped; one that holds even an empty list is kept.
                it != RealtimeLogConfig()
            }
            configFromProvider ?: RealtimeLogConfig(
                httpReport = RealtimeLogConfig.Switch(true),
                whiteNames = emptyList(),
                blackNames = emptyList(),
                longLink = RealtimeLogConfig.LongLink(true, emptyList()),
            )
        }.getOrElse { error ->
            Logger2.logger.logError(error, "Unable to read realtime log configuration")
            // The same default is returned when reading the provider throws, after the error is
            // logged.
            RealtimeLogConfig(
                httpReport = RealtimeLogConfig.Switch(true),
                whiteNames = emptyList(),
                blackNames = emptyList(),
                longLink = RealtimeLogConfig.LongLink(true, emptyList()),
            )
        }
    }
}
