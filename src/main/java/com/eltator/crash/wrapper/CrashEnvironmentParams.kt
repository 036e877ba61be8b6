/*
 * Pairs each app configuration with its crash environment; the startup task picks a constant from
 * the current configuration and reads its possibly null environment.
 */
package com.eltator.crash.wrapper

import com.eltator.environment.AppConfig
import unnamed.ApmEnvironment
import unnamed.DefaultBehavior
import unnamed.EmptyItem2
import unnamed.PreviewEnvironment
import unnamed.ProdEnvironment
import unnamed.TestEnvironment

enum class CrashEnvironmentParams(
    val appConfig:AppConfig,
    val environment: ApmEnvironment?) {
    Prod(AppConfig.Prod, ProdEnvironment),
    Preview(AppConfig.Preview, PreviewEnvironment),
    Test(AppConfig.Test, TestEnvironment);
}
