/*
 * Deployment environments; each label becomes the first segment of object keys.
 */
package com.eltator.framework.storage

enum class Env(val label: String) {
    DEV("dev"),
    STG("stg"),
    PROD("prod");
}
