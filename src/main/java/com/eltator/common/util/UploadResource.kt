/*
 * Kinds of uploaded resource, each paired with a string value equal to its name.
 */
package com.eltator.common.util

enum class UploadResource(val value :String) {
    IMAGE("IMAGE"),
    VIDEO("VIDEO"),
    FILE("FILE")
}
