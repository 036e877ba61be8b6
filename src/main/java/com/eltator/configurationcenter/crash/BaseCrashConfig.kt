/*
 * Mutable holder that pairs an on/off switch with a list of crash patterns; by default the switch
 * is off and the list is empty.
 */
package com.eltator.configurationcenter.crash

open class BaseCrashConfig(var switch: Boolean = false, var crashList: List<CrashInfo> = ArrayList())
