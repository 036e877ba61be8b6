/*
 * An AccountCacheInfo with an empty uid and name and a zero timestamp.
 */
package com.eltator.login.api.model

class AddAccountInfo : AccountCacheInfo("", 0, "")
