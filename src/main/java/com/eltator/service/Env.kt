/*
 * Enumerates four environments and maps each one onto an IMEnv constant.
 */
package com.eltator.service

import com.eltator.imsocket.IMEnv

enum class Env {
    PROD,
    DEV,
    STG,
    PREVIEW,
    ;

    internal fun toIMEnv(): IMEnv {
        // The when has no else branch, so a new constant will not compile until it is mapped here;
        // STG maps to IMEnv.Test.
        return when(this){
            DEV -> IMEnv.Dev
            STG -> IMEnv.Test
            PREVIEW -> IMEnv.Preview
            PROD -> IMEnv.Prod
        }
    }
}
