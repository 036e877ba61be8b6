package com.eltator.crash.wrapper

import com.eltator.environment.AppConfig
import unnamed.BaseEmptyItem
import unnamed.DefaultBehavior
import unnamed.EmptyItem2
import unnamed.PreviewEnvironment

/**
 * Pairs each app configuration with a crash environment. A null environment leaves the config's
 * existing environment in place.
 */
enum class CrashEnvironmentParams(
    val appConfig:AppConfig,
    val environment: BaseEmptyItem?) {
    Prod(AppConfig.Prod, EmptyItem2),
    Preview(AppConfig.Preview, PreviewEnvironment),
    Test(AppConfig.Test, DefaultBehavior);
}
