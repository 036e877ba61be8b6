/*
 * Enumerates four deployment environments for the tracking API.
 */
package com.yy.etrack.etrackstatis.api

enum class Env {
    DEV,
    TEST,
    FAT,
    PRO
}
