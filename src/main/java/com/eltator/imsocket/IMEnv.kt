package com.eltator.imsocket

/**
 * Declaration order fixes each constant's ordinal.
 */
internal enum class IMEnv {
    Prod, Dev, Test, Preview
}
