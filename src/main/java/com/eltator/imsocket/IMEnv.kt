/*
 * Lists the four environments: Prod, Dev, Test and Preview.
 */
package com.eltator.imsocket

enum class IMEnv {
    Prod, Dev, Test, Preview
}
