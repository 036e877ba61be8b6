/*
 * Holds app and device identity fields as non-null strings.
 */
package com.eltator.framework.feedback.protocol

data class Client(
    val appkey: String,
    val build: String,
    val device: String,
    val device_type: String,
    val os: String,
    val os_version: String,
    val showName: String,
    val timezone: String,
    val version: String
)
