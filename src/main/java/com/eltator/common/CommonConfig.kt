package com.eltator.common

/**
 * The configuration that the common module hands to BaseActivityDelegate.config. Nothing in the
 * code sets or reads a value of it yet.
 */
class CommonConfig
