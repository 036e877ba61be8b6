/*
 * Registers BaseCrashConfig's settings under the remote "crash" key in mob-baseconfig.
 */
package com.eltator.configurationcenter.bean

import com.eltator.configurationcenter.crash.BaseCrashConfig
import unnamed.RemoteConfig

@RemoteConfig(
    groupCode = "mob-baseconfig",
    key = "crash",
)
class CrashConfig : BaseCrashConfig()
